/*
 * Shows the user agreement as HTML text inside a scroll view, which the host can reach through
 * getScrView. The agreement string resource takes one format argument: a mail address built in
 * initViews from the contact number stored in APPSetting.
 */
package cn.com.yx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.dk.fragment.BaseFragment;
import cn.com.dk.vapp.APPSetting;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.yx.R;

public class UserProtolFragment extends BaseFragment {

    private ScrollBottomScrollView mScrView;
    private boolean mIsEntry;
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    public void initViews(View rootView) {
        mContext = getActivity();
        mScrView = (ScrollBottomScrollView) rootView.findViewById(R.id.userprotol_scrview);
        // Appends a fixed mail domain to the contact number to form the address placed into the
        // agreement text.
        String mail = APPSetting.getContactQQ() + "@qq.com";
        TextView mTextView = (TextView) rootView.findViewById(R.id.userprotol_text_view);
        // The formatted string is parsed as HTML, so its markup renders as styled text.
        mTextView.setText(Html.fromHtml(getString(R.string.user_protol_txt, mail)));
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

    @Override
    public int getContainerView() {
        return R.layout.fragment_userprotol;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
