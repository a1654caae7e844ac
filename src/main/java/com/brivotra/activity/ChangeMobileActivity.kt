/*
 * First step of changing the account's mobile number, which proves the user still controls the
 * current number with an SMS code. initViews shows a masked copy of the stored number and its dial
 * prefix, then wires the buttons. getVerify asks for a code for the stored number, keeps the
 * returned RspAuthcode and starts a 60-second lock on the request button. verifyCode sends the
 * token, current number, verifyId and typed code through changeMobile1, and on success opens
 * ChangeMobileActivity2 and closes this screen. mStateCode can change at any time through EventBus
 * events, which are registered in initViews and unregistered in onDestroy.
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
import cn.com.brivotra.databinding.ActivityChangeMobileBinding
import com.brivotra.network.DKMineHttpImpl

class ChangeMobileActivity: DKBaseActivity() {

    private lateinit var binding: ActivityChangeMobileBinding
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private var verifyCountDownTimer: CountDownTimer? = null
    /**
     * Set only by a successful code request, and its verifyId is what ties the typed code to that
     * request; verifyCode refuses to continue while it is null.
     */
    private var rspAuthcode: RspAuthcode? = null
    /**
     * Starts at "+86" but initViews replaces it with the user's stored state code, and picker
     * events replace it again; each code request sends the current value.
     */
    var mStateCode = "+86"

    override fun getContainerView(): Int {
        return R.layout.activity_change_mobile
    }

    override fun initViews(mainView: View) {
        binding = ActivityChangeMobileBinding.bind(mainView.findViewById(R.id.clRoot))
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)

        //获取当前用户手机号
        val rspUserInfo = DKUserManager.getInstances().getUserInfo(this)
        val mobile = rspUserInfo.mobile
        // Keeps characters 0 to 5, adds four asterisks and keeps the last character, so
        // "13812345678" shows as "138123****8"; a null number shows as empty text, and the masking
        // needs at least six characters.
        val userMobile = if (mobile == null) "" else mobile.substring(0..5) + "****" + mobile.substring(mobile.length-1, mobile.length)
        mStateCode = rspUserInfo.state_code
        binding.tvStateCode.text = mStateCode
        binding.tvUserPhone.text = userMobile

        binding.clStateCode.setOnClickListener {
            // The picker does not return a result here; its choice arrives later as an
            // EventStateCodeSel handled by onEventMainThread.
            startActivity(DKIntentFactory.obtainActionStateCode())
        }
        binding.btnGetVerify.setOnClickListener {
            getVerify()
        }
        binding.btnNext.setOnClickListener {
            verifyCode()
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun verifyCode() {
        val rspUserInfo = DKUserManager.getInstances().getUserInfo(this)
        val verifyCode = binding.etVerifyCode.text.toString().trim()

        // Checking for a requested code before checking the input means an unrequested flow is
        // reported first, even when the field is empty.
        if(rspAuthcode == null) {
            ToastUtil.show(this, "请先获取验证码")
            return
        }
        if(TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(this, "请输入验证码")
            return
        }

        val token = rspUserInfo.token
        val mobile = rspUserInfo.mobile
        DKMineHttpImpl.changeMobile1(
            this,
            token,
            mobile,
            rspAuthcode!!.verifyId,
            verifyCode,
            object : OnCommonCallBack<String>() {
                override fun onSuccess(statusCode: Int, data: String?) {
                    // Calling finish keeps this step out of the back stack once the current number
                    // has been accepted.
                    ChangeMobileActivity2.start(this@ChangeMobileActivity)
                    finish()
                }
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ChangeMobileActivity, httpCode, statusCode, msg)
                }
            })
    }

    /**
     * The event bus registered in initViews calls this when a dial prefix is picked, and it
     * updates both the label and the prefix sent by the next code request.
     */
    fun onEventMainThread(bean: EventStateCodeSel) {
        binding.tvStateCode.text = bean.msg
        mStateCode = bean.msg
        LogSys.w("EventStateCodeSel mStateCode:${bean.msg}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and cancelling the timer stop events and ticks from reaching this
        // activity's views after it is destroyed.
        EventBusManager.getInstance().unregister(this)
        verifyCountDownTimer?.cancel()
        verifyCountDownTimer = null
    }



    /**
     * 获取验证码
     */
    private fun getVerify() {
        val rspUserInfo = DKUserManager.getInstances().getUserInfo(this)
        // The code goes to the number stored for the logged-in user, not to any typed input,
        // together with the current mStateCode.
        DKLoginHttpImpl.requestAuthcode(this,
            rspUserInfo.mobile,
            mStateCode,
            3,
            object : OnCommonCallBack<RspAuthcode>() {
                override fun onSuccess(statusCode: Int, rspData: RspAuthcode?) {
                    // A success with no body leaves rspAuthcode as it was and starts no countdown.
                    if (rspData != null) {
                        rspAuthcode = rspData
                        ToastUtil.show(this@ChangeMobileActivity, "验证码已发至" + rspUserInfo.mobile)
                        startVerifyCountDown()
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ChangeMobileActivity, httpCode, statusCode, msg)
                }
            })
    }


    private fun startVerifyCountDown() {
        // The button stays disabled until onFinish, so no second code can be requested during the
        // 60 seconds.
        binding.btnGetVerify.isEnabled = false
        verifyCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns the remaining milliseconds into whole seconds, so 45300
                // ms shows "获取 45s".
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
        /**
         * JvmStatic lets Java callers write ChangeMobileActivity.start(context) without naming
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val mIntent = Intent(context, ChangeMobileActivity::class.java)
            context.startActivity(mIntent)
        }
    }
}
