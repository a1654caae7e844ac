/*
 * Opens a URL in whichever app handles ACTION_VIEW for it, typically the browser.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 用系统浏览器打开链接.
 */
public class BrowserUtils {

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
