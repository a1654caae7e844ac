/*
 * Builds form-encoded POST requests for payment order creation, order status queries, a PayPal
 * client token and a Google Pay log entry. Each method fills a RequestParams with the session
 * token and its own fields, then lets DKRequestField.setCommParam add shared fields keyed by a
 * command number. It then hands the request to the DKHttp singleton along with the response class
 * and the caller's callback. Calls are asynchronous, so results arrive only through the callback.
 * Some methods pass the callback straight through, while others wrap it so that a null callback is
 * tolerated.
 */
package cn.com.dk.module.pay.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import cn.com.dk.module.pay.bean.RspAliPayOrderInfo;
import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.RspPaypalClientToken;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;

import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery;
import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;

public final class DKPayHttpImpl {

    /**
     * Command numbers passed to setCommParam. The Alipay and client-token commands are declared as
     * locals inside their methods instead.
     */
    private static int COMMAND_WXPAY_ORDER = 1400;
    private static int COMMAND_WXPAY_QUERY = 1401;
    private static int COMMAND_GPAY_CONSUME = 1402;

    /**
     * Posts the payment id to goods/vip/pay under command 223. The callback is passed to DKHttp
     * unwrapped, without a null check.
     */
    public static void requestOrderAlipay(Context ctx, String token, String paymentId, final OnCommonCallBack<RspAliPayOrderInfo> cb) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("payment_id", paymentId);

        int COMMAND_ALIPAY_ORDER = 223;
        DKRequestField.setCommParam(ctx, params, COMMAND_ALIPAY_ORDER);
        DKHttp.getInstance().doPost(ctx, DKHttpCfg.HTTP_DOMAIN + "goods/vip/pay" , params, RspAliPayOrderInfo.class, cb);
    }

    /**
     * Sends the same fields as the Alipay order request, but under command 222. It posts to the
     * base domain with no path suffix.
     */
    public static void requestAliQueryOrder(Context ctx, String token, String paymentId, final OnCommonCallBack<RspPayQueryInfo> cb) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("payment_id", paymentId);

        int COMMAND_ALIPAY_QUERY = 222;
        DKRequestField.setCommParam(ctx, params, COMMAND_ALIPAY_QUERY);
        DKHttp.getInstance().doPost(ctx, "" + DKHttpCfg.HTTP_DOMAIN , params, RspPayQueryInfo.class, cb);
    }

    /**
     * Sends all eight fields as given, including the nonce and device data, under command 1400 to
     * Wxpay/orderPay.
     */
    public static void requestOrderWxpay(Context ctx, String token, String paymentId, String type, String payment_type, String paymentMethodNonce,
                                         String deviceData, String signture_temp, String signture_data_temp, final OnCommonCallBack<RspWxPayOrderInfo> cb) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("payment_id", paymentId);
        params.put("type", type);
        params.put("payment_type", payment_type);
        params.put("payment_method_nonce" , paymentMethodNonce);
        params.put("device_data", deviceData);
        params.put("signture_temp" , signture_temp);
        params.put("signture_data_temp" , signture_data_temp);

        DKRequestField.setCommParam(ctx, params, COMMAND_WXPAY_ORDER);
        // The anonymous callback only forwards both outcomes. Its null check lets callers pass a
        // null cb.
        DKHttp.getInstance().doPost(ctx, DKHttpCfg.HTTP_DOMAIN + "Wxpay/orderPay", params, RspWxPayOrderInfo.class, new OnCommonCallBack<RspWxPayOrderInfo>() {
            @Override
            public void onSuccess(int httpCode, RspWxPayOrderInfo data) {
                if(cb != null) {
                    cb.onSuccess(httpCode, data);
                }
            }

            @Override
            public void onFailure(int httpCode, int errorCode, String errorShow) {
                if(cb != null) {
                    cb.onFailure(httpCode, errorCode, errorShow);
                }
            }
        });
    }

    /**
     * Queries Wxpay/payQuery under command 1401. Results are forwarded through the same
     * null-checking wrapper as in requestOrderWxpay.
     */
    public static void requestWxQueryOrder(Context ctx, String token, String paymentId, final OnCommonCallBack<DKRspPayResultQuery> cb) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("payment_id", paymentId);
        DKRequestField.setCommParam(ctx, params, COMMAND_WXPAY_QUERY);
        DKHttp.getInstance().doPost(ctx, DKHttpCfg.HTTP_DOMAIN + "Wxpay/payQuery", params, DKRspPayResultQuery.class, new OnCommonCallBack<DKRspPayResultQuery>() {
            @Override
            public void onSuccess(int httpCode, DKRspPayResultQuery data) {
                if(cb != null) {
                    cb.onSuccess(httpCode, data);
                }
            }

            @Override
            public void onFailure(int httpCode, int errorCode, String errorShow) {
                if(cb != null) {
                    cb.onFailure(httpCode, errorCode, errorShow);
                }
            }
        });
    }

    /**
     * Fetches a client token from Wxpay/getClientToken under command 229. Only the session token
     * is sent besides the common fields.
     */
    public static void requestPaypalClientToken(Context ctx, String token, final OnCommonCallBack<RspPaypalClientToken> cb){
        RequestParams params = new RequestParams();
        params.put("token", token);

        int COMMAND_PAY_GET_CLIENT_TOKEN = 229;
        DKRequestField.setCommParam(ctx, params, COMMAND_PAY_GET_CLIENT_TOKEN);
        DKHttp.getInstance().doPost(ctx, DKHttpCfg.HTTP_DOMAIN + "Wxpay/getClientToken", params, RspPaypalClientToken.class, cb);
    }

    /**
     * Records a Google Pay outcome at Index/setGooglePayLog under command 1402. The int fields go
     * out as form values, the response is typed as a plain Object, and a null-checking wrapper
     * forwards the results.
     */
    public static void requestGooglePayConsume(Context ctx, String token, int member_id, String reqName, String paymentId, String purchaseToken, int rspCode, String rspMsg, String otrMsg, final OnCommonCallBack<Object> cb){
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("member_id", member_id);
        params.put("reqName", reqName);
        params.put("paymentId", paymentId);
        params.put("purchaseToken", purchaseToken);
        params.put("rspCode", rspCode);
        params.put("member_id", member_id);
        params.put("rspMsg", rspMsg);
        params.put("otrMsg", otrMsg);
        DKRequestField.setCommParam(ctx, params, COMMAND_GPAY_CONSUME);
        DKHttp.getInstance().doPost(ctx, DKHttpCfg.HTTP_DOMAIN + "Index/setGooglePayLog", params, Object.class , new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int i, Object o) {
                if(cb != null) {
                    cb.onSuccess(i, o);
                }
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                if(cb != null) {
                    cb.onFailure(i, i1, s);
                }
            }
        });
    }

}
