package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.ApiServer.Api;
import server.ApiServer.Fail;
import server.ApiServer.Req;

/**
 * Orders, coupons and pay endpoints of the stand-in server. No pay provider exists: orderPay hands
 * out the provider's order parameters but never pays; an order is paid only by Store.markPaid.
 */
class OrderApi {

    static void register(Map<String, Api> m) {
        m.put("Order/memberCouponList", OrderApi::couponList);
        m.put("Member/orderList", OrderApi::orderList);
        m.put("Order/orderDetail", OrderApi::orderDetail);
        m.put("Order/cancelOrder", OrderApi::cancel);
        m.put("Order/checkout", OrderApi::checkout);
        m.put("Order/create", OrderApi::create);
        m.put("Order/getPaymentId", r -> {
            JSONObject o = new JSONObject();
            o.put("payment_id", payment(r.s, unpaid(r), r.get("payment_type")).getString("payment_id"));
            return o;
        });
        m.put("Wxpay/orderPay", OrderApi::orderPay);
        m.put("Wxpay/payQuery", OrderApi::payQuery);
        m.put("Wxpay/orderRefund", OrderApi::refund);
        m.put("Wxpay/getClientToken", r -> {
            r.member();
            JSONObject o = new JSONObject();
            o.put("clientToken", r.s.random(40));
            return o;
        });
        m.put("Index/setGooglePayLog", r -> {
            r.member();
            return "";
        });
    }

    /** 1 unused, 2 used (or held by an unpaid order), 4 expired. */
    static int couponStatus(Store s, JSONObject c) {
        JSONObject o = s.order(NewsApi.str(c, "order_id"));
        if (c.getBooleanValue("used") || o != null && "1".equals(o.getString("status"))) return 2;
        return c.getLongValue("expire_time") < Store.now() ? 4 : 1;
    }

    /** The member's coupons with their status; status 0 = all. */
    static List<JSONObject> memberCoupons(Store s, int memberId, int status) {
        List<JSONObject> l = Store.all(s.coupons, "member_id", memberId);
        for (JSONObject c : l) c.put("status", couponStatus(s, c));
        l.removeIf(c -> status != 0 && c.getIntValue("status") != status);
        return l;
    }

