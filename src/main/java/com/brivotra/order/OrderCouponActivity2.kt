/*
 * Shows a coupon picker that receives, through Intent extras set by start, the coupons as a Gson
 * JSON string and the id of the coupon now applied. The list and the current id go to
 * OrderCouponRVAdapter. The "don't use" row posts a coupon refresh event with an empty id and
 * closes, and tapping the root layout also closes. The toolbar is turned off.
 */
package com.brivotra.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityOrderCoupon2Binding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivotra.adapter.OrderCouponRVAdapter
import com.brivotra.bean.RspOrderMCounponList
import com.brivotra.bean.evenbus.EbusCounponRefresh

class OrderCouponActivity2 : DKBaseActivity() {

    override fun getContainerView(): Int {
        return R.layout.activity_order_coupon2
    }

    private lateinit var binding: ActivityOrderCoupon2Binding

    /**
     * A missing or empty extra gives an empty list without parsing. The TypeToken keeps the
     * element type, so Gson builds Item objects rather than generic maps.
     */
    private val coupons by lazy {
        val couponsStr = intent.getStringExtra("coupons")
        if (TextUtils.isEmpty(couponsStr)) {
            arrayListOf<RspOrderMCounponList.Item>()
        } else {
            Gson().fromJson<ArrayList<RspOrderMCounponList.Item>>(
                couponsStr,
                object : TypeToken<ArrayList<RspOrderMCounponList.Item>>() {}.type)
        }
    }

    private val currentCouponId by lazy {
        intent.getStringExtra("currentCouponId")
    }

    override fun initViews(mainView: View) {
        binding = ActivityOrderCoupon2Binding.bind(mainView.findViewById(R.id.clRoot))
        // A null or empty current id means no coupon is applied, so the "don't use" option starts
        // selected.
        if (TextUtils.isEmpty(currentCouponId)) {
            binding.imgDontUse.setSelected(true)
        }
        binding.clDontUse.setOnClickListener {
            EventBusManager.getInstance()
                .post(EbusCounponRefresh(""))
            finish()
        }
        binding.clRoot.setOnClickListener {
            finish()
        }
        binding.rvOrderCoupon.apply {
            layoutManager = LinearLayoutManager(this@OrderCouponActivity2)
            val adapter = OrderCouponRVAdapter(this@OrderCouponActivity2, coupons, currentCouponId)
            this.adapter = adapter
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }


    companion object {
        fun start(
            context: Context,
            coupons: ArrayList<RspOrderMCounponList.Item>,
            currentCouponId: String
        ) {
            // The list is sent as a JSON string; the coupons property parses it back when the
            // screen opens.
            val json = Gson().toJson(coupons)
            val intent = Intent(context, OrderCouponActivity2::class.java)
                .putExtra("coupons", json)
                .putExtra("currentCouponId", currentCouponId)
            context.startActivity(intent)
        }
    }

}
