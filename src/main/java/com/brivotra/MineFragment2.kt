/*
 * Shows the account tab: a profile header filled from the user info cached by DKUserManager, a
 * four-column grid of shortcut cards and a vertical list of menu rows, each row given a click
 * lambda. initViews registers with the event bus, binds the views and then calls setUserData,
 * which fills the header and rebuilds both adapters; binding must be set before that call.
 * Event-bus callbacks for showing tab 4 and for a profile edit run refreshDatas, which refetches
 * user info, calls setUserData again and then pushes the info to the IM service. Many row actions
 * first pass DKUserManager's login check before opening a screen.
 */
package com.brivotra

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.bean.WebData
import cn.com.dk.bean.eventbus.DKEbShowTabBean
import cn.com.dk.dialog.DKDialog
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.util.InstallPkgUtil
import cn.com.dk.network.DKRequestField
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.tab.TabFragment
import cn.com.dk.utils.StringUtil
import cn.com.dk.vapp.APPSetting
import cn.com.obmevio.LogSys
import cn.com.brivotra.R
import cn.com.brivotra.databinding.FragmentMine2Binding
import cn.com.velrabex.mod.mid.bean.DKEbMdySuccessBean
import cn.com.velrabex.mod.mid.bean.RspLessonListGet
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import cn.com.velrabex.mod.mid.nim.NIMUtil
import cn.jpush.android.api.JPushInterface
import com.brivotra.activity.CertificationActivity2
import com.brivotra.activity.CouponActivity
import com.brivotra.activity.InviteFriendActivity
import com.brivotra.activity.MyLessonActivity
import com.brivotra.activity.MyOrderActivity
import com.brivotra.activity.SettingActivity
import com.brivotra.activity.SuggestActivity
import com.brivotra.activity.UserInfoEditActivity2
import com.brivotra.adapter.MineCardRVAdapter
import com.brivotra.adapter.MineItemRVAdapter
import com.brivotra.bean.MineCardItem
import com.brivotra.bean.MineItem
import com.brivotra.bean.RspStaticInfo
import com.netease.nimlib.sdk.RequestCallbackWrapper

class MineFragment2 : TabFragment() {

    /**
     * Read only by showDialogCertification; while null, the certificate counts as not gained and
     * the default message is used.
     */
    private var mRspStaticInfo: RspStaticInfo? = null
    /**
     * Assigned in setUserData, so reading it before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: RspUserInfo
    private lateinit var binding: FragmentMine2Binding

    override fun getContainerView(): Int {
        return R.layout.fragment_mine2
    }

    /**
     * The registration here is undone in onDestroy, not in a view callback, so events keep
     * arriving between view teardown and fragment destruction.
     */
    override fun initViews(mainView: View) {
        EventBusManager.getInstance().register(this)
        binding = FragmentMine2Binding.bind(mainView.findViewById(R.id.nsvRoot))

        setUserData()
    }

    /**
     * Each call rereads the cached user info and builds new card and item adapters with fresh
     * lists, so a refresh replaces the adapters rather than updating them.
     */
    private fun setUserData() {
        userInfo = DKUserManager.getInstances().getUserInfo(context)

        binding.tvName.text = userInfo.username
        // An empty or null signature falls back to the string resource; otherwise the stored text
        // is passed through StringUtil.getStrFromUniCode before display.
        binding.tvSign.text = if (TextUtils.isEmpty(userInfo.signature)) getString(R.string.mine_des_txt) else
            StringUtil.getStrFromUniCode(userInfo.signature)

        // With a URL, the default avatar is only the placeholder until the remote image loads;
        // with a null URL the default is loaded directly.
        if (userInfo.headimgurl != null) {
            DKGlide.with(this).load(imageUrl(userInfo.headimgurl))
                .placeholder(R.mipmap.ic_touxiang_default).into(binding.imgIcon)

        } else {
            DKGlide.with(this).load(R.mipmap.ic_touxiang_default).into(binding.imgIcon)
        }

        // Setting the listener again on each refresh replaces the previous one, so the click never
        // fires twice.
        binding.userView.setOnClickListener {
            if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                // 修改资料
                val intent = Intent(activity, UserInfoEditActivity2::class.java)
                requireActivity().startActivity(intent)
            }
        }

        setCardAdapter()

