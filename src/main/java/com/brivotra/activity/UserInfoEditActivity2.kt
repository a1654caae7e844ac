/*
 * Profile editing screen for the signed-in user, working on a user-info object loaded from
 * DKUserManager when the screen opens. refreshUserInfo turns that object into a list of rows for
 * UserInfoRVAdapter, and each row's click lambda opens a dialog or picker that writes into the
 * object and rebuilds the list. The Save button copies the introduction text and the adapter's sex
 * value into the object and sends it with requestUpdateUserInfo. The avatar takes its own path:
 * the upload activity leads to a DKEbCutSuccessBean event, then a picture token, an AliYunOSS
 * upload and an immediate update request. The event subscription is set up in initViews and
 * removed in onDestroy.
 */
package com.brivotra.activity

import android.app.DatePickerDialog
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.bean.DKUploadBean
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspPicToken
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.login.network.DKLoginHttpImpl
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.dk.utils.StringUtil
import cn.com.obmevio.FileUtil
import cn.com.obmevio.LogSys
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityUserInfoEdit2Binding

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.brivotra.adapter.UserInfoRVAdapter
import com.brivotra.aliyun.AliYunOSS
import com.brivotra.bean.UserInfoBean

import cn.com.velrabex.mod.mid.bean.DKEbMdySuccessBean

import java.util.Calendar
import java.util.Date

class UserInfoEditActivity2 : DKBaseActivity() {

    /**
     * Assigned in initViews before anything else reads it, so refreshUserInfo must not run before
     * initViews.
     */
    private lateinit var binding: ActivityUserInfoEdit2Binding
    /**
     * The object every edit dialog and picker writes into. It is only sent to the server when
     * requestSubmit runs.
     */
    private lateinit var userInfo: RspUserInfo
    /**
     * Replaced with a new instance on every refresh. requestSubmit reads the selected sex from
     * whichever instance is current.
     */
    private lateinit var userInfoRVAdapter: UserInfoRVAdapter

    override fun getContainerView(): Int {
        return R.layout.activity_user_info_edit2
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        // Needed so onEventMainThread receives the crop result coming back from the upload
        // activity. It is paired with the unregister call in onDestroy.
        EventBusManager.getInstance().register(this)

        // Binds to the clRoot view found inside mainView, not to mainView itself.
        binding = ActivityUserInfoEdit2Binding.bind(mainView.findViewById(R.id.clRoot))
        // Both lateinit fields must be assigned before the refreshUserInfo call at the end of this
        // method, or that call would throw.
        userInfo = DKUserManager.getInstances().getUserInfo(this)

        binding.apply {
            imgBack.setOnClickListener {
                finish()
            }

            btnSave.setOnClickListener {
                requestSubmit()
            }

            rvInfo.layoutManager = LinearLayoutManager(this@UserInfoEditActivity2)
        }

        // refresh user info
        refreshUserInfo()
    }


