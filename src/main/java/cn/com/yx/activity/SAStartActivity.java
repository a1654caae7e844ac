/*
 * Splash screen that shows the launcher icon, app name and version, then routes after a one-second
 * delay. With no stored token it opens account login and clears the push alias. With a token it
 * refreshes user info, opening the main screen on success, or login with the alias cleared on
 * failure. The splash finishes itself in every branch.
 */
package cn.com.yx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.PackageUtils;
import cn.com.dk.vapp.APPSetting;
import cn.com.yx.R;
import cn.jpush.android.api.JPushInterface;

public class SAStartActivity extends DKBaseActivity {
    private Handler mHander = new Handler();
    /**
     * True from onCreate until onDestroy; the delayed task reads it so it only finishes, without
     * routing, if the activity was destroyed during the wait.
     */
    boolean mIsEntry = false;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
    }

    @Override
    protected void initViews(View container) {
        //沉浸模式状态栏初始化
        FitStateUI.setImmersionStateMode(this);
        mContext = this;
        Bitmap launchIconbitmap = PackageUtils.getLaunchIconBitmap(this);
        ((ImageView) findViewById(R.id.startup_app_icon)).setImageBitmap(launchIconbitmap);
        ((TextView) findViewById(R.id.startup_app_name)).setText(APPSetting.getAppName());
        TextView tx = (TextView) findViewById(R.id.startup_app_version);
        tx.setText(getString(R.string.str_version, DKRequestField.getVersionName(mContext)));
        // The token is read once, before the delay, so a token saved during that second is not
        // seen.
        final String token = DKUserManager.getInstances().getUserInfo(mContext).token;
        tx.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!mIsEntry) {
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    mContext.startActivity(DKIntentFactory.obtainLoginAccount());
                    // Sequence 1 is the same sequence SAMainActivity uses in setAlias, so this
                    // removes the alias of a member who is no longer signed in.
                    JPushInterface.deleteAlias(SAStartActivity.this, 1);
                    finish();
                } else {

                    // Any failure, whatever its httpCode or statusCode, sends the user back to
                    // account login.
                    DKUserManager.getInstances().reqUserInfo(mContext, new OnCommonCallBack<RspUserInfo>() {
                        @Override
                        public void onSuccess(int httpCode, RspUserInfo data) {
                            // Success opens the main screen without checking whether data is null.
                            Intent intent = new Intent(mContext, SAMainActivity.class);
                            mContext.startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onFailure(int httpCode, int statusCode, String httpBody) {
                            mContext.startActivity(DKIntentFactory.obtainLoginAccount());
                            JPushInterface.deleteAlias(SAStartActivity.this, 1);
                            finish();
                        }
                    });
                }
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_root;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
