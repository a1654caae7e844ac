/*
 * Prepares a WebView, loads either a URL or an HTML string into it, and tears it down afterwards.
 * Both open methods call initWebView first, so the settings are in place before anything loads.
 * openWithoutBody wraps the given fragment in a full page with a mobile viewport and styles that
 * stretch images, videos and tables to the page width. destroyWebView detaches and destroys the
 * view, so the instance must not be used after that call.
 */
package cn.com.dk.utils

import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewUtils {
    companion object {
        /**
         * When content is null or empty the URL is fetched. Otherwise content is rendered with url
         * as its base, so relative links resolve against it.
         */
        fun open(webView: WebView, url: String, content: String? = "") {
            initWebView(webView)
            if (TextUtils.isEmpty(content)) {
                webView.loadUrl(url)
            }  else {
                webView.loadDataWithBaseURL(url, content!!, "text/html","utf-8","")
            }
        }

        fun openWithoutBody(webView: WebView, url: String="", content: String? = "") {
            initWebView(webView)
            val webContent = """<!DOCTYPE html>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1">
    <title></title>
    <style type="text/css">
        body{
        margin:0px;     padding:12px;}
        img{
        height:auto;
        text-align:center;
        width:100%;
        margin:10px 0px 10px 0px
        }
        video{
        text-align:center;
        width:100%;
        margin:0px
        max-width:100%;
        }

 table{
            width: 100% !important;
        }    </style>
</head>
<body>$content</body style='width:100%'>
</html>"""
            // The check looks at the raw content, not at webContent, so an empty fragment loads
            // url instead of an empty styled page.
            if (TextUtils.isEmpty(content)) {
                webView.loadUrl(url)
            }  else {
                webView.loadDataWithBaseURL(url, webContent, "text/html","utf-8","")
            }
        }

        fun initWebView(webView: WebView) {
            // 是否使用javascript
            val settings = webView.settings
            settings.javaScriptEnabled = true
            // 设置此属性，可任意比例缩放。大视图模式
            settings.useWideViewPort = true
            // 和setInitialScale配合使用，将网页缩放到适合屏幕的尺寸
            settings.loadWithOverviewMode = true
            // Pages loaded from file URLs may not read other files or resources from other
            // origins.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // 加载图片
            settings.loadsImagesAutomatically = true
            settings.blockNetworkImage = false
            settings.blockNetworkLoads = false
            // 网页缓存
            settings.databaseEnabled = true
            settings.domStorageEnabled = true

            // On API 21 and above, a secure page's plain HTTP subresources are handled in the
            // platform's compatibility mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // API 21
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            settings.loadsImagesAutomatically = true
        }

        fun destroyWebView(webView: WebView?) {
            if (webView != null) {
                // The clients are reset before the blank load, so later callbacks no longer reach
                // handlers set by callers.
                webView.webViewClient = WebViewClient()
                webView.webChromeClient = null
                //加载空内容
                webView.loadDataWithBaseURL(null,
                    "",
                    "text/html",
                    "utf-8",
                    null)
                //清除历史记录
                webView.clearHistory()
                // The cast needs the view to be attached to a ViewGroup; a detached view makes it
                // throw.
                val parent = webView.parent
                (parent as ViewGroup).removeView(webView)
                webView.destroy()
            }
        }
    }
}