    /**
     * Rebuilds the whole adapter from userInfo instead of updating one row. Every edit callback
     * calls it after changing a field. It also writes userInfo.introduction back into the
     * introduction text box.
     */
    private fun refreshUserInfo() {

        binding.apply {
            etIntroduction.setText(userInfo.introduction)
        }

        // Formats the stored birthday for display, for example as 1990年05月03日.
        val date = DateUtil.getDateString(userInfo.birthday, "yyyy年MM月dd日")
        // Null parts become empty strings but the separating spaces stay. For example, province
        // "广东" with a null city and district gives "广东" followed by two spaces.
        val adr = "${userInfo.province ?: ""} ${userInfo.city ?: ""} ${userInfo.district ?: ""}"
        Log.d("Beni", "refreshUserInfo: headImageUrl = ${userInfo.headimgurl}")
        // Each UserInfoBean's trailing lambda is the action for that row. The sex and phone rows
        // pass empty lambdas, so their click handlers do nothing.
        userInfoRVAdapter = UserInfoRVAdapter(
            mutableListOf(
                UserInfoBean(
                    image = userInfo.headimgurl,
                    title = "个人头像",
                    content = "",
                    desc = "",
                    isNeedMarginTop = true
                ) {
                    // The new avatar does not come back here; it arrives later through
                    // onEventMainThread.
                    startUploadActivity()
                },
                UserInfoBean(
                    title = "昵称",
                    content = "",
                    desc = userInfo.username,
                    isNeedMarginTop = true
                ) {
                    // The dialog is prefilled from the user info held by DKUserManager, not from
                    // this screen's userInfo field.
                    DKDialog.createInputDialog(
                        this,
                        "昵称",
                        "",
                        DKUserManager.getInstances().getUserInfo(this).username,
                        getString(R.string.dk_btn_cancel),
                        { dialog, which -> },
                        getString(R.string.dk_btn_sure),
                        { _, _, content ->
                            if (TextUtils.isEmpty(content)) {
                                // Empty input only shows a toast and returns false. userInfo is
                                // left unchanged.
                                ToastUtil.show(this, "请输入内容")
                                false
                            } else {
                                // Changes only the local object; nothing reaches the server until
                                // Save.
                                userInfo.username = content.toString()
                                refreshUserInfo()
                                true
                            }
                        }).show()
                },
                UserInfoBean(
                    title = "个性签名",
                    content = "还没有签名",
                    desc = StringUtil.getStrFromUniCode(userInfo.signature),
                    isNeedMarginTop = true
                ) {
                    // The signature is decoded with getStrFromUniCode for display and prefill.
                    DKDialog.createInputDialog(
                        this,
                        "个性签名",
                        "",
                        StringUtil.getStrFromUniCode(userInfo.signature),
                        getString(R.string.dk_btn_cancel),
                        { dialog, which -> },
                        getString(R.string.dk_btn_sure),
                        { _, _, content ->
                            if (TextUtils.isEmpty(content)) {
                                ToastUtil.show(this, "请输入内容")
                                false
                            } else {
                                // The confirmed text is stored exactly as typed, without passing
                                // it back through StringUtil.
                                userInfo.signature = content.toString()
                                refreshUserInfo()
                                true
                            }
                        }).show()
                },
                UserInfoBean(
                    title = "性别",
                    content = "",
                    desc = if (userInfo.sex == 1) "男" else "女",
                    isNeedMarginTop = false
                ) {

                },
                UserInfoBean(
                    title = "生日",
                    content = "",
                    desc = date,
                    isNeedMarginTop = true
                ) {
                    // Picks a birthday, then writes it into userInfo as epoch millis.
                    showDatePickerDialog()
                },
                UserInfoBean(
                    title = "地区",
                    content = "",
                    desc = adr,
                    isNeedMarginTop = true
                ) {
                    // Picks a province, city and district, then writes them into userInfo.
                    onAddressPicker()
                },
                UserInfoBean(
                    title = "电话",
                    content = "",
                    desc = userInfo.mobile,
                    isNeedMarginTop = false
                ) {

                },
                UserInfoBean(
                    title = "邮箱",
                    content = "",
                    desc = userInfo.email,
                    isNeedMarginTop = true
                ) {
                    // The only check is that the input is not empty; the email format is not
                    // validated.
                    DKDialog.createInputDialog(
                        this,
                        "邮箱",
                        "",
                        userInfo.email,
                        getString(R.string.dk_btn_cancel),
                        { dialog, which -> },
                        getString(R.string.dk_btn_sure),
                        { _, _, content ->
                            if (TextUtils.isEmpty(content)) {
                                ToastUtil.show(this, "请输入内容")
                                false
                            } else {
                                userInfo.email = content.toString()
                                refreshUserInfo()
                                true
                            }
                        }).show()
                }
            )
        )

        binding.rvInfo.adapter = userInfoRVAdapter
    }

