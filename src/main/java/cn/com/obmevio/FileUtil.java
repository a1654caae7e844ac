/*
 * Static file helpers: listing, creating, sizing, deleting and renaming files, and audio cache
 * paths keyed by md5 of a name. They also save bitmaps as JPEG and total or clear the internal and
 * external cache folders. delFile and size walk folder trees recursively. getCacheFileSize and
 * clearCache cover the same two cache folders.
 */
package cn.com.obmevio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.com.dk.lib.utils.DKUtils;
import cn.com.dk.utils.AzdgUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具: 日志文件, 音频缓存, 图片保存, 缓存统计与清理.
 */
public class FileUtil {

    // 目录下的文件(不含子目录), 目录不存在时为空
    public static List<File> getListFiles(String folder) {
        List<File> list = new ArrayList<>();
        // listFiles gives null for a missing path or a non-folder, which leaves the list empty.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File f : files) {
                // Subfolders are skipped, not entered.
                if (f.isFile()) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    // 取得文件, 不存在时连同目录一并创建; 失败返回 null
    public static File createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        // Parent folders are made first because createNewFile fails when they are missing; a false
        // result, e.g. when another caller created the file just before, returns null.
        file.getParentFile().mkdirs();
        try {
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static long getFileSize(String path) {
        // A missing file gives 0.
        return new File(path).length();
    }

    // 删除文件, 目录连同其内容
    public static boolean delFile(File file) {
        // Children go first because File.delete removes only empty folders; the result reports
        // only the top-level delete, which fails if any child remained.
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                delFile(f);
            }
        }
        return file.delete();
    }

    // 把 oldPath 改名为 newPath
    public static boolean renameFile(String newPath, String oldPath) {
        // The target comes first and the source second.
        return new File(oldPath).renameTo(new File(newPath));
    }

    public static String md5(String str) {
        return AzdgUtil.strMD5(str);
    }

    // 音频的本地保存位置: 外部缓存 audio 目录下以 md5(name) 命名
    public static String saveAudioLocalUrl(Context context, String name) {
        File dir = new File(context.getExternalCacheDir(), "audio");
        dir.mkdirs();
        // Hashing the name gives any input string one fixed entry in the audio folder.
        return new File(dir, md5(name)).getPath();
    }

    // 已下载音频的路径: 保存位置是文件则为它, 是目录则取其中已下完的文件; 没有返回 null
    public static String getAudioLocalUrl(Context context, String name) {
        File f = new File(saveAudioLocalUrl(context, name));
        // The same path may hold a file or a folder of pieces; entries ending in .part count as
        // unfinished and are passed over.
        if (f.isFile()) {
            return f.getPath();
        }
        for (File c : getListFiles(f.getPath())) {
            if (!c.getName().endsWith(".part")) {
                return c.getPath();
            }
        }
        return null;
    }

    // 保存到应用图片目录, 失败返回 null
    public static File saveBitmap(Bitmap bitmap, Context context) {
        // The timestamp gives each call its own file name.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100; a false compress result also returns null.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static String getCacheFileSize(Context context) {
        // Text formatting is done by DKUtils.getNetFileSizeDescription, and a null external cache
        // folder counts as 0.
        return DKUtils.getNetFileSizeDescription(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    // 清空内部与外部缓存目录的内容
    public static void clearCache(Context context) {
        // getExternalCacheDir can be null when external storage is not available, hence the null
        // check; only the contents are deleted and the folders stay.
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File f : children) {
                    delFile(f);
                }
            }
        }
    }

    private static long size(File f) {
        if (f == null) {
            return 0;
        }
        File[] children = f.listFiles();
        // No child list means a plain file, counted by its length; folders add up their contents
        // recursively.
        if (children == null) {
            return f.length();
        }
        long sum = 0;
        for (File c : children) {
            sum += size(c);
        }
        return sum;
    }
}
