/*
 * Hosts the tabbed main screen and ties the signed-in member to push, in-app messaging and
 * third-party login. initViews builds the tabs and creates the login presenter with this activity
 * as its view. It also sets up store helpers on a worker thread, starts a version check, and
 * points the push alias and IM session at the stored member. Event-bus handlers then react to
 * login, login requests, payments, profile refreshes, version checks and tab switches. Third-party
 * login outcomes return through the ILoginView callbacks, which close the waiting dialog on
 * success, error and cancel.
 */
package cn.com.yx.activity;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.EbusVersionCheck;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.module.login.view.ILoginView;
import cn.com.dk.module.login.view.VersionCheckUtil;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.module.pay.google.GooglePlayHelper;
import cn.com.dk.module.util.InstallPkgUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.sapp.update.DKVersionUpdateManager;
import cn.com.dk.tab.TabManager;
import cn.com.dk.tab.TabWidget;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.vapp.bean.VAReqLogin;
import cn.com.obmevio.LogSys;
import cn.com.yx.R;
import cn.com.velrabex.mod.mid.bean.RspNIMIdAndToken;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshHome;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshUserInfo;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab;
import cn.com.velrabex.mod.mid.network.MidHttpImpl;
import cn.com.velrabex.mod.mid.nim.NIMUtil;
import cn.jpush.android.api.JPushInterface;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class SAMainActivity extends DKBaseActivity implements TabManager.OnTabSwitchListener, ILoginView<RspUserInfo> {
    /**
     * Set true in onCreate and false in onDestroy.
     */
    private boolean mIsEntry;
    private DKLoginPresenter mLoginPresenter;
    /**
     * Assigned at the start of initViews; the handlers and callbacks below use it for dialogs,
     * toasts, requests and push calls.
     */
    private Activity mContext;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        mIsEntry = true;


        // Paired with the unregister in onDestroy, so the onEventMainThread handlers stop being
        // registered when the activity is destroyed.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;

        EventBusManager.getInstance().unregister(this);
        // 注销安装包下载
        DKVersionUpdateManager.getInstance().destory();
    }


    @Override
    protected void initViews(View container) {
        mContext = this;
        //沉浸模式状态栏初始化
        FitStateUI.setImmersionStateMode(this);
        // 请求权限..
        DKPermissions.request(this);

        TabWidget tw = (TabWidget) container.findViewById(R.id.tw);
        // The activity passes itself as the OnTabSwitchListener, so tab changes are reported to
        // onTabSwitch.
        TabManager.getInstance().initTab(this, tw, true, this);

        mLoginPresenter = new DKLoginPresenter();
        // The presenter reports third-party login outcomes to this activity's ILoginView methods;
        // the VAReqLogin handler relies on it being created here.
        mLoginPresenter.setIMwLoginView(this);

        //请求读取手机状态权限..
        DKPermissions.request(this, new DKPermissions.DKPermissionsCallback() {
            // The result is ignored, so the screen carries on the same way whether
            // READ_PHONE_STATE is granted or not.
            @Override
            public void onFinish(String permignissions, boolean granted) {
            }
        }, Manifest.permission.READ_PHONE_STATE);

        // Market-app lookup and store setup run on a separate thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InstallPkgUtil.intiMarketApps(mContext);
                RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(SAMainActivity.this);
                // Only when is_chinese_mainland is false is the Google Play helper initialised and
                // queryConsume run; otherwise both are skipped.
                if (!userInfo.is_chinese_mainland) {
                    GooglePlayHelper.getInstance().init(SAMainActivity.this, null);
                    GooglePlayHelper.getInstance().queryConsume();
                }
            }
        }).start();

        // 请求是否需要升级
        VersionCheckUtil.requestVersionCheck(SAMainActivity.this);

        // The push alias is the member_id as a string with sequence 1, and it is set again on
        // login event 1, as is the IM login.
        JPushInterface.setAlias(mContext, 1, String.valueOf(DKUserManager.getInstances().getUserInfo(this).member_id));
        loginIM(DKUserManager.getInstances().getUserInfo(this));
    }

    /**
     * IM登录: a member with a token logs into IM with the account and token the server holds for
     * it; guests are not logged in. The result is only logged.
     */
    private void loginIM(RspUserInfo userInfo) {
        // TextUtils.isEmpty treats null and an empty token alike, so either returns before any
        // request is made.
        if (TextUtils.isEmpty(userInfo.token)) {
            return;
        }
        // Two steps: the server first exchanges the app token for IM credentials, then NIMUtil
        // logs in with them. A failure at either step is only logged and not retried.
        MidHttpImpl.requestNIMIdAndToken(mContext, userInfo.token, new OnCommonCallBack<RspNIMIdAndToken>() {
            @Override
            public void onSuccess(int code, RspNIMIdAndToken data) {
                NIMUtil.INSTANCE.login(new LoginInfo(data.imAccid, data.imToken), new RequestCallbackWrapper<LoginInfo>() {
                    @Override
                    public void onResult(int code, LoginInfo result, Throwable exception) {
                        LogSys.w("SAMainActivity -> IM login code=" + code);
                    }
                });
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String desc) {
                LogSys.w("SAMainActivity -> IM login httpCode=" + httpCode + " statusCode=" + statusCode);
            }
        });
    }

    /**
     * 登录事件回调
     */
    public void onEventMainThread(DKLoginEvent logS) {
        // Event 1 points the push alias at the member who has just logged in and logs the member
        // into IM. Event 2 is received but does nothing.
        if (1 == logS.getEvent()) {
            // User info is read from DKUserManager when the event arrives, not taken from the
            // event itself.
            RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);

            JPushInterface.setAlias(mContext, 1, String.valueOf(userInfo.member_id));
            loginIM(userInfo);
        } else if (2 == logS.getEvent()) {
        }
    }

    /**
     * 登录请求
     */
    public void onEventMainThread(VAReqLogin logS) {
        // falg 0 opens the account login screen and 2 starts third-party login; any other value,
        // including 1, is ignored.
        switch (logS.falg) {
            case 0:// 账号登录
                startActivity(DKIntentFactory.obtainLoginType());
                break;
            case 2://第三方登录
                // The waiting dialog stays up until onSuccess, onOError, onAError or onACancel
                // dismisses it; onOStatus and onAStatus leave it open.
                DKDialog.showWaitingDialog(mContext, false, R.string.logining);
                mLoginPresenter.doThirLogin(this, logS.loginType);
                break;
            default:
                break;
        }
    }

    /**
     * 充值成功回调
     */
    public void onEventMainThread(EbusPayResult event) {
        //1、刷新用户信息
        DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo data) {
                // The home refresh is posted only when the refresh returned data; a failure or
                // null data leaves the home page as it was.
                if (data != null) {
                    //通知home页面刷新
                    EventBusManager.getInstance().post(new EbusRefreshHome());
                }
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String desc) {

            }
        });
    }

    /**
     * 刷新用户信息
     */
    public void onEventMainThread(EbusRefreshUserInfo event) {
        // Both callbacks are empty, so this handler only triggers the request and acts on neither
        // outcome.
        DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo data) {

            }

            @Override
            public void onFailure(int httpCode, int statusCode, String desc) {

            }
        });
    }

    @Override
    public void onTabSwitch(TabManager.Tab oldTab, TabManager.Tab newTab) {

    }

    @Override
    public int getContainerView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onSuccess(RspUserInfo userInfo) {
        DKDialog.dismissWaitDialog();
    }

    @Override
    public void onOError(int httpCode, int statusCode, RspUserInfo userInfo, String desc) {
        DKDialog.dismissWaitDialog();
        // The response tip is shown to the user as well as logged.
        HttpRsp.showRspTip(mContext, httpCode, statusCode, desc);
        LogSys.w("SAMainActivity -> onOError httpCode=" + httpCode + " statusCode=" + statusCode);
    }

    @Override
    public void onAError(int errCode, String desc) {
        LogSys.w("SAMainActivity -> onAError errCode=" + errCode + " msg=" + desc);
        DKDialog.dismissWaitDialog();
        // Code 2 shows the auth error with a suffix such as "(eCode=2)", and 3 shows the cancel
        // text with "(eCode=3)". Code 5 shows the not-installed text with no suffix. Any other
        // code is only logged after the dialog closes.
        switch (errCode) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) + "(eCode=" + errCode + ")");
                break;
            case 3:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + errCode + ")");
                break;
            case 5:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
            default:
                break;
        }
    }

    @Override
    public void onOStatus(int statusCode) {
        LogSys.w("SAMainActivity -> onOStatus statusCode=" + statusCode);
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("SAMainActivity -> onAStatus statusCode=" + statusCode);
    }

    @Override
    public void onACancel() {
        LogSys.w("SAMainActivity -> onACancel ");
        DKDialog.dismissWaitDialog();
        // Shows the same cancel text as errCode 3 in onAError, but without the eCode suffix.
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }

    /**
     * 版本升级
     */
    public void onEventMainThread(EbusVersionCheck versionCheck) {
        VersionCheckUtil.showDialog(this);
    }

    /**
     * 切换tab
     */
    public void onEventMainThread(EbusSwitchTab eventBus) {
        LogSys.w("SAMainActivity -> onEventMainThread ");
        // The tab is chosen by the tabId carried in the event.
        TabManager.getInstance().switchTab(eventBus.tabId);
    }

}
