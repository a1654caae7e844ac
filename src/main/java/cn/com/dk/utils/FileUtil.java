/*
 * Forwards file and directory-tree deletion to cn.com.obmevio.FileUtil.delFile.
 */
package cn.com.dk.utils;

import java.io.File;

/**
 * 文件操作.
 */
public class FileUtil {

    // 删除文件, 目录连同其内容
    public static boolean delFile(File file) {
        return cn.com.obmevio.FileUtil.delFile(file);
    }
}
