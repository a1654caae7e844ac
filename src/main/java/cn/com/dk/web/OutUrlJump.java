/*
 * Decides from a URL's scheme whether a WebView should load it or hand it to another app through
 * ACTION_VIEW.
 */
package cn.com.dk.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.com.obmevio.LogSys;

/**
 * 非网页链接 (tel:, mailto:, weixin://, market:// 等) 交给外部应用打开.
 */
public final class OutUrlJump {

    /** @return true 表示已处理, WebView 不再加载该地址 */
    public static boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // URLs with no scheme, schemes starting with http (so http and https), file and about all
        // stay in the WebView.
        if (scheme == null || scheme.startsWith("http") || "file".equals(scheme) || "about".equals(scheme)) {
            return false;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogSys.w("OutUrlJump no app for:" + url);
        }
        // Returns true even when no app took the link, so the WebView never tries to load such a
        // scheme itself.
        return true;
    }
}
