package cn.com.dk.module.pay.bean.ebus;

/**
 * Posted after a payment or refund succeeded, so user info and order lists reload.
 */
public class EbusPayResult {
}
