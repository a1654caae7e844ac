/*
 * FrameLayout that adds a single error TextView on top of its content the first time it is needed.
 * showEmbedError creates or reuses that view, and onDestroy removes it.
 */
package cn.com.dk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * 包住页面内容的布局, 可在内容之上显示错误提示; 点击提示回到内容
 */
public class ProgressLayout extends FrameLayout {
    private TextView mErrorView;

    public ProgressLayout(Context context) {
        super(context);
    }

    public void showEmbedError(String msg) {
        if (null == mErrorView) {
            // Inflated with attachToRoot false and added through addView, so inflate returns the
            // TextView itself and the cast holds.
            mErrorView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dk_progress_error, this, false);
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only hides the message; the view stays in the layout for reuse.
                    v.setVisibility(GONE);
                }
            });
            addView(mErrorView);
        }
        mErrorView.setText(msg);
        mErrorView.setVisibility(VISIBLE);
        // Keeps the message above content children added after it.
        mErrorView.bringToFront();
    }

    public void onDestroy() {
        if (null != mErrorView) {
            removeView(mErrorView);
            // Cleared so the next showEmbedError inflates a new view.
            mErrorView = null;
        }
    }
}
