/*
 * Runs a pick-then-crop flow: choosePhoto or chooseCamera starts the picker, then the caller's
 * result handling calls cropImageUriPhotos or cropImageUriByCamera, and crop sends the image to
 * the system crop activity with an output target chosen by API level. cropImageUriByCamera needs
 * chooseCamera to have run, since it crops mCameraFile.
 */
package cn.com.dk.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 头像/图片选取与裁剪: 相册或相机取图, 交给系统裁剪, 输出 width x height 的 JPEG.
 * 裁剪结果: API 30 起在 mUri (媒体库条目), 之前在 mOutUri (文件).
 * 输出尺寸已由 width x height 限定, maxSize 不再另行处理.
 */
public class CutHeadTools {
    private final Context mContext;
    private final int mWidth, mHeight;
    private final String mName;
    private final File mCameraFile;
    public Uri mUri;
    public Uri mOutUri;

    public CutHeadTools(Context context, int width, int height, long maxSize, String name) {
        mContext = context;
        mWidth = width;
        mHeight = height;
        mName = name;
        // One fixed camera file per name, so each capture overwrites the last.
        mCameraFile = new File(context.getExternalCacheDir(), name + "_camera.jpg");
    }

    public void choosePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public void chooseCamera(Activity activity, int requestCode) {
        // The cache folder may not exist yet, so it is created before the camera app writes.
        mCameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.fileUri(activity, mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public void cropImageUriByCamera(Activity activity, int requestCode) {
        crop(activity, CameraUtils.fileUri(activity, mCameraFile), requestCode);
    }

    public void cropImageUriPhotos(Activity activity, Intent data, int requestCode) {
        // data must be the result Intent of choosePhoto; its getData() is the picked image.
        crop(activity, data.getData(), requestCode);
    }

    private void crop(Activity activity, Uri src, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Aspect equals output size, so 300 by 300 asks for a square 300x300 crop.
        intent.putExtra("aspectX", mWidth);
        intent.putExtra("aspectY", mHeight);
        intent.putExtra("outputX", mWidth);
        intent.putExtra("outputY", mHeight);
        intent.putExtra("scale", true);
        // With return-data false the crop writes to EXTRA_OUTPUT instead of putting a bitmap in
        // the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // SDK_INT above 29 is API 30 on; every call inserts another Pictures entry named name.jpg.
        if (Build.VERSION.SDK_INT > 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, mName + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            mUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        } else {
            File out = new File(mContext.getExternalCacheDir(), mName + ".jpg");
            // Older versions get a file uri in the external cache folder, overwritten on each
            // crop.
            mOutUri = Uri.fromFile(out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutUri);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
