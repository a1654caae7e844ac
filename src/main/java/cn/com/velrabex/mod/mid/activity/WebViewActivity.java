/*
 * Shows a web page described by the WebData bean in the intent. getContainerView reads that bean
 * and applies its orientation before returning the layout. initViews then sets up the title bar,
 * configures the WebView with its own clients and a DKWebJs bridge, and loads oriUrl. Resume,
 * pause, activity results and finish are forwarded to the bridge, the WebView and the chrome
 * client, and the back key steps through web history before closing. Load errors are shown as
 * toasts, and load progress is routed to setWebProgress.
 */
package cn.com.velrabex.mod.mid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.bean.WebData;
import com.loopj.android.http.RequestParams;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.web.DKWebJs;
import cn.com.dk.web.DKWebView;
import cn.com.dk.web.OutUrlJump;
import cn.com.dk.web.WebViewStyle;
import cn.com.obmevio.LogSys;
import cn.com.velrabex.mod.mid.R;

import java.util.Locale;

/**
 * @desc: Web页面执行类
 */
public class WebViewActivity extends DKBaseActivity {
	private String TAG = "dk_webview";

    /** EXTRAS_WEB_DATA */
    public static final String EXTRAS_WEB_DATA = "webData";

    /** mWebData */
    protected WebData mWebData;
    /** mWebView */
    protected DKWebView mWebView;
	/**	mChromeClient */
	protected MwChromeClient mChromeClient;
	/** mProgressBar */
	protected ProgressBar mProgressBar;
    /** mDKWebJs */
    protected DKWebJs mDKWebJs;

	@Override
	public int getContainerView() {
		// mWebData is assigned here, so initViews, setScreenDirection and every other member that
		// reads it depend on this running first; a missing extra leaves it null and the next line
		// throws.
		mWebData = (WebData) getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");
        int direction = mWebData.direction;
        // The stored value must differ from the requested one so that setScreenDirection applies it.
        mWebData.direction = ~direction;
        // Because ~1 = -2 never equals 1 (and ~x differs from x for every int), a direction of 1
        // passes the check inside and requests landscape.
        setScreenDirection(direction);
		return R.layout.activity_webview;
	}

