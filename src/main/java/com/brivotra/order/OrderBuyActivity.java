/*
 * Runs the checkout screen for buying one lesson, from the first price quote through to the
 * payment result. initViews reads the lesson, order type, order id, coupon flag and coupon id from
 * the Intent, then picks the payment rows by the user's region and calls requestOrderCheckout.
 * That request fills mRspBean and mMemberCouponId, which the coupon list and order creation read
 * later. The buy button calls requestOrderCreate and then requestOrderPaymentId, or only the
 * latter if an order id was passed in. Those calls hand off to DKPayPresenter, which reports back
 * through onError, onStatus, onCancel and onSuccess; each returns early once mIsEntry is cleared
 * in onDestroy.
 */
package com.brivotra.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.module.pay.google.GooglePlayHelper;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.model.common.PayResultCode;
import cn.com.dk.module.pay.presenter.DKPayPresenter;
import cn.com.dk.module.pay.view.IDKPayView;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.RoundImageView;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;

import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery;
import com.brivotra.bean.RspOrderCheckOut;
import com.brivotra.bean.RspOrderCrate;
import com.brivotra.bean.RspOrderMCounponList;
import com.brivotra.bean.RspOrderPaymentId;
import com.brivotra.bean.evenbus.EbusCounponRefresh;
import com.brivotra.network.DKMineHttpImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the result listener (IPayResult) and the pay view (IDKPayView) for
 * DKPayPresenter, so each pay request passes this activity in both roles.
 */
public class OrderBuyActivity extends DKBaseActivity implements IPayResult,IDKPayView {

    private TextView mBuyNumView;
    private TextView mOrderFeeTotalView;
    private RoundImageView mCoverView;
    private Button mBtnView;
    private TextView mStateTopView;
    private TextView mTitleView;
    private TextView mTotalFeeView;
    private TextView mLessonCntView;
    private DKPayPresenter mDKPayPresenter;
    // 1 = Alipay, 2 = WeChat, 3 = PayPal, 6 = Google Play
    private int  mPaymentType = 1;
    private CheckBox mAliCbox;
    private CheckBox mWchatCbox;
    private CheckBox mPaypalCbox;
    private RspOrderCheckOut mRspBean;
    /**
     * True from initViews until onDestroy; the four payment callbacks check it so a result that
     * arrives after the screen is destroyed does not touch dialogs or start activities.
     */
    private boolean mIsEntry;
    private Activity mContext;
    /**
     * Boxed Boolean, but getBooleanExtra defaults it to false, so the unboxing in "if(hideCoupon)"
     * does not meet null.
     */
    private Boolean hideCoupon;
    /**
     * May be null when the extra is absent; the end of initViews maps null to an empty string
     * before the first checkout request.
     */
    private String couponId;

    @Override
    public int getContainerView() {
        return R.layout.activity_orderbuy;
    }

    @Override
    protected void initViews(View viewRoot) {
        // Must be set before any payment callback can fire; the callbacks ignore events while it
        // is false.
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // Passes this activity as both arguments to the Google Play helper before any googlePayReq
        // can be made from requestOrderPaymentId.
        GooglePlayHelper.getInstance().init(this,this);
        boolean is_chinese_mainland = DKUserManager.getInstances().getUserInfo(this).is_chinese_mainland;

        mDKPayPresenter = new DKPayPresenter(this);
        // Extras are read by literal string keys; a missing order id leaves mOrderId null, which
        // later makes the buy button create a new order.
        mLessonid = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mOrderType = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        mOrderId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY3");
        hideCoupon = getIntent().getBooleanExtra("DKIntentFactory.EXTRANS_KEY4", false);
        couponId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY5");

        Log.d("OrderBuy", "initViews: hideCoupon = "+hideCoupon);

        YXueTitlebarView tb = (YXueTitlebarView) findViewById(R.id.lesson_detail_titlebar);
        tb.setBackViewVisible(View.VISIBLE);
        tb.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tb.setTitleMsg("支付订单");

        mContentLy = (RelativeLayout)findViewById(R.id.lesson_detail_content_view);
        mLoadingView = (LoadingView)findViewById(R.id.lesson_detail_loading_view);
        mEmptyView = (TextView) findViewById(R.id.empty_view);

        // Shows the waiting dialog here only for the existing-order path; requestOrderCreate shows
        // its own. The dialog then stays up through the payment id request and is dismissed by a
        // failure branch or by a pay callback.
        findViewById(R.id.order_buy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no order id a fresh order is created first (its id then goes to
                // requestOrderPaymentId); with an id from the Intent the create step is skipped.
                if(TextUtils.isEmpty(mOrderId)) {
                    requestOrderCreate();
                }else {
                    DKDialog.showWaitingDialog(mContext, false, getString(R.string.get_loading));
                    requestOrderPaymentId(mOrderId);
                }
            }
        });

