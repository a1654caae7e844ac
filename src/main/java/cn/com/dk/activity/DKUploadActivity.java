/*
 * Screen offering three choices (pick from the gallery, take a photo, or cancel) that feeds the
 * chosen image into a system crop through CutHeadTools and broadcasts the cropped file path on the
 * event bus. Crop settings come from a DKUploadBean in the intent extras or, failing that,
 * defaults of 800x800 with a 1 MB cap and a name hashed from the current time. A click asks for
 * permissions and then launches CutHeadTools with a request code. onActivityResult forwards a
 * capture or pick result to the crop under REQUEST_CODE_BY_CUT. It then reads the crop output from
 * the Uris held in mCutHeadTools, posts the path and finishes.
 */
package cn.com.dk.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.CutHeadTools;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.FileUtil;
import cn.com.obmevio.LogSys;

public class DKUploadActivity extends DKBaseActivity implements View.OnClickListener {

	/**
	 * These codes route onActivityResult: 1 and 2 start a crop, and 3 delivers the cropped image.
	 */
	private final int REQUEST_CODE_TAKE_PHOTO 				= 1;
	private final int REQUEST_CODE_PICK_IMAGE				= 2;
	private final int REQUEST_CODE_BY_CUT 					= 3;

	private RelativeLayout mToPicLy;

	private DKUploadBean mDKUploadBean;
	private CutHeadTools mCutHeadTools;
	private Context mContext;

	public DKUploadActivity() {
	}

	@Override
	public int getContainerView() {
		return R.layout.dk_activity_upload_ly;
	}

	@Override
	public void initViews(View containerView) {
		this.mContext = this;
	
	
		FitStateUI.setImmersionStateMode(this);

		// The extra key must match the caller's; if the bean is absent, the defaults below are
		// used.
		mDKUploadBean = (DKUploadBean) getIntent().getSerializableExtra("ACT_BEAN_EXTRAS_KEY");
		if(null == mDKUploadBean){
			mDKUploadBean = new DKUploadBean();
			mDKUploadBean.setHeight(800);
			mDKUploadBean.setWidth(800);
			// 1024 * 1024 = 1,048,576 bytes.
			mDKUploadBean.setMaxSize(1024 * 1024);
			// The name is the MD5 of the millisecond timestamp written as a decimal string.
			mDKUploadBean.setName(FileUtil.md5(""+System.currentTimeMillis()));
		}

		// CutHeadTools copies the bean's values here, so later changes to the bean do not reach
		// it.
		mCutHeadTools = new CutHeadTools(mContext,mDKUploadBean.getWidth(),mDKUploadBean.getHeight(),mDKUploadBean.getMaxSize(),mDKUploadBean.getName());

		mToPicLy = (RelativeLayout)containerView.findViewById(R.id.dk_uphead_to_pic_ly);
		mToPicLy.setOnClickListener(this);
		containerView.findViewById(R.id.dk_uphead_to_camera_ly).setOnClickListener(this);
		containerView.findViewById(R.id.dk_uphead_to_cancel_ly).setOnClickListener(this);
	}

	@Override
	public boolean isShowToolBar(){
		return false;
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
	public boolean isSetDefaultBackground() {
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.dk_uphead_to_cancel_ly) {
			finish();
		}	else if(v.getId() == R.id.dk_uphead_to_pic_ly){
			// The gallery needs both storage permissions; if either is refused, a toast is shown
			// and no picker opens.
			DKPermissions.request(this,new DKPermissions.DKPermissionsCallback() {
				@Override
				public void onFinish(String permission, boolean isSuccess) {
					if(isSuccess) {
						mCutHeadTools.choosePhoto(DKUploadActivity.this, REQUEST_CODE_PICK_IMAGE);
					} else {
						ToastUtil.show(mContext,getString(R.string.dk_permissions_err_tip));
					}
				}
			},"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE");
		} else if(v.getId() == R.id.dk_uphead_to_camera_ly){
			// The camera additionally needs CAMERA.
			DKPermissions.request(this,new DKPermissions.DKPermissionsCallback() {
				@Override
				public void onFinish(String permission, boolean isSuccess) {
					if(isSuccess) {
						// 权限获取成功
						mCutHeadTools.chooseCamera(DKUploadActivity.this, REQUEST_CODE_TAKE_PHOTO);
					} else {
						// 权限获取失败
						ToastUtil.show(mContext,getString(R.string.dk_permissions_err_tip));
					}
				}
			},"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogSys.w("onActivityResult requestCode:"+requestCode+",resultCode:"+resultCode);

		// A cancelled or failed result returns silently and leaves this screen open.
		if (Activity.RESULT_OK != resultCode) {
			return;
		}

		switch (requestCode) {

			case REQUEST_CODE_TAKE_PHOTO:
				this.mCutHeadTools.cropImageUriByCamera(DKUploadActivity.this,REQUEST_CODE_BY_CUT); //调用系统裁剪
				break;
			case REQUEST_CODE_PICK_IMAGE:
				this.mCutHeadTools.cropImageUriPhotos(this, data,REQUEST_CODE_BY_CUT); //调用系统裁剪
				break;
			case REQUEST_CODE_BY_CUT:
				// A crop result with no Intent returns without finishing the activity.
				if(null == data){
					LogSys.w("onActivityResult  -> REQUEST_CODE_BY_CUT (null == data)");
					return;
				}
				String cropFilePath = null;
				// On API 30 and above, the path is looked up by querying mUri; if mUri is null the
				// path stays null and the error branch below runs. On 29 and below, mOutUri's own
				// path is used.
				if (Build.VERSION.SDK_INT > 29) {
					if(null != this.mCutHeadTools.mUri){
						cropFilePath = getCropFile(this,this.mCutHeadTools.mUri);
					}
				} else {
					cropFilePath = this.mCutHeadTools.mOutUri.getPath();
				}

				LogSys.w("onActivityResult -> REQUEST_CODE_BY_CUT  path:"+cropFilePath);

				// A null or empty path shows an error toast and finishes without posting an event.
				if(TextUtils.isEmpty(cropFilePath)){
					ToastUtil.show(mContext,"图片剪裁出现错误！");
					finish();
					return;
				}

				// Subscribers get the path in a DKEbCutSuccessBean; this screen closes right after
				// posting.
				EventBusManager.getInstance().post(new DKEbCutSuccessBean(cropFilePath));
				finish();

				break;
		}

	}



	/**
	 * Queries only the DATA column and returns the first row's value, or null when the cursor is
	 * null or empty. getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
	 * that column.
	 */
	public static String getCropFile(final Context context, final Uri uri) {
		String[] projection = new String[] { MediaStore.Images.Media.DATA };
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(uri, projection, null, null, null);
		String imagePath = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int columnIndex = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				imagePath = cursor.getString(columnIndex);
			}
			cursor.close();
			return imagePath;
		} else {
			return null;
		}
	}

}
