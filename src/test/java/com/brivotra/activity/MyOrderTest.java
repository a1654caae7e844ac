/*
 * Robolectric tests that drive the order screens against the test server's store. Each test logs
 * in with a member token, builds an activity and waits for a view condition. It then compares what
 * the screen shows with the store's orders, or checks the status the store records after a click.
 * Two tests first copy an existing order under a new order id, change a few fields and append the
 * copy, so the screen's request finds an order in the state the test needs. detail() builds the
 * order detail screen for one order id and is shared by the first two tests.
 */
package com.brivotra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import cn.com.brivotra.R;
import cn.com.yx.AppTestBase;
import com.brivotra.message.MessageActivity;
import com.brivotra.order.OrderActivity;
import com.brivotra.order.OrderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderTest extends AppTestBase {

    /**
     * Builds the detail screen through setup(), so it is created, started and resumed, with the
     * given orderId and an empty couponId extra.
     */
    private OrderDetailActivity detail(String orderId) {
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("orderId", orderId).putExtra("couponId", "")).setup().get();
    }

    @Test
    public void ordersListAndDetailFromTheServer() throws Exception {
        loginAs("t1001");
        // The screen is created, started and made visible but not yet resumed, and the main looper
        // is idled for 100 ms so posted startup work runs before resume().
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).create().start().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MyOrderActivity a = c.resume().get();
        // The progress bar going to GONE is taken as the sign that the first page of orders has
        // arrived.
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The first RecyclerView that MineAccountTest.lists returns for the order pager is taken
        // as the tab listing every order.
        RecyclerView all = MineAccountTest.lists(a.findViewById(R.id.vpOrder), new ArrayList<>()).get(0);
        // This expects the list to hold exactly as many rows as the store has orders with
        // member_id 1001, which ties token t1001 to member 1001.
        assertEquals(server.store().orders.stream().filter(o -> o.getIntValue("member_id") == 1001).count(), all.getAdapter().getItemCount());

        OrderDetailActivity d = detail("20240101120000001");
        TextView num = d.findViewById(R.id.tvOrderNum);
        // The detail screen loads asynchronously, so the order number text is awaited before the
        // status text is read.
        waitFor(() -> "20240101120000001".equals(num.getText().toString()));
        assertEquals("订单状态：已支付", ((TextView) d.findViewById(R.id.tvOrderStatus)).getText().toString());
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        loginAs("t1001");
        // The stored order is copied into a new HashMap, so changing order_id, lesson_id and
        // status on the copy leaves the original order's top-level fields untouched.
        JSONObject o = new JSONObject(new HashMap<>(server.store().order("20240101120000001")));
        o.put("order_id", "20240101120000099");
        o.put("lesson_id", 2);
        // Status "1" is set so the copy is in the state for which the cancel button is shown.
        o.put("status", "1");
        server.store().orders.add(o);
        OrderDetailActivity d = detail("20240101120000099");
        waitFor(() -> d.findViewById(R.id.btnCancel).isShown());
        d.findViewById(R.id.btnCancel).performClick();
        TextView status = d.findViewById(R.id.tvOrderStatus);
        waitFor(() -> "订单状态：交易关闭".equals(status.getText().toString()));
        // After the cancel request, the store must hold status "7" for the copied order.
        assertEquals("7", server.store().order("20240101120000099").getString("status"));
    }

    @Test
    public void paidOrderOffersARefundThatTheServerRecords() throws Exception {
        loginAs("t1001");
        JSONObject o = new JSONObject(new HashMap<>(server.store().order("20240101120000001")));
        o.put("order_id", "20240101120000098");
        // The copy keeps the original's status, and its create_time is one larger. The test then
        // expects the first row of the paid list to act on this copy, which relies on the list
        // putting the later create_time first.
        o.put("create_time", o.getLongValue("create_time") + 1);
        server.store().orders.add(o);
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.order_pager_view)).setCurrentItem(2);
        // The pager is moved to its third page, and the looper is idled so the fragments for the
        // pages are created before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The paid tab is found by its title rather than its position; the cast assumes every
        // fragment in the manager is an OrderFragment.
        Fragment paid = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "已支付".equals(((OrderFragment) f).getTitle())).findFirst().get();
        ListView list = paid.requireView().findViewById(R.id.order_list_view);
        waitFor(() -> list.getChildCount() > 0);
        View refund = list.getChildAt(0).findViewById(R.id.item_order_btn2_view);
        assertTrue(refund.isShown());
        refund.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dk_dialog_negative).performClick(); // 确定 sits on the left
        // The refund is checked only through the store: the test waits until the copied order's
        // status becomes "4".
        waitFor(() -> "4".equals(server.store().order("20240101120000098").getString("status")));
    }

    @Test
    public void pagedListsAreBuiltAfreshWhenTheScreenIsRecreated() throws Exception {
        // Each of the three paged screens is built, recreated and shown again. The rebuilt screen
        // must still hide its progress bar, or waitFor never sees GONE.
        for (Class<? extends Activity> c : Arrays.asList(CouponActivity.class, MyLessonActivity.class, MyOrderActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().recreate().visible().get(); // logged out: no list comes
            waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        }
        loginAs("t1001");
        // each tab asks for its own kind of message again: the first holds the comment for 1001
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().recreate().visible().get();
        // The message screen's pager is searched with the order pager's id, and its first list is
        // expected to receive at least one row after login.
        RecyclerView comments = MineAccountTest.lists(m.findViewById(R.id.order_pager_view), new ArrayList<>()).get(0);
        waitFor(() -> comments.getChildCount() > 0);
    }
}
