/*
 * WebView subclass with pause/resume wrappers and two client classes, a plain WebViewClient and a
 * WebChromeClient that handles file-input requests. The chrome client opens the system chooser
 * with startActivityForResult. The host activity must pass its onActivityResult to it so the
 * chosen Uris reach the page.
 */
package cn.com.dk.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内 WebView, 跟随宿主页面的生命周期暂停/恢复.
 */
public class DKWebView extends WebView {

    public DKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The activity argument is not used; this only calls WebView.onResume.
     */
    public void onResume(Activity activity) {
        onResume();
    }

    public void onPause(Activity activity) {
        onPause();
    }

    /** 页面内的链接默认在本 WebView 中打开 */
    public static class InnerWebViewClient extends WebViewClient {
    }

    /** 处理网页的文件选择: 打开系统选择页, 结果经 onActivityResult 交回网页 */
    public static class InnerWebChromeClient extends WebChromeClient {
        /**
         * Request code that marks the chooser result so onActivityResult can ignore other results.
         */
        private static final int REQ_FILE_CHOOSER = 0x7e1;
        protected final Activity mActivity;
        /**
         * The page's pending callback; at most one is kept and each is answered once.
         */
        private ValueCallback<Uri[]> mFileCallback;

        public InnerWebChromeClient(Activity activity) {
            mActivity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // An earlier request still pending is answered with null, meaning cancelled, before
            // the new one replaces it.
            if (mFileCallback != null) {
                mFileCallback.onReceiveValue(null);
            }
            mFileCallback = callback;
            try {
                mActivity.startActivityForResult(params.createIntent(), REQ_FILE_CHOOSER);
                return true;
            } catch (ActivityNotFoundException e) {
                // Clearing the callback and returning false tells WebView the request was not
                // handled.
                mFileCallback = null;
                return false;
            }
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQ_FILE_CHOOSER || mFileCallback == null) {
                return;
            }
            // parseResult gives null on cancel, which the page sees as no file chosen; clearing
            // the callback afterwards makes a repeated result with the same code be ignored.
            mFileCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
            mFileCallback = null;
        }
    }
}
