/*
 * Home tab fragment that shows a web page in a DKWebView together with native buttons that open
 * the invite-friends screen or start a lesson purchase. initViews relies on getContainerView
 * having already created mWebData, since it loads mWebData.oriUrl. initViews also caches the
 * activity in mContext, which every click handler and request uses. Each purchase path fetches the
 * lesson list and opens an order for the first item, passing order type 1 or 2. Between onCreate
 * and onDestroy the fragment is registered on the event bus, so an EbusRefreshHome event relabels
 * the main button. Pause, resume and activity results are forwarded to the web view, its
 * JavaScript bridge and the chrome client.
 */
package cn.com.yx.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.even.EventBusManager;
import com.loopj.android.http.RequestParams;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.m2m.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.sapp.HttpRsp;
import cn.com.dk.tab.TabFragment;
import cn.com.dk.web.DKWebJs;
import cn.com.dk.web.DKWebView;
import cn.com.dk.web.OutUrlJump;
import cn.com.dk.web.WebViewStyle;
import cn.com.dk.bean.WebData;
import cn.com.obmevio.LogSys;
import cn.com.yx.R;
import cn.com.yx.activity.LessonDetailActivity;
import cn.com.velrabex.mod.mid.bean.RspLessonListGet;
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshHome;

import com.home.network.ClassHttpImpl;
import com.brivotra.activity.InviteFriendActivity;

import java.io.Serializable;
import java.util.Locale;

public class HomeFragment extends TabFragment {

    private boolean mIsEntry;
    /**
     * Host activity, set in initViews; requests and click handlers depend on it having been set.
     */
    private Activity mContext;
    Button mBtnView;
    public DKWebView mWebView;

    public DKWebJs mDKWebJs;
    public MwChromeClient mChromeClient;
    /**
     * oriUrl is the start page; identify decides whether loadUrl adds common request parameters.
     */
    public WebData mWebData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * The event bus calls this on the main thread for each EbusRefreshHome it delivers. The call
     * relies on mBtnView having been set in initViews.
     */
    public void onEventMainThread(EbusRefreshHome ebusRefreshHome) {
       refreshBtnState();
    }

    @Override
    public int getContainerView() {
        // mWebData is created here because initViews reads mWebData.oriUrl and loadUrl reads
        // mWebData.identify.
        mWebData = new WebData();
        mWebData.oriUrl = "https://h5.yuexue.cn?from=android";
        return R.layout.fragment_home;
    }

