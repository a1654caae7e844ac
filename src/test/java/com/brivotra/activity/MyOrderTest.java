package com.brivotra.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import cn.com.brivotra.R;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderTest extends AppTestBase {

    private OrderDetailActivity detail(String orderId) {
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("orderId", orderId).putExtra("couponId", "")).setup().get();
    }

    @Test
    public void ordersListAndDetailFromTheServer() throws Exception {
        loginAs("t1001");
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).create().start().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MyOrderActivity a = c.resume().get();
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        RecyclerView all = MineAccountTest.lists(a.findViewById(R.id.vpOrder), new ArrayList<>()).get(0);
        assertEquals(server.store().orders.stream().filter(o -> o.getIntValue("member_id") == 1001).count(), all.getAdapter().getItemCount());

        OrderDetailActivity d = detail("20240101120000001");
        TextView num = d.findViewById(R.id.tvOrderNum);
        waitFor(() -> "20240101120000001".equals(num.getText().toString()));
        assertEquals("订单状态：已支付", ((TextView) d.findViewById(R.id.tvOrderStatus)).getText().toString());
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        loginAs("t1001");
        JSONObject o = new JSONObject(new HashMap<>(server.store().order("20240101120000001")));
        o.put("order_id", "20240101120000099");
        o.put("lesson_id", 2);
        o.put("status", "1");
        server.store().orders.add(o);
        OrderDetailActivity d = detail("20240101120000099");
        waitFor(() -> d.findViewById(R.id.btnCancel).isShown());
        d.findViewById(R.id.btnCancel).performClick();
        TextView status = d.findViewById(R.id.tvOrderStatus);
        waitFor(() -> "订单状态：交易关闭".equals(status.getText().toString()));
        assertEquals("7", server.store().order("20240101120000099").getString("status"));
    }
}