        mCoverView = (RoundImageView) findViewById(R.id.item_order_cover_view);
        mBtnView = (Button) findViewById(R.id.item_order_btn1_view);
        mBtnView.setVisibility(View.GONE);
        findViewById(R.id.item_order_line_view).setVisibility(View.GONE);
        mStateTopView = (TextView) findViewById(R.id.item_order_state_top_view);
        mStateTopView.setVisibility(View.GONE);
        mTitleView = (TextView) findViewById(R.id.item_order_title_view);
        mLessonCntView = (TextView) findViewById(R.id.item_order_lessoncnt_view);
        mBuyNumView = (TextView) findViewById(R.id.item_order_buynum_view);
        mBuyNumView.setVisibility(View.GONE);
        mTotalFeeView = (TextView) findViewById(R.id.item_order_totalfee_view);

        mPaypalTextView = (TextView)findViewById(R.id.tvPaypal);
        // The span covers the whole label, from 0 to its length, so tapping anywhere on the text
        // opens the web page, drawn underlined in the given color; LinkMovementMethod below is
        // what makes the span respond to taps.
        SpannableString spanString = new SpannableString("Paypal支付");
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String url = "http://wap.example/h5";
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#EB6355"));
            }

        },
        0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mPaypalTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mPaypalTextView.setText(spanString);

        mOrderFeeTotalView = (TextView) findViewById(R.id.order_buy_fee_total_view);

        RelativeLayout orderByQuanLayout = (RelativeLayout) findViewById(R.id.order_buy_quan_view);
        orderByQuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOrderMemberCouponList();
            }
        });
        // Hiding the row removes the only entry point to requestOrderMemberCouponList, so the
        // coupon picker cannot be opened on this screen.
        if(hideCoupon){
            orderByQuanLayout.setVisibility(View.GONE);
        }
        mQaunMsgView = (TextView) findViewById(R.id.order_buy_quan_msg_view);
        mRPayFeeView = (TextView) findViewById(R.id.order_buy_repay_fee_view);

        mAliCbox = (CheckBox) findViewById(R.id.order_buy_ali_cbox_view);
        RelativeLayout buyCboxAliLayout = (RelativeLayout) findViewById(R.id.order_buy_ali_cbox_ly_view);
        buyCboxAliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listeners run only after initViews returns, by which time all three
                // checkboxes are assigned, so referring to mWchatCbox and mPaypalCbox here is
                // fine. The other boxes are only cleared when this one was unchecked, but the
                // payment type is set on every click.
                if(!mAliCbox.isChecked()) {
                    mAliCbox.setChecked(true);
                    mWchatCbox.setChecked(false);
                    mPaypalCbox.setChecked(false);
                }
                mPaymentType = 1;
            }
        });

        mWchatCbox = (CheckBox) findViewById(R.id.order_buy_wchat_cbox_view);
        RelativeLayout buyCboxWchatLayout = (RelativeLayout) findViewById(R.id.order_buy_wchat_cbox_ly_view);
        buyCboxWchatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mWchatCbox.isChecked()) {
                    mAliCbox.setChecked(false);
                    mWchatCbox.setChecked(true);
                    mPaypalCbox.setChecked(false);
                }
                mPaymentType = 2;
            }
        });

        mPaypalCbox = (CheckBox) findViewById(R.id.order_buy_paypal_cbox_view);
        RelativeLayout buyCboxPaypalLayout = (RelativeLayout) findViewById(R.id.order_buy_paypal_cbox_ly_view);
        // The PayPal row selects type 6, which requestOrderPaymentId sends to googlePayReq; case 3
        // there is never reached from this screen's selectors.
        buyCboxPaypalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mPaypalCbox.isChecked()) {
                    mAliCbox.setChecked(false);
                    mWchatCbox.setChecked(false);
                    mPaypalCbox.setChecked(true);
                }
                mPaymentType = 6;
            }
        });

        // Region decides both the visible rows and the default type: mainland users see Alipay and
        // WeChat with Alipay (1) preselected, all others see only the PayPal row with type 6
        // preselected.
        if (is_chinese_mainland) {
            mPaymentType = 1;
            buyCboxAliLayout.setVisibility(View.VISIBLE);
            buyCboxWchatLayout.setVisibility(View.VISIBLE);
            buyCboxPaypalLayout.setVisibility(View.GONE);

            mAliCbox.setChecked(true);
            mWchatCbox.setChecked(false);
            mPaypalCbox.setChecked(false);
        } else {
            mPaymentType = 6;
            buyCboxAliLayout.setVisibility(View.GONE);
            buyCboxWchatLayout.setVisibility(View.GONE);
            buyCboxPaypalLayout.setVisibility(View.VISIBLE);

            mAliCbox.setChecked(false);
            mWchatCbox.setChecked(false);
            mPaypalCbox.setChecked(true);
        }

        // Normalizes a missing coupon id to an empty string so the first checkout always sends a
        // non-null coupon argument.
        if(couponId == null){
            requestOrderCheckout("");
        }else{
            requestOrderCheckout(couponId);
        }
    }

    /**
     * Requires mRspBean to be set, so it is only called from the checkout success path. Shows the
     * subtotal (total_fee) twice and the amount to pay (final_price) once; the coupon line reads
     * "已选" plus the coupon name, or is blank when no coupon applies.
     */
    private void refreshViews(){
        if(!TextUtils.isEmpty(mRspBean.cover)) {
            DKGlide.with(mContext)
                    .load(mRspBean.cover).into(mCoverView);
        }
        mTitleView.setText(TextUtils.isEmpty(mRspBean.title)?"":mRspBean.title);
        mLessonCntView.setText(mContext.getString(R.string.order_item_lesson_total, mRspBean.nums));

        mTotalFeeView.setText(mContext.getString(R.string.order_item_fee_total_str, mRspBean.total_fee));
        mRPayFeeView.setText(mContext.getString(R.string.order_item_fee_total_str, mRspBean.final_price));
        //总费用
        mOrderFeeTotalView.setText(mContext.getString(R.string.order_item_fee_total_str, mRspBean.total_fee));
        mQaunMsgView.setText(!TextUtils.isEmpty(mRspBean.coupon_name) ? "已选" + mRspBean.coupon_name : "");
    }

    /**
     * Values from 9999 up are shown in units of 10000 with a "w" suffix using integer division,
     * e.g. 25000 gives "2w"; smaller values are printed as they are.
     */
    private String getBuyNumberStr(int net) {
        if (net >= 9999) {
            net = net/10000;
            return String.valueOf(net)+"w";
        }
        return String.valueOf(net);
    }


    RelativeLayout mContentLy;
    LoadingView mLoadingView;
    TextView mEmptyView;
    String mLessonid = null;

    /**
     * Puts the screen in its loading state (only the spinner visible), then switches to the
     * content view on a non-null response or to the empty view on a null response or failure.
     */
    private void requestOrderCheckout(final String member_coupon_id) {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mContentLy.setVisibility(View.GONE);

        RspUserInfo userfo = DKUserManager.getInstances().getUserInfo(mContext);
        DKMineHttpImpl.requestOrderCheckout(mContext, userfo.token, mLessonid, member_coupon_id, new OnCommonCallBack<RspOrderCheckOut>() {
            @Override
            public void onSuccess(int code, RspOrderCheckOut response) {
                if (response == null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mLoadingView.setVisibility(View.GONE);
                    mContentLy.setVisibility(View.VISIBLE);

                    mRspBean = response;
                    // The coupon id is stored only after the server accepts it, so a failed
                    // request keeps the previous coupon for requestOrderCreate.
                    mMemberCouponId = member_coupon_id;
                    refreshViews();
                }
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mContentLy.setVisibility(View.GONE);
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
            }
        });
    }

    /**
     * Re-runs checkout with the coupon id carried by the event, which refreshes the prices and, on
     * success, replaces mMemberCouponId. Delivery depends on the registration made in onCreate.
     */
    public void onEventMainThread(EbusCounponRefresh event) {
        requestOrderCheckout(event.id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag before unregistering stops both late payment callbacks and further
        // coupon refresh events from acting on a finished screen.
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the third-party pay manager's PayPal handler without
        // checking the request code.
        DKThirPayManager.getInstances().paypalOnActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so coupon refresh events reach
        // onEventMainThread for the whole life of the activity.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private String mOrderType = "1";
    /**
     * Null until a checkout request succeeds; requestOrderCreate sends whatever value it holds at
     * the moment of the tap.
     */
    private String mMemberCouponId;
    private String mOrderId = null;
    /**
     * Fetches the member's coupons, keeps those the current subtotal qualifies for, and opens
     * OrderCounponActivity with them through its static setDatas; a single toast covers both "no
     * coupons" and "none usable".
     */
    private void requestOrderMemberCouponList() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.get_loading));
        RspUserInfo userfo = DKUserManager.getInstances().getUserInfo(mContext);
        DKMineHttpImpl.requestOrderMemberCouponList(mContext, userfo.token, "1", new OnCommonCallBack<RspOrderMCounponList>() {
            @Override
            public void onSuccess(int code, RspOrderMCounponList response) {
                DKDialog.dismissWaitDialog();
                List<RspOrderMCounponList.Item> lis = response != null ? response.datas : null;

                // If total_fee is missing or not a number the exception is logged and totalFee
                // stays 0, so only coupons with a limit_price of 0 or less pass the filter.
                double totalFee = 0;
                try {
                    totalFee = Double.parseDouble(mRspBean.total_fee);
                }catch (Exception e) {
                    LogSys.w(e.toString());
                }

                ArrayList<RspOrderMCounponList.Item> limitLis = new ArrayList<>();
                boolean hasE = false;
                if(response == null || lis == null || lis.size() == 0) {
                    hasE = true;
                }
 
                if(hasE) {
                    ToastUtil.show(mContext, getString(R.string.order_empty_yip));
                }else {
                    // only coupons whose minimum price the order total reaches
                    for(RspOrderMCounponList.Item item : lis) {
                        // A coupon whose limit equals the subtotal is kept: with total_fee
                        // "99.00", a coupon limited at 99 is listed and one at 100 is dropped.
                        if(item.limit_price <= totalFee) {
                            limitLis.add(item);
                        }
                    }

                    if(limitLis.isEmpty()) {
                        ToastUtil.show(mContext, getString(R.string.order_empty_yip));
                    }else {
                        OrderCounponActivity.setDatas(limitLis);
                        startActivity(new Intent(OrderBuyActivity.this, OrderCounponActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
            }
        });
    }

    /**
     * First step of the buy flow when no order exists; the returned order id is passed straight to
     * requestOrderPaymentId, which keeps the waiting dialog open.
     */
    private void requestOrderCreate() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.get_loading));
        RspUserInfo userfo = DKUserManager.getInstances().getUserInfo(mContext);
        // The payment type is sent as its number in string form, e.g. "1" for Alipay, and the
        // coupon is the last one confirmed by checkout.
        DKMineHttpImpl.requestOrderCreate(mContext, userfo.token, mLessonid, mMemberCouponId, mOrderType,
                String.valueOf(mPaymentType), new OnCommonCallBack<RspOrderCrate>() {
            @Override
            public void onSuccess(int code, RspOrderCrate response) {
                // A response without an order id is treated like a failure: the dialog is closed
                // and an error toast shown, with no retry.
                if (response == null || TextUtils.isEmpty(response.order_id)) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, mContext.getString(R.string.geting_payinfo_err_tip));
                }else {
                    requestOrderPaymentId(response.order_id);
                }
            }

            @Override
            public void onFailure(int code, int errorCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
                // Beyond the usual error tip, errorCode 109 sends the user to the order list and
                // closes this screen.
                if(109 == errorCode) {
                    mContext.startActivity(DKIntentFactory.obtainMyOrder());
                    finish();
                }
            }
        });
    }
    
    /**
     * Asks the server for a payment id for the order under the currently selected type, then
     * starts the matching payment. Both this request and the order are bound to mPaymentType as it
     * is at that moment.
     */
    private void requestOrderPaymentId(final String orderId) {
        RspUserInfo userfo = DKUserManager.getInstances().getUserInfo(mContext);
        DKMineHttpImpl.requestOrderPaymentId(mContext, userfo.token, orderId, String.valueOf(mPaymentType), new OnCommonCallBack<RspOrderPaymentId>() {
            @Override
            public void onSuccess(int code, RspOrderPaymentId response) {
                if (response == null) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, mContext.getString(R.string.geting_payinfo_tip));
                }else {
                    ReqPayOrder order = new ReqPayOrder();
                    order.paymentId = response.payment_id;

                    // A type with no case here starts no payment and leaves the waiting dialog
                    // open; the selectors on this screen only produce 1, 2 and 6.
                    switch (mPaymentType) {
                        case 1:
                            mDKPayPresenter.aliPayReq(OrderBuyActivity.this, order, OrderBuyActivity.this);
                            break;
                        case 2:
                            mDKPayPresenter.wxPayReq(OrderBuyActivity.this, order, OrderBuyActivity.this);
                            break;
                        case 3:
                            mDKPayPresenter.paypalPayReq(OrderBuyActivity.this, order,OrderBuyActivity.this);
                            break;
                        case 6:
                            mDKPayPresenter.googlePayReq(OrderBuyActivity.this, order,OrderBuyActivity.this);
                            break;
                    }
                }
            }
            @Override
            public void onFailure(int code, int errorCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, errorCode, msg);
            }
        });
    }

    //支付异常状态
    @Override
    public void onError(PayResultCode code, int index, String msg) {
        // Dismisses the dialog first, then shows one message by priority: a generic failure toast
        // for a null code, else the supplied message if there is one, else the count tip only when
        // the index matches eSTATE_PAY_ERR_CNT. Any other index shows nothing.
        if(!mIsEntry) return;
        DKDialog.dismissWaitDialog();
        if(code == null) {
            ToastUtil.show(mContext, "支付失败");
            return;
        }
        if(!TextUtils.isEmpty(msg)) {
            ToastUtil.show(mContext, msg);
            return;
        }

        // Compares against the numeric index of eSTATE_PAY_ERR_CNT because the callback reports
        // errors by index rather than only by code.
        if(PayResultCode.eSTATE_PAY_ERR_CNT.getIndex(PayResultCode.eSTATE_PAY_ERR_CNT) == index) {
            PayResultCode.showTip(mContext, PayResultCode.eSTATE_PAY_ERR_CNT);
        }
    }

    //状态回调
    @Override
    public void onStatus(PayResultCode code) {
        if(!mIsEntry) return;

        // Only the order-query state changes the display: the current dialog is replaced by one
        // saying the result is being checked; other states are ignored.
        if(code == PayResultCode.eSTATE_QUERY_ORDER) {
            DKDialog.dismissWaitDialog();
            DKDialog.showWaitingDialog(mContext, false, "正在查询支付结果...");
        }
    }

    //取消支付
    @Override
    public void onCancel() {
        // A cancelled payment still leaves the order on the server, so the user is taken to the
        // order list and this screen closes.
        if(!mIsEntry) return;

        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, "您已主动取消支付");
        mContext.startActivity(DKIntentFactory.obtainMyOrder());
        finish();
    }

    //支付成功
    @Override
    public void onSuccess(Object obj) {
        // Posts EbusPayResult so event bus subscribers are told about the payment, then closes
        // this screen whether or not a result object came back.
        if(!mIsEntry) return;

        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, "支付成功");
        EventBusManager.getInstance().post(new EbusPayResult());
        // A non-null result is cast to DKRspPayResultQuery; its order type and id open the
        // purchase-success screen.
        if(obj != null) {
            DKRspPayResultQuery rsp = (DKRspPayResultQuery)obj;
            mContext.startActivity(DKIntentFactory.obtainBuySuccess(rsp.order_type, rsp.order_id));
        }
        finish();
    }


    private TextView mQaunMsgView;
    private TextView mRPayFeeView;
    private TextView mPaypalTextView;

    /**
     * This screen draws its own YXueTitlebarView in initViews, so the base activity's toolbar and
     * embedded progress layout are turned off.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }
}
