/*
 * Shows the installed version of the app and asks an update service whether a newer one exists.
 * initViews sets up the toolbar back button and two clickable rows, fills the title and version
 * labels, then runs both checks silently. checkAppUpdate sends its request through the
 * DKVersionUpdateManager singleton. When the callback arrives, it reads the version info cached
 * there to toggle the new-version badge. The isTip flag separates silent checks from ones the user
 * started: only user-started checks open a waiting dialog first and show an upgrade dialog or
 * toast afterwards, and both callbacks dismiss that dialog.
 */
package cn.com.yx.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.update.DKUpgradeDialog;
import cn.com.dk.sapp.update.DKVersionUpdateManager;
import cn.com.dk.sapp.update.bean.VersionInfo;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.vapp.APPSetting;
import cn.com.dk.vapp.protocol.bean.RspVersionUpdateBean;
import cn.com.yx.R;

public class VersionActivity extends DKBaseActivity {
	private TextView mVersionVaView;
	private TextView mNewVaView;
	private VersionInfo mVersionVaInfo;
	private VersionInfo mVersionAppInfo;
	
	private TextView mVersionView;
	private TextView mNewView;
	
	private DKUpgradeDialog mUpgradeDialog;
	private Context mContext;
	private boolean mIsEntry;
	@Override
	protected void initViews(View view) {
		mIsEntry = true;
		mContext = VersionActivity.this;
		FitStateUI.setImmersionStateMode(this);
		obtainToolBar().setLeftBtn(R.mipmap.back_new, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mNewVaView = (TextView) findViewById(R.id.fun_check_version_new_view);
		mVersionVaView = (TextView) findViewById(R.id.fun_check_version_view);

		findViewById(R.id.fun_check_update_ly).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DKDialog.showWaitingDialog(mContext, false, "正在检查版本信息...");
				checkFuncUpdate(true);
			}
		});

		TextView title = (TextView)findViewById(R.id.app_check_version_title);
		title.setText(getString(R.string.app_update_version_txt, APPSetting.getAppName()));
		mNewView = (TextView) findViewById(R.id.app_check_version_new_view);
		mVersionView = (TextView) findViewById(R.id.app_check_version_view);
		// The installed-version label is filled locally before any check returns, so it stays
		// visible even when the request fails.
		mVersionView.setText(getString(R.string.str_version, DKRequestField.getVersionName(mContext)));
		
		findViewById(R.id.app_check_update_ly).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The waiting dialog opened here is closed by both callbacks of checkAppUpdate, on
				// success and on failure alike.
				DKDialog.showWaitingDialog(mContext, false, "正在检查版本信息...");
				checkAppUpdate(true);
			}
		});
		// Silent start-up checks: with isTip false only the badge visibility changes, and no
		// dialog or toast appears.
		checkFuncUpdate(false);
		checkAppUpdate(false);
	}

	private void checkFuncUpdate(final boolean isTip) {
	}

	/**
	 * isTip is captured by the anonymous callback, so it decides whether a dialog or toast appears
	 * when the answer arrives, not when the request is sent.
	 */
	private void checkAppUpdate(final boolean isTip) {
		DKVersionUpdateManager.getInstance().requestVersionInfo(new OnCommonCallBack<RspVersionUpdateBean>() {
			@Override
			public void onSuccess(int type, RspVersionUpdateBean rspVersionUpdateBean) {
				DKDialog.dismissWaitDialog();

				// The callback's bean is not read; the result comes from the manager's cached
				// VersionInfo. A null info counts as up to date, and getLatest() equal to 1 is the
				// only value that shows the badge.
				mVersionAppInfo = DKVersionUpdateManager.getInstance().getVersionInfo();
				if (mVersionAppInfo != null && 1 == mVersionAppInfo.getLatest()) {
					mNewView.setVisibility(View.VISIBLE);
					if (isTip) {
						mUpgradeDialog = DKVersionUpdateManager.getInstance().showUpdateDialog(VersionActivity.this, false, null);
						mUpgradeDialog.setCheckBoxVisibility(View.GONE);
					}
				} else {
					mNewView.setVisibility(View.GONE);
					if (isTip) {
						ToastUtil.show(mContext, "当前已是最新版本！");
					}
				}
			}

			@Override
			public void onFailure(int type, int code, String message) {
				DKDialog.dismissWaitDialog();
				// A failed request hides the badge, so a new-version marker left by an earlier
				// successful check is not kept on screen.
				mNewView.setVisibility(View.GONE);
				if (isTip) {
					ToastUtil.show(VersionActivity.this, "检查版本信息失败，请稍后重试！");
				}
			}
		});
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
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
		mIsEntry = false;
	}

	@Override public int getContainerView() {
		return R.layout.activity_version;
	}

	@Override public boolean isEmbedProgressLayout() {
		return false;
	}

	@Override public boolean isShowToolBar() {
		return true;
	}

	@Override
	public String obtainToolBarTitle() {
		return "版本更新";
	}
}
