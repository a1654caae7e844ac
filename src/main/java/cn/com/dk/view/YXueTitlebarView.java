/*
 * Title bar that inflates R.layout.dk_yxue_titlebar into itself and keeps its back image, title
 * text and right-hand text views. The setters below only pass text, visibility and click listeners
 * on to those views.
 */
package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * 标题栏: 左侧返回按钮(默认隐藏), 居中标题, 右侧文字按钮(默认隐藏)
 */
public class YXueTitlebarView extends RelativeLayout {
    private final ImageView mBackView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public YXueTitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this RelativeLayout the parent, so the three views can be found
        // by id right afterwards.
        LayoutInflater.from(context).inflate(R.layout.dk_yxue_titlebar, this, true);
        mBackView = findViewById(R.id.dk_yxue_titlebar_back);
        mTitleView = findViewById(R.id.dk_yxue_titlebar_title);
        mRightView = findViewById(R.id.dk_yxue_titlebar_right);
        // The back icon is set in code to R.mipmap.back_new, replacing whatever the layout sets.
        mBackView.setImageResource(R.mipmap.back_new);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBackViewVisible(int visibility) {
        mBackView.setVisibility(visibility);
    }

    public void setBackOnClickListener(OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setTitleMsg(String title) {
        mTitleView.setText(title);
    }

    public void setTitleRightMsg(String msg) {
        mRightView.setText(msg);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setTitleRightViewVisible(int visibility) {
        mRightView.setVisibility(visibility);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        mRightView.setOnClickListener(listener);
    }
}
