/*
 * Second step of changing the mobile number, which verifies a new number typed by the user and
 * binds it to the account. getVerify reads the new number, requests an SMS code for it with the
 * selected dial prefix, keeps the returned RspAuthcode and locks the request button for 60
 * seconds. verifyCode re-reads the typed number and code and sends them with the user's token and
 * the stored verifyId through changeMobile2. On success it opens ChangeMobileActivity3 and
 * finishes. Dial-prefix changes arrive through EventBus events between initViews registration and
 * onDestroy unregistration.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.EventStateCodeSel
import cn.com.dk.module.login.bean.RspAuthcode
import cn.com.dk.module.login.network.DKLoginHttpImpl
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityChangeMobile2Binding
import com.brivotra.network.DKMineHttpImpl

class ChangeMobileActivity2: DKBaseActivity() {

    private lateinit var binding: ActivityChangeMobile2Binding
    private var verifyCountDownTimer: CountDownTimer? = null
    private var rspAuthcode: RspAuthcode? = null
    /**
     * Unlike the first step, nothing loads a stored prefix here, so "+86" stays until a picker
     * event replaces it.
     */
    var mStateCode = "+86"

    override fun getContainerView(): Int {
        return R.layout.activity_change_mobile2
    }

    override fun initViews(mainView: View) {
        binding = ActivityChangeMobile2Binding.bind(mainView.findViewById(R.id.clRoot))
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)

        // The chosen prefix comes back through onEventMainThread, not as an activity result.
        binding.clStateCode.setOnClickListener {
            startActivity(DKIntentFactory.obtainActionStateCode())
        }
        binding.btnGetVerify.setOnClickListener {
            getVerify()
        }
        binding.btnBind.setOnClickListener {
            verifyCode()
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun verifyCode() {
        val instance = DKUserManager.getInstances()
        val rspUserInfo = instance.getUserInfo(this)
        val verifyCode = binding.etVerifyCode.text.toString().trim()
        // Both the code request and the bind call read this field again, so each one uses whatever
        // is typed at that moment.
        val newMobile = binding.etNewPhone.text.toString().trim()

        // Checks run in this order: missing number, then no code requested yet, then empty code,
        // and each one stops with its own toast.
        if(TextUtils.isEmpty(newMobile)) {
            ToastUtil.show(this, "请输入新手机号")
            return
        }
        if(rspAuthcode == null) {
            ToastUtil.show(this, "请先获取验证码")
            return
        }
        if(TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(this, "请输入验证码")
            return
        }

        val token = rspUserInfo.token
        // The user's token identifies the account, while the new number, verifyId and typed code
        // identify the verified target.
        DKMineHttpImpl.changeMobile2(this,
            token,
            newMobile,
            rspAuthcode!!.verifyId,
            verifyCode,
            object : OnCommonCallBack<String>() {
                override fun onSuccess(statusCode: Int, data: String?) {
                    ChangeMobileActivity3.start(this@ChangeMobileActivity2)
                    // Finishing keeps this step out of the back stack once the new number has been
                    // bound.
                    finish()
                }
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ChangeMobileActivity2, httpCode, statusCode, msg)
                }
            })
    }


    /**
     * The event bus registered in initViews calls this after a prefix is picked, and the new value
     * is used by the next getVerify.
     */
    fun onEventMainThread(bean: EventStateCodeSel) {
        binding.tvStateCode.text = bean.msg
        mStateCode = bean.msg
        LogSys.w("EventStateCodeSel mStateCode:${bean.msg}")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
        // Unregistering and cancelling stop events and countdown ticks from reaching views after
        // the activity is destroyed.
        verifyCountDownTimer?.cancel()
    }



    /**
     * 获取验证码
     */
    private fun getVerify() {
        val newMobile = binding.etNewPhone.text.toString().trim()
        // The check runs before any network call, because the code must be sent to the typed new
        // number.
        if(TextUtils.isEmpty(newMobile)) {
            ToastUtil.show(this, "请输入新手机号")
            return
        }
        DKLoginHttpImpl.requestAuthcode(this,
            newMobile,
            mStateCode,
            3,
            object : OnCommonCallBack<RspAuthcode>() {
                override fun onSuccess(statusCode: Int, data: RspAuthcode?) {
                    // A success with no body leaves rspAuthcode as it was and starts no countdown.
                    if (data != null) {
                        rspAuthcode = data
                        ToastUtil.show(this@ChangeMobileActivity2, "验证码已发至$newMobile")
                        startVerifyCountDown()
                    }
                }
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ChangeMobileActivity2, httpCode, statusCode, msg)
                }

            })

    }


    private fun startVerifyCountDown() {
        // Disabling the button until onFinish keeps repeated taps from requesting codes during the
        // 60 seconds.
        binding.btnGetVerify.isEnabled = false
        verifyCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds, so 12900 ms remaining shows "获取 12s".
                binding.btnGetVerify.text = "获取 ${millisUntilFinished/1000}s"
            }

            override fun onFinish() {
                binding.btnGetVerify.text = "重新获取验证码"
                binding.btnGetVerify.isEnabled = true
            }

        }
        verifyCountDownTimer?.start()
    }


    override fun isShowToolBar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val mIntent = Intent(context, ChangeMobileActivity2::class.java)
            context.startActivity(mIntent)
        }
    }
}
