/*
 * Registration screen that checks a user name and two password entries, then sends the MD5 of the
 * password and the "verify" extra to DKLoginPresenter. The presenter answers through the
 * ILoginView callbacks. On success, user info is fetched, EventRegister is posted and the main
 * screen opens. On error, the waiting dialog is dismissed and a tip or toast is shown. A
 * third-party login, started with type 1, reports through EventBus DKLoginEvent posts. The
 * EventBus registration in initViews is paired with the unregister in onDestroy.
 */
package cn.com.dk.module.login.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.permission.DKPermissions
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.bean.DKLoginEvent
import cn.com.dk.module.login.R
import cn.com.dk.module.login.bean.EventRegister
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.login.databinding.ActivityDkverifyBinding
import cn.com.dk.module.login.presenter.DKLoginPresenter
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.AzdgUtil
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys

class DKVerifyActivity : DKBaseActivity(), ILoginView<RspUserInfo> {

    companion object {
        @JvmStatic
        fun start(context: Context, verify: String) {
            val intent = Intent(context, DKVerifyActivity::class.java)
                .putExtra("verify", verify)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use and null if the extra is absent; it is passed on unchanged to doRegister.
     */
    private val verify: String? by lazy { intent.getStringExtra("verify") }

    override fun isShowToolBar() = false

    private val mLoginPresenter: DKLoginPresenter by lazy { DKLoginPresenter() }

    private lateinit var mDatabind: ActivityDkverifyBinding

    /**
     * True means plain text with the close icon; starting true makes the field visible once the
     * observer below attaches.
     */
    private val isShowPassword: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = true }
    }

