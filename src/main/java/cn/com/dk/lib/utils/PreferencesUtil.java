/*
 * Reads and writes strings in one private SharedPreferences file, so DKLibModuleInit must hold the
 * app context before any call.
 */
package cn.com.dk.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.dk.lib.DKLibModuleInit;

/**
 * 应用级键值存储(SharedPreferences), 使用 DKLibModuleInit 的应用上下文.
 */
public class PreferencesUtil {

    private static final String NAME = "dk_preferences";

    private static SharedPreferences sp() {
        return DKLibModuleInit.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key yields null.
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }
}