        setItemAdapter()
    }

    /**
     * Eight rows, handed to MineItemRVAdapter in this order; the help, rating and settings rows
     * open without the login check.
     */
    private fun setItemAdapter() {
        val itemList = mutableListOf(
            MineItem(R.mipmap.ic_dingdan, "我的订单", "") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    // 我的订单
                    MyOrderActivity.start(requireContext())
                }
            },
            MineItem(R.mipmap.ic_banjidongtai, "班级动态", "") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    // 班级动态
                    startActivity(DKIntentFactory.obtainClassDynamic())
                }
            },
            MineItem(R.mipmap.ic_zhengshu, "课程证书", "") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    // 课程证书
                    CertificationActivity2.start(requireContext())
                }
            },
            MineItem(R.mipmap.ic_fankui, "问题反馈", "") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    // 问题反馈
                    val intent = Intent(requireActivity(), SuggestActivity::class.java)
                    startActivity(intent)
                }
            },
            MineItem(R.mipmap.ic_helpcenter, "帮助中心", "") {
                // 帮助中心
                val webData = WebData()
                // The help page is opened through the shared web-view intent with a fixed URL and
                // title.
                webData.oriUrl = "https://wap.host.example/h5/#/questions"
                webData.oriTitle = "帮助中心"
                startActivity(DKIntentFactory.obtainWebView(webData))
            },
            MineItem(R.mipmap.ic_pingfen, "APP评分", getString(R.string.str_version,
                DKRequestField.getVersionName(context))) {
                // APP评分
                val appPkg = InstallPkgUtil.getHasInstallMarketAppPkg()
                // An empty package name means InstallPkgUtil found no market app, so only a toast
                // is shown and no store page is opened.
                if (TextUtils.isEmpty(appPkg)) {
                    ToastUtil.show(requireContext(), "请先安装应用商店APP!")
                } else {
                    // The market detail page is opened for a fixed package name, using the market
                    // package found above.
                    APPSetting.launchAppDetail(requireContext(), "cn.com.yuexue", appPkg)
                }
            },
            MineItem(R.mipmap.ic_shezhi, "设置", "") {
                // 设置
                SettingActivity.start(requireContext())
            },
            MineItem(R.mipmap.ic_tuichu, "退出登录", "") {
                //退出
                val userInfo: RspUserInfo = DKUserManager.getInstances().getUserInfo(requireContext())
                // Here a login is judged only by whether the cached token is empty, not by
                // checkLoginStatus, so no login prompt appears.
                if (TextUtils.isEmpty(userInfo.token)) {
                    ToastUtil.show(requireContext(), "未登录")
                } else {
                    // The positive button runs the logout; the negative button has a null listener
                    // and only closes the dialog.
                    DKDialog.createAskDialog(requireContext(), "温馨提示",
                        "是否确认退出登录?", "确定",
                        { _: DialogInterface?, _: Int ->

                            DKDialog.showWaitingDialog(requireContext(),
                                false,
                                requireContext().getString(R.string.mine_logouting))
                            // Success and failure both end on the login screen and finish the host
                            // activity; only the success path also removes the JPush alias, with
                            // sequence 1.
                            cn.com.dk.module.DKUserManager.getInstances()
                                .doLogout(requireContext(), object : OnCommonCallBack<Any>() {
                                    override fun onSuccess(statusCode: Int, data: Any?) {
                                        cn.com.dk.dialog.DKDialog.dismissWaitDialog()
                                        startActivity(DKIntentFactory.obtainLoginAccount())
                                        JPushInterface.deleteAlias(requireContext(), 1)
                                        requireActivity().finish()
                                    }

                                    override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                                        cn.com.dk.dialog.DKDialog.dismissWaitDialog()
                                        startActivity(DKIntentFactory.obtainLoginAccount())
                                        requireActivity().finish()
                                    }
                                })

                        },
                        "取消", null).show()
                }
            })

        // Rows stack vertically; the second adapter argument is passed as 1.
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = MineItemRVAdapter(itemList, 1)
    }

    /**
     * Four cards in a four-column grid give exactly one row; adding a fifth would wrap to a second
     * row.
     */
    private fun setCardAdapter() {
        val cardList = mutableListOf(
            MineCardItem(R.mipmap.ic_yaoqing, "邀请好友") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    requireActivity().startActivity(Intent(activity, InviteFriendActivity::class.java))
                }
            },
            MineCardItem(R.mipmap.ic_zensong, "赠送好友") {
                // The gift card needs no login: it shows a hint and posts a tab switch to the home
                // tab, where a course is chosen.
                ToastUtil.show(requireContext(), "请选择要赠送的课程")
                EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_HOME))
            },
            MineCardItem(R.mipmap.ic_youhuiquan, "优惠券") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    // 优惠券
                    CouponActivity.start(requireContext())
                }
            },
            MineCardItem(R.mipmap.ic_wodekecheng, "我的课程") {
                if (DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                    //我的课程
                    MyLessonActivity.start(requireContext())
                }
            },
        )

        binding.rvCardItem.layoutManager = GridLayoutManager(context, 4)
        binding.rvCardItem.adapter = MineCardRVAdapter(cardList)
    }

    /**
     * Requests fresh user info; setUserData then rereads the user from DKUserManager instead of
     * using the returned data object.
     */
    private fun refreshDatas() {
        DKUserManager.getInstances().reqUserInfo(requireContext(), object : OnCommonCallBack<RspUserInfo>() {
            override fun onSuccess(statusCode: Int, data: RspUserInfo?) {
                // The response can arrive after the fragment is detached, when requireContext and
                // the view binding would fail, so the update is skipped.
                if (!this@MineFragment2.isAdded) return
                setUserData()
                // The IM profile update runs only after a successful fetch; its result is only
                // logged.
                NIMUtil.updateIMInfo(requireContext(), object : RequestCallbackWrapper<Void?>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        LogSys.w(String.format("updateIMInfo code = %s result %s exception = %s", code, result, exception))
                    }

                })
            }

            // A failed fetch is ignored, so the header keeps the values it already shows.
            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
            }
        })
    }

    private fun showDialogCertification() {
        // Example: gain true with message "x" shows "x"; gain false, or a null or empty message,
        // shows the certif_msg_str resource.
        val isGain = mRspStaticInfo?.gain_certification ?: false
        var errorMsg = mRspStaticInfo?.gain_certification_error_msg
        // The server message is only shown once the certificate is gained
        if (!isGain || errorMsg.isNullOrEmpty()) {
            errorMsg = getString(R.string.certif_msg_str)
        }
        try {
            val dialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
            // The dialog is shown before setContentView because AlertDialog installs its own
            // content when shown, which would otherwise replace the custom layout.
            dialog.show()
            dialog.setCancelable(false)
            // After show() the window exists; any exception in this setup is caught and printed,
            // leaving no dialog content set up.
            val window: Window = dialog.window!!
            window.setContentView(R.layout.dialog_certification_ly)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val certifMsgView =
                window.findViewById<View>(R.id.certif_msg_view) as TextView
            certifMsgView.text = errorMsg
            val lp: WindowManager.LayoutParams = window.attributes
            // The width is widened to the screen after the content is set; the transparent
            // background lets the custom layout's own shape show.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            val certiBtnView: View = window.findViewById(R.id.certi_btn_view)
            certiBtnView.setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Shows a blocking wait dialog, requests the lesson list with the cached token, and on success
     * opens the purchase screen for the first lesson.
     */
    private fun requestLessonListGet() {
        DKDialog.showWaitingDialog(requireContext(), false, getString(R.string.loading))
        val userInfo = DKUserManager.getInstances().getUserInfo(requireContext())
        MidHttpImpl.requestLessonListGet(requireContext(), userInfo.token, object : OnCommonCallBack<RspLessonListGet>() {
            override fun onSuccess(statusCode: Int, rspbean: RspLessonListGet?) {
                DKDialog.dismissWaitDialog()
                // A null or empty list returns with no message; the wait dialog has already been
                // closed above.
                if (rspbean?.datas == null || rspbean.datas.size == 0) { return }
                val item = rspbean.datas[0]
                // Only the first entry's lesson_id is used, with the fixed arguments "2" and "".
                startActivity(DKIntentFactory.obtainOrderBuy2(item.lesson_id, "2", ""))
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                DKDialog.dismissWaitDialog()
                // On failure the wait dialog is closed and HttpRsp decides the tip shown for the
                // HTTP and status codes.
                HttpRsp.showRspTip(requireActivity(), httpCode, statusCode, msg)
            }
        })
    }

    fun onEventMainThread(event: DKEbShowTabBean) {
        // Only tab id 4 triggers a refresh; showing any other tab is ignored.
        if (4 == event.tabId) {
           refreshDatas()
        }
    }

    /**
     * Any profile-edit event refreshes the data; the bean itself is not read and may be null.
     */
    fun onEventMainThread(bean: DKEbMdySuccessBean?) {
        refreshDatas()
    }

}
