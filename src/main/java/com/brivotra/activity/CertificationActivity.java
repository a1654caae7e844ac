/*
 * Shows a course certificate filled from intent extras, lets the user set the name printed on it,
 * and saves or shares a capture of the certificate view. initViews reads the name, description,
 * date, lesson id and report flag, then wires the title bar and the download and share buttons. If
 * no name is present it opens the name dialog at once, and both buttons reopen it until a name
 * exists. Both buttons render mCxtView to a file through ScreenShootUtils: saving shows the path
 * in a tip dialog, and sharing decodes the file and sends it to a WeChat chat.
 * requestCertificationReport then notifies the server, and on success it hides the rename action.
 */
package com.brivotra.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.dialog.DKDialogCommon;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.ScreenShootUtils;
import cn.com.dk.view.YXueTitlebarView;
import cn.com.obmevio.LogSys;
import cn.com.brivotra.R;

import com.dk.module.thirauth.DKThirAuthManager;
import com.brivotra.network.DKMineHttpImpl;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

public class CertificationActivity extends DKBaseActivity {

    private Context mContext;
    private boolean mIsEntry;

    /**
     * Name printed on the certificate; while it is null or empty, the save and share buttons open
     * the name dialog instead of capturing anything.
     */
    private String mUsername;
    /**
     * Lesson the certificate belongs to, sent as a string with both server requests; it is 1 when
     * the intent carries no value.
     */
    private int mLessonId;
    /**
     * When false the title bar offers a rename action; when the intent has no value it is true,
     * which hides that action.
     */
    private boolean mReport;

    YXueTitlebarView mTitlebarView;
    /**
     * Container whose rendered content becomes the saved or shared image, so the name, description
     * and date views inside it must be filled before capture.
     */
    private View mCxtView;
    private TextView mDateView;
    private TextView mDesView;
    private TextView mNameView;

