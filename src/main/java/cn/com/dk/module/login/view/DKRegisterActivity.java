/*
 * Runs a two-step phone registration screen. Step one takes a mobile number and an auth code, and
 * step two takes a nickname and a password entered twice. The one confirm button submits whichever
 * step mIsStep2 selects. Sending a code stores the server's verifyId and starts a 60-second
 * countdown. Checking the code stores the returned verify token and switches to step two through
 * refreshViewsData. Step two passes the passwords through AzdgUtil.strMD5 and hands them, with the
 * nickname and that token, to DKLoginPresenter, whose results come back through the ILoginView
 * callbacks. EventBus delivers the state code and login events, so registering in onCreate is
 * paired with unregistering in onDestroy.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.com.dk.module.login.bean.EventRegister;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.bean.RspRegVerify;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.module.login.presenter.DKLoginPresenter;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.obmevio.LogSys;

public class DKRegisterActivity extends DKBaseActivity implements ILoginView<RspUserInfo> {

    /**
     * Chooses which layout is visible and what the confirm button submits; false means step one.
     * Only a successful code check sets it true, and back in step two sets it false again.
     */
    private boolean mIsStep2 = false;

    private LinearLayout mStep1Ly;
    private EditText mMobileEditView;
    private EditText mAuthCodeEditView;
    private TextView mSendAuthCodeView;

    private LinearLayout mStep2Ly;
    private EditText mNickNameEditView;//昵称
    private EditText mPassWdEditView;//密码
    private ImageButton mPwStateView;//密码明暗态
    /**
     * Starts true, but initViews sets it to false before the first refreshViewsData. While true,
     * refreshPwStateView shows the text as a visible password; while false, it masks it.
     */
    private boolean mPwStateIsHide = true;
    private EditText mPassWdAgainEditView;//密码2
    private ImageButton mPwStateAgainView;//密码明暗态2
    private boolean mPwStateAgainIsHide = true;

    private ImageView mBackView;
    private TextView mStateCodeView;
    /**
     * Sent with both the auth-code request and the code check; replaced whenever an
     * EventStateCodeSel event arrives.
     */
    String mStateCode = "+86";//默认为大陆代码

    private Button mSureBtnView;

    /**
     * Created at the end of initViews and bound to mSendAuthCodeView; started only after a
     * non-empty verifyId comes back.
     */
    private CountDownTimerUtil mCountDownTimer;

    private Activity mContext;

    /**
     * Built at the end of initViews; the click listeners set up earlier read it only when clicked,
     * by which time it exists.
     */
    private DKLoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets EventBus call the onEventMainThread methods below; the matching
        // unregister is in onDestroy.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_register;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    protected void initViews(final View view) {
        mContext = this;

        DKPermissions.request(this);

        // Reset every time the views are built, so the screen opens on step one with both password
        // fields masked.
        mIsStep2 = false;
        mPwStateIsHide = false;
        mPwStateAgainIsHide = false;
        final CheckBox cbView = view.findViewById(R.id.register_cbox_view);
        TextView protocolView = view.findViewById(R.id.register_protocol_text);
        // Opens the agreement page in a web view with a fixed address and a title from resources;
        // this screen stays open underneath.
        protocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData webData = new WebData();
                webData.oriUrl = "https://h5.provider.example/pages/article/article?id=1";
                webData.oriTitle = getString(R.string.dk_private_dk_protocol_title_txt);
                startActivity(DKIntentFactory.obtainWebView(webData));
            }
        });

        //返回键
        view.findViewById(R.id.yx_register_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In step two, back only returns to step one: the typed fields, mVerifyId and
                // mVerify are kept. In step one it closes the screen.
                if (mIsStep2) {
                    mIsStep2 = false;
                    refreshViewsData();
                } else {
                    finish();
                }
            }
        });


        mStateCodeView = view.findViewById(R.id.register_statecode_view);
        mStateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's choice comes back as an EventStateCodeSel event, not as an activity
                // result.
                startActivity(DKIntentFactory.obtainActionStateCode());
            }
        });
        mBackView = view.findViewById(R.id.yx_register_back_view);

        //第一步
        mStep1Ly = view.findViewById(R.id.register_step1_ly);
        mMobileEditView = view.findViewById(R.id.register_mobile_edit);
        mAuthCodeEditView = view.findViewById(R.id.register_authcode_edit);
        mSendAuthCodeView = view.findViewById(R.id.register_send_code);
        mSendAuthCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mMobileEditView.getText().toString();
                // Only emptiness is checked; the number and mStateCode go to the server as
                // entered.
                if (TextUtils.isEmpty(phone) ) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                InputUtils.hideSoftKeyboard(DKRegisterActivity.this);
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
                DKLoginHttpImpl.requestAuthcode(mContext, phone, mStateCode, 1, new OnCommonCallBack<RspAuthcode>() {
                    @Override
                    public void onSuccess(int statusCode, RspAuthcode rspAuthcode) {
                        DKDialog.dismissWaitDialog();
                        // A null body or an empty verifyId counts as failure even on the success
                        // callback, and the countdown is not started.
                        if (rspAuthcode ==null || TextUtils.isEmpty(rspAuthcode.verifyId)) {
                            ToastUtil.show(mContext, getString(R.string.dk_authcode_error_tip));
                            return;
                        }
                        // Each later send overwrites this, so the code check always uses the id
                        // from the newest successful send.
                        mVerifyId = rspAuthcode.verifyId;
                        // With 60000 ms and 1000 ms ticks, the countdown runs for 60 ticks.
                        mCountDownTimer.start();
                    }

                    @Override
                    public void onFailure(int httpCode, int errCode, String errMsg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, httpCode, errCode, errMsg);
                    }
                });
            }
        });


        //第二步
        mStep2Ly = view.findViewById(R.id.register_step2_ly);
        mNickNameEditView = view.findViewById(R.id.register_nickname_edit);//昵称
        mPassWdEditView = view.findViewById(R.id.register_passwd_edit);//密码
        mPwStateView = view.findViewById(R.id.register_hide_pswd_btn);
        mPwStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mPassWdAgainEditView = view.findViewById(R.id.register_passwd_again_edit);//密码2
        mPwStateAgainView = view.findViewById(R.id.register_hide_pswd_again_btn);//密码明暗态2
        mPwStateAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwStateAgainIsHide = !mPwStateAgainIsHide;
                refreshPwStateAgainView();
            }
        });

        mSureBtnView = view.findViewById(R.id.register_sure_btn);
        mSureBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both steps first require the phone, the typed code and a stored verifyId, so
                // step two is refused too if the step-one fields are cleared after advancing.
                final String phone = mMobileEditView.getText().toString();
                String authCode = mAuthCodeEditView.getText().toString();
                if (TextUtils.isEmpty(phone) ) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(authCode) ) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_input_tip));
                    return;
                }
                // Empty here means no send has succeeded yet, so there is nothing for the server
                // to check the code against.
                if (TextUtils.isEmpty(mVerifyId) ) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }

                InputUtils.hideSoftKeyboard(DKRegisterActivity.this);

                // Step one only asks the server to check the code; step two sends the registration
                // itself.
                if (!mIsStep2) {
                    doRegisterCheckVerify(mContext, phone, mVerifyId, authCode);
                } else {
                    String nickname = mNickNameEditView.getText().toString();
                    String password = mPassWdEditView.getText().toString();
                    String password2 = mPassWdAgainEditView.getText().toString();

                    if (TextUtils.isEmpty(nickname) ) {
                        ToastUtil.show(mContext, getString(R.string.dk_input_nickname_txt));
                        return;
                    }
                    if (TextUtils.isEmpty(password) ) {
                        ToastUtil.show(mContext, getString(R.string.dk_login_input_pwd));
                        return;
                    }
                    if (TextUtils.isEmpty(password2) ) {
                        ToastUtil.show(mContext, getString(R.string.dk_login_input_again_pwd));
                        return;
                    }
                    // Exact, case-sensitive comparison: "abc" and "abc " do not match.
                    if (!password2.equals(password)) {
                        ToastUtil.show(mContext, getString(R.string.dk_login_input_again_error_pwd));
                        return;
                    }


                    // The agreement checkbox is checked only in step two, so step one can advance
                    // without it.
                    if (!cbView.isChecked()) {
                        ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                        return;
                    }

                    DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                    // The mobile number and auth code are not passed here; the server gets the
                    // mVerify token obtained from the step-one check.
                    mLoginPresenter.doRegister(mContext, AzdgUtil.strMD5(password), AzdgUtil.strMD5(password2), nickname, mVerify);
                }
            }
        });

        // Opens account login without finishing, so this screen stays on the back stack.
        view.findViewById(R.id.register_login_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainLoginAccount());
            }
        });

        // Guest entry opens the main screen and closes this one.
        view.findViewById( R.id.register_guest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainMain());
                finish();
            }
        });

        // Uses the same agreement check as step two, then starts third-party login with 2.
        // onAError, onACancel, onResume or a DKLoginEvent of 4 later dismisses the waiting dialog.
        view.findViewById(R.id.register_sina_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                mLoginPresenter.doThirLogin(DKRegisterActivity.this, 2);
            }
        });
        // Same as the icon above, but it passes 1 to doThirLogin.
        view.findViewById(R.id.register_wechat_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbView.isChecked()) {
                    ToastUtil.show(mContext, getString(R.string.dk_private_dk_protocol_tip_txt));
                    return;
                }
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
                mLoginPresenter.doThirLogin(DKRegisterActivity.this, 1);
            }
        });


        mLoginPresenter = new DKLoginPresenter();
        mLoginPresenter.setIMwLoginView(this);
        // Builds a 60-second countdown on the send-code view, with a reset text for when it ends.
        mCountDownTimer = new CountDownTimerUtil(mSendAuthCodeView, 60000, 1000, getString(R.string.dk_authcode_reset_tip));
        // Applies the step-one layout and the masked password state that were set at the top of
        // this method.
        refreshViewsData();
    }


    /**
     * When mPwStateIsHide is true, the password field uses visible-password input with the pwview
     * icon; when false, it uses masked password input with the pwhide icon.
     */
    private void refreshPwStateView() {
        if (mPwStateIsHide) {
            mPwStateView.setBackgroundResource(R.mipmap.yx_register_icon_pwview);
            mPassWdEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwStateView.setBackgroundResource(R.mipmap.yx_register_icon_pwhide);
            mPassWdEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Mirrors refreshPwStateView for the confirm field, using its own flag and button.
     */
    private void refreshPwStateAgainView() {
        if (mPwStateAgainIsHide) {
            mPwStateAgainView.setBackgroundResource(R.mipmap.yx_register_icon_pwview);
            mPassWdAgainEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwStateAgainView.setBackgroundResource(R.mipmap.yx_register_icon_pwhide);
            mPassWdAgainEditView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Set from a successful send-code response and required before either step can submit.
     */
    private String mVerifyId;
    /**
     * Set from a successful code check and sent with the registration in step two.
     */
    private String mVerify;
    /**
     * Posts the state code, mobile, verifyId and typed code to the server. Only a success with a
     * non-empty verify token stores it and moves to step two; every other outcome leaves the
     * screen on step one.
     */
    private void doRegisterCheckVerify(Context context, String mobile, String verifyId, String authCode) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.logining));
        DKLoginHttpImpl.doRegisterCheckVerify(context, mStateCode, mobile, verifyId, authCode, new OnCommonCallBack<RspRegVerify>() {
            @Override
            public void onSuccess(int statusCode, RspRegVerify rspRegVerify) {
                DKDialog.dismissWaitDialog();
                // A null body or an empty verify counts as failure, so mIsStep2 stays false.
                if (rspRegVerify ==null || TextUtils.isEmpty(rspRegVerify.verify)) {
                    ToastUtil.show(mContext, getString(R.string.submint_err));
                    return;
                }
                mVerify = rspRegVerify.verify;
                mIsStep2 = true;
                refreshViewsData();
            }

            @Override
            public void onFailure(int httpCode, int errCode, String errMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, httpCode, errCode, errMsg);
            }
        });
    }

    /**
     * All step-dependent UI comes from mIsStep2, so call this after each change to it. For
     * example, with true, step one is GONE, step two is VISIBLE, the back icon becomes goback and
     * the button shows the register text.
     */
    private void refreshViewsData() {
        mStep1Ly.setVisibility(mIsStep2 ? View.GONE : View.VISIBLE);
        mStep2Ly.setVisibility(mIsStep2 ? View.VISIBLE : View.GONE);

        mBackView.setBackgroundResource(mIsStep2 ? R.mipmap.yx_register_icon_goback : R.mipmap.yx_register_icon_close);
        mSureBtnView.setText(mIsStep2 ? R.string.dk_register_txt : R.string.dk_register_next_txt);

        // Both password fields get their input type set again on every refresh, so their masking
        // follows the two flags.
        refreshPwStateView();
        refreshPwStateAgainView();
    }

    /*---------------------- EventBus ----------------------------*/
    public void onEventMainThread(EventStateCodeSel event) {
        mStateCodeView.setText(event.msg);
        mStateCode = event.msg;
        LogSys.w("EventStateCodeSel mStateCode:" + event.msg);
    }
    /*---------------------- EventBus ----------------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any waiting dialog still showing from a request started before the screen lost focus is
        // closed when it returns.
        DKDialog.dismissWaitDialog();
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
        // Unregistering here stops EventBus from calling the event methods on a destroyed
        // activity.
        DKDialog.dismissWaitDialog();
        EventBusManager.getInstance().unregister(this);
    }

    /*-------------DKLoginEvent-------------------------*/
    public void onEventMainThread(DKLoginEvent event) {
        if (3 == event.getEvent()) {
            mContext.startActivity(DKIntentFactory.obtainBindingMobile(event.headerUrl, event.nickname, event.key));
        } else if (4 == event.getEvent()) {
            DKDialog.dismissWaitDialog();
            startActivity(DKIntentFactory.obtainMain());
            finish();
        }
    }

    @Override
    public void onSuccess(RspUserInfo rspBean) {
        LogSys.w("DKRegisterActivity -> onSuccess");
        DKDialog.dismissWaitDialog();

        EventBusManager.getInstance().post( new EventRegister() );

        startActivity(DKIntentFactory.obtainMain());
        finish();
    }

    @Override
    public void onOError(int httpCode, int errCode, RspUserInfo rspBean, String errMsg) {
        DKDialog.dismissWaitDialog();
        HttpRsp.showRspTip(mContext, httpCode, errCode, errMsg);
        LogSys.w("DKRegisterActivity -> onOError httpCode=" + httpCode + " statusCode=" + errCode);
    }

    @Override
    public void onOStatus(int status) {
        LogSys.w("DKRegisterActivity -> onOStatus statusCode=" + status);
    }

    @Override
    public void onAError(int status, String msg) {
        LogSys.w("DKRegisterActivity -> onAError errCode=" + status+ " msg=" + msg);
        DKDialog.dismissWaitDialog();
        switch (status) {
            case 2:
            ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err) + "(eCode=" + status + ")");
                break;
            case 3:
            ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel) + "(eCode=" + status + ")");
                break;
            case 5:
            ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_wx_notinstalled));
            break;
        }
    }

    @Override
    public void onAStatus(int statusCode) {
        LogSys.w("DKRegisterActivity -> onAStatus statusCode=" + statusCode);
    }

    @Override
    public void onACancel() {
        LogSys.w("DKRegisterActivity -> onACancel ");
        DKDialog.dismissWaitDialog();
        ToastUtil.show(mContext, mContext.getString(R.string.dk_thirdauth_err_user_cancel));
    }
}