    private val isShowPassword2: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = true }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_dkverify
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this@DKVerifyActivity)

        DKPermissions.request(this)

        EventBusManager.getInstance().register(this)

        // The binding is built from the nsvRoot view, not mainView itself, and every listener
        // below depends on mDatabind being set here first.
        mDatabind = ActivityDkverifyBinding.bind(mainView.findViewById(R.id.nsvRoot))

        mDatabind.imgBack.apply {
            setOnClickListener {
                finish()
            }
        }

        mDatabind.tvLoginNow2.setOnClickListener { finish() }

        mDatabind.imgWechatLogin2.run {
            setOnClickListener {
                DKDialog.showWaitingDialog(
                    this@DKVerifyActivity,
                    false,
                    getString(R.string.logining)
                )
                // The waiting dialog shown above stays open until onAError, onACancel, event 4,
                // onResume or onDestroy dismisses it.
                mLoginPresenter.doThirLogin(this@DKVerifyActivity, 1)
            }
        }

        mDatabind.imgShowPassword.run {
            setOnClickListener {
                // The `!!` holds because the LiveData is created with true and is only ever set to
                // a negated non-null value.
                isShowPassword.value = isShowPassword.value!!.not()
            }
        }

        mDatabind.imgShowPassword2.run {
            setOnClickListener {
                isShowPassword2.value = isShowPassword2.value!!.not()
            }
        }

        isShowPassword.observe(this@DKVerifyActivity) {
            if (it) {
                mDatabind.etPassword.apply {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                mDatabind.imgShowPassword.setImageResource(R.mipmap.common_icon_closepassword)
            } else {
                mDatabind.etPassword.apply {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
                mDatabind.imgShowPassword.setImageResource(R.mipmap.common_icon_openpassword)
            }
            // Puts the cursor back at the end of the text after the transformation is swapped.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text.length)
        }

        isShowPassword2.observe(this@DKVerifyActivity) {
            if (it) {
                mDatabind.etPassword2.apply {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                mDatabind.imgShowPassword2.setImageResource(R.mipmap.common_icon_closepassword)
            } else {
                mDatabind.etPassword2.apply {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
                mDatabind.imgShowPassword2.setImageResource(R.mipmap.common_icon_openpassword)
            }
            mDatabind.etPassword2.setSelection(mDatabind.etPassword2.text.length)
        }


        mDatabind.btnRegister2.setOnClickListener {
            register()
        }


        // Unchecked cast so the presenter, which takes ILoginView<Any>, can report RspUserInfo
        // results here; it is set before initViews returns, so before any button click.
        mLoginPresenter.setIMwLoginView(this as ILoginView<Any>)

    }

    /**
     * Checks run in order (empty name, empty password, empty confirmation, mismatch) and only the
     * first failing one shows a toast. For example, with name "a" and passwords "123" and "124",
     * the mismatch toast appears and nothing is sent. Both hash arguments are equal because the
     * passwords already matched.
     */
    private fun register() {
        mDatabind.let { dataBind ->
            val userName = dataBind.etUserName.text.toString()
            val password = dataBind.etPassword.text.toString()
            val password2 = dataBind.etPassword2.text.toString()

            if (TextUtils.isEmpty(userName)) {
                ToastUtil.show(this@DKVerifyActivity, "请输入用户名")
            } else if (TextUtils.isEmpty(password)) {
                ToastUtil.show(this@DKVerifyActivity, "请输入密码")
            } else if (TextUtils.isEmpty(password2)) {
                ToastUtil.show(this@DKVerifyActivity, "请再次输入密码")
            } else if (password != password2) {
                ToastUtil.show(this@DKVerifyActivity, "两次密码输入不一致")
            } else {
                mLoginPresenter.doRegister(
                    this@DKVerifyActivity,
                    AzdgUtil.strMD5(password),
                    AzdgUtil.strMD5(password),
                    userName,
                    verify
                )
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // Clears any waiting dialog left open while the screen was in the background.
        DKDialog.dismissWaitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()

        DKDialog.dismissWaitDialog()

        // Undoes the register call in initViews.
        EventBusManager.getInstance().unregister(this)

    }

    /**
     * Handles DKLoginEvent posts while registered. Event 3 opens mobile binding with the header
     * URL, nickname and key, and keeps this screen. Event 4 dismisses the dialog, opens the main
     * screen and finishes. Any other value is ignored.
     */
    fun onEventMainThread(bean: DKLoginEvent) {

        if (3 == bean.event) {
            startActivity(
                DKIntentFactory.obtainBindingMobile(
                    bean.headerUrl, bean.nickname, bean.key
                )
            )
        } else if (4 == bean.event) {
            DKDialog.dismissWaitDialog()

            startActivity(DKIntentFactory.obtainMain())

            finish()
        }
    }

    /**
     * Registration succeeded, and the result t is not used; the user info is requested next. Only
     * when that request succeeds does the code dismiss the dialog, post EventRegister, open the
     * main screen and close.
     */
    override fun onSuccess(t: RspUserInfo?) {

        LogSys.w("DKRegisterActivity -> onSuccess")

        DKUserManager.getInstances()
            .reqUserInfo(this, object : OnCommonCallBack<RspUserInfo>() {
                override fun onSuccess(statusCode: Int, data: RspUserInfo?) {
                    DKDialog.dismissWaitDialog()

                    EventBusManager.getInstance().post(EventRegister())

                    startActivity(DKIntentFactory.obtainMain())

                    finish()
                }

                // On failure the user stays on this screen with the response tip.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    DKDialog.dismissWaitDialog()

                    HttpRsp.showRspTip(this@DKVerifyActivity, httpCode, statusCode, msg)
                }
            })
    }

    /**
     * Server-side failure: dismisses the dialog and shows the tip built from the HTTP and status
     * codes.
     */
    override fun onOError(httpCode: Int, statusCode: Int, t: RspUserInfo?, msg: String?) {
        DKDialog.dismissWaitDialog()

        HttpRsp.showRspTip(this@DKVerifyActivity, httpCode, statusCode, msg)

        LogSys.w("DKRegisterActivity -> onOError httpCode=$httpCode statusCode=$statusCode")
    }

    /**
     * Codes 2 and 3 show their message with the code appended. For example, 3 gives the
     * user-cancel text plus "(eCode=3)". Codes 4 and 5 share the not-installed message without the
     * code. Any other code is only logged.
     */
    override fun onAError(errCode: Int, msg: String?) {
        LogSys.w("DKRegisterActivity -> onAError errCode=$errCode msg=$msg")
        DKDialog.dismissWaitDialog()

        // third-party auth error codes
        when (errCode) {
            2 -> {
                ToastUtil.show(
                    this@DKVerifyActivity,
                    getString(R.string.dk_thirdauth_err) + "(eCode=" + errCode + ")"
                )
            }
            3 -> {
                ToastUtil.show(
                    this@DKVerifyActivity,
                    getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + errCode + ")"
                )
            }
            4,
            5 -> {
                ToastUtil.show(
                    this@DKVerifyActivity,
                    getString(R.string.dk_thirdauth_err_wx_notinstalled)
                )
            }
        }

    }

    /**
     * Status updates are only logged.
     */
    override fun onOStatus(statusCode: Int) {
        LogSys.w("DKRegisterActivity -> onOStatus statusCode=$statusCode")
    }

    override fun onAStatus(statusCode: Int) {
        LogSys.w("DKRegisterActivity -> onAStatus statusCode=$statusCode")
    }

    /**
     * The user cancelled the third-party auth: the dialog is closed and the cancel message is
     * shown without a code.
     */
    override fun onACancel() {
        LogSys.w("DKRegisterActivity -> onACancel ")

        DKDialog.dismissWaitDialog()

        ToastUtil.show(
            this@DKVerifyActivity,
            getString(R.string.dk_thirdauth_err_user_cancel)
        )
    }
}