    @Override
    public int getContainerView() {
        return R.layout.activity_mine_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Tells the server about this lesson's certificate, using the current user's token. On success
     * it hides the rename action, so the name can no longer be changed from this screen; a failure
     * changes nothing.
     */
    private void requestCertificationReport() {
        String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        DKMineHttpImpl.requestCertificationReport(mContext, token, String.valueOf(mLessonId), new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object o) {
                mTitlebarView.setTitleRightViewVisible(View.GONE);
            }

            @Override
            public void onFailure(int code, int errorCode, String errMsg) {

            }
        });
    }

    @Override
    protected void initViews(View contentView) {
        mIsEntry = true;
        // mContext must be set here because every listener, dialog and request below uses it.
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        mUsername = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        String desc = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        String date = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY3");
        // Missing extras fall back to lesson 1 and a report flag of true.
        mLessonId = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY4", 1);
        mReport = getIntent().getBooleanExtra("DKIntentFactory.EXTRANS_KEY5", true);

        mTitlebarView = (YXueTitlebarView) findViewById(R.id.lesson_detail_titlebar);
        mTitlebarView.setBackViewVisible(View.VISIBLE);
        mTitlebarView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitlebarView.setTitleMsg("课程证书");

        // The rename action appears only when the report flag is false, and a successful report
        // hides it again.
        if (!mReport) {
            mTitlebarView.setTitleRightMsg("修改姓名");
            mTitlebarView.setTitleRightViewVisible(View.VISIBLE);
            mTitlebarView.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogInputUsername();
                }
            });
        } else {
            mTitlebarView.setTitleRightViewVisible(View.GONE);
        }

        findViewById(R.id.certification_dl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a name is set the certificate's name view stays empty, so the user is sent
                // to the name dialog and the click ends without a capture.
                if (TextUtils.isEmpty(mUsername)) {
                    showDialogInputUsername();
                    return;
                }
                // Renders mCxtView to an image file and returns its path; an empty path is treated
                // as failure.
                String path = ScreenShootUtils.saveViewToBitmap(mCxtView);
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.show(mContext, "保存失败！");
                    return;
                }

                path = "图片路径为:\n" + path;
                // The report request fires only when the user acknowledges this tip dialog, not
                // when the file is written.
                DKDialog.createTipDialog(mContext, "保存成功", path, "知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestCertificationReport();
                    }
                }).show();
            }
        });
        findViewById(R.id.certification_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mUsername)) {
                    showDialogInputUsername();
                    return;
                }

                String path = ScreenShootUtils.saveViewToBitmap(mCxtView);
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.show(mContext, "获取图片失败！");
                    return;
                }
                // Unlike saving, sharing reports before the message is built, so the server is
                // notified even if the WeChat steps below throw.
                requestCertificationReport();
                try {
                    // The image is decoded from the saved file, so the message body holds the
                    // captured certificate at the size it was saved.
                    Bitmap bmp = BitmapFactory.decodeFile(path);

                    WXImageObject imgObj = new WXImageObject(bmp);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // The thumbnail is scaled to a fixed 120x120, and passing true to
                    // bmpToByteArray recycles it once its PNG bytes are taken.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // WXSceneSession sends the image to a single chat instead of the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    //send the request to wechat
                    DKThirAuthManager.getInstances().getWxAuthApi().sendReq(req);
                } catch (Exception ex) {
                    // Any failure while decoding or sending is only logged, and the user sees no
                    // message.
                    LogSys.w("CertificationActivity share Exception!!! info:" + ex.toString());
                }
            }
        });
        mCxtView = findViewById(R.id.certification_cxt_view);
        mDateView = (TextView) findViewById(R.id.certification_cxt_date);
        mDesView = (TextView) findViewById(R.id.certification_cxt_des);
        mNameView = (TextView) findViewById(R.id.certification_cxt_name);
        if (!TextUtils.isEmpty(mUsername))
            mNameView.setText(mUsername);
        mDesView.setText(desc);
        mDateView.setText(date);
        // Prompts immediately when the intent supplied no name; the description and date above are
        // still shown behind the dialog.
        if (TextUtils.isEmpty(mUsername))
            showDialogInputUsername();
    }


    /**
     * Builds a request id by appending the current time in milliseconds to the type: "img" at time
     * 1700 gives "img1700", and a null type gives just "1700".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG and returns the bytes; PNG is lossless, so the quality value of
     * 100 has no effect. When needRecycle is true the bitmap is recycled after encoding and must
     * not be used by the caller again. An error while closing the in-memory stream is only
     * printed.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Opens a name-input dialog where cancel does nothing. When confirmed with non-empty text, a
     * waiting dialog covers the server request. mUsername and the name view change only after the
     * server accepts the name, so a failed request keeps the previous name and shows the server's
     * message.
     */
    private void showDialogInputUsername() {

        DKDialog.createInputDialog(mContext, "请输入您的姓名", "", "",
                mContext.getString(R.string.dk_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                },
                mContext.getString(R.string.dk_btn_sure),
                new DKDialogCommon.InputBuilder.OnInputClickListener() {
                    @Override
                    public boolean onClick(final DialogInterface dialog, final EditText editText, final CharSequence inputText) {
                        if (!TextUtils.isEmpty(inputText)) {
                            DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.subminting));
                            RspUserInfo rspUserInfo = DKUserManager.getInstances().getUserInfo(mContext);
                            DKMineHttpImpl.requestCertificationSetName(mContext, rspUserInfo.token, inputText.toString(), String.valueOf(mLessonId),
                                    new OnCommonCallBack<Object>() {
                                        @Override
                                        public void onSuccess(int i, Object o) {
                                            DKDialog.dismissWaitDialog();
                                            mUsername = inputText.toString();
                                            mNameView.setText(inputText);
                                            ToastUtil.show(mContext, "设置成功！");
                                        }

                                        @Override
                                        public void onFailure(int code, int errCode, String errMsg) {
                                            DKDialog.dismissWaitDialog();
                                            HttpRsp.showRspTip(CertificationActivity.this, code, errCode, errMsg);
                                        }
                                    }
                            );
                            return true;
                        } else {
                            // Empty input sends nothing and only shows a prompt asking for text.
                            ToastUtil.show(mContext, "请输入内容");
                            return false;
                        }
                    }
                }).show();
    }

    /**
     * These three overrides turn off the base class's embedded progress layout and toolbar,
     * because the screen uses its own title bar view.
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
