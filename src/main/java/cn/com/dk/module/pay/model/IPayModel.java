package cn.com.dk.module.pay.model;

import android.app.Activity;

import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.model.common.IPayResult;

import com.dk.module.thirauth.pay.bean.RspWxPayResultQuery;

/**
 * One request per payment channel. Each takes the activity, the order to pay and a result
 * callback. WeChat results are typed as RspWxPayResultQuery, all others as RspPayQueryInfo.
 */
public interface IPayModel {

    /**
     * 微信支付
     * @param activity                Activity
     * @param iPayResult              支付结果回调
     */
    void wxPayReq(Activity activity, ReqPayOrder reqPayOrder , IPayResult<RspWxPayResultQuery> iPayResult);
    /**
     * 支付宝支付
     * @param activity                Activity
     * @param iPayResult              支付结果回调
     */
    void aliPayReq(Activity activity,ReqPayOrder reqPayOrder ,IPayResult<RspPayQueryInfo> iPayResult);

    /**
     * paypal
     * @param activity
     * @param reqPayOrder
     * @param iPayResult
     */
    void paypalPayReq(Activity activity,ReqPayOrder reqPayOrder ,IPayResult<RspPayQueryInfo> iPayResult);

    /**
     * 谷歌支付
     * @param activity
     * @param reqPayOrder
     * @param iPayResult
     */
    void googlePayReq(Activity activity, ReqPayOrder reqPayOrder , IPayResult<RspPayQueryInfo> iPayResult);
}
