/*
 * Shows a screen whose back and confirm buttons both just close it. On opening it asks
 * DKUserManager to fetch the user info again. When that succeeds, it posts an
 * EbusRefreshSettingInfo event so any subscriber can refresh the binding state it shows.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityChangeMobile3Binding
import com.brivotra.bean.evenbus.EbusRefreshSettingInfo

class ChangeMobileActivity3 : DKBaseActivity() {

    private lateinit var binding: ActivityChangeMobile3Binding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ChangeMobileActivity3::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_change_mobile3
    }

    override fun initViews(mainView: View) {
        // The binding is attached to the view with id clRoot inside the container view, so the
        // layout must hold a view with that id.
        binding = ActivityChangeMobile3Binding.bind(mainView.findViewById(R.id.clRoot))
        FitStateUI.setImmersionStateMode(this)

        // The request starts each time initViews runs, and its answer is used only to trigger the
        // event. The returned RspUserInfo itself is not read here.
        DKUserManager.getInstances().reqUserInfo(this, object :
            OnCommonCallBack<RspUserInfo>() {
            override fun onSuccess(statusCode: Int, rspUserInfo: RspUserInfo?) {
                //刷新设置页面绑定状态
                EventBusManager.getInstance().post(EbusRefreshSettingInfo())
            }

            // On failure no event is posted, so subscribers keep the state they already had, and
            // nothing is shown to the user.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
            }
        })

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.btnSure.setOnClickListener {
            finish()
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

}
