/*
 * Runs the purchase screen for one lesson. It first fetches a checkout quote, optionally with a
 * coupon, and shows the title, price and discount. It also lets the user choose between buying for
 * self or sending, and between WeChat and Alipay. Submit either creates an order first or reuses
 * an order id passed in the intent, then requests a payment id and hands it to DKPayPresenter. The
 * outcome returns through the IPayResult callbacks on this activity. A coupon picked on the coupon
 * screen comes back as an EbusCounponRefresh event, which re-runs checkout. mIsEntry stops pay
 * callbacks once the activity is destroyed.
 */
package com.brivotra.order

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.pay.bean.common.ReqPayOrder
import cn.com.dk.module.pay.bean.ebus.EbusPayResult
import cn.com.dk.module.pay.model.common.IPayResult
import cn.com.dk.module.pay.model.common.PayResultCode
import cn.com.dk.module.pay.presenter.DKPayPresenter
import cn.com.dk.module.pay.view.IDKPayView
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityOrderBuy2Binding

import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery
import com.brivotra.bean.RspOrderCheckOut
import com.brivotra.bean.RspOrderCrate
import com.brivotra.bean.RspOrderMCounponList
import com.brivotra.bean.RspOrderPaymentId
import com.brivotra.bean.evenbus.EbusCounponRefresh
import com.brivotra.network.DKMineHttpImpl

/**
 * 购买课程
 */
class OrderBuyActivity2 : DKBaseActivity(), IPayResult<Any>, IDKPayView {

    /**
     * Latest checkout response. Its total_fee is the price used to filter coupons. Until the first
     * checkout succeeds it is null, and the price is then taken as 0.0.
     */
    private var mRspBean: RspOrderCheckOut? = null
    /**
     * Set in initViews and cleared in onDestroy. Every pay callback returns early while it is
     * false, so a late result touches no dialog and starts no activity.
     */
    private var mIsEntry: Boolean = false
    /**
     * Created lazily, on the first payment request.
     */
    private val mDKPayPresenter: DKPayPresenter by lazy {
        DKPayPresenter(this)
    }

    private val mLessonId: String? by lazy {
        intent.getStringExtra("DKIntentFactory.EXTRANS_KEY1")
    }
    /**
     * "1" means buy for self and "2" means send, matching the buySelf observer. The value is sent
     * as-is to order creation and is overwritten in initViews from the intent.
     */
    private var mOrderType: String? = "1"
    /**
     * When this is non-empty, submit skips order creation and goes straight to the payment id
     * request.
     */
    private val mOrderId: String? by lazy {
        intent.getStringExtra("DKIntentFactory.EXTRANS_KEY3")
    }
    /**
     * Coupon id of the last checkout that succeeded, with an empty string for none. It is passed
     * to order creation, so a failed checkout leaves the previous coupon in use.
     */
    private var mMemberCouponId: String? = null
    /**
     * When true, initViews hides the coupon row and the self/send choice.
     */
    private val hideCoupon: Boolean by lazy {
        intent.getBooleanExtra("DKIntentFactory.EXTRANS_KEY4", false)
    }
    /**
     * Coupon preselected by the caller. Only the first checkout uses it.
     */
    private val couponId: String? by lazy {
        intent.getStringExtra("DKIntentFactory.EXTRANS_KEY5")
    }
    /**
     * Set as soon as a coupon event arrives, before checkout confirms it. It is handed to the
     * coupon screen as the current selection.
     */
    private var currentCouponId: String = ""

    private val isChineseMainland: Boolean by lazy {
        DKUserManager.getInstances().getUserInfo(this).is_chinese_mainland
    }

