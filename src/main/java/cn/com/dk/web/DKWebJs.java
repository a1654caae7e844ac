/*
 * Passes the host page's resume and pause to web content as the window events dkresume and
 * dkpause, run through evaluateJavascript on the given DKWebView.
 */
package cn.com.dk.web;

import android.app.Activity;

/**
 * 绑定到 WebView 的脚本桥: 把宿主页面的恢复/暂停以 dkresume / dkpause 事件通知网页.
 */
public class DKWebJs {

    private Activity mActivity;
    private DKWebView mWebView;

    public static DKWebJs createAndBind(Activity activity, DKWebView webView) {
        DKWebJs js = new DKWebJs();
        js.mActivity = activity;
        js.mWebView = webView;
        return js;
    }

    public void onResume() {
        dispatch("dkresume");
    }

    public void onPause() {
        dispatch("dkpause");
    }

    /**
     * With both references cleared, any later onResume or onPause sends nothing.
     */
    public void onRelease() {
        mWebView = null;
        mActivity = null;
    }

    private void dispatch(String event) {
        // Nothing is sent after release or while the activity is finishing.
        if (mWebView != null && mActivity != null && !mActivity.isFinishing()) {
            mWebView.evaluateJavascript("window.dispatchEvent(new Event('" + event + "'))", null);
        }
    }
}
