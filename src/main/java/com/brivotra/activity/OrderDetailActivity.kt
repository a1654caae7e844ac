/*
 * Loads one order by the id passed in its intent and fills a detail screen, adding a
 * pay-and-cancel bar for unpaid orders. start packs orderId and couponId into the intent, and the
 * lazy properties read them back. Each onResume calls getData, whose success callback hides the
 * optional sections and then redraws everything from the returned status. cancelOrder posts
 * EbusOrderRefresh so MyOrderActivity reloads its list, then calls getData to show the new state.
 * Because the screen is rebuilt on every resume and after every cancel, each rebuild must undo
 * what an earlier status turned on.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.DKClipboardManager
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityOrderDetailBinding
import com.brivotra.bean.OrderDetailBean
import com.brivotra.bean.evenbus.EbusOrderRefresh
import com.brivotra.network.DKMineHttpImpl
import java.text.SimpleDateFormat

class OrderDetailActivity : DKBaseActivity() {

    companion object {
        /**
         * Both extras are read back by these same keys in the lazy properties below. couponId is
         * used only when forwarding to the payment intent.
         */
        fun start(context: Context, orderId: String, couponId:String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("couponId", couponId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOrderDetailBinding

    /**
     * Read on first use, once the activity has its intent. getStringExtra gives null when the
     * extra was not set.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }

    private val couponId by lazy {
        intent.getStringExtra("couponId")
    }

    override fun getContainerView(): Int {
        return R.layout.activity_order_detail
    }

    override fun initViews(mainView: View?) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityOrderDetailBinding.bind(mainView!!.findViewById(R.id.clRoot)).apply {
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData(){
        DKMineHttpImpl.requestOrderDetail(
            this,
            DKUserManager.getInstances().getUserInfo(this).token,
            orderId,
            object : OnCommonCallBack<OrderDetailBean>(){
                override fun onSuccess(httpCode: Int, data: OrderDetailBean?) {
                    if (null != data) {
                        // Response times are in seconds, so each one is multiplied by 1000 before
                        // formatting; for example, 90 becomes 90000 milliseconds. The formatter
                        // uses the device's default time zone.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        binding.apply {
                            //初始化ui
                            binding.groupPayType.visibility = View.GONE
                            binding.groupCancelTime.visibility = View.GONE
                            binding.groupExchangeCode.visibility = View.GONE
                            binding.clBottom.visibility = View.GONE
                            //获取订单状态文字
                            tvOrderStatus.text = "订单状态："+when(data.status){
                                "1" -> {
                                    // Status "1" is the only case that shows the bottom bar and
                                    // binds its two buttons. The pay label carries totalPrice, so
                                    // a totalPrice of 99 gives a label ending in ￥99.
                                    binding.clBottom.visibility = View.VISIBLE
                                    binding.btnPay.text = "去支付 ￥"+data.totalPrice
                                    //点击取消按钮
                                    binding.btnCancel.setOnClickListener {
                                        cancelOrder()
                                    }
                                    //点击支付按钮
                                    binding.btnPay.setOnClickListener {
                                        // Opens the purchase flow for this existing order, passing
                                        // the lesson id as a string, the order id and the couponId
                                        // this screen was started with.
                                        startActivity(
                                            DKIntentFactory.obtainOrderBuy2(
                                                data.lessonId.toString(),
                                                "1",
                                                data.orderId,
                                                true,
                                                couponId
                                            )
                                        )
                                    }
                                    "未支付"
                                }
                                "2" -> {
                                    // Status "2" reveals the payment-type row. Each paymentType
                                    // code from 1 to 6 maps to a fixed label, and any other code
                                    // leaves the row empty.
                                    binding.groupPayType.visibility = View.VISIBLE
                                    //支付方式
                                    binding.tvPayType.text = when(data.paymentType){
                                        1 -> "支付宝支付"
                                        2 -> "微信支付"
                                        3 -> "Paypal支付"
                                        4 -> "ApplePay支付"
                                        5 -> "兑换码支付"
                                        6 -> "Google支付"
                                        else -> "" }
                                    "已支付"
                                }
                                "3" -> "退款成功"
                                "4" -> "退款中"
                                "5" -> "退款失败"
                                "6" -> "已完成"
                                "7" -> {
                                    binding.groupCancelTime.visibility = View.VISIBLE
                                    // Status "7" shows the close-time row using updateTime,
                                    // converted from seconds like the other times. The !! requires
                                    // updateTime to be present for this status.
                                    binding.tvCancelTime.text = sdf.format(data.updateTime!! * 1000)
                                    "交易关闭"
                                }
                                else -> ""
                            }
                            //订单图片
                            if (null != data.lessonCover){
                                // With a cover, imageUrl builds the address from lessonCover and
                                // the default icon shows while loading. Without a cover, the
                                // default icon is loaded directly, so either branch replaces
                                // whatever the view held before.
                                DKGlide.with(this@OrderDetailActivity).load(imageUrl(data.lessonCover!!)).placeholder(R.mipmap.item_video_default_icon).into(binding.imgOrderCover)
                            } else {
                                DKGlide.with(this@OrderDetailActivity).load(R.mipmap.item_video_default_icon).placeholder(R.mipmap.item_video_default_icon).into(binding.imgOrderCover)
                            }
                            //购买类型
                            binding.tvBuyType.text = if (data.orderType == 1) "自己购买" else "赠送课程"
                            //课程名称
                            binding.tvOrderName.text = data.lessonName
                            //讲者名称 + 课时
                            binding.tvOrderTeacherName.text = data.teacherName + "(" + data.lessonNums + "节课时)"
                            //课程价格
                            binding.tvOrderPrice.text = "￥"+data.totalPrice
                            //兑换码
                            if (data.lessonExchangeCodeStatus == 1 ){
                                // The exchange-code row appears only when lessonExchangeCodeStatus
                                // is 1. The copy button copies the same value that tvExchangeCode
                                // shows.
                                binding.groupExchangeCode.visibility = View.VISIBLE
                                binding.tvExchangeCode.text = data.lessonExchangeCodeValue
                                //复制兑换码
                                binding.btnCopyCode.setOnClickListener {
                                    DKClipboardManager.copyToClipboard(this@OrderDetailActivity,data.lessonExchangeCodeValue)
                                }
                            }
                            //课程总价格
                            binding.tvTotalPrice.text = "￥"+data.totalFee
                            //实付款
                            binding.tvPrice.text = "￥"+data.totalPrice
                            //优惠券
                            binding.tvCoupon.text = "-￥"+data.discountPrice
                            //订单编号
                            binding.tvOrderNum.text = data.orderId
                            //订单创建时间
                            binding.tvOrderTime.text = sdf.format(data.createTime!! * 1000)
                            //支付时间
                            if (null != data.payTime){
                                // payTime is optional, so this row's text is set only when the
                                // response includes it.
                                binding.tvPayTime.text = sdf.format(data.payTime!! * 1000)
                            }
                        }
                    }
                }

                // Only a tip is shown on failure; the screen keeps whatever an earlier success
                // drew.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@OrderDetailActivity, httpCode, statusCode, msg)
                }

            }
        )
    }

    /**
     * Cancels the order with the same orderId used to load it. On success it posts
     * EbusOrderRefresh before reloading this screen, so the list and the detail both pick up the
     * server's new status.
     */
    private fun cancelOrder(){
        DKMineHttpImpl.cancelOrder(
            this,
            DKUserManager.getInstances().getUserInfo(this).token,
            orderId,
            object : OnCommonCallBack<String>(){
                override fun onSuccess(httpCode: Int, data: String?) {
                    //通知订单列表刷新
                    EventBusManager.getInstance().post(EbusOrderRefresh())
                    //刷新订单详情
                    getData()
                }

                // On failure nothing is posted and the screen is not reloaded, so both views keep
                // the previous status.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@OrderDetailActivity, httpCode, statusCode, msg)
                }

            }
        )
    }
}
