// Stand-in for MMKV, which is served only as native code that can't load here: the same calls,
// kept in SharedPreferences ("mmkv.default").
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static Context sContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public void encode(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void encode(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void encode(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public int decodeInt(String key) {
        return sp.getInt(key, 0);
    }

    public String decodeString(String key) {
        return sp.getString(key, null);
    }

    // A copy, so callers may change it and encode it again.
    public Set<String> decodeStringSet(String key) {
        Set<String> s = sp.getStringSet(key, null);
        return s == null ? null : new HashSet<>(s);
    }

    public void clearAll() {
        sp.edit().clear().commit();
    }
}
