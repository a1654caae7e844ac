/*
 * Screen that binds a mobile number to the user named by intent extras. It reads a head image URL,
 * a user name and a key from the intent and shows the first two. The send-code button checks the
 * phone field, calls requestAuthcode, keeps the returned verifyId and starts a 60-second countdown
 * on the button. The bind button requires a phone, a code and a stored verifyId before it calls
 * requestBindMobile. On success it stores the user info, posts DKLoginEvent(4) and finishes. The
 * country code starts as "+86" and is replaced by EventStateCodeSel events, which arrive through
 * an EventBusManager registration held from onCreate to onDestroy.
 */
package cn.com.dk.module.login.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.bean.EventStateCodeSel;
import cn.com.dk.module.login.bean.RspAuthcode;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.CountDownTimerUtil;
import cn.com.dk.utils.InputUtils;
import cn.com.dk.view.CircleImageView;
import cn.com.obmevio.LogSys;

/**
 * 文件名 DKBindingActivity
 * 描述 绑定手机号码
 */

public class DKBindingActivity extends DKBaseActivity {

    /**
     * mStateCode stays "+86" until a selection event arrives. mVerifyId is null until a code
     * request succeeds, and the bind button refuses to submit while it is empty.
     */
    private String mHeadimgurl, mKey, mUsername, mStateCode = "+86", mVerifyId;

    private EditText mMobileEditView, mAuthCodeEditView;

    private CircleImageView mHeaderView;
    private TextView mNickNameView, mStateCodeView, mSendAuthCodeView;
    private Button mBtnView;

    /**
     * Built at the end of initViews, after the click listeners are set. It is only started inside
     * a network callback, and by then it has been assigned.
     */
    private CountDownTimerUtil mCountDownTimer;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so state-code events reach onEventMainThread for
        // the whole life of the activity.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any waiting dialog that is still showing whenever the screen returns to the
        // foreground.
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
        // A request whose callback has not yet arrived would otherwise leave its waiting dialog
        // open after the screen is gone.
        DKDialog.dismissWaitDialog();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void initViews(View view) {
        mContext = this;
        DKPermissions.request(this);
        // The extras are read under these literal keys. A missing extra leaves its field null:
        // refreshViewsData then skips the image load and shows an empty nickname, and mKey is sent
        // as null when binding.
        mHeadimgurl = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        mUsername = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        mKey = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY3");

        view.findViewById(R.id.yx_binding_back_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStateCodeView = view.findViewById(R.id.binding_statecode_view);
        mStateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen code does not come back as an activity result. It arrives as an
                // EventStateCodeSel event.
                startActivity(DKIntentFactory.obtainActionStateCode());
            }
        });

        mHeaderView = view.findViewById(R.id.yx_binding_head_view);
        mNickNameView = view.findViewById(R.id.yx_binding_naickname_view);

        mMobileEditView = view.findViewById(R.id.yx_binding_mobile_edit);
        mAuthCodeEditView = view.findViewById(R.id.yx_binding_authcode_edit);

        mSendAuthCodeView = view.findViewById(R.id.yx_binding_send_code);
        mSendAuthCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mMobileEditView.getText().toString();
                // Only emptiness is checked here. The number is sent exactly as typed, together
                // with the current mStateCode.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }

                InputUtils.hideSoftKeyboard(DKBindingActivity.this);
                DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
                DKLoginHttpImpl.requestAuthcode(mContext, phone, mStateCode, 1, new OnCommonCallBack<RspAuthcode>() {
                    @Override
                    public void onSuccess(int code, RspAuthcode rspData) {
                        DKDialog.dismissWaitDialog();
                        // A response counts only if it carries a non-empty verifyId. Otherwise a
                        // toast is shown and the countdown is not started, so the user can ask
                        // again at once.
                        if (rspData != null && !TextUtils.isEmpty(rspData.verifyId)) {
                            // A later successful request overwrites this, so binding always uses
                            // the most recently issued verifyId.
                            mVerifyId = rspData.verifyId;
                            mCountDownTimer.start();
                        } else {
                            ToastUtil.show(mContext, getString(R.string.dk_authcode_error_tip));
                        }
                    }

                    @Override
                    public void onFailure(int code, int subCode, String msg) {
                        DKDialog.dismissWaitDialog();
                        HttpRsp.showRspTip(mContext,code, subCode, msg);
                    }
                });
            }
        });

        mBtnView = view.findViewById(R.id.yx_binding_btn);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mMobileEditView.getText().toString();
                String authCode = mAuthCodeEditView.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(mContext, getString(R.string.dk_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_input_tip));
                    return;
                }
                // Text in the code field is not enough. A code request must have succeeded first,
                // or there is no verifyId to pair the code with.
                if (TextUtils.isEmpty(mVerifyId)) {
                    ToastUtil.show(mContext, getString(R.string.dk_authcode_err_empty_tip));
                    return;
                }
                InputUtils.hideSoftKeyboard(DKBindingActivity.this);
                requestBinding(phone, mVerifyId, authCode, mKey);
            }
        });
        // Runs for 60 * 1000 = 60000 ms with a tick every 1000 ms, so 60 ticks, and shows the
        // reset text on the send-code view when it ends.
        mCountDownTimer = new CountDownTimerUtil(mSendAuthCodeView, 60 * 1000, 1000, getString(R.string.dk_authcode_reset_tip));
        refreshViewsData();
    }

    /**
     * mStateCode is read when this runs. If the user changes the country code after requesting a
     * code, the bind request carries the new value.
     */
    private void requestBinding(String phone, String verifyId, String authCode, String key) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
        DKLoginHttpImpl.requestBindMobile(mContext, mStateCode, phone, verifyId, authCode, key, new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo rspData) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, getString(R.string.dk_bind_success_tip));
                // The user info is stored before the event is posted, so subscribers handling
                // DKLoginEvent run after DKUserManager already holds it.
                DKUserManager.getInstances().setUserInfo(mContext, rspData);
                //通知登录成功
                EventBusManager.getInstance().post(new DKLoginEvent(4));
                // The screen closes only on success. On failure it stays open with its inputs, so
                // the user can retry.
                finish();
            }

            @Override
            public void onFailure(int code, int subCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, subCode, msg);
            }
        });
    }

    /**
     * Called once, at the end of initViews, after the views are looked up.
     */
    private void refreshViewsData() {
        if (!TextUtils.isEmpty(mHeadimgurl)) {
            DKGlide.with(mContext).load(mHeadimgurl).into(mHeaderView);
        }
        mNickNameView.setText(mUsername);
    }

    /**
     * These overrides set up the base activity: no toolbar, an empty title, no embedded progress
     * layout, and activity_binding as the content.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_binding;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    /**
     * Updates both the visible label and mStateCode, which later code and bind requests send.
     * mStateCodeView is only assigned in initViews.
     */
    public void onEventMainThread(EventStateCodeSel event) {
        mStateCodeView.setText(event.msg);
        mStateCode = event.msg;
        LogSys.w("EventStateCodeSel mStateCode:" + event.msg);
    }
}
