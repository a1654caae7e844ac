/*
 * Shows the member's coupons under four tabs, each backed by its own MyCouponFragment. Every
 * onResume shows the progress bar and requests the full coupon list once. The same list is then
 * handed to all four fragments through refresh. initViews must set the binding before the first
 * onResume, because onResume touches the lateinit binding and would otherwise throw.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityCouponBinding
import com.brivotra.bean.RspOrderMCounponList
import com.brivotra.fragment.MyCouponFragment
import com.brivotra.network.DKMineHttpImpl

class CouponActivity : DKBaseActivity() {

    private lateinit var binding: ActivityCouponBinding

    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }


    /**
     * The list is built on first access, which is the setViewPager call in initViews. Its order
     * must match the tab titles. Each fragment gets null and its tab index, from 0 to 3, as
     * constructor arguments.
     */
    private val fragments:ArrayList<Fragment> by lazy {
        arrayListOf(
            MyCouponFragment(null, 0),
            MyCouponFragment(null, 1),
            MyCouponFragment(null, 2),
            MyCouponFragment(null, 3)
        )
    }

    // The pager shows and refreshes the fragments of this list, so none is restored from a saved
    // state: they have no constructor the system could call.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun getContainerView(): Int {
        return R.layout.activity_coupon
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityCouponBinding.bind(mainView.findViewById(R.id.clRoot))

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tlCoupon.setIndicatorColor(ContextCompat.getColor(this, R.color.color_EB5550))
        binding.tlCoupon.setTextsize(15f)
        binding.tlCoupon.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EB5550))
        // With four pages, a limit of 4 keeps every page's fragment alive while the user swipes
        // between tabs.
        binding.vpCoupon.setOffscreenPageLimit(4)
        binding.tlCoupon.setViewPager(binding.vpCoupon, arrayOf("全部", "待使用", "已使用", "已过期"),this , fragments)
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    private fun getCouponData() {
        // The token is read from the stored user info at call time, and the second argument is
        // always an empty string here.
        DKMineHttpImpl.requestOrderMemberCouponList(this, DKUserManager.getInstances().getUserInfo(this).token,
            "", object : OnCommonCallBack<RspOrderMCounponList>(){
                override fun onSuccess(statusCode: Int, data: RspOrderMCounponList?) {
                    binding.progressBar.visibility = View.GONE
                    // The cast holds because the list only ever holds MyCouponFragment. If data is
                    // null, each fragment receives a null list.
                    for(fm in fragments) {
                        (fm as MyCouponFragment).refresh(data?.datas)
                    }
                }

                // On failure a tip is shown and the fragments keep whatever they showed before.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@CouponActivity, httpCode, statusCode, msg)
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The bar is shown before the request starts, and both callbacks hide it again.
        binding.progressBar.visibility = View.VISIBLE
        getCouponData()
    }
}
