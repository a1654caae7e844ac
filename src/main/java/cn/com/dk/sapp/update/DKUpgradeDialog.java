/*
 * Shows an upgrade prompt for a VersionInfo and drives the download and install flow from its
 * buttons. initView, run from onCreate, renders the prompt as HTML. For forced updates it hides
 * the cancel button and the checkbox, and it sets the confirm button to state 1 when an APK
 * already exists at the recorded path, otherwise state 0. Confirm either opens the browser or
 * calls onDownloadClick, which passes a listener to UpgradeMgr. That listener's callbacks update a
 * lazily located progress bar; on success they store the APK path, switch to state 1 and click
 * confirm programmatically. dismiss sets isCancel, after which the download callbacks return
 * early.
 */
package cn.com.dk.sapp.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.dk.common.R;
import cn.com.dk.lib.utils.DensityUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.sapp.update.bean.VersionInfo;
import cn.com.dk.utils.BrowserUtils;
import cn.com.dk.utils.InstallManager;

import java.io.File;

/**
 * 软件升级对话框
 */
public class DKUpgradeDialog extends Dialog {
	private final String TAG = DKUpgradeDialog.class.getSimpleName();
	/**
	 * Source of the prompt, force flag, browser URL and APK path; a successful download writes the
	 * new path back into it.
	 */
	protected final VersionInfo mVerNode;
	/** 屏幕宽度 */
	private int mScreenWidth = -1;

	protected Context mContext;

	protected TextView tv_title, tv_content;
	protected Button btn_cancel, btn_confirm;

	/**
	 * The progress views stay null until setProgressBar first receives a non-negative value and
	 * looks them up.
	 */
	protected View ll_progress;
	protected ProgressBar pb_down;
	protected TextView tv_progress;
	/** 上一次进度 */
	protected int lastProgress = -1;

	/** 取消标志 */
	private boolean isCancel = false;
	/** 多源下载监听 */
	private DKUpgradeDownloader.UpgradeDownloadListener upgradeDownloadListener;

