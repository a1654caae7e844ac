/*
 * Drives in-app payments through WeChat, Alipay, PayPal and Google Play, reporting progress and
 * outcome to the caller through an IPayResult callback. Each pay request marks the preorder stage,
 * reads the login token from DKUserManager, asks DKPayHttpImpl for order or client-token data, and
 * hands that to the third-party SDK via DKThirPayManager or to the BillingClient held by
 * GooglePlayHelper. The WeChat, Alipay and PayPal paths then confirm the outcome with the server
 * through wxQueryOrder, while Google Play posts the purchase signature from handlePurchase. Retry
 * counters and the pay mode are instance fields shared by all requests on one object, and delayed
 * retries are posted to a Handler bound to the looper of the constructing thread.
 */
package cn.com.dk.module.pay.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.RspPaypalClientToken;
import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.google.GooglePlayHelper;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.network.DKPayHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.obmevio.LogSys;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery;
import com.dk.module.thirauth.pay.bean.ReqWxPayInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayResultQuery;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

import java.util.ArrayList;
import java.util.List;

import static cn.com.dk.module.pay.model.common.PayResultCode.*;

/**
 * One instance keeps its retry counters across requests, so two payments started on the same
 * object read and reset the same counters.
 */
public class PayModelImpl implements IPayModel {
    /**
     * Remaining retries of wxQueryOrder after a failed query; it is decremented in each delayed
     * retry. After a reset to 2, a query that keeps failing runs three times: fail, counter 1,
     * query; fail, counter 0, query; fail, report onError.
     */
    private int mWxPayResultQueryCnt = 2;
    /**
     * Remaining retries of aliQueryOrder, decremented the same way; the Alipay and PayPal paths
     * reset it to 2 before their result query.
     */
    private int mAliPayResultQueryCnt = 2;
    /**
     * Channel marker set at the start of each pay request: 2 for WeChat, 1 for Alipay, 3 for
     * PayPal and 6 for Google Play, matching the pay type string each path sends to
     * requestOrderWxpay.
     */
    private int mPayMode = 0;

    /**
     * Created with the looper of the thread that constructs this object, so the 10-second delayed
     * queries run on that thread, which must therefore have a looper, such as the main thread.
     */
    private Handler mUiHandler = new Handler(Looper.myLooper());