    private static Object couponList(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : memberCoupons(r.s, r.member().getIntValue("member_id"), r.num("status"))) {
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"member_coupon_id", "coupon_name", "brief", "price", "limit_price", "status",
                    "gen_time", "expire_time", "valid_days"})
                i.put(k, c.get(k));
            a.add(i);
        }
        JSONObject o = new JSONObject(true);
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    private static JSONObject ownOrder(Req r) {
        JSONObject o = r.s.order(r.get("order_id"));
        if (o == null || o.getIntValue("member_id") != r.member().getIntValue("member_id")) throw new Fail(4103, "无效订单!");
        return o;
    }

    private static JSONObject unpaid(Req r) {
        JSONObject o = ownOrder(r);
        if (!"1".equals(o.getString("status"))) throw new Fail(4103, "无效订单!");
        return o;
    }

    private static Object orderList(Req r) {
        List<JSONObject> l = Store.all(r.s.orders, "member_id", r.member().get("member_id"));
        l.removeIf(o -> r.has("status") && !r.get("status").equals(o.getString("status")));
        l.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        JSONArray a = new JSONArray();
        for (JSONObject o : l) {
            JSONObject le = r.s.lesson(o.getIntValue("lesson_id")), i = new JSONObject(true);
            i.put("order_id", o.getString("order_id"));
            i.put("lesson_id", o.getIntValue("lesson_id"));
            i.put("title", le.getString("title"));
            i.put("cover", le.getString("cover"));
            i.put("teacher_name", le.getString("teacher_name"));
            i.put("period_num", Store.all(r.s.tasks, "lesson_id", o.get("lesson_id")).size());
            i.put("total_price", o.getString("total_price"));
            i.put("member_coupon_id", NewsApi.str(o, "member_coupon_id"));
            i.put("status", o.getString("status"));
            i.put("refund_valid", "2".equals(o.getString("status")));
            i.put("buy_num", 1);
            i.put("user_id", o.getString("member_id"));
            i.put("order_type", o.getIntValue("order_type"));
            a.add(i);
        }
        JSONObject o = new JSONObject(true);
        o.put("count", a.size());
        o.put("list", a);
        return o;
    }

    private static Object orderDetail(Req r) {
        JSONObject o = ownOrder(r), l = r.s.lesson(o.getIntValue("lesson_id")), d = new JSONObject(true);
        JSONObject code = Store.find(r.s.codes, "order_id", o.getString("order_id"));
        d.put("order_id", o.getString("order_id"));
        d.put("member_id", o.getString("member_id"));
        d.put("lesson_id", o.getIntValue("lesson_id"));
        d.put("lesson_name", l.getString("title"));
        d.put("lesson_cover", l.getString("cover"));
        d.put("lesson_nums", Store.all(r.s.tasks, "lesson_id", o.get("lesson_id")).size());
        d.put("teacher_name", l.getString("teacher_name"));
        d.put("ios_price", NewsApi.str(l, "ios_price"));
        d.put("cost_item", "");
        for (String k : new String[]{"total_fee", "discount_price", "total_price", "status"}) d.put(k, o.getString(k));
        for (String k : new String[]{"order_type", "payment_type"}) d.put(k, o.getIntValue(k));
        for (String k : new String[]{"create_time", "pay_time", "update_time"}) d.put(k, o.getLongValue(k));
        d.put("lesson_exchange_code_value", code == null ? "" : code.getString("code_value"));
        d.put("lesson_exchange_code_status", code == null ? 0 : code.getIntValue("status"));
        return d;
    }

    private static Object cancel(Req r) {
        JSONObject o = unpaid(r);
        o.put("status", "7");
        o.put("update_time", Store.now());
        JSONObject c = Store.find(r.s.coupons, "order_id", o.getString("order_id"));
        if (c != null) c.remove("order_id");
        return "";
    }

    /** Price of the lesson for the member with the chosen coupon: [fee, discount, coupon or null]. */
    private static Object[] quote(Req r, JSONObject m, JSONObject l) {
        double fee = l.getDoubleValue("total_fee");
        JSONObject c = null;
        if (r.has("member_coupon_id")) {
            c = Store.find(r.s.coupons, "member_coupon_id", r.get("member_coupon_id"));
            JSONObject held = c == null ? null : r.s.order(NewsApi.str(c, "order_id")); // the member's unpaid order of this lesson may price with it
            boolean own = held != null && "1".equals(held.getString("status")) && held.getIntValue("lesson_id") == l.getIntValue("lesson_id");
            if (c == null || c.getIntValue("member_id") != m.getIntValue("member_id") || couponStatus(r.s, c) != 1 && !own
                    || c.getDoubleValue("limit_price") > fee)
                throw new Fail(4002, "该优惠券不可用");
        }
        return new Object[]{fee, c == null ? 0d : Math.min(fee, c.getDoubleValue("price")), c};
    }

    private static Object checkout(Req r) {
        JSONObject m = r.member(), l = r.s.lessonOrFail(r.num("lesson_id")), o = new JSONObject(true);
        Object[] q = quote(r, m, l);
        o.put("lesson_id", l.getString("lesson_id"));
        o.put("title", l.getString("title"));
        o.put("cover", l.getString("cover"));
        o.put("nums", Store.all(r.s.tasks, "lesson_id", l.get("lesson_id")).size());
        o.put("buy_num", 1);
        o.put("total_fee", Store.money((Double) q[0]));
        o.put("coupon_name", q[2] == null ? "" : ((JSONObject) q[2]).getString("coupon_name"));
        o.put("discount_price", Store.money((Double) q[1]));
        o.put("final_price", Store.money((Double) q[0] - (Double) q[1]));
        return o;
    }

    private static Object create(Req r) {
        JSONObject m = r.member(), l = r.s.lessonOrFail(r.num("lesson_id"));
        int id = m.getIntValue("member_id"), type = r.num("order_type") == 2 ? 2 : 1;
        for (JSONObject o : Store.all(r.s.orders, "member_id", id))
            if (o.getIntValue("lesson_id") == l.getIntValue("lesson_id") && "1".equals(o.getString("status")))
                throw new Fail(109, "你有该课程未支付的订单");
        if (type == 1 && r.s.enrolment(id, l.getIntValue("lesson_id")) != null) throw new Fail(4004, "你已购买该课程");
        long now = Store.now();
        if (now < l.getLongValue("starttime") || now >= l.getLongValue("endtime")) throw new Fail(4004, "不在报名时间内");
        Object[] q = quote(r, m, l);
        JSONObject o = new JSONObject();
        o.put("order_id", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.s.nextId());
        o.put("member_id", id);
        o.put("lesson_id", l.getIntValue("lesson_id"));
        o.put("order_type", type);
        o.put("payment_type", r.num("payment_type"));
        o.put("status", "1");
        o.put("total_fee", Store.money((Double) q[0]));
        o.put("discount_price", Store.money((Double) q[1]));
        o.put("total_price", Store.money((Double) q[0] - (Double) q[1]));
        o.put("member_coupon_id", q[2] == null ? "" : ((JSONObject) q[2]).getString("member_coupon_id"));
        o.put("create_time", now);
        o.put("update_time", now);
        o.put("pay_time", 0);
        r.s.orders.add(o);
        if (q[2] != null) ((JSONObject) q[2]).put("order_id", o.getString("order_id"));
        JSONObject rsp = new JSONObject();
        rsp.put("order_id", o.getString("order_id"));
        rsp.put("payment_id", payment(r.s, o, r.get("payment_type")).getString("payment_id"));
        return rsp;
    }

    private static JSONObject payment(Store s, JSONObject order, String paymentType) {
        if (!paymentType.isEmpty()) order.put("payment_type", Integer.parseInt(paymentType));
        JSONObject p = new JSONObject();
        p.put("payment_id", "P" + s.nextId());
        p.put("order_id", order.getString("order_id"));
        p.put("payment_type", order.getIntValue("payment_type"));
        p.put("create_time", Store.now());
        s.payments.add(p);
        return p;
    }

    private static JSONObject[] paymentOrder(Req r) {
        JSONObject p = Store.find(r.s.payments, "payment_id", r.get("payment_id")), o = p == null ? null : r.s.order(p.getString("order_id"));
        if (o == null || o.getIntValue("member_id") != r.member().getIntValue("member_id")) throw new Fail(4103, "无效订单!");
        return new JSONObject[]{p, o};
    }

    /** The provider's order parameters for the SDK (WeChat: prepay fields, Alipay: orderString); never pays. */
    private static Object orderPay(Req r) {
        JSONObject[] po = paymentOrder(r);
        JSONObject p = po[0], o = po[1], pay = r.s.pay, rsp = new JSONObject(true);
        if (!"1".equals(o.getString("status"))) throw new Fail(4103, "无效订单!");
        String type = r.has("payment_type") ? r.get("payment_type") : p.getString("payment_type");
        p.put("payment_type", type);
        rsp.put("payment_id", p.getString("payment_id"));
        if ("2".equals(type)) {
            // The prepayid is random text and no sign field is returned. In a real WeChat Pay app
            // payment, the prepay id comes from WeChat's unified order call, and the client's pay
            // request must carry a sign computed over these fields.
            String[][] f = {{"appid", pay.getString("wx_appid")}, {"noncestr", r.s.random(32)}, {"package", "Sign=WXPay"},
                    {"partnerid", pay.getString("wx_partnerid")}, {"prepayid", "wx" + r.s.random(28)}, {"timestamp", String.valueOf(Store.now())}};
            for (String[] kv : f) rsp.put(kv[0], kv[1]);
        } else if ("1".equals(type)) {
            // This orderString carries no sign or sign_type. A real Alipay app-payment string is
            // signed by the server before the Alipay SDK will accept it.
            String s = "app_id=" + pay.getString("ali_app_id") + "&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + p.getString("payment_id") + "\",\"total_amount\":\"" + o.getString("total_price")
                    + "\",\"subject\":\"" + r.s.lesson(o.getIntValue("lesson_id")).getString("title") + "\"}&timestamp=" + Store.now();
            rsp.put("orderString", s);
        }
        return rsp;
    }

    private static Object payQuery(Req r) {
        JSONObject o = paymentOrder(r)[1];
        if (!"2".equals(o.getString("status")) && !"6".equals(o.getString("status"))) throw new Fail(4001, "订单未支付");
        JSONObject rsp = new JSONObject(true);
        rsp.put("order_type", o.getIntValue("order_type"));
        rsp.put("order_id", o.getString("order_id"));
        return rsp;
    }

    private static Object refund(Req r) {
        JSONObject o = ownOrder(r);
        if (!"2".equals(o.getString("status"))) throw new Fail(4103, "无效订单!");
        o.put("status", "4");
        o.put("update_time", Store.now());
        return "";
    }
}
