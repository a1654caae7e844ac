/*
 * A page of purchase orders. The total comes from JSON key count, and each entry of key list is
 * filled into an Item.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspBuyOrderList implements Serializable, IHttpNode {
    /**
     * count is read from its own key, not derived from orders.size().
     */
    @JSONField(name = "count")
    public int count;
    @JSONField(name = "list")
    public List<Item> orders;


    public static class Item implements Serializable, IHttpNode {
        @JSONField(name = "cover")
        public String cover;

        /**
         * The JSON key period_num fills periodum.
         */
        @JSONField(name = "period_num")
        public int periodum;

        @JSONField(name = "refund_valid")
        public boolean refund_valid;

        /**
         * total_price is kept as text, with no numeric parsing.
         */
        @JSONField(name = "total_price")
        public String totalPrice;

        @JSONField(name = "member_coupon_id")
        public String couponId;

        @JSONField(name = "teacher_name")
        public String teacher_name;

        /**
         * status is a String here, while BaseBean's ORDER_STATE_ codes are ints.
         */
        @JSONField(name = "status")
        public String status;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "lesson_id")
        public int lesson_id;

        @JSONField(name = "buy_num")
        public int buyNum;

        @JSONField(name = "user_id")
        public String user_id;

        @JSONField(name = "order_id")
        public String order_id;

        @JSONField(name = "order_type")
        public int orderType;
    }
}