    /**
     * Starts the upload activity with an 800 by 800 size and a maxSize of 1024 × 1024 = 1,048,576.
     * The file name is the MD5 of the member id followed by the current millis, so id 42 at millis
     * 1000 hashes the string "421000". The timestamp keeps each upload's name distinct.
     */
    private fun startUploadActivity() {
        val userId = userInfo.member_id
        val timeStamp = System.currentTimeMillis()
        val uploadBean = DKUploadBean().apply {
            height = 800
            width = 800
            maxSize = 1024L * 1024L
            name = FileUtil.md5("${userId}$timeStamp")
        }
        startActivity(DKIntentFactory.obtainActionUpLoad(uploadBean))
    }

    /**
     * Handles the crop result. An empty path is ignored. Otherwise a waiting dialog is shown and
     * three steps run in sequence: a picture token request, an OSS upload and a profile update.
     * Every failure branch dismisses the dialog and shows a message.
     */
    fun onEventMainThread(bean: DKEbCutSuccessBean) {
        LogSys.w("DKEbCutSuccessBean path:${bean.path}")
        if (TextUtils.isEmpty(bean.path)) {
            return
        }

        DKDialog.showWaitingDialog(this, false, getString(R.string.dk_uploading_header_tip))
        // The token carries the temporary credentials used by the upload below.
        DKLoginHttpImpl.requestPicToken(this, object : OnCommonCallBack<RspPicToken>() {
            override fun onSuccess(headCode: Int, rspPicToken: RspPicToken?) {
                // A null token is treated like a failed request: the dialog is dismissed and the
                // upload error message is shown.
                if (rspPicToken == null) {
                    DKDialog.dismissWaitDialog()
                    ToastUtil.show(
                        this@UserInfoEditActivity2,
                        getString(R.string.mine_upload_header_err)
                    )
                } else {
                    // Uploads the local file under "UserHeaderImage" with the token's keys. The
                    // callback receives the remote path, and an empty path counts as failure.
                    AliYunOSS.doUpload(
                        this@UserInfoEditActivity2, "UserHeaderImage",
                        rspPicToken.accessKeyId, rspPicToken.secretKeyId,
                        rspPicToken.securityToken, bean.path
                    ) { path ->
                        LogSys.w("upload complete -> path:$path")
                        if (TextUtils.isEmpty(path)) {
                            DKDialog.dismissWaitDialog()
                            ToastUtil.show(
                                this@UserInfoEditActivity2,
                                getString(R.string.mine_upload_header_err)
                            )
                        } else {
                            // This local val shadows the userInfo field. It takes a fresh object
                            // from DKUserManager, and that object is what gets the new headimgurl
                            // and is sent to the server.
                            val userInfo = DKUserManager.getInstances().getUserInfo(this@UserInfoEditActivity2)
                            userInfo.headimgurl = path
                            DKLoginHttpImpl.requestUpdateUserInfo(this@UserInfoEditActivity2, userInfo, object : OnCommonCallBack<Any>() {
                                override fun onSuccess(
                                    headCode: Int,
                                    httpRsp: Any?
                                ) {
                                    DKDialog.dismissWaitDialog()
                                    // The new avatar is stored in DKUserManager only after the
                                    // server accepts the update.
                                    DKUserManager.getInstances().setUserInfo(this@UserInfoEditActivity2, userInfo)
                                    refreshUserInfo()
                                    ToastUtil.show(
                                        this@UserInfoEditActivity2,
                                        getString(R.string.mine_upload_header_suc)
                                    )
                                    // Tells other subscribers that the profile has changed.
                                    EventBusManager.getInstance().post(DKEbMdySuccessBean())
                                }

                                override fun onFailure(
                                    httpCode: Int,
                                    headCode: Int,
                                    rspMsg: String
                                ) {
                                    DKDialog.dismissWaitDialog()
                                    HttpRsp.showRspTip(
                                        this@UserInfoEditActivity2,
                                        httpCode,
                                        headCode,
                                        rspMsg
                                    )
                                }
                            })
                        }
                    }
                }
            }

            // A failed token request ends the whole chain before any upload starts.
            override fun onFailure(httpCode: Int, headCode: Int, rspMsg: String) {
                DKDialog.dismissWaitDialog()
                HttpRsp.showRspTip(this@UserInfoEditActivity2, httpCode, headCode, rspMsg)
            }
        })



    }

