package cn.com.dk.module.pay.bean.common;

/**
 * The payment to pay: payment_id from Order/getPaymentId.
 */
public class ReqPayOrder {
    public String paymentId;
}
