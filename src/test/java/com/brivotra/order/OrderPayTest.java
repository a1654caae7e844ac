/*
 * Tests paying for lessons as member 1003 through the checkout screen OrderBuyActivity2, checked
 * against the test server's store. buyer() runs before each test: it logs in with 1003's token,
 * saves member_id and the mainland flag on the user info, and moves 1003's orders with status "1"
 * to "7", so that unpaidOrder() finds only orders the current test creates. checkout() builds the
 * screen from intent extras and waits for a price. Tests then press submit and check the next
 * started intent, the latest toast and the store.
 */
package com.brivotra.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dk.module.thirauth.pay.DKThirPayManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.brivotra.R;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.yx.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPayTest extends AppTestBase {

    @Before
    public void buyer() {
        loginAs(server.store().tokenOf(1003));
        RspUserInfo info = DKUserManager.getInstances().getUserInfo(app());
        // The fields are set on the fetched user info and written back with setUserInfo, so that
        // later reads of the user info see member 1003 and the mainland flag.
        info.member_id = 1003;
        info.is_chinese_mainland = true;
        DKUserManager.getInstances().setUserInfo(app(), info);
        for (JSONObject o : server.store().orders)
            if (o.getIntValue("member_id") == 1003 && "1".equals(o.getString("status"))) o.put("status", "7");
        // Toast history is cleared so getTextOfLatestToast reports only toasts from the current
        // test.
        ShadowToast.reset();
    }

    private OrderBuyActivity2 checkout(String lessonId, String couponId) throws Exception {
        // The lesson id goes in KEY1 and "1" in KEY2; the coupon id is put in KEY5 only when the
        // caller passes one, and null means checkout without a coupon.
        Intent i = new Intent(app(), OrderBuyActivity2.class)
                .putExtra("DKIntentFactory.EXTRANS_KEY1", lessonId).putExtra("DKIntentFactory.EXTRANS_KEY2", "1");
        if (couponId != null) i.putExtra("DKIntentFactory.EXTRANS_KEY5", couponId);
        OrderBuyActivity2 a = Robolectric.buildActivity(OrderBuyActivity2.class, i).setup().get();
        TextView price = a.findViewById(R.id.tvPrice);
        // A price text starting with ￥ is the sign that the screen has loaded its pricing.
        waitFor(() -> price.getText().toString().startsWith("￥"));
        return a;
    }

    /**
     * Returns the first of 1003's orders for this lesson with status "1", or null when there is
     * none.
     */
    private JSONObject unpaidOrder(int lessonId) {
        for (JSONObject o : server.store().orders)
            if (o.getIntValue("member_id") == 1003 && o.getIntValue("lesson_id") == lessonId && "1".equals(o.getString("status")))
                return o;
        return null;
    }

    @Test
    public void checkoutWithAndWithoutCoupon() throws Exception {
        // Lesson 2 costs ￥49.00 without a coupon. With coupon 3 it shows ￥39.00 and a -￥10.00
        // line, that is 49.00 − 10.00.
        assertEquals("￥49.00", ((TextView) checkout("2", null).findViewById(R.id.tvPrice)).getText().toString());
        OrderBuyActivity2 a = checkout("2", "3");
        assertEquals("￥39.00", ((TextView) a.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("-￥10.00", ((TextView) a.findViewById(R.id.tvCouponPrice)).getText().toString());
        // an order left unpaid with a coupon is priced with it again when paid from my orders
        OrderBuyActivity2 b = checkout("1", "3");
        // Submitting lesson 1 with coupon 3 leaves an unpaid order in the store. nextStarted
        // consumes the intent that submitting started, so later calls see newer intents.
        b.findViewById(R.id.btnSubmit).performClick();
        nextStarted(b);
        // The intent reopens checkout for that unpaid order with coupon "3", and the price must
        // settle at ￥89.00.
        Intent pay = cn.com.dk.m2m.DKIntentFactory.obtainOrderBuy2("1", "1", unpaidOrder(1).getString("order_id"), true, "3");
        TextView price = Robolectric.buildActivity(OrderBuyActivity2.class, pay).setup().get().findViewById(R.id.tvPrice);
        waitFor(() -> "￥89.00".equals(price.getText().toString()));
    }

    @Test
    public void paidOrderEndsOnSuccessAndGrantsTheCourse() throws Exception {
        OrderBuyActivity2 a = checkout("2", null);
        // The order lookup sits inside the lambda, so it runs when the pay manager reports
        // payment; at that point submit has already created the unpaid order for lesson 2.
        DKThirPayManager.setPaidForTest(() -> server.store().markPaid(unpaidOrder(2).getString("order_id")));
        a.findViewById(R.id.btnSubmit).performClick();
        // Payment is confirmed through the store: lesson 2 must appear among 1003's bought
        // lessons.
        waitFor(() -> server.store().boughtLessons(1003).contains(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the app queries the result 10 s later
        Intent next = nextStarted(a);
        assertEquals("cn.com.yuexue.action.BUY_SUCCESS_ACTIVITY", next.getAction());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Building the success screen from the intent that was started checks that it gets through
        // setup.
        Robolectric.buildActivity(BuySuccessActivity.class, next).setup();
    }

    @Test
    public void defaultPayEndsUnpaid() throws Exception {
        OrderBuyActivity2 a = checkout("1", null);
        // No paid hook is set here, and submitting must lead to the my-orders action with a
        // cancelled-payment toast while the unpaid order stays in the store.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("cn.com.yuexue.action.MY_ORDER_ACTIVITY", nextStarted(a).getAction());
        assertEquals("您已主动取消支付", ShadowToast.getTextOfLatestToast());
        assertNotNull(unpaidOrder(1));
    }

    @Test
    public void existingUnpaidOrderTakes109() throws Exception {
        // The first submit leaves an unpaid order for lesson 1, and its id is recorded.
        OrderBuyActivity2 first = checkout("1", null);
        first.findViewById(R.id.btnSubmit).performClick();
        nextStarted(first);
        String orderId = unpaidOrder(1).getString("order_id");
        OrderBuyActivity2 a = checkout("1", null);
        // A second checkout for the same lesson must send the user to my orders, finish the
        // screen, and leave the same unpaid order id in place rather than a new one.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("cn.com.yuexue.action.MY_ORDER_ACTIVITY", nextStarted(a).getAction());
        assertTrue(a.isFinishing());
        assertEquals(orderId, unpaidOrder(1).getString("order_id"));
    }
}
