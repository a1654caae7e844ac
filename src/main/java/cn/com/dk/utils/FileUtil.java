package cn.com.dk.utils;

import java.io.File;

/**
 * 文件操作.
 */
public class FileUtil {

    // 删除文件, 目录连同其内容
    public static boolean delFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                delFile(f);
            }
        }
        return file.delete();
    }
}