    /**
     * The picker opens on today's date, not on the stored birthday.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this, { _, year, month, day ->
                val mBanZhuanTime = year.toString() +
                        (if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()) +
                        if (day < 10) "0$day" else day.toString()
                // Month from the picker is zero-based, hence the +1, and both month and day are
                // zero-padded. For example, year 1990, month 4, day 3 gives "19900503", which is
                // then parsed to millis.
                userInfo.birthday = DateUtil.getDataMillis(mBanZhuanTime, "yyyyMMdd")
                refreshUserInfo()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Setting the maximum to now prevents future dates from being selected.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.setCanceledOnTouchOutside(false)
        datePickerDialog.show()
    }

    /**
     * The current province, city and district are passed in so the wheels start on the stored
     * address.
     */
    fun onAddressPicker() {
        val mProvince = userInfo.province
        val mCity = userInfo.city
        val mArea = userInfo.district

        val cityPickerView = CityPickerView()
        cityPickerView.init(this)
        // Uses a three-level wheel showing 7 visible items. Only the province wheel wraps around.
        cityPickerView.setConfig(
            CityConfig.Builder()
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(mProvince)
                .city(mCity)
                .district(mArea)
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(true)
                .build()
        )
        cityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // A null bean becomes an empty string. The trim predicate strips every char with
                // code up to a space, which includes control characters.
                userInfo.province = (province?.name ?: "").trim { it <= ' ' }
                userInfo.city = (city?.name ?: "").trim { it <= ' ' }
                userInfo.district = (district?.name ?: "").trim { it <= ' ' }
                refreshUserInfo()
            }

            // Cancelling leaves userInfo and the list unchanged.
            override fun onCancel() {
            }
        })

        cityPickerView.showCityPicker()

    }

    /**
     * Sex and introduction are not written by the row dialogs, so they are copied into userInfo
     * here just before the whole object is sent.
     */
    private fun requestSubmit() {
        // update intro
        userInfo.introduction = binding.etIntroduction.text.toString().trim()
        // update sex
        userInfo.sex = userInfoRVAdapter.sex


        // The dialog is created with false, the same argument the avatar upload passes. It stays
        // up until one of the callbacks below dismisses it.
        DKDialog.showWaitingDialog(this, false, getString(R.string.subminting))
        DKLoginHttpImpl.requestUpdateUserInfo(
            this@UserInfoEditActivity2,
            userInfo,
            object : OnCommonCallBack<Any>() {
                override fun onSuccess(headCode: Int, httpRsp: Any?) {
                    DKDialog.dismissWaitDialog()
                    // The waiting dialog is already gone at this point. The toast and change event
                    // only follow a successful re-fetch, and a failed re-fetch shows its error tip.
                    DKUserManager.getInstances()
                        .reqUserInfo(
                            this@UserInfoEditActivity2,
                            object : OnCommonCallBack<RspUserInfo>() {
                                // The screen's userInfo field is not reassigned from this
                                // response, so the list keeps showing the locally edited values.
                                override fun onSuccess(
                                    headCode: Int,
                                    rspUserInfo: RspUserInfo?
                                ) {
                                    ToastUtil.show(this@UserInfoEditActivity2, "已更新")
                                    EventBusManager.getInstance().post(DKEbMdySuccessBean())
                                }

                                override fun onFailure(
                                    dkHttpCode: Int,
                                    dkHeadCode: Int,
                                    rspMsg: String?
                                ) {
                                    HttpRsp.showRspTip(
                                        this@UserInfoEditActivity2,
                                        dkHttpCode,
                                        dkHeadCode,
                                        rspMsg
                                    )
                                }
                            })
                }

                // On failure the local edits remain in userInfo, so pressing Save again resends
                // them.
                override fun onFailure(httpCode: Int, headCode: Int, rspMsg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(
                        this@UserInfoEditActivity2,
                        httpCode,
                        headCode,
                        rspMsg
                    )
                }
            })
    }


    /**
     * Removes the event subscription made in initViews, so no crop events are delivered after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

}
