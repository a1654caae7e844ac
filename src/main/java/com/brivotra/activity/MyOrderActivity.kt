/*
 * Shows the signed-in user's purchase orders in three pager tabs, all filled from one shared
 * request. initViews binds the layout, wires the tab strip to the pager and registers this
 * activity for events. Every onResume and every EbusOrderRefresh event shows the progress bar and
 * calls getData, which hands one order-list result to all three fragments. The lateinit binding is
 * assigned only in initViews, so onResume, the event handler and the request callbacks all need
 * initViews to have run first. The registration made there is undone in onDestroy.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityMyOrderBinding
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList
import com.brivotra.bean.evenbus.EbusOrderRefresh
import com.brivotra.fragment.MyOrderFragment
import com.brivotra.network.DKMineHttpImpl

class MyOrderActivity : DKBaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMyOrderBinding

    /**
     * Built once, on first access. The three fragments differ only by the index 0, 1 or 2, which
     * matches the order of the three tab titles. This same list is handed to the pager and is
     * looped over by getData.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            MyOrderFragment(null, 0),
            MyOrderFragment(null, 1),
            MyOrderFragment(null, 2)
        )
    }

    // The pager shows and refreshes the fragments of this list, so none is restored from a saved
    // state: they have no constructor the system could call.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun getContainerView(): Int {
        return R.layout.activity_my_order
    }

    override fun initViews(mainView: View?) {
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)
        binding = ActivityMyOrderBinding.bind(mainView!!.findViewById(R.id.clRoot)).apply {
            imgBack.setOnClickListener {
                finish()
            }

            // Keeping every page alive lets getData refresh all three fragments, not only the ones
            // near the current tab.
            vpOrder.offscreenPageLimit = fragments.size //3个fragment全部做缓存

            tlOrder.apply {
                setIndicatorColor(ContextCompat.getColor(this@MyOrderActivity, R.color.color_EB5550))
                setTextsize(15f)
                setTextSelectColor(
                    ContextCompat.getColor(
                        this@MyOrderActivity,
                        R.color.color_EB5550
                    )
                )
                setViewPager(
                    vpOrder,
                    arrayOf("全部", "待支付", "已完成"),
                    this@MyOrderActivity,
                    fragments
                )
            }
        }
    }

    private fun getData() {
        // One request serves every tab, and on success each fragment gets the same list. That list
        // is null when the response body is null. The progress bar is hidden on both success and
        // failure, so a finished load never leaves it showing.
        DKMineHttpImpl.requestBuyOrderList(
            this,
            DKUserManager.getInstances().getUserInfo(this).token,
            "",
            object : OnCommonCallBack<RspBuyOrderList>() {
                override fun onSuccess(httpCode: Int, data: RspBuyOrderList?) {
                    binding.progressBar.visibility = View.GONE
                    for ( fragment in fragments ){
                        (fragment as MyOrderFragment).refresh(data?.orders)
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@MyOrderActivity, httpCode, statusCode, msg)
                    binding.progressBar.visibility = View.GONE
                }
            }
        )
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.VISIBLE
        getData()
    }

    /**
     * OrderDetailActivity posts this event after a cancel succeeds. This activity stays registered
     * until onDestroy, so it reloads even while paused behind the detail screen, and the list is
     * already current when the user returns.
     */
    fun onEventMainThread(ebus: EbusOrderRefresh){
        binding.progressBar.visibility = View.VISIBLE
        getData()
    }
}
