/*
 * Saves, loads and deletes Serializable objects keyed by a file name, each call going through the
 * ACache instance obtained with the long-term flag.
 */
package cn.com.dk.lib.utils;

import android.content.Context;

import java.io.Serializable;

/**
 * 对象存储到应用文件目录下(经 ACache 的长期存储).
 */
public class MediaMemUtils {

    public static void saveObjToRom(Context context, Serializable obj, String fileName) {
        ACache.get(context, true).put(fileName, obj);
    }

    /**
     * Callers must cast the returned Object.
     */
    public static Object getObjFormRom(Context context, String fileName) {
        return ACache.get(context, true).getAsObject(fileName);
    }

    public static void removeObjFormRom(Context context, String fileName) {
        ACache.get(context, true).remove(fileName);
    }
}