    /**
     * Defaults to true. Its observer keeps mOrderType and the two selection icons in step.
     */
    private val buySelf: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = true } }
    /**
     * Click handlers set 2 for WeChat and 1 for Alipay. requestOrderPaymentId also routes 3 and 6,
     * and the value is sent to the server as a string such as "2".
     */
    private val mPaymentType: MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value = 2 } }

    private lateinit var binding: ActivityOrderBuy2Binding

    override fun getContainerView(): Int {
        return R.layout.activity_order_buy2
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun initViews(mainView: View) {
        // Set first so pay callbacks are accepted from this point on.
        mIsEntry = true
        FitStateUI.setImmersionStateMode(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Registered so onEventMainThread can receive coupon choices. onDestroy unregisters it.
        EventBusManager.getInstance().register(this)

        // Read before the observers are attached. The value is then pushed into buySelf so the
        // observer writes it back: an extra of "2" gives buySelf false, mOrderType "2" and the
        // send icon selected.
        mOrderType = intent.getStringExtra("DKIntentFactory.EXTRANS_KEY2") ?: "1"
        binding = ActivityOrderBuy2Binding.bind(mainView.findViewById(R.id.clRoot))

        binding.imgBack.setOnClickListener { finish() }

        binding.viewSelf.setOnClickListener {
            buySelf.value = true
        }

        binding.viewSend.setOnClickListener { buySelf.value = false }

        binding.viewWechat.setOnClickListener { mPaymentType.value = 2 }
        binding.viewAli.setOnClickListener { mPaymentType.value = 1 }

        binding.clCoupon.setOnClickListener { requestOrderMemberCouponList() }
        binding.btnSubmit.setOnClickListener {
            // 没有订单id需要先创建，否则请求支付信息
            if (TextUtils.isEmpty(mOrderId)) {
                requestOrderCreate()
            } else {
                // The existing-order path shows the waiting dialog here, while requestOrderCreate
                // shows its own. Either way it stays open until a failure branch or a pay callback
                // dismisses it.
                DKDialog.showWaitingDialog(this, false, getString(R.string.get_loading))
                // The isEmpty check above guarantees the id is non-empty here.
                requestOrderPaymentId(mOrderId!!)
            }
        }

        // LiveData delivers the current value once the activity is started, so the initial icons
        // come from the value set below.
        buySelf.observe(this) {
            mOrderType = if (it) "1" else "2"
            binding.imgBuySelf.isSelected = it
            binding.imgBuySend.isSelected = !it
        }
        mPaymentType.observe(this) {
            binding.imgBuyWechat.isSelected = it == 2
            binding.imgBuyAli.isSelected = it == 1
        }
        // Any type other than "1", including an unknown one, selects send.
        buySelf.value = mOrderType == "1"
        if (hideCoupon) {
            binding.clCoupon.visibility = View.GONE
            binding.dividerChoose.visibility = View.INVISIBLE
            binding.groupChooseType.visibility = View.GONE
        }

        // This opens an external page through a VIEW intent. It does not change mPaymentType or go
        // through the presenter.
        binding.viewPaypal.setOnClickListener {
            var intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            val content_url = Uri.parse("http://wap.example/h5")
            intent.setData(content_url)
            startActivity(intent)
        }
        // A null extra becomes an empty coupon id, meaning checkout without a coupon.
        if (couponId == null) {
            requestOrderCheckout("")
        } else {
            requestOrderCheckout(couponId!!)
        }
    }

    /**
     * 获取优惠券列表
     */
    private fun requestOrderMemberCouponList() {
        DKDialog.showWaitingDialog(this, false, getString(R.string.get_loading))
        DKMineHttpImpl.requestOrderMemberCouponList(
            this, DKUserManager.getInstances().getUserInfo(this).token, "1",
            object : OnCommonCallBack<RspOrderMCounponList>() {
                override fun onSuccess(statusCode: Int, rspBean: RspOrderMCounponList?) {
                    DKDialog.dismissWaitDialog()
                    val items = rspBean!!.datas
                    val price = mRspBean?.total_fee?.toDouble() ?: 0.0
                    val list = arrayListOf<RspOrderMCounponList.Item>()
                    if (items == null || items.size == 0) {
                        ToastUtil.show(
                            this@OrderBuyActivity2,
                            getString(R.string.order_empty_yip)
                        )
                    } else {
                        // A coupon is kept only when its limit_price is at most the price. For
                        // example, with total_fee "99", a coupon limited at 100 is dropped and one
                        // limited at 50 is kept.
                        items.forEach {
                            if (it.limit_price <= price) {
                                list.add(it)
                            }
                        }
                        if (list.isEmpty()) {
                            ToastUtil.show(
                                this@OrderBuyActivity2,
                                getString(R.string.order_empty_yip)
                            )
                        } else {
                            // The selection returns as an EbusCounponRefresh event, not as an
                            // activity result.
                            OrderCouponActivity2.start(
                                this@OrderBuyActivity2, list, currentCouponId
                            )
                        }
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(this@OrderBuyActivity2, httpCode, statusCode, msg)
                }
            }
        )
    }

    private fun requestOrderCheckout(coupon_id: String) {
        DKMineHttpImpl.requestOrderCheckout(
            this, DKUserManager.getInstances().getUserInfo(this).token, mLessonId,
            coupon_id, object : OnCommonCallBack<RspOrderCheckOut>() {
                override fun onSuccess(statusCode: Int, rspBean: RspOrderCheckOut?) {
                    // A null body leaves the screen unchanged, but the coupon id below is still
                    // recorded.
                    rspBean?.let {
                        binding.run {
                            mRspBean = it
                            tvLessonName.text = it.title
                            tvLessonCount.text = "${it.nums}节课时"
                            tvTotalPrice.text = "￥${it.total_fee}"
                            if (!TextUtils.isEmpty(it.cover)) {
                                DKGlide
                                    .with(this@OrderBuyActivity2)
                                    .load(it.cover)
                                    .placeholder(R.mipmap.item_video_default_icon)
                                    .into(imgLessonCover)
                            }
                            // The discount is hidden only when it parses to exactly 0.0. "0.00"
                            // gives an empty text and "10" gives "-￥10", while a non-numeric value
                            // is shown with the prefix.
                            val str = if (it.discount_price.toDoubleOrNull() == 0.0) {
                                ""
                            } else "-￥" + it.discount_price
                            tvCouponPrice.text = str
                            tvPrice.text = "￥${it.final_price}"
                        }
                    }
                    // Recorded only here, so order creation uses the coupon that the displayed
                    // prices were quoted with.
                    mMemberCouponId = coupon_id
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    HttpRsp.showRspTip(this@OrderBuyActivity2, httpCode, statusCode, msg)
                }
            }
        )
    }

    /**
     * 下单
     */
    private fun requestOrderCreate() {
        // The dialog stays open across order creation and the payment id request that follows.
        DKDialog.showWaitingDialog(this, false, getString(R.string.get_loading))
        DKMineHttpImpl.requestOrderCreate(
            this, DKUserManager.getInstances().getUserInfo(this).token,
            mLessonId, mMemberCouponId, mOrderType, "${mPaymentType.value}",
            object : OnCommonCallBack<RspOrderCrate>() {
                override fun onSuccess(statusCode: Int, rspBean: RspOrderCrate?) {
                    if (rspBean == null || TextUtils.isEmpty(rspBean.order_id)) {
                        DKDialog.dismissWaitDialog()
                        ToastUtil.show(
                            this@OrderBuyActivity2,
                            getString(R.string.geting_payinfo_err_tip)
                        )
                    } else {
                        // Chains straight into the payment request with the new id. The dialog is
                        // still showing.
                        requestOrderPaymentId(rspBean.order_id)
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(this@OrderBuyActivity2, httpCode, statusCode, msg)
                    if (109 == statusCode) {
                        // 状态码109时跳转到我的订单
                        startActivity(DKIntentFactory.obtainMyOrder())
                        finish()
                    }
                }
            }
        )
    }

    /**
     * 支付
     */
    private fun requestOrderPaymentId(order_id: String) {
        DKMineHttpImpl.requestOrderPaymentId(
            this, DKUserManager.getInstances().getUserInfo(this).token,
            order_id, "${mPaymentType.value}", object : OnCommonCallBack<RspOrderPaymentId>() {
                override fun onSuccess(statusCode: Int, rspBean: RspOrderPaymentId?) {
                    if (rspBean == null) {
                        DKDialog.dismissWaitDialog()
                        ToastUtil.show(
                            this@OrderBuyActivity2,
                            getString(R.string.geting_payinfo_tip)
                        )
                    } else {
                        // Only the payment id is filled in. The chosen payment type decides which
                        // presenter call is made.
                        val reqPayOrder = ReqPayOrder()
                        reqPayOrder.paymentId = rspBean.payment_id
                        if (mPaymentType.value == 2) {
                            mDKPayPresenter.wxPayReq(
                                this@OrderBuyActivity2,
                                reqPayOrder,
                                this@OrderBuyActivity2
                            )
                        } else if (mPaymentType.value == 1) {
                            mDKPayPresenter.aliPayReq(
                                this@OrderBuyActivity2,
                                reqPayOrder,
                                this@OrderBuyActivity2
                            )
                        }
                        // 海外支付
                        else if (mPaymentType.value == 3) {
                            mDKPayPresenter.paypalPayReq(
                                this@OrderBuyActivity2,
                                reqPayOrder,
                                this@OrderBuyActivity2
                            )
                        }
                        else if (mPaymentType.value == 6) {
                            mDKPayPresenter.googlePayReq(
                                this@OrderBuyActivity2,
                                reqPayOrder,
                                this@OrderBuyActivity2
                            )
                        }
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(this@OrderBuyActivity2, httpCode, statusCode, msg)
                }
            }
        )
    }

    /**
     * Checks run in order: a null code shows a generic failure, then a non-empty message is shown
     * as-is. After that, only the count error produces a tip. Any other code just dismisses the
     * dialog.
     */
    override fun onError(code: PayResultCode?, statusCode: Int, msg: String?) {
        if (!mIsEntry) return
        DKDialog.dismissWaitDialog()
        if (code == null) {
            ToastUtil.show(this, "支付失败")
            return
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg)
            return
        }
        // Compares the status code with the index that PayResultCode reports for
        // eSTATE_PAY_ERR_CNT.
        if (PayResultCode.eSTATE_PAY_ERR_CNT.getIndex(PayResultCode.eSTATE_PAY_ERR_CNT) == statusCode) {
            PayResultCode.showTip(this, PayResultCode.eSTATE_PAY_ERR_CNT)
        }
    }

    /**
     * Only eSTATE_QUERY_ORDER is handled. It replaces the current dialog with a querying message,
     * and all other statuses are ignored.
     */
    override fun onStatus(code: PayResultCode?) {
        if (!mIsEntry) return
        if (code == PayResultCode.eSTATE_QUERY_ORDER) {
            // 当前处于某种状态，比如正在查询支付结果等
            DKDialog.dismissWaitDialog()
            DKDialog.showWaitingDialog(this, false, "正在查询支付结果...")
        }
    }

    /**
     * Cancelling sends the user to the order list, where the order just created can still be
     * found, and closes this screen.
     */
    override fun onCancel() {
        if (!mIsEntry) return
        DKDialog.dismissWaitDialog()
        ToastUtil.show(this, "您已主动取消支付")
        startActivity(DKIntentFactory.obtainMyOrder())
        finish()
    }

    /**
     * Posts EbusPayResult for other subscribers before navigating. A DKRspPayResultQuery opens the
     * success page with its order type and id, and any other non-null result opens the Google
     * success page. A null result only closes the screen.
     */
    override fun onSuccess(rspBean: Any?) {
        if (!mIsEntry) return
        DKDialog.dismissWaitDialog()
        ToastUtil.show(this, "支付成功")
        EventBusManager.getInstance().post(EbusPayResult())
        if (rspBean != null) {
            if (rspBean is DKRspPayResultQuery) {
                val tmpBean: DKRspPayResultQuery = rspBean as DKRspPayResultQuery
                startActivity(DKIntentFactory.obtainBuySuccess(tmpBean.order_type, tmpBean.order_id))
            } else {
                startActivity(DKIntentFactory.obtainGoogleBuySuccess())
            }
        }
        finish()
    }

    /**
     * Stores the chosen id for the next coupon list and re-runs checkout so the prices reflect it.
     * mMemberCouponId changes only if that checkout succeeds.
     */
    fun onEventMainThread(bean: EbusCounponRefresh) {
        currentCouponId = bean.id
        requestOrderCheckout(bean.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so pay results arriving after destruction are ignored.
        mIsEntry = false
        EventBusManager.getInstance().unregister(this)
    }

}
