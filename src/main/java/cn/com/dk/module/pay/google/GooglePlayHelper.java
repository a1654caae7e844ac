/*
 * Wraps one process-wide BillingClient for in-app purchases. init builds a client bound to an
 * activity, the shared purchase-update listener and a result callback; queryConsume connects if
 * needed and then consumes owned purchases of one fixed SKU. Purchase updates arrive in
 * mPurchasesUpdatedListener, which hands each successful purchase to the PurchaseListener, sends
 * ITEM_ALREADY_OWNED to the history listener and reports the other listed codes to the IPayResult.
 * init must run before queryConsume, since the client is only created there, and later setter
 * calls replace the stored listeners.
 */
package cn.com.dk.module.pay.google;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.model.common.PayResultCode;
import cn.com.obmevio.LogSys;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class GooglePlayHelper {
    /**
     * Receives each Purchase from a successful update, one call per purchase in the list.
     */
    public interface PurchaseListener {
        void onHandlePurchase(Purchase purchase) ;
    }

    /**
     * Called when the store answers ITEM_ALREADY_OWNED, which is the point where a caller can look
     * up and consume the owned item before buying again.
     */
    public interface QueryHistoryPurchasesResultListener {
        void QueryHistory() ;
    }
    /**
     * Lazily created single instance, so all state below is shared by every caller of getInstance.
     */
    private static GooglePlayHelper mInstance = null;
    private BillingClient mBillingClient = null;
    private PurchaseListener mPurchaseListener = null;
    private QueryHistoryPurchasesResultListener mQueryHistoryPurchasesResultListener = null;
    private IPayResult mIPayResult = null ;
    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner one stops two threads that both saw null from each creating a helper.
     */
    public static GooglePlayHelper getInstance() {
        if(mInstance == null) {
            synchronized (GooglePlayHelper.class) {
                if (mInstance == null) {
                    mInstance = new GooglePlayHelper();
                }
            }
        }
        return mInstance;
    }

    private GooglePlayHelper() {
    }

    /**
     * Drops the previous reference, then builds a new client wired to mPurchasesUpdatedListener
     * with pending purchases enabled. The client is not connected here, because queryConsume
     * starts the connection on demand. Calling init again replaces both the client and the result
     * callback.
     */
    public void init(Activity activity,IPayResult iPayResult) {
        deinit();
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(mPurchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        mIPayResult = iPayResult ;
    }

    /**
     * Clears the reference, so getBillingClient returns null until the next init.
     */
    public void deinit() {
        if(mBillingClient != null) {
            mBillingClient = null;
        }
    }
    public BillingClient getBillingClient() {
        return mBillingClient;
    }

    public void setHandlePurchaseListener(PurchaseListener listener) {
        mPurchaseListener = listener;
    }

    public void setQueryHistoryPurchasesResultListener(QueryHistoryPurchasesResultListener listener) {
        mQueryHistoryPurchasesResultListener = listener ;
    }

    /**
     * Expects a ready client. It lists owned in-app purchases and starts an asynchronous consume
     * for each one whose first SKU matches one fixed id; other SKUs are only logged. A null result
     * or null list gives size 0, and the method returns early.
     */
    private void doQueryConsume() {
        BillingClient billingClient = GooglePlayHelper.getInstance().getBillingClient();
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        int size = 0 ;
        if(result != null && null != result.getPurchasesList()) {
            size = result.getPurchasesList().size() ;
        }
        LogSys.w("GooglePlay -> doQueryConsume size:"+size);
        if(0 == size)
            return ;
        for(int i=0 ; i < size ;i++){
            // Only the first SKU of a purchase is checked, so a purchase with several SKUs is
            // matched by that one alone.
            String skuid = result.getPurchasesList().get(i).getSkus().get(0) ;
            boolean isAcknowledged = result.getPurchasesList().get(i).isAcknowledged();
            int purchaseState = result.getPurchasesList().get(i).getPurchaseState();
            String token = result.getPurchasesList().get(i).getPurchaseToken();
            LogSys.w("GooglePlay -> doQueryConsume skuid:"+skuid +",isAcknowledged:"+isAcknowledged +",purchaseState:"+purchaseState);
            // Consuming frees the item so the same SKU can be bought again, and the purchase token
            // tells the client which purchase to consume.
            if(!TextUtils.isEmpty(skuid) && "yuexue_sku_id_1".equals(skuid)) {
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String s) {
                        // These values are logged when billingResult is null. The consume outcome
                        // is only logged and is never reported to mPurchaseListener or
                        // mIPayResult.
                        int rspCode = -9999 ;
                        String rspMsg = "UNKNOW" ;
                        if(null != billingResult) {
                            rspCode = billingResult.getResponseCode();
                            rspMsg = billingResult.getDebugMessage();
                        }
                        LogSys.w("GooglePlay -> doQueryConsume consumeAsync "
                                                +"rspCode:"+rspCode +",rspMsg:"+rspMsg
                                                +",s:"+((TextUtils.isEmpty(s)? "UNKNOW":s)));
                    }
                };
                billingClient.consumeAsync(consumeParams,listener);
            }
        }
    }

    /**
     * Clears owned items. If the client is not ready, it starts a connection and consumes from the
     * setup callback only when setup returns OK; otherwise it consumes at once. It requires init
     * to have run first, since it uses the client built there.
     */
    public void queryConsume() {
        LogSys.w("GooglePlay -> queryConsume");
        BillingClient billingClient = GooglePlayHelper.getInstance().getBillingClient();
        if(!billingClient.isReady()) {
            BillingClientStateListener startListener = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // These values are used in the log line when billingResult is null. Any non-OK
                    // code ends here after logging, with no callback to mIPayResult.
                    int code = -10001;
                    String msg = "无法连接到Google play服务！";
                    if (billingResult != null) {
                        code = billingResult.getResponseCode();
                        msg = billingResult.getDebugMessage();
                    }
                    LogSys.w("GooglePlay -> queryConsume startConnection -> onBillingSetupFinished code:"+code+",msg:"+msg);
                    if (BillingClient.BillingResponseCode.OK != code) {
                        return;
                    }
                    doQueryConsume();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    LogSys.w("GooglePlay -> queryConsume startConnection -> onBillingServiceDisconnected ");
                }
            };
            billingClient.startConnection(startListener);
        }else {
            doQueryConsume();
        }

    }

    /**
     * Receives every purchase update from the client built in init.
     */
    private PurchasesUpdatedListener mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // A null purchase list forces code -10001 and a null message, whatever the response
            // code was. -10001 matches no case below and falls to default. Example: USER_CANCELED
            // with a null list reaches default with message null, not onCancel.
            int code = purchases ==null ? -10001 :billingResult.getResponseCode() ;
            String errMsg = purchases ==null ? null :billingResult.getDebugMessage() ;
            LogSys.w("GooglePlay -> PurchasesUpdatedListener code:"+code+",errMsg:"+errMsg+",purchaseSize:"+ (purchases == null ? 0 :purchases.size()));
            // With no billingResult, the update is reported as an auth error with the code
            // computed above.
            if(billingResult == null) {
                if(mIPayResult != null)
                    mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,errMsg);
                return ;
            }
            switch (code){
                case BillingClient.BillingResponseCode.OK:{
                    // This case is reached only with a non-null list, since a null list changed
                    // the code above. An empty list is reported as an error.
                    if(purchases != null && purchases.size() > 0) {
                        for(Purchase purchase : purchases){
                            // Each purchase goes to mPurchaseListener only. Nothing here reports
                            // success to mIPayResult or acknowledges or consumes the purchase.
                            if(mPurchaseListener != null)
                                mPurchaseListener.onHandlePurchase(purchase);
                        }
                    }else {
                        if (mIPayResult != null)
                            mIPayResult.onError(PayResultCode.eRET_ERR_AUTH, code, "无清单信息");
                    }
                }
                break;
                //无法连接到Google服务
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"Google 服务不可用!");
                }
                break;

                //Google Billing不支持此版本#
                case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"购买不可用!");
                }
                break;

                //用户按取消#
                case BillingClient.BillingResponseCode.USER_CANCELED:{
                    // Cancel is the one outcome routed to onCancel instead of onError.
                    if(mIPayResult != null)
                        mIPayResult.onCancel();
                }
                break;

                //网络连接断开#
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"Google 服务未连接!");
                }
                break;

                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"Google 服务响应超时!");
                }
                break;

                case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"Google 不支持交易!");
                }
                break;

                //商品不可用#
                case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"商品不存在!");
                }
                break;

                //拥有未消耗的产品  需要消耗才能再次购买#
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:{
                    // No error is raised here; the history listener takes over, and with none set
                    // the update is dropped.
                    if(mQueryHistoryPurchasesResultListener != null)
                        mQueryHistoryPurchasesResultListener.QueryHistory();
                }
                break;

                case BillingClient.BillingResponseCode.DEVELOPER_ERROR:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"给Google API提供无效参数！");
                }
                break;

                case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:{
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,"不可购买！");
                }
                break;
                default:{
                    // Any code without its own case, including -10001 from a null list, passes on
                    // the store's debug message, which is null in that case.
                    if(mIPayResult != null)
                        mIPayResult.onError(PayResultCode.eRET_ERR_AUTH,code,errMsg);
                }
                break;
            }
        }
    };
}
