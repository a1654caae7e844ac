/*
 * Screen for redeeming an exchange code: the button sends the trimmed code with the signed-in
 * user's token, and a success closes the screen after telling listeners to reload user info. A
 * failure shows the server's tip and keeps the screen open for another try.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import cn.com.brivotra.R
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshUserInfo
import com.brivotra.network.DKMineHttpImpl

/**
 * 兑换课程：输入兑换码，兑换成功后刷新用户信息（已购课程）并关闭
 */
class ExchangeActivity : DKBaseActivity() {

    override fun getContainerView(): Int {
        return R.layout.activity_exchange
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        val etCode = mainView.findViewById<EditText>(R.id.etExchangeCode)
        mainView.findViewById<View>(R.id.imgBack).setOnClickListener { finish() }
        mainView.findViewById<View>(R.id.btnExchange).setOnClickListener {
            // The token is read on each click, so the current user's value is used.
            val token = DKUserManager.getInstances().getUserInfo(this).token
            DKMineHttpImpl.requestExchangeLesson(this, token, etCode.text.toString().trim(), object : OnCommonCallBack<String>() {
                override fun onSuccess(statusCode: Int, data: String?) {
                    ToastUtil.show(this@ExchangeActivity, getString(R.string.exchange_success))
                    // Subscribers to EbusRefreshUserInfo get the event before this screen
                    // finishes.
                    EventBusManager.getInstance().post(EbusRefreshUserInfo())
                    finish()
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ExchangeActivity, httpCode, statusCode, msg)
                }
            })
        }
    }

    /**
     * The tool bar is hidden; the layout's own imgBack closes the screen instead.
     */
    override fun isShowToolBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Starts the screen from any Context; it passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeActivity::class.java))
        }
    }
}