    @Override
    protected void onCreate(Bundle b) {
	    super.onCreate(b);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
	public void initViews(View mRoot) {

		FitStateUI.setImmersionStateMode(this);

		ImageView imageView = findViewById(R.id.imgBack);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewActivity.this.finish();
			}
		});

		TextView tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(mWebData.oriTitle);
		// oriTitle must be non-null here. A page with the one title named here gets a colored
		// toolbar, with its title and back button hidden.
		if (mWebData.oriTitle.equals("帮助中心")){
			findViewById(R.id.clToolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_18191A));
			tvTitle.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
		}

		initWebView();
		loadUrl(mWebData.oriUrl);
	}

	/**
	 * A data URI in the given intent wins and becomes oriUrl. Otherwise the EXTRAS_WEB_DATA extra
	 * is used, and a fresh WebData replaces a missing one, so the result is never null.
	 */
	protected WebData generateWebData(Intent intent) {
		WebData webData = null;
        Uri uri = intent.getData();
        if (null != uri) {
        	webData = new WebData();
            webData.oriUrl = uri.toString();
            LogSys.w("generateWebData URI:"+webData.oriUrl);
        } else {
            webData = (WebData) getIntent().getSerializableExtra(EXTRAS_WEB_DATA);
            if ( null == webData) {
                webData = new WebData();
            }
        }
		return webData;
	}

    /**
     * 初始化页面
     */
    protected void initWebView() {
        mWebView = (DKWebView)findViewById(R.id.webView);
		WebViewStyle.setWebViewStyle(mWebView);
        mWebView.setWebViewClient(new MwWebViewClient());

        mChromeClient = new MwChromeClient(this);
        mWebView.setWebChromeClient(mChromeClient);

        // The bridge is bound after both clients are set; onResume, onPause and finish drive it
        // through mDKWebJs.
        mDKWebJs = DKWebJs.createAndBind(this, mWebView);

		// The cache is cleared, including disk files, and app cache and file access are turned off
		// before the first load; flush writes the current cookies to persistent storage.
		mWebView.clearCache(true);
		mWebView.getSettings().setAppCacheEnabled(false);
		mWebView.getSettings().setAllowFileAccess(false);
		CookieManager.getInstance().flush();

    }

    /**
     * 设置屏幕方向
     */
    protected void setScreenDirection(int direction) {
        // Nothing happens when the direction already matches. Only 1 (landscape) and 0 (portrait)
        // request an orientation; any other value is stored but requests none.
        if (mWebData.direction != direction) {
        	//save current direction
            mWebData.direction = direction;
            if (1 == mWebData.direction) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (0 == mWebData.direction) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * 设置是否全屏
     * @param isFullscreen 是否全屏
     */
    protected void setFullscreen(boolean isFullscreen) {
        // Only a change is applied: the FLAG_FULLSCREEN bit is set with OR or cleared with AND
        // NOT, leaving the other window flags as they were.
        if (mWebData.fullscreen != isFullscreen) {
            //save current fullscreen status
            mWebData.fullscreen = isFullscreen;

            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (mWebData.fullscreen) {
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            getWindow().setAttributes(params);
        }
    }

    protected void loadUrl(String url) {
        LogSys.w("loadUrl reqUrl:"+url);

		String reqUrl = url;
        // With identify set, DKRequestField merges common request parameters into the URL before
        // loading; otherwise the URL is loaded as given.
        if (mWebData.identify) {
        	reqUrl = DKRequestField.setCommParam(this, url, new RequestParams(), -1);
        }
        mWebView.loadUrl(reqUrl);
    }

    /**
     * 设置进度条
     * @param view
     * @param newProgress
     */
    protected void setWebProgress(WebView view, int newProgress) {
    	Log.d(TAG, "setWebProgress,newProgress="+newProgress);
        // A value of 100 means loading finished and hides the bar; any lower value shows the bar
        // at that progress. Nothing happens while mProgressBar is null.
        if (null!=mProgressBar) {
        	if (newProgress==100) {
        		mProgressBar.setVisibility(View.GONE);
        	} else {
                mProgressBar.setVisibility(View.VISIBLE);
            	mProgressBar.setProgress(newProgress);
        	}
        }
    }

    // ------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
        if (null!=mDKWebJs) {
        	mDKWebJs.onResume();
        }
        if (null!=mWebView) {
        	mWebView.onResume(this);
        }
    }

    @Override
    protected void onPause() {
    	super.onPause();
        if (null!=mDKWebJs) {
        	mDKWebJs.onPause();
        }
        if (null!=mWebView) {
        	mWebView.onPause(this);
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (null!=mChromeClient) {
			mChromeClient.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void finish() {
		super.finish();

        // Runs after super.finish on every path that finishes, including goBack when there is no
        // history left.
        if (null!=mDKWebJs) {
        	mDKWebJs.onRelease();
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// goBack returns true when it consumed the key by going back in history; otherwise it
			// has already called finish, and the key goes on to the base handler.
			return goBack() || super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

    protected boolean goBack() {
		if (null!=mWebView && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else {
			finish();
		}
		return false;
	}

    // ------------------------------------------------------------------------

    /**
     * WEB页面回调处理
     */
	private class MwWebViewClient extends DKWebView.InnerWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// OutUrlJump gets the first chance at each URL; the base client decides only the URLs
			// it declines.
			boolean handle = OutUrlJump.shouldOverrideUrlLoading(view, url);
			if (!handle) {
				handle = super.shouldOverrideUrlLoading(view, url);
			}
			return handle;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        	super.onReceivedError(view, errorCode, description, failingUrl);
			Log.d(TAG, "onReceivedError,errorCode="+errorCode+",description="+description+",failingUrl="+failingUrl);
			// The two codes checked here get their own messages; any other code shows the generic
			// message followed by the code in parentheses, such as (-8).
			if (errorCode == -2) {
				ToastUtil.show(mAppContext, getString(R.string.comm_web_error_network));
			} else if (errorCode == -14) {
				ToastUtil.show(mAppContext, getString(R.string.comm_web_error_no_find));
			} else {
				ToastUtil.show(mAppContext, String.format(Locale.getDefault(), "%1$s(%2$d)", getString(R.string.comm_web_error), errorCode));
			}
        }

    }

    private class MwChromeClient extends DKWebView.InnerWebChromeClient {

		MwChromeClient(Activity activity) {
			super(activity);
		}

		@Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            setWebProgress(view, newProgress);
        }

    }

	/**
	 * The title bar comes from this activity's layout, so the base activity's progress layout and
	 * toolbar are turned off and its title is empty.
	 */
	@Override
	public boolean isEmbedProgressLayout() {
		return false;
	}

	@Override
	public boolean isShowToolBar() {
		return false;
	}

	@Override
	public String obtainToolBarTitle() {
		return "";
	}
}