	/**
	 * The dialog cannot be closed by the back key or by an outside touch, so only the button
	 * handlers end it; the screen width is kept for the 85% layout width.
	 */
	public DKUpgradeDialog(Context context, VersionInfo verNode, View.OnClickListener btnOnClickListener) {
		super(context, R.style.CommonDialogStyle);

		this.mContext = context;
		this.mVerNode = verNode;
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
		this.mBtnOnClickListener = btnOnClickListener;
		mScreenWidth = DensityUtil.getScreenWidth(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view fields, including mCheckView used by the checkbox setters, are assigned only
		// here, so those setters must not run before onCreate.
		initView();
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		// Set before dismissing so download callbacks that arrive afterwards stop touching the
		// views; nothing resets it.
		isCancel = true;
		super.dismiss();
	}

	/**
	 * 是否需要强制升级
	 *
	 * @return 是否强制升级
	 */
	private boolean isForce() {
		return mVerNode.needForce();
	}

	/**
	 * 初始化视图
	 */
	protected void initView() {
		View rootView = getLayoutInflater().inflate(R.layout.dialog_upgrade_ly, null);
		tv_title = (TextView) rootView.findViewById(R.id.upgrade_dialog_tv_title);
		tv_content = (TextView) rootView.findViewById(R.id.upgrade_dialog_tv_content);
		// The prompt is interpreted as HTML markup, not shown as plain text.
		tv_content.setText(Html.fromHtml(mVerNode.getPrompt()));
		btn_cancel = (Button) rootView.findViewById(R.id.upgrade_dialog_btn_cancel);
		btn_confirm = (Button) rootView.findViewById(R.id.upgrade_dialog_btn_confirm);
		mCheckView = (CheckBox) rootView.findViewById(R.id.upgrade_dialog_nottip_cb);
		if(mVerNode.needForce()) {
			mCheckView.setVisibility(View.GONE);
		}
		boolean isForce = isForce();
		// State 0 means a download is needed; it becomes 1 only when the path is non-empty and the
		// file exists, e.g. an empty path stays 0.
		int state = 0;
		if (!TextUtils.isEmpty(mVerNode.getApkFilePath())) {
			File apkFile = new File(mVerNode.getApkFilePath());
			if (apkFile.exists()) {
				state = 1;
			}
		}

		this.setCancelBtn(isForce);
		this.setConfirmBtn(state);
		// The dialog is 85% of the screen width, e.g. 1080 px gives 918 px.
		this.setContentView(rootView, new ViewGroup.LayoutParams((int) (mScreenWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 设置取消按钮
	 *
	 * @param isForce
	 *            是否强制升级
	 */
	private void setCancelBtn(boolean isForce) {
		// Forced updates get no cancel button, so the dialog can only end through the confirm
		// flows.
		if (isForce) {
			if( btn_cancel.getVisibility() != View.GONE ) {
				btn_cancel.setVisibility(View.GONE);
			}
		} else {
			if (btn_cancel.getVisibility() != View.VISIBLE) {
				btn_cancel.setVisibility(View.VISIBLE);
			}
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						if (mBtnOnClickListener != null) {
							mBtnOnClickListener.onClick(v);
						}
						// cancel() dismisses the dialog through the overridden dismiss, so
						// isCancel is set as well.
						cancel();
				}
			});
		}
	}

	/**
	 * 设置确认按钮
	 *
	 * @param state
	 *            状态,0:需要下载,1:已下载成功可使用,2:下载错误
	 */
	private void setConfirmBtn(int state) {
		// Re-shown on every state change because the click handlers hide it.
		if (btn_confirm.getVisibility() != View.VISIBLE) {
			btn_confirm.setVisibility(View.VISIBLE);
		}
		// Values outside 0 to 2 leave the button's text and listener as they were.
		switch (state) {
			case 0:
				if (mVerNode.isTOWebView()) {
					btn_confirm.setText(R.string.upgrade_dialog_btn_tobrowser);
				} else {
					btn_confirm.setText(R.string.upgrade_dialog_btn_download);
				}
				btn_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Hiding the button keeps it from being pressed again while the download
						// runs.
						btn_confirm.setVisibility(View.GONE);
						if (mVerNode.isTOWebView()) {
							BrowserUtils.openBrowser(mContext, mVerNode.getUrl());
							DKUpgradeDialog.this.dismiss();
						} else {
							onDownloadClick();
						}
					}
				});
				break;
			case 1:
				// In update-function mode nothing is installed here: the external listener is
				// called with a null view, which it must accept, and the confirm button is
				// removed.
				if (mVerNode.isUpdateFunc()) {
					if (mBtnOnClickListener != null) {
						mBtnOnClickListener.onClick(null);
					}
					tv_content.setVisibility(View.VISIBLE);
					tv_content.setText("正在安装中...");
					btn_confirm.setOnClickListener(null);
					btn_confirm.setVisibility(View.GONE);
					// pb_down is still null if no progress was ever displayed.
					if (pb_down != null) {
						pb_down.setVisibility(View.GONE);
					}
				} else {
					btn_confirm.setText(R.string.upgrade_dialog_btn_install);
					btn_confirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Installs from the path that initView found or that a successful
							// download stored.
							InstallManager.installApk(mVerNode.getApkFilePath());
						}
					});
				}
				break;
			case 2:
				// Retry state: the click behaves like state 0, and only the label differs.
				btn_confirm.setText(mContext.getString(R.string.upgrade_dialog_btn_download_failure));
				btn_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						btn_confirm.setVisibility(View.GONE);
						if (mVerNode.isTOWebView()) {
							BrowserUtils.openBrowser(mContext, mVerNode.getUrl());
							DKUpgradeDialog.this.dismiss();
						} else {
							onDownloadClick();
						}
					}
				});
				break;
			default:
				break;
		}
	}

	/**
	 * 设置进度条
	 *
	 * @param progress
	 *            进度
	 */
	private void setProgressBar(int progress) {
		// A negative value hides the bar and resets lastProgress, so a later setProgressBar(0)
		// redraws even though 0 was shown before.
		if (progress < 0) {
			if( ll_progress != null ) {
				ll_progress.setVisibility(View.GONE);
				lastProgress = -1;
			}
		} else {
			if (ll_progress == null) {
				// Looked up on the dialog's content view, which setContentView in initView has
				// already installed.
				ll_progress = findViewById(R.id.upgrade_dialog_ll_progress);
				pb_down = (ProgressBar) ll_progress.findViewById(R.id.upgrade_dialog_pb_down);
				tv_progress = (TextView) ll_progress.findViewById(R.id.upgrade_dialog_tv_progress);
			}

			if (ll_progress.getVisibility() != View.VISIBLE) {
				ll_progress.setVisibility(View.VISIBLE);
			}
			// Skips redraws when the percentage has not changed, e.g. repeated 37s.
			if (lastProgress != progress) {
				pb_down.setProgress(progress);
				tv_progress.setText(progress + "%");
				lastProgress = progress;
			}
		}
	}

	/**
	 * Called with the clicked view on cancel and with null when state 1 runs in update-function
	 * mode.
	 */
	public View.OnClickListener mBtnOnClickListener;
	/** 多源下载并监听 */
	private void onDownloadClick() {
		// A dismissed dialog starts no download.
		if (isCancel) {
			return;
		}

		// Shows the bar at 0% right away, before any source reports.
		this.setProgressBar(0);

		upgradeDownloadListener = new DKUpgradeDownloader.UpgradeDownloadListener() {
			@Override
			public void downloadStart() {
				Log.d(TAG, "downloadStart,"+"isCancel="+isCancel);
				if (isCancel) {
					return;
				}
			}

			@Override
			public void downloadGwStart() {
				Log.d(TAG, "downloadGwStart,"+"isCancel="+isCancel);
				if (isCancel) {
					return;
				}

				DKUpgradeDialog.this.setProgressBar(0);
			}

			@Override
			public void downloadGwProgress(int soFarBytes, int totalBytes) {
				Log.d(TAG, "downloadGwProgress,"+"isCancel="+isCancel+",soFarBytes="+soFarBytes+",totalBytes="+totalBytes);
				if (isCancel) {
					return;
				}
				// Float math avoids int overflow of 100 * soFarBytes above about 21 MB; 512 of
				// 2048 bytes gives 25, and an unknown total gives 0.
				int progress = totalBytes > 0 ? (int) (100.0f * soFarBytes / totalBytes) : 0;
				DKUpgradeDialog.this.setProgressBar(progress);

			}

			@Override
			public void downloadGwEnd(boolean success, String apkFile) {
				Log.d(TAG, "downloadGwEnd,"+"isCancel="+isCancel+",success="+success+",apkFile="+apkFile);
				if (isCancel) {
					return;
				}

				if( success ) {
					// Stores the path, hides the bar and moves to state 1. The programmatic click
					// then runs the install, unless update-function mode has already removed the
					// confirm listener.
					DKUpgradeDialog.this.mVerNode.setApkFilePath(apkFile);
					DKUpgradeDialog.this.setProgressBar(-1);
					DKUpgradeDialog.this.setConfirmBtn(1);
					btn_confirm.performClick();
				} else {
					// Only a toast here, because the downloader falls back to the URL source after
					// a gateway error.
					ToastUtil.show(mContext, "下载失败!");
				}
			}

			@Override
			public void downloadUrlStart() {
				Log.d(TAG, "downloadUrlStart,"+"isCancel="+isCancel);
				if (isCancel) {
					return;
				}
				ToastUtil.show(mContext, "下载开始!");
			}

			@Override
			public void downloadUrlProgress(int soFarBytes, int totalBytes) {
				Log.d(TAG, "downloadUrlProgress,"+"isCancel="+isCancel+",soFarBytes="+soFarBytes+",totalBytes="+totalBytes);
				if (isCancel) {
					return;
				}
				int progress = totalBytes > 0 ? (int) (100.0f * soFarBytes / totalBytes) : 0;
				DKUpgradeDialog.this.setProgressBar(progress);
			}

			@Override
			public void downloadUrlEnd(boolean success, String apkFile) {
				Log.d(TAG, "downloadUrlEnd,"+"isCancel="+isCancel+",success="+success+",apkFile="+apkFile);
				if (isCancel) {
					return;
				}

				if( success ) {
					DKUpgradeDialog.this.mVerNode.setApkFilePath(apkFile);
					DKUpgradeDialog.this.setProgressBar(-1);
					DKUpgradeDialog.this.setConfirmBtn(1);
					btn_confirm.performClick();
				} else {
					// The URL source is the last one, so failure switches the button to the retry
					// state 2.
					ToastUtil.show(mContext, mContext.getString(R.string.upgrade_dialog_download_failure_retry), Toast.LENGTH_LONG);
					DKUpgradeDialog.this.setProgressBar(-1);
					DKUpgradeDialog.this.setConfirmBtn(2);
				}
			}

			@Override
			public void downloadEnd() {
				Log.d(TAG, "downloadEnd,"+"isCancel="+isCancel);
			}
		};

		// The download runs through UpgradeMgr with this dialog's context, the version info and
		// the listener built above.
		UpgradeMgr.getInstance().downloadVerApkFile(getContext(), this.mVerNode, upgradeDownloadListener);
	}

	//---------------------------------- 版本检测提示判断 start ------------------------------------

	protected CheckBox mCheckView;

	/**
	 * Forced updates keep the checkbox hidden whatever visibility is requested.
	 */
	public void setCheckBoxVisibility(int visibility) {
		if (mVerNode.needForce()) {
			mCheckView.setVisibility(View.GONE);
		} else {
			mCheckView.setVisibility(visibility);
		}
	}

	public void setCheckBoxchecked(boolean checked) {
		mCheckView.setChecked(checked);
	}

	public void setCheckBoxOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		mCheckView.setOnCheckedChangeListener(listener);
	}
	//---------------------------------- 版本检测提示判断 end --------------------------------------
}
