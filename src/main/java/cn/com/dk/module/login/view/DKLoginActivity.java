/*
 * Runs the login screen. Account login checks the mobile, the password and the protocol checkbox,
 * then passes the state code, mobile and MD5 password to DKLoginPresenter. The presenter reports
 * back through this activity's ILoginView methods. Third-party login also goes through the
 * presenter via doThirLogin, and its outcome can come back as a DKLoginEvent on the event bus. The
 * bus is registered in initViews and unregistered in onDestroy, and it also delivers state-code
 * selection, registration completion and version-check events. Every path that opens the main
 * screen also finishes this activity.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.bean.WebData;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EbusVersionCheck;
import cn.com.dk.module.login.bean.EventRegister;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.utils.LogSwitchUtil;
import cn.com.dk.vapp.APPSetting;
import cn.com.obmevio.LogSys;

public class DKLoginActivity extends DKBaseActivity implements ILoginView<RspUserInfo> {

    private Activity mContext;
    private TextView mStateCodeView;
    private EditText mEditText;
    private TextView mRegisterView;
    private EditText mMobileEditView;
    private EditText mPassWdEditView;
    private Button mLoginBtnView;
    private TextView mFogetPwView;
    private DKLoginPresenter mLoginPresenter;
    private ImageView mWechatView;
    private ImageView mWboView;
    private CheckBox mCboxText;
    private TextView mProtocolView;
    private Button mWxLoginBtn;
    /**
     * Public and static, so every instance and other classes share one value. It starts as "+86",
     * is replaced in initViews by the label text, and is then updated by each EventStateCodeSel
     * event.
     */
    public static String mStateCode = "+86";

    @Override
    public int getContainerView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initViews(View view) {
        mContext = this;
        DKPermissions.request(this);

        // All the onEventMainThread handlers below depend on this registration, which onDestroy
        // undoes.
        EventBusManager.getInstance().register(this);
        LogSwitchUtil.doInit();
        // Final so the listeners can read it; the account handler and both third-party icon
        // handlers refuse to continue while it is unchecked.
        final CheckBox cbView = (CheckBox) view.findViewById(R.id.login_cbox_view);
        // Tapping the title calls LogSwitchUtil.doSwitch, after doInit has already run above.
        view.findViewById(R.id.login_title_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogSwitchUtil.doSwitch(mContext);
            }
        });
        view.findViewById(R.id.yx_login_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mMobileEditView = (EditText) view.findViewById(R.id.login_mobile_view);
        mPassWdEditView = (EditText) view.findViewById(R.id.login_passwd_edit);
        mStateCodeView = (TextView) view.findViewById(R.id.login_statecode_view);
        // The starting prefix is read from the layout label, so it replaces the field's "+86"
        // default before any selection is made.
        mStateCode = mStateCodeView.getText().toString();
        mStateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionStateCode());
            }
        });

        mLoginBtnView = (Button) view.findViewById(R.id.login_btn);
        mLoginBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mMobileEditView.getText().toString();
                String pw = mPassWdEditView.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(pw)) {
                    ToastUtil.show(mContext, getString(R.string.dk_login_input_pwd));
                    return;
                }
                // The protocol box is checked only after both fields are non-empty, so an empty
                // field is reported first.
                if (!cbView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                InputUtils.hideSoftKeyboard(DKLoginActivity.this);
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                // The presenter is created later in initViews, but clicks run only after initViews
                // returns, so it is set by then. Results return through onSuccess or onOError.
                mLoginPresenter.doAccountLogin(mContext, mStateCode, mobile, AzdgUtil.strMD5(pw));
            }
        });
        view.findViewById(R.id.login_register_view_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionRegister());
            }
        });

        view.findViewById(R.id.login_guest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen and finishes without a protocol check, presenter call or
                // waiting dialog.
                startActivity(DKIntentFactory.obtainMain());
                finish();
            }
        });
        view.findViewById(R.id.login_register_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionRegister());
            }
        });
        mFogetPwView = (TextView) view.findViewById(R.id.longin_forget_pwd);
        mFogetPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionForgetPw());
            }
        });

        mWechatView = (ImageView) view.findViewById(R.id.login_wechat_icon);
        mWechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                // Passes 1 for this icon and 2 for the hidden one. Failures and cancellations
                // return through onAError or onACancel, and other outcomes return as a
                // DKLoginEvent.
                mLoginPresenter.doThirLogin(DKLoginActivity.this, 1);

            }
        });
        mWboView = (ImageView) view.findViewById(R.id.login_sina_icon);
        // Hidden at startup, so its listener runs only if the view is made visible again.
        mWboView.setVisibility(View.GONE);
        mWboView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                mLoginPresenter.doThirLogin(DKLoginActivity.this, 2);

            }
        });
        view.findViewById(R.id.login_protocol_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData data = new WebData();
                data.oriUrl= "https://h5.example/pages/article/article?id=1";
                data.oriTitle=getString(R.string.dk_private_dk_protocol_title_txt);
                startActivity(DKIntentFactory.obtainWebView(data));
            }
        });


        // Created after all listeners are set. setIMwLoginView routes the presenter's callbacks to
        // this activity's ILoginView methods.
        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);
        initViewsData();

        // When an EbusVersionCheck event arrives, its handler below calls
        // VersionCheckUtil.showDialog.
        VersionCheckUtil.requestVersionCheck(this);
    }


    private void initViewsData() {
        // Stores false as the hide state and masks the password field; this screen has no toggle
        // to change it afterwards.
        APPSetting.setPassWordHideState(false);
        mPassWdEditView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DKDialog.dismissWaitDialog();
        // Runs on every resume, so a non-empty saved account replaces whatever was typed in the
        // mobile field. An empty value leaves the field unchanged.
        String lastaccount = APPSetting.getLastAccount();
        if (!TextUtils.isEmpty(lastaccount)) {
            mMobileEditView.setText(lastaccount);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DKDialog.dismissWaitDialog();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择区号后的回调
     *
     * @param event
     */
    public void onEventMainThread(EventStateCodeSel event) {
        mStateCodeView.setText(event.msg);
        mStateCode = event.msg;
        LogSys.w("EventStateCodeSel mStateCode:" + event.msg);
    }

    public void onEventMainThread(EventRegister event) {
        // A completed registration closes this login screen.
        finish();
    }

    /**
     * 检查更新的回调
     *
     * @param event
     */
    public void onEventMainThread(EbusVersionCheck event) {
        VersionCheckUtil.showDialog(this);
    }

    /**
     * 三方登录
     *
     * @param event
     */
    public void onEventMainThread(DKLoginEvent event) {
        // Event 3 opens the binding screen with the header URL, nickname and key, and leaves the
        // waiting dialog to onResume. Event 4 dismisses the dialog, opens the main screen and
        // finishes. Any other value is ignored.
        if (3 == event.getEvent()) {//第三方登录时返回需要补充手机号
            mContext.startActivity(DKIntentFactory.obtainBindingMobile(event.headerUrl, event.nickname, event.key));
        } else if (4 == event.getEvent()) {
            DKDialog.dismissWaitDialog();
            startActivity(DKIntentFactory.obtainMain());
            finish();
        }

    }

    @Override
    public void onSuccess(RspUserInfo rspUserInfo) {
        // Account login succeeded: the dialog is dismissed, then the main screen opens and this
        // one finishes.
        LogSys.w("DKLoginActivity -> onSuccess");
        DKDialog.dismissWaitDialog();
        startActivity(DKIntentFactory.obtainMain());
        finish();
    }

    @Override
    public void onOError(int httpCode, int statusCode, RspUserInfo rspInfo, String errorMsg) {
        DKDialog.dismissWaitDialog();
        // HttpRsp.showRspTip chooses the message from the HTTP code, status code and error text.
        HttpRsp.showRspTip(mContext, httpCode, statusCode, errorMsg);
        LogSys.w("DKLoginActivity -> onOError httpCode=" + httpCode + " statusCode=" + statusCode);
    }

    @Override
    public void onAError(int eCode, String msg) {
        LogSys.w("DKLoginActivity -> onAError errCode=" + eCode + " msg=" + msg);
        DKDialog.dismissWaitDialog();
        // Only codes 2, 3 and 5 show a toast, and any other code is only logged. Codes 2 and 3
        // append the code to the message, for example "(eCode=3)".
        switch (eCode) {
            case 2:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) + "(eCode=" + eCode + ")");
                break;
            case 3:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + eCode + ")");
                break;
            case 5:
                ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
                break;
        }
    }

    @Override
    public void onOStatus(int statusCode) {
        // Status callbacks are logged only and leave the dialog as it is.
        LogSys.w("DKLoginActivity -> onOStatus statusCode=" + statusCode);
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("DKLoginActivity -> onAStatus statusCode=" + statusCode);
    }

    @Override
    public void onACancel() {
        LogSys.w("DKLoginActivity -> onACancel ");
        // A cancelled third-party login must dismiss the dialog here, because no DKLoginEvent
        // follows to do it.
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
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
    public String obtainToolBarTitle() {
        return "";
    }
}
