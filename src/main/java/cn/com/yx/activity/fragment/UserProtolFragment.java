/*
 * Shows a user agreement page. initViews formats the agreement string resource with a contact mail
 * address and renders the result as HTML into a text view. The scroll view holding the text is
 * kept and handed out through getScrView so that a host can reach it. mIsEntry is set in onCreate
 * and cleared in onDestroy.
 */
package cn.com.yx.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.fragment.BaseFragment;
import cn.com.dk.vapp.APPSetting;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.R;

public class UserProtolFragment extends BaseFragment {
	private ScrollBottomScrollView mScrView;
	private boolean mIsEntry;
	private Context mContext;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsEntry = true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		mIsEntry = false;
	}
	
	@Override
	public void initViews(View view) {
		mContext = getActivity();
		mScrView = (ScrollBottomScrollView)view.findViewById(R.id.userprotol_scrview);
		String contactQQ = APPSetting.getContactQQ();
		TextView textView = (TextView) view.findViewById(R.id.userprotol_text_view);
		// The address is the configured QQ number plus @qq.com, inserted before HTML parsing, so
		// markup in the resource turns into styled text around it.
		Spanned spanned = Html.fromHtml(getString(R.string.user_protol_txt, contactQQ + "@qq.com"));
		textView.setText(spanned);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Returns null until initViews has run.
	 */
	public ScrollBottomScrollView getScrView() {
		return mScrView;
	}
	
	@Override public int getContainerView() {
		return R.layout.fragment_userprotol;
	}

	@Override public boolean isEmbedProgressLayout() {
		return false;
	}

	@Override public boolean isShowToolBar() {
		return false;
	}
}
