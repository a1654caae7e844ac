/*
 * Applies the shared WebView settings: JavaScript and DOM storage on, pages fitted to the screen
 * width, zoom off, UTF-8 default text and overlay scrollbars.
 */
package cn.com.dk.web;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用内网页的统一设置.
 */
public final class WebViewStyle {

    public static void setWebViewStyle(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode shrinks pages laid out for wider screens to
        // fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }
}
