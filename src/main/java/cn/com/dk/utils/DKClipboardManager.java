/*
 * Copies plain text to the system clipboard with the label text, then confirms with a toast that
 * ToastUtil shows on the main thread.
 */
package cn.com.dk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.com.dk.lib.utils.ToastUtil;

/**
 * 复制文字到系统剪贴板.
 */
public class DKClipboardManager {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(context, "已复制到剪贴板");
    }
}
