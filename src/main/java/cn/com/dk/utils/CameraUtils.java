/*
 * Keeps recorded media in one app folder: shootVideo has the camera app write a video there
 * through a FileProvider uri, getAudioFilePathFromUri turns a picked audio uri into a file path,
 * and saveVoiceToSD copies such a file into the folder. The flag constants serve as request codes,
 * and shootVideo passes VIDEO_FLAG.
 */
package cn.com.dk.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cn.com.dk.lib.DKLibModuleInit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍摄视频, 录音文件的保存与路径解析.
 */
public class CameraUtils {
    public static final int VIDEO_FLAG = 0x101;
    public static final int RECORD_FLAG = 0x102;
    public static final int SYSVIDEO_FLAG = 0x103;
    // 录制文件的保存目录(应用私有的外部存储)
    public static final String PRESERVE_PATH = DKLibModuleInit.getAppContext().getExternalFilesDir("record").getPath();

    // 本应用 FileProvider 下文件的 content uri
    public static Uri fileUri(Context context, File file) {
        // The authority is the package name plus .fileprovider, so the manifest provider must use
        // it and cover the file's folder.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    // 打开系统相机录像, 输出到 PRESERVE_PATH/fileName, 返回文件名
    public static String shootVideo(Activity activity, String fileName) {
        File dir = new File(PRESERVE_PATH);
        // Created first so the output folder exists before the camera app writes into it.
        dir.mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(activity, new File(dir, fileName)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, VIDEO_FLAG);
        return fileName;
    }

    public static String getAudioFilePathFromUri(Uri uri, Context context) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // file uris already hold the path; others are looked up in the DATA column, giving
            // null when the query returns no cursor or no row.
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    // 把录音文件复制到 PRESERVE_PATH/fileName
    public static boolean saveVoiceToSD(String srcPath, String fileName) {
        if (srcPath == null) {
            return false;
        }
        File dir = new File(PRESERVE_PATH);
        dir.mkdirs();
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1; an existing target is overwritten, and
            // any IOException gives false.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
