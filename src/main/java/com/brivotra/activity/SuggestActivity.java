/*
 * Collects feedback from the user: a text description, one of three categories and an optional
 * image, which requestSubmit sends to the server. The save button is enabled only while the text
 * box holds text, and the checked radio button sets mType to 1, 2 or 3. Tapping the image starts
 * the activity built by DKIntentFactory.obtainActionUpLoad. A DKEbCutSuccessBean event carrying a
 * file path, received through the EventBus registration held between onCreate and onDestroy,
 * triggers a credential request and an Aliyun OSS upload. The returned remote path is kept in
 * mImagePath and sent with the trimmed text and the category.
 */
package com.brivotra.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspPicToken;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.FileUtil;
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivotra.aliyun.AliYunOSS;
import com.brivotra.network.DKMineHttpImpl;

public class SuggestActivity extends DKBaseActivity {
    private Activity mContext;
    private boolean mIsEntry;

    private EditText mEditText;
    private RadioButton mRBtnTe, mRBtnLe, mRBtnOt;
    private Button mSaveBtn;
    private TextView mImageTipView;
    private ImageView mImageView;

    /**
     * Feedback category sent as a string; it stays 1 if no radio button is ever checked.
     */
    private int mType = 1;
    /**
     * Remote path from the last successful upload; while it is null the feedback is submitted
     * without an image.
     */
    private String mImagePath = null;

    @Override
    public int getContainerView() {
        return R.layout.activity_suggest;
    }


    @Override
    protected void initViews(View contentView) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEditText = (EditText) findViewById(R.id.suggest_edit);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Any non-empty text enables saving, including text that is only spaces, although
                // requestSubmit trims the text before sending it.
                if (!TextUtils.isEmpty(text.toString())) {
                    mSaveBtn.setEnabled(true);
                } else {
                    mSaveBtn.setEnabled(false);
                }
            }
        });
        mRBtnTe = (RadioButton) findViewById(R.id.suggest_rbtn_js);
        mRBtnTe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mType = 1;
            }
        });

        mRBtnLe = (RadioButton) findViewById(R.id.suggest_rbtn_lesson_buy);
        mRBtnLe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mType = 2;
            }
        });

        mRBtnOt = (RadioButton) findViewById(R.id.suggest_rbtn_other);
        mRBtnOt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mType = 3;
            }
        });

        mSaveBtn = (Button) findViewById(R.id.suggest_save_btn);
        mSaveBtn.setEnabled(false);
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubmit();
            }
        });

        mImageTipView = (TextView) findViewById(R.id.suggest_image_view_tip);
        mImageView = (ImageView) findViewById(R.id.suggest_image_view);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKUploadBean bean = new DKUploadBean();
                // The request asks for 800x800 and a limit of 1048576 bytes (1 MiB). Its name
                // comes from FileUtil.md5 of the user's member id, so the same user always gets
                // the same name.
                bean.setHeight(800);
                bean.setWidth(800);
                bean.setMaxSize(1048576L);
                bean.setName(FileUtil.md5(String.valueOf(DKUserManager.getInstances().getUserInfo(mContext).member_id)));
                startActivity(DKIntentFactory.obtainActionUpLoad(bean));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate, so the destroyed activity stops
        // receiving events.
        EventBusManager.getInstance().unregister(this);
        mIsEntry = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is what lets onEventMainThread receive DKEbCutSuccessBean events, and
        // onDestroy removes it.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the UI work here is
     * allowed. An empty path is ignored. Otherwise a waiting dialog stays up through both the
     * credential request and the upload, and each callback below dismisses it.
     */
    public void onEventMainThread(DKEbCutSuccessBean bean) {
        LogSys.w("DKEbCutSuccessBean path:" + bean.path);
        if (TextUtils.isEmpty(bean.path)) {
            return;
        }
        DKDialog.showWaitingDialog(mContext, false, "正在上传图片...");
        DKLoginHttpImpl.requestPicToken(mContext, new OnCommonCallBack<RspPicToken>() {
            @Override
            public void onSuccess(int code, RspPicToken rspPicToken) {
                if (rspPicToken == null) {
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext, "上传失败！");
                    return;
                }
                // Passes the "FeedbackImage" label, the temporary key id, secret and security
                // token just fetched, and the local file path. complete receives the remote path,
                // which is empty on failure.
                AliYunOSS.doUpload(mContext, "FeedbackImage",
                        rspPicToken.accessKeyId, rspPicToken.secretKeyId, rspPicToken.securityToken, bean.path, new AliYunOSS.UploadCompletionHandler() {
                            @Override
                            public void complete(String path) {
                                if (TextUtils.isEmpty(path)) {
                                    DKDialog.dismissWaitDialog();
                                    ToastUtil.show(mContext, "上传失败！");
                                    return;
                                }
                                DKDialog.dismissWaitDialog();
                                mImagePath = path;
                                // Memory and disk caching are both skipped, so the image is loaded
                                // fresh from its uploaded path instead of a cached copy.
                                DKGlide.with(mContext).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageView);
                            }
                        });
            }

            @Override
            public void onFailure(int code, int errCode, String errMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, errCode, errMsg);
            }
        });
    }

    /**
     * Sends the category, the trimmed text and the image path, which may be null, together with
     * the user's token. Success thanks the user and closes the screen; failure shows the server's
     * message and keeps the form open for another try.
     */
    private void requestSubmit() {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.subminting));
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        String type = String.valueOf(mType);
        String desc = mEditText.getText().toString().trim();
        String path = mImagePath;
        DKMineHttpImpl.requestSubmitFeedback(mContext, token, type, desc, path, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object o) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "感谢您的反馈，我们将及时查看并重视");
                finish();
            }

            @Override
            public void onFailure(int code, int errorCode, String errMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, code, errorCode, errMsg);
            }
        });
    }

    /**
     * These three overrides turn off the base class's embedded progress layout and toolbar,
     * because the layout provides its own back button.
     */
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
