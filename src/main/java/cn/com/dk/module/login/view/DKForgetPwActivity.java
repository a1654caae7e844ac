/*
 * Lets a user reset a password by mobile number in two steps. Tapping the send-code view asks
 * DKLoginHttpImpl.requestAuthcode for a code and keeps the verifyId it returns. The confirm button
 * then sends the state code, mobile, verifyId, typed authcode and MD5 of the new password to
 * requestResetPwd. Confirmation therefore depends on a successful send-code request first, because
 * an empty mVerifyId stops submission. The state code is updated through EventStateCodeSel events,
 * which reach this screen only while it is registered on the event bus between onCreate and
 * onDestroy.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.AzdgUtil;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.vapp.APPSetting;
import cn.com.obmevio.LogSys;

public class DKForgetPwActivity extends DKBaseActivity {

    private Activity mContext;
    private TextView mStateCodeView;
    private ImageButton mPwStateView;
    private EditText mPassWdEditView;
    /**
     * When true, refreshPwStateView shows the password as plain text with the pwview icon; when
     * false, it masks the text.
     */
    private boolean mPwStateIsHide = true;
    private EditText  mMobileEditView;
    private EditText  mAuthCodeEditView;
    private Button  mSureBtnView;
    private TextView mSendAuthCodeView;
    private CountDownTimerUtil mCountDownTimer;
    /**
     * Dialing prefix sent with both requests; it starts as "+86" and changes only through
     * EventStateCodeSel events.
     */
    String mStateCode = "+86";
    /**
     * Set only from an authcode reply that has a non-empty verifyId; while it is null or empty,
     * the confirm button stops at the empty-verifyId toast.
     */
    private String mVerifyId;

    @Override
    public int getContainerView() {
        return R.layout.activity_forgetpw;
    }

    @Override
    protected void initViews(View view) {
         mContext = this;
        DKPermissions.request(this);
         // Overrides the field initializer so the first refreshPwStateView call at the end of this
         // method masks the password.
         mPwStateIsHide = false;
        view.findViewById(R.id.yx_forget_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStateCodeView = (TextView) view.findViewById(R.id.forget_statecode_view);
        mStateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainActionStateCode());
            }
        });

        mPwStateView = (ImageButton) view.findViewById(R.id.forget_hide_pswd_btn);
        mPwStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwStateIsHide = !mPwStateIsHide;
                refreshPwStateView();
            }
        });
        mMobileEditView = (EditText) view.findViewById(R.id.forget_mobile_edit);
        mPassWdEditView = (EditText) view.findViewById(R.id.forget_passwd_edit);
        mAuthCodeEditView = (EditText) view.findViewById(R.id.forget_authcode_edit);
        mSendAuthCodeView = (TextView) view.findViewById(R.id.forget_send_code);
        mSendAuthCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputUtils.hideSoftKeyboard(DKForgetPwActivity.this);
                String mobile = mMobileEditView.getText().toString();
                // An empty mobile ends the click before any dialog or request, so no countdown
                // starts.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                DKDialog.showWaitingDialog(mContext,false,getString(R.string.subminting));
                DKLoginHttpImpl.requestAuthcode(mContext, mobile, mStateCode, 2, new OnCommonCallBack<RspAuthcode>() {
                    @Override
                    public void onSuccess(int httpCode, RspAuthcode rspAuthcode) {

                        DKDialog.dismissWaitDialog();
                        // A reply without a verifyId counts as a failure: the countdown is not
                        // started and mVerifyId keeps its previous value.
                        if (rspAuthcode == null || TextUtils.isEmpty(rspAuthcode.verifyId)) {
                            ToastUtil.show(mContext, getString(R.string.dk_authcode_error_tip));
                        } else {
                            mVerifyId = rspAuthcode.verifyId;
                            // mCountDownTimer is assigned at the end of initViews, which has
                            // returned before any click callback can run, so it is non-null here.
                            mCountDownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String errorMsg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, httpCode, statusCode, errorMsg);
                    }
                });
            }

        });
        mSureBtnView = (Button) view.findViewById(R.id.forget_btn);
        mSureBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mMobileEditView.getText().toString();
                String passwd = mPassWdEditView.getText().toString();
                String authcode = mAuthCodeEditView.getText().toString();
                InputUtils.hideSoftKeyboard(DKForgetPwActivity.this);
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(authcode)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_input_tip));
                    return;
                }
                // Checked after the authcode field, so a typed code is still rejected locally if
                // no send-code request has succeeded.
                if (TextUtils.isEmpty(mVerifyId)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }
                if (TextUtils.isEmpty(passwd)) {
                    ToastUtil.show(mContext, getString(R.string.dk_login_input_pwd));
                    return;
                }
                DKDialog.showWaitingDialog(mContext,false,getString(R.string.subminting));
                // Note the argument order: here the state code comes before the mobile, while
                // requestAuthcode takes the mobile first. Only the hash from AzdgUtil.strMD5 is
                // passed, not the typed password.
                DKLoginHttpImpl.requestResetPwd(mContext, mStateCode, mobile, mVerifyId, authcode, AzdgUtil.strMD5(passwd), new OnCommonCallBack<Object>() {
                    @Override
                    public void onSuccess(int httpCode, Object o) {
                        // Saving the mobile as the last account lets DKLoginActivity.onResume
                        // prefill it after this screen finishes.
                        APPSetting.setLastAccount(mobile);
                        ToastUtil.show(mContext, getString(R.string.dk_reset_passwd_success_tip));
                        finish();
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String errorMsg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext, httpCode, statusCode, errorMsg);
                    }
                });
            }
        });
        // 60000 ms in 1000 ms steps gives 60 ticks on the send-code view; the final string is
        // handed to CountDownTimerUtil with them.
        mCountDownTimer = new CountDownTimerUtil(mSendAuthCodeView, 60000L, 1000L, getString(R.string.dk_authcode_reset_tip));
        refreshPwStateView();
    }

    /**
     * Applies mPwStateIsHide to both the toggle background and the input type. Both branches
     * combine TYPE_CLASS_TEXT with a password variation: the visible one when the flag is true,
     * the masked one when it is false.
     */
    private void refreshPwStateView() {
        if (mPwStateIsHide) {
            mPwStateView.setBackgroundResource(R.mipmap.yx_register_icon_pwview);
            mPassWdEditView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
        } else {
            mPwStateView.setBackgroundResource(R.mipmap.yx_register_icon_pwhide);
            mPassWdEditView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * 选择区号后的回调
     *
     * @param event
     */
    public void onEventMainThread(EventStateCodeSel event) {

        // The selected code becomes both the label text and the prefix used by later send-code and
        // reset requests.
        mStateCodeView.setText(event.msg);
        mStateCode = event.msg;
        LogSys.w("EventStateCodeSel mStateCode:" + event.msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any waiting dialog still showing when the screen comes back to the foreground.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy; without it, the state-code selection would
        // never reach onEventMainThread.
        EventBusManager.getInstance().register(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open waiting dialog along with the unregistration, so no dialog or event
        // delivery outlives the screen.
        DKDialog.dismissWaitDialog();
        EventBusManager.getInstance().unregister(this);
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