    /**
     * WeChat Pay: requests a prepay order from the server with pay type 2 and copies the returned
     * signing fields into ReqWxPayInfo for the WeChat SDK. Once the SDK asks for a result query,
     * it waits 10 seconds and confirms the payment through wxQueryOrder. Progress runs
     * eSTATE_GET_PREORDER, eSTATE_GET_PREORDER_SUC, eSTATE_PAY, eSTATE_QUERY_ORDER, then onSuccess
     * or onError from the query. The user info from DKUserManager must be present because its
     * token is read directly.
     */
    @Override
    public void wxPayReq(final Activity context, final ReqPayOrder reqPayOrder, final IPayResult<RspWxPayResultQuery> cb) {
        if(null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        mPayMode = 2;

        addStatEvent(38, 0);

        // 获取用户登录凭证
        String token = DKUserManager.getInstances().getUserInfo(context).token;
        Log.d("PayDebug","wxPayReq: "+reqPayOrder.paymentId);
        // The fifth argument selects the channel (2 here, 1 for Alipay, 3 for PayPal, 6 for Google
        // Play). The four nulls fill the slots that PayPal uses for its two SDK strings and Google
        // Play uses for signature and original JSON.
        DKPayHttpImpl.requestOrderWxpay(context, token, reqPayOrder.paymentId,"2",String.valueOf(2), null, null, null, null, new OnCommonCallBack<RspWxPayOrderInfo>() {
            @Override
            public void onSuccess(int statusCode, RspWxPayOrderInfo rsp) {
                Log.d("PayDebug","PayModelImpl -> wxPayReq -> onSuccess :statusCode="+statusCode + "\n rsp="+rsp);
                LogSys.w("PayModelImpl -> wxPayReq -> onSuccess :statusCode="+statusCode  + " rsp="+rsp);
                // A success status with a null body still ends the flow as a preorder error,
                // carrying the server status code.
                if(null == rsp) {
                    if(null != cb) {
                        cb.onError(eSTATE_GET_PREORDER_ERR, statusCode, null);
                    }
                    return;
                }
                addStatEvent(39,0);
                if(null != cb) {
                    cb.onStatus(eSTATE_GET_PREORDER_SUC);
                }

                // The server produced and signed these values, so they are passed through to the
                // SDK field by field without change.
                ReqWxPayInfo wxPayInfo = new ReqWxPayInfo();
                wxPayInfo.setAppid(rsp.appid);
                wxPayInfo.setNonceStr(rsp.noncestr);
                wxPayInfo.setPartnerid(rsp.partnerid);
                wxPayInfo.setPrepayId(rsp.prepayid);
                wxPayInfo.setTimestamp(rsp.timestamp);
                wxPayInfo.setPackageValue(rsp.pkg);
                wxPayInfo.setSign(rsp.sign);

                if(null != cb) {
                    cb.onStatus(eSTATE_PAY);
                }

                // A false return from the SDK call is reported the same way as SDK error 5: as
                // eSTATE_PAY_ERR_NOTINSTALLED with code 5 and an empty message.
                if(!DKThirPayManager.getInstances().wxPayReq(wxPayInfo, new IThirPayCallBack<Object>() {

                    @Override
                    public void onStatus(int i, String s, String s1) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(int i, String arg1) {
                        Log.d("PayDebug","onError: PayModelImpl -> wxPayReq SDK-> onError :errCode="+i + " msg="+arg1);
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onError :errCode="+i + " msg="+arg1);
                        // SDK error code 5 is singled out as the not-installed case; every other
                        // code becomes eSTATE_PAY_ERR with the SDK's own code and message.
                        if(5 == i) {
                            if(null != cb) {
                                cb.onError(eSTATE_PAY_ERR_NOTINSTALLED, i, arg1);
                            }
                            return;
                        }

                        if(null != cb) {
                            cb.onError(eSTATE_PAY_ERR, i, arg1);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onACancel ");
                        if(null != cb) {
                            cb.onCancel();
                        }
                    }

                    @Override
                    public void onQueryResult() {
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onQueryResult");
                        if(null != cb) {
                            cb.onStatus(eSTATE_QUERY_ORDER);
                        }

                        addStatEvent(41,0);

                        // Restores the full retry budget, so this result query gets one try plus
                        // two delayed retries even if an earlier payment used them up. The first
                        // query itself is posted to mUiHandler 10 000 ms later.
                        mWxPayResultQueryCnt = 2;
                        // 查询支付结果
                        mUiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wxQueryOrder(context, reqPayOrder.paymentId, null, cb);
                            }
                        }, 10000);
                    }


                })) {
                    if(null != cb) {
                        cb.onError(eSTATE_PAY_ERR_NOTINSTALLED, 5, "");
                    }
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String rspMsg) {
                LogSys.w("PayModelImpl -> wxPayReq -> onFailure :httpCode="+httpCode + " statusCode="+statusCode);
                if(null != cb) {
                    // HTTP 200 with a failure means the server answered but rejected the request,
                    // reported as eSTATE_PAY_ERR. Any other HTTP code counts as a network error;
                    // for example, httpCode 500 gives eRET_ERR_NETWORK.
                    cb.onError(200 == httpCode ? eSTATE_PAY_ERR : eRET_ERR_NETWORK, statusCode, rspMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }
    /**
     * Alipay: fetches a server order with pay type 1 and passes its orderString to the Alipay SDK.
     * When the SDK asks for a result query, the server is queried at once through wxQueryOrder,
     * with none of the 10-second wait used on the WeChat path.
     */
    @Override
    public void aliPayReq(final Activity context, final ReqPayOrder reqPayOrder, final IPayResult<RspPayQueryInfo> cb) {
        if(null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        mPayMode = 1;

        addStatEvent(44, 0);

        // 获取用户登录凭证
        String token = DKUserManager.getInstances().getUserInfo(context).token;
         if(null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        addStatEvent(38, 0);

        DKPayHttpImpl.requestOrderWxpay(context, token, reqPayOrder.paymentId,"2",String.valueOf(1), null, null, null, null, new OnCommonCallBack<RspWxPayOrderInfo>() {
            @Override
            public void onSuccess(int statusCode, RspWxPayOrderInfo rsp) {
                LogSys.w("PayModelImpl -> wxPayReq -> onSuccess :statusCode="+statusCode + " rsp="+rsp);
                // The Alipay SDK is started from orderString, so a response without it is a
                // preorder error just like a missing body.
                if(null == rsp || TextUtils.isEmpty(rsp.orderString)) {
                    if(null != cb) {
                        cb.onError(eSTATE_GET_PREORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(39, 0);

                if(null != cb) {
                    cb.onStatus(eSTATE_GET_PREORDER_SUC);
                }

                // The SDK's onStatus and onSuccess are left empty here, so the outcome reaches cb
                // only through onError, onCancel or onQueryResult.
                DKThirPayManager.getInstances().aliPayReq(context, rsp.orderString, new IThirPayCallBack<Object>() {
                    @Override
                    public void onStatus(int i, String s, String s1) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(int i, String arg2) {
                        LogSys.w("PayModelImpl -> aliPayReq SDK -> onError :errCode="+i + " msg="+arg2);
                        if(null != cb) {
                            cb.onError(eSTATE_PAY_ERR, i, arg2);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogSys.w("PayModelImpl -> aliPayReq SDK ->onACancel ");
                        addStatEvent(46, 0);
                        if(null != cb) {
                            cb.onCancel();
                        }
                    }

                    @Override
                    public void onQueryResult() {
                        LogSys.w("PayModelImpl -> aliPayReq SDK -> onQueryResult");
                        if(null != cb) {
                            cb.onStatus(eSTATE_QUERY_ORDER);
                        }

                        addStatEvent(47,0);

                        mAliPayResultQueryCnt = 2;
                        wxQueryOrder(context, reqPayOrder.paymentId, null, cb);
                    }
                });


            }

            @Override
            public void onFailure(int httpCode, int statusCode, String rspMsg) {
                LogSys.w("PayModelImpl -> wxPayReq -> onFailure :httpCode="+httpCode + " statusCode="+statusCode);
                if(null != cb) {
                    cb.onError(200==httpCode ? eSTATE_PAY_ERR : eRET_ERR_NETWORK, statusCode, rspMsg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * PayPal: first obtains a client token from the server and opens the PayPal SDK with it. When
     * the SDK reports status with two strings, they are sent as the sixth and seventh arguments of
     * an order request with pay type 3, and a non-null reply leads straight to a wxQueryOrder
     * result query. Failures of the client-token request map to eSTATE_GET_PREORDER_ERR whatever
     * the HTTP code, unlike the WeChat and Alipay paths.
     */
    @Override
    public void paypalPayReq(final Activity context, final ReqPayOrder reqPayOrder, final IPayResult<RspPayQueryInfo> cb) {
        if(null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        mPayMode = 3;

        addStatEvent(44, 0);

        // 获取用户登录凭证
        final String token = DKUserManager.getInstances().getUserInfo(context).token;
        if(null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        addStatEvent(38, 0);

        DKPayHttpImpl.requestPaypalClientToken(context,token, new OnCommonCallBack<RspPaypalClientToken>() {
            @Override
            public void onSuccess(int i, RspPaypalClientToken rspPaypalClientToken) {
                // The PayPal SDK is opened with this token, so an empty one ends the flow as a
                // preorder error.
                if(null == rspPaypalClientToken || TextUtils.isEmpty(rspPaypalClientToken.clientToken)) {
                    if(null != cb) {
                        cb.onError(eSTATE_GET_PREORDER_ERR, i, null);
                    }
                    return;
                }

                LogSys.w("PayModelImpl -> paypalPayReq -> onSuccess :statusCode="+i + " clientToken="+rspPaypalClientToken.clientToken);

                addStatEvent(39,0);
                if(null != cb) {
                    cb.onStatus(eSTATE_GET_PREORDER_SUC);
                }

                // On this path onQueryResult only logs; the order request and result query are
                // driven from onStatus instead.
                DKThirPayManager.getInstances().paypalReq(context, rspPaypalClientToken.clientToken, new IThirPayCallBack() {
                    @Override
                    public void onError(int i, String arg1) {
                        LogSys.w("PayModelImpl -> paypalPayReq SDK -> onError :errCode="+i + " msg="+arg1);
                        if(null != cb) {
                            cb.onError(eSTATE_PAY_ERR, i, arg1);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogSys.w("PayModelImpl -> paypalPayReq SDK ->onACancel ");
                        addStatEvent(46, 0);
                        if(null != cb) {
                            cb.onCancel();
                        }
                    }

                    @Override
                    public void onQueryResult() {
                        LogSys.w("PayModelImpl -> paypalPayReq SDK -> onQueryResult");
                    }

                    // s and s1 come from the SDK after the user's PayPal step. The order request
                    // happens here, after that step, rather than before the SDK opens as on the
                    // WeChat and Alipay paths.
                    @Override
                    public void onStatus(int i, String s, String s1) {
                        DKPayHttpImpl.requestOrderWxpay(context, token, reqPayOrder.paymentId,"2",String.valueOf(3), s, s1, null, null, new OnCommonCallBack<RspWxPayOrderInfo>() {
                            @Override
                            public void onSuccess(int i, RspWxPayOrderInfo rspWxPayOrderInfo) {
                                if(null == rspWxPayOrderInfo) {
                                    if(null != cb) {
                                        cb.onError(eSTATE_GET_PREORDER_ERR, i, null);
                                    }
                                    return;
                                }

                                if(null != cb) {
                                    cb.onStatus(eSTATE_QUERY_ORDER);
                                }

                                addStatEvent(47,0);

                                mAliPayResultQueryCnt = 2;
                                wxQueryOrder(context, reqPayOrder.paymentId, null, cb);
                            }

                            @Override
                            public void onFailure(int i, int i1, String s) {

                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }


                });

            }

            @Override
            public void onFailure(int httpCode, int statusCode, String rspMsg) {
                // Network failures land here too and are reported with the server status code and
                // no message.
                if(null != cb) {
                    cb.onError(eSTATE_GET_PREORDER_ERR, statusCode, null);
                }
            }

        });

    }


    /**
     * Confirms a payment by asking the server for the result of payment_id; the WeChat, Alipay and
     * PayPal paths all end here. A non-null reply goes to cb.onSuccess, and a null reply is
     * eSTATE_QUERY_ORDER_ERR at once. An HTTP failure is retried after 10 seconds while
     * mWxPayResultQueryCnt is above zero.
     */
    private void wxQueryOrder(final Context context,  final String payment_id, String prepayid, final IPayResult cb) {

        addStatEvent(42, 0);
        // 获取用户登录凭证
        String token = DKUserManager.getInstances().getUserInfo(context).token;
        // 查询微信支付结果
        DKPayHttpImpl.requestWxQueryOrder(context, token, payment_id, new OnCommonCallBack<DKRspPayResultQuery>() {

            @Override
            public void onSuccess(int statusCode, DKRspPayResultQuery rspWxPayResultQuery) {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onSuccess : statusCode="+statusCode
                        + " rspWxPayResultQuery" + rspWxPayResultQuery);

                if(null == rspWxPayResultQuery) {
                    if(null != cb) {
                        cb.onError(eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(43, 0);

                if(null != cb) {
                    cb.onSuccess(rspWxPayResultQuery);
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String rspMsg) {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onFailure :httpCode="
                        + httpCode + " statusCode" + statusCode + "mWxPayResultQueryCnt=" + mWxPayResultQueryCnt);
                // The decrement happens inside the posted Runnable, so during the 10-second wait
                // the counter still holds its old value. Starting at 2, three requests are made in
                // all before eSTATE_QUERY_ORDER_ERR is reported.
                if(mWxPayResultQueryCnt > 0) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWxPayResultQueryCnt--;
                            wxQueryOrder(context, payment_id, null, cb);
                        }
                    }, 10000);
                } else {
                    if(null != cb) {
                        cb.onError(eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Server-side Alipay result query by order number, with the same retry shape as wxQueryOrder
     * but driven by mAliPayResultQueryCnt. Unlike wxQueryOrder, it also treats a non-zero
     * statusCode in a successful response as a query error.
     */
    private void aliQueryOrder(final Context context, final String orderNo, final IPayResult<RspPayQueryInfo> cb) {

        addStatEvent(48, 0);
        // 获取用户登录凭证
        String token = DKUserManager.getInstances().getUserInfo(context).token;
        // 查询支付宝支付结果
        DKPayHttpImpl.requestAliQueryOrder(context, token, orderNo, new OnCommonCallBack<RspPayQueryInfo>() {

            @Override
            public void onSuccess(int statusCode, RspPayQueryInfo rspPayQueryInfo) {
                LogSys.w("PayModelImpl -> aliQueryOrder -> onSuccess :statusCode="+statusCode
                        + " rspPayQueryInfo=" + rspPayQueryInfo);

                if(0 != statusCode || null == rspPayQueryInfo) {
                    if(null != cb) {
                        cb.onError(eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(49, 0);

                if(null != cb) {
                    cb.onSuccess(rspPayQueryInfo);
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String rspMsg) {
                LogSys.w("PayModelImpl -> aliQueryOrder -> onFailure :httpCode="
                        + httpCode + " statusCode=" + statusCode + " mAliPayResultQueryCnt=" + mAliPayResultQueryCnt);

                // Same budget as wxQueryOrder: after the first failure, up to two retries, each 10
                // seconds after the previous failure.
                if(mAliPayResultQueryCnt > 0) {
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAliPayResultQueryCnt--;
                            aliQueryOrder(context, orderNo, cb);
                        }
                    }, 10000);
                } else {
                    if(null != cb) {
                        cb.onError(eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void addStatEvent(int stat,int org) {
    }

    /**
     * Google Play: registers this request's purchase and history handlers on the GooglePlayHelper
     * singleton, makes sure the BillingClient is connected, then queries the fixed product and
     * launches the purchase flow. Completion comes later, when GooglePlayHelper calls the
     * registered purchase listener, which runs handlePurchase with this call's paymentId and cb.
     */
    @Override
    public void googlePayReq(final Activity context, final ReqPayOrder reqPayOrder, final IPayResult<RspPayQueryInfo> cb) {
        if (null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        mPayMode = 6;

        addStatEvent(44, 0);

        if (null != cb) {
            cb.onStatus(eSTATE_GET_PREORDER);
        }

        addStatEvent(38, 0);
        // The BillingClient is shared through GooglePlayHelper, and each helper method below
        // fetches the same instance again.
        final BillingClient mBClient = GooglePlayHelper.getInstance().getBillingClient();
        
        // The listener closes over this call's context, paymentId and cb, so purchase events
        // delivered afterwards are reported against this payment.
        GooglePlayHelper.getInstance().setHandlePurchaseListener(new GooglePlayHelper.PurchaseListener() {
            @Override
            public void onHandlePurchase(Purchase item) {
                handlePurchase(context, reqPayOrder.paymentId, item, cb);
            }
        });
        
        // queryHistory consumes earlier acknowledged purchases and relaunches the purchase;
        // GooglePlayHelper decides when it is invoked.
        GooglePlayHelper.getInstance().setQueryHistoryPurchasesResultListener(new GooglePlayHelper.QueryHistoryPurchasesResultListener() {
            @Override
            public void QueryHistory() {
                queryHistory(context, reqPayOrder.paymentId, cb);
            }
        });
        // Every Google payment requests this one product id; from reqPayOrder only paymentId is
        // used.
        final String sku = "yuexue_sku_id_1";
        // When not yet connected, the product query waits for onBillingSetupFinished. A non-OK
        // setup result or a later disconnect is reported as eRET_ERR_AUTH.
        if (!mBClient.isReady()) {
            mBClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult responseCode) {
                    // A null result is mapped to -10001 with a fixed message, so the error report
                    // still carries a code.
                    int rspCode = responseCode==null ? -10001 : responseCode.getResponseCode();
                    String rspMsg = responseCode==null ? "无法连接到Google play服务！" : responseCode.getDebugMessage();
                    LogSys.w("GooglePlay -> startConnection -> onBillingSetupFinished code:" + rspCode +",msg:" + rspMsg);
                    if (rspCode != BillingClient.BillingResponseCode.OK) {
                        if (null != cb) {
                            cb.onError(eRET_ERR_AUTH, rspCode, rspMsg);
                        }
                    } else {
                        querySkuDetailsAsync(context, sku, reqPayOrder.paymentId, cb);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    LogSys.w("GooglePlay -> startConnection -> onBillingServiceDisconnected ");
                    if(null != cb) {
                        cb.onError(eRET_ERR_AUTH, 0,"无法连接到Google play服务！");
                    }
                }
            });
        } else {
            querySkuDetailsAsync(context, sku, reqPayOrder.paymentId, cb);
        }
    }

    //查询商品详情，并发起Google Play支付
    private void querySkuDetailsAsync(final Activity context, final String sku, final String paymentId, final IPayResult iPayCallback) {
        // Looks up sku as an in-app product and launches the Google Play purchase screen for it.
        // The purchase is tagged with the user's member_id as account id and paymentId as profile
        // id, so it carries both. A non-OK code, an empty list, or a list with no entry equal to
        // sku each end in eRET_ERR_AUTH. A successful launch reports nothing here, because the
        // purchase arrives through GooglePlayHelper's purchase listener.
        LogSys.w("GooglePlay -> querySkuDetailsAsync skuid:" + sku + ",paymentId:" + paymentId);
        final List<String> skuList = new ArrayList<> ();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        final BillingClient mBClient = GooglePlayHelper.getInstance().getBillingClient();
        mBClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // A null BillingResult becomes -10001 and a null list counts as size 0, so
                        // the checks below handle a missing result or list.
                        int rspCode = billingResult==null ? -10001 : billingResult.getResponseCode();
                        String rspMsg = billingResult == null ? null : billingResult.getDebugMessage();
                        int size = skuDetailsList == null ? 0 : skuDetailsList.size();

                        LogSys.w("GooglePlay -> querySkuDetailsAsync ->onSkuDetailsResponse sku:" + sku + ",code:" + rspCode + ",msg:" + rspMsg + ",listSize:" + size);

                        if (rspCode != BillingClient.BillingResponseCode.OK) {
                            if (null != iPayCallback) {
                                iPayCallback.onError(eRET_ERR_AUTH, rspCode, "查询商品信息错误！(" + rspCode + ")");
                            }
                        } else if (0 == size) {
                            if (null != iPayCallback) {
                                iPayCallback.onError(eRET_ERR_AUTH, rspCode, "无商品信息！");
                            }
                        } else {
                            // Read once before the loop, so the user info must be present at this
                            // point.
                            int memberId = DKUserManager.getInstances().getUserInfo(context).member_id;
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String mSku = skuDetails.getSku();
                                LogSys.w("GooglePlay -> querySkuDetailsAsync -> onSkuDetailsResponse sku:" + mSku);
                                // Only an exact id match is launched, and the method returns after
                                // the first match, so at most one billing flow starts per call.
                                if (sku.equals(mSku)) {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetails)
                                            .setObfuscatedAccountId(String.valueOf(memberId))
                                            .setObfuscatedProfileId(paymentId)
                                            .build();
                                    BillingResult lunRlt = GooglePlayHelper.getInstance().getBillingClient()
                                            .launchBillingFlow(context, billingFlowParams);

                                    LogSys.w("GooglePlay -> querySkuDetailsAsync -> launchBillingFlow lunRlt code:" + lunRlt.getResponseCode());
                                    // A non-OK launch is reported as eRET_ERR_AUTH; an OK launch
                                    // leaves the outcome to the purchase listener.
                                    if (lunRlt.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                        if (null != iPayCallback) {
                                            iPayCallback.onError(eRET_ERR_AUTH, rspCode, rspMsg);
                                        }
                                    }
                                    return;
                                }
                            }
                            // Reached only when the list had entries but none of them equals sku.
                            if (null != iPayCallback) {
                                iPayCallback.onError(eRET_ERR_AUTH, rspCode, "无商品信息！");
                            }
                        }
                    }
                });
    }
    
    /**
     * Finishes a Google Play purchase by starting to consume its token, which lets the same
     * consumable product be bought again. It also reports the signature and original JSON to the
     * server as an order with pay type 6 under paymentId. The server's reply goes to cb.onSuccess,
     * and an HTTP failure becomes eSTATE_PAY_ERR with the server status code.
     */
    private void handlePurchase(Activity activity, String paymentId, Purchase purchase, IPayResult iPayCallback) {
        final String signature = purchase.getSignature();
        final String orderid = purchase.getOrderId();
        // Only the first sku of the purchase is read, and it is used only for the log line.
        final String sku = purchase.getSkus().get(0);
        final String originalJson = purchase.getOriginalJson();

        LogSys.w("GooglePlay -> handlePurchase signature:" + signature + ",orderid:" + orderid + ",sku:" + sku + ",originalJson:" + originalJson);

        String purchaseToken = purchase.getPurchaseToken();
        // consume returns without waiting, so the consume and the server report below run
        // concurrently and neither waits for the other.
        consume(activity, paymentId, purchaseToken);
        // Signature and originalJson fill the eighth and ninth arguments, the slots the WeChat
        // path leaves null.
        DKPayHttpImpl.requestOrderWxpay(activity, DKUserManager.getInstances().getUserInfo(activity).token, paymentId,"2",String.valueOf(6), null, null, signature, originalJson, new OnCommonCallBack<RspWxPayOrderInfo>() {
            @Override
            public void onSuccess(int i, RspWxPayOrderInfo rspWxPayOrderInfo) {
                if(null != iPayCallback) {
                    iPayCallback.onSuccess(rspWxPayOrderInfo);
                }
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                if(null != iPayCallback) {
                    iPayCallback.onError(eSTATE_PAY_ERR, i1, s);
                }
            }
        });
    }
    
    /**
     * Reads the purchases the BillingClient holds for in-app products and calls consume2 for each
     * acknowledged one. Each such call also starts a new product query and purchase launch, so two
     * acknowledged purchases lead to two launches.
     */
    private void queryHistory(Activity activity, String paymentId, IPayResult iPayCallback) {
        LogSys.w("GooglePlay -> queryHistory paymentId:" + paymentId);

        // queryPurchases returns its result directly from the billing library's local cache
        // instead of through a listener.
        Purchase.PurchasesResult mPurchaseResults = GooglePlayHelper.getInstance().getBillingClient().queryPurchases(BillingClient.SkuType.INAPP);
        // A null result or a null list counts as zero purchases, and the loop is skipped.
        int size = mPurchaseResults == null || mPurchaseResults.getPurchasesList()==null ? 0 : mPurchaseResults.getPurchasesList().size();
        LogSys.w("GooglePlay -> queryHistory size:" + size);

        for (int i = 0; i < size; i ++) {
            boolean isAcknowledged = mPurchaseResults.getPurchasesList().get(i).isAcknowledged();
            LogSys.w("GooglePlay -> queryHistory skuid:" + mPurchaseResults.getPurchasesList().get(i).getSkus().get(0)
                    + ",isAcknowledged:" + isAcknowledged + ",purchaseState:" + mPurchaseResults.getPurchasesList().get(i).getPurchaseState());
            // Purchases that are not yet acknowledged are left untouched here.
            if (isAcknowledged) {
                consume2(activity, paymentId, mPurchaseResults.getPurchasesList().get(i).getPurchaseToken(), iPayCallback);
            }
        }
    }

    /**
     * Consumes purchaseToken and reports the consume result to the server under the action
     * "consume", connecting first when the client is not ready. If the connection setup is not OK,
     * nothing is consumed or reported. The caller gets no result; the outcome only reaches the
     * server.
     */
    private void consume(Activity activity, String paymentId, String purchaseToken) {
        LogSys.w("GooglePlay -> consume purchaseToken:" + purchaseToken);

        final BillingClient mBClient = GooglePlayHelper.getInstance().getBillingClient();
        if (mBClient.isReady()) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            mBClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // User info is read inside the callback, so the token and member id are those
                    // current when the consume finishes.
                    String token = DKUserManager.getInstances().getUserInfo(activity).token;
                    int memberId = DKUserManager.getInstances().getUserInfo(activity).member_id;
                    // A null result becomes code -9999 with message "UNKNOW", so the server report
                    // carries a code and message in every case.
                    int rspCode = billingResult==null ? -9999 : billingResult.getResponseCode();
                    String rspMsg = billingResult == null ? "UNKNOW" : billingResult.getDebugMessage();
                    // s is the purchase token handed back by the billing library; an empty one is
                    // replaced with the same "UNKNOW" placeholder.
                    s = TextUtils.isEmpty(s) ? "UNKNOW" : s;
                    LogSys.w("GooglePlay -> consume consumeAsync rspCode:" + rspCode + ",rspMsg:" + rspMsg + ",s:" + s);
                    DKPayHttpImpl.requestGooglePayConsume(activity, token, memberId, "consume", paymentId, purchaseToken, rspCode, rspMsg, s, null);
                }
            });
        } else {
            // Same consume and report as above, run only after a reconnect whose result is OK; a
            // disconnect is ignored.
            mBClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        mBClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String s) {
                                String token = DKUserManager.getInstances().getUserInfo(activity).token;
                                int memberId = DKUserManager.getInstances().getUserInfo(activity).member_id;
                                int rspCode = billingResult==null ? -9999 : billingResult.getResponseCode();
                                String rspMsg = billingResult == null ? "UNKNOW" : billingResult.getDebugMessage();
                                s = TextUtils.isEmpty(s) ? "UNKNOW" : s;
                                LogSys.w("GooglePlay -> consume consumeAsync rspCode:" + rspCode + ",rspMsg:" + rspMsg + ",s:" + s);
                                DKPayHttpImpl.requestGooglePayConsume(activity, token, memberId, "consume", paymentId, purchaseToken, rspCode, rspMsg, s, null);
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }

    /**
     * Works like consume but reports under the action "consume2". After starting the consume, it
     * calls querySkuDetailsAsync to launch a new purchase of the fixed product for paymentId. The
     * launch does not wait for the consume callback, so both run concurrently.
     */
    private void consume2(Activity activity, String paymentId, String purchaseToken, IPayResult iPayCallback) {
        LogSys.w("GooglePlay -> consume2 paymentId:" + paymentId + ",purchaseToken:" + purchaseToken);

        final BillingClient mBClient = GooglePlayHelper.getInstance().getBillingClient();
        if (mBClient.isReady()) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            mBClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    String token = DKUserManager.getInstances().getUserInfo(activity).token;
                    int memberId = DKUserManager.getInstances().getUserInfo(activity).member_id;
                    int rspCode = billingResult==null ? -9999 : billingResult.getResponseCode();
                    String rspMsg = billingResult == null ? "UNKNOW" : billingResult.getDebugMessage();
                    s = TextUtils.isEmpty(s) ? "UNKNOW" : s;
                    LogSys.w("GooglePlay -> consume2 consumeAsync rspCode:" + rspCode + ",rspMsg:" + rspMsg + ",s:" + s);
                    DKPayHttpImpl.requestGooglePayConsume(activity, token, memberId, "consume2", paymentId, purchaseToken, rspCode, rspMsg, s, null);
                }
            });
            // The same product id that googlePayReq requests.
            final String sku = "yuexue_sku_id_1";
            querySkuDetailsAsync(activity, sku, paymentId, iPayCallback);
        } else {
            mBClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        mBClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String s) {
                                String token = DKUserManager.getInstances().getUserInfo(activity).token;
                                int memberId = DKUserManager.getInstances().getUserInfo(activity).member_id;
                                int rspCode = billingResult==null ? -9999 : billingResult.getResponseCode();
                                String rspMsg = billingResult == null ? "UNKNOW" : billingResult.getDebugMessage();
                                s = TextUtils.isEmpty(s) ? "UNKNOW" : s;
                                LogSys.w("GooglePlay -> consume2 consumeAsync rspCode:" + rspCode + ",rspMsg:" + rspMsg + ",s:" + s);
                                DKPayHttpImpl.requestGooglePayConsume(activity, token, memberId, "consume2", paymentId, purchaseToken, rspCode, rspMsg, s, null);
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
            // Here the product query starts right after startConnection returns, before
            // onBillingSetupFinished has run.
            final String sku = "yuexue_sku_id_1";
            querySkuDetailsAsync(activity, sku, paymentId, iPayCallback);
        }
    }
}