    /**
     * orderType reaches the order intent as a string: the main button passes 1 and home_text_view
     * passes 2. Both callbacks dismiss the waiting dialog shown here.
     */
    private void requestLessonListGet(final int orderType) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.loading));
        // Callers pass checkLoginStatus first, so a user record with a token is expected here.
        RspUserInfo userInfo = DKUserManager.getInstances().getUserInfo(mContext);
        ClassHttpImpl.requestLessonListGet(mContext, userInfo.token, new OnCommonCallBack<RspLessonListGet>() {
            @Override
            public void onSuccess(int requestId, RspLessonListGet rsp) {
                DKDialog.dismissWaitDialog();
                // Only the first lesson in the list is ordered; a null or empty list just closes
                // the dialog.
                if(rsp != null && rsp.datas != null && rsp.datas.size() != 0) {
                    RspLessonListGet.Item item = rsp.datas.get(0);
                    startActivity(DKIntentFactory.obtainOrderBuy(item.lesson_id, String.valueOf(orderType),""));
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String msg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(mContext, requestId, statusCode, msg);
            }
        });
    }

    private void refreshBtnState() {
        // A user with at least one bought lesson sees the invite-friends label, and any other user
        // sees the buy-lesson label. The click handler in initViews repeats the same test, so the
        // label and the action match.
        int[] boughtLesson = DKUserManager.getInstances().getUserInfo(mContext).boughtLesson;
        boolean isShowFriends = boughtLesson != null && boughtLesson.length != 0;
        mBtnView.setText(getString(isShowFriends ? R.string.home_btn_friend_txt : R.string.home_btn_buy_lesson_txt));
    }

    @Override
    public void initViews(View rootView) {
        mContext = getActivity();

        mBtnView = (Button) rootView.findViewById(R.id.home_btn_view);
        mBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing unless checkLoginStatus reports a logged-in user.
                if(!DKUserManager.getInstances().checkLoginStatus(mContext)) return;
                int[] boughtLesson = DKUserManager.getInstances().getUserInfo(mContext).boughtLesson;
                boolean isShowFriends = boughtLesson != null && boughtLesson.length != 0;
                if(isShowFriends){
                    startActivity(new Intent(mContext, InviteFriendActivity.class));

                }else{
                    requestLessonListGet(1);

                }
            }
        });

        rootView.findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LessonDetailActivity.class));
            }
        });

        rootView.findViewById(R.id.home_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DKUserManager.getInstances().checkLoginStatus(mContext)) return;
                requestLessonListGet(2);
            }
        });


        mWebView = rootView.findViewById(R.id.home_webview);
        // Style, clients and the JavaScript bridge are all set before the first loadUrl, so the
        // initial page already uses them.
        WebViewStyle.setWebViewStyle(mWebView);
        mWebView.setWebViewClient(new MwWebViewClient());
        mChromeClient = new MwChromeClient(getActivity());
        mWebView.setWebChromeClient(mChromeClient);
        mDKWebJs = DKWebJs.createAndBind(getActivity(), mWebView);

        loadUrl(mWebData.oriUrl);
    }

    public void loadUrl(String reqUrl) {
        LogSys.w("loadUrl reqUrl:"+reqUrl);
        // When identify is set, setCommParam returns a rewritten URL that replaces reqUrl; the
        // RequestParams object exists only for that call.
        if(mWebData.identify){
            RequestParams params = new RequestParams();
            reqUrl = DKRequestField.setCommParam(getContext(), reqUrl, params, -1);
        }
        mWebView.loadUrl(reqUrl);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks cover lifecycle calls that arrive before initViews has created the
        // bridge and the web view.
        if(mDKWebJs != null){
            mDKWebJs.onResume();
        }

        if(mWebView != null){
            mWebView.onResume(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mDKWebJs != null){
            mDKWebJs.onPause();
        }

        if(mWebView != null){
            mWebView.onPause(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the chrome client, which stays null until
        // initViews.
        if (mChromeClient != null) {
            mChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * No toolbar title, no embedded progress layout and no toolbar for this tab.
     */
    @Override
    public String obtainToolBarTitle() {
        return null;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    private class MwChromeClient extends DKWebView.InnerWebChromeClient{

        MwChromeClient(Activity context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);

        }

    }

    private class MwWebViewClient extends DKWebView.InnerWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // OutUrlJump gets the first chance; the base client sees the URL only if OutUrlJump
            // returns false. A true result from either one tells the WebView not to load the URL
            // itself.
            return OutUrlJump.shouldOverrideUrlLoading(webView,s) || super.shouldOverrideUrlLoading(webView,s);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Host lookup failures and missing files each get their own message. Any other code
            // shows the generic error text with the code in brackets, for example code -6 gives
            // the generic text followed by (-6).
            if(errorCode == WebViewClient.ERROR_HOST_LOOKUP){
                ToastUtil.show(DKLibModuleInit.getAppContext(), getString(R.string.comm_web_error_network));

            }else if(errorCode == WebViewClient.ERROR_FILE_NOT_FOUND){
                ToastUtil.show(DKLibModuleInit.getAppContext(), getString(R.string.comm_web_error_no_find));

            }else {
                ToastUtil.show(DKLibModuleInit.getAppContext(),
                        String.format(Locale.getDefault(),"%1$s(%2$d)", getString(R.string.comm_web_error), errorCode)
                );
            }
        }
    }
}
