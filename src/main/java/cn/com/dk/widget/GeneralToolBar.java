/*
 * Toolbar that inflates R.layout.dk_general_toolbar into itself and offers a title setter and a
 * left-button setter.
 */
package cn.com.dk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * 通用标题栏: 左侧按钮 + 居中标题
 */
public class GeneralToolBar extends RelativeLayout {
    private final ImageView mLeftBtn;
    private final TextView mTitleView;

    /**
     * Only this constructor exists, so the view is built in code rather than inflated from XML.
     */
    public GeneralToolBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dk_general_toolbar, this, true);
        mLeftBtn = findViewById(R.id.dk_toolbar_left_btn);
        mTitleView = findViewById(R.id.dk_toolbar_title);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Sets the icon and the listener together and shows the button, so one call fully enables it.
     */
    public void setLeftBtn(int resId, View.OnClickListener listener) {
        mLeftBtn.setImageResource(resId);
        mLeftBtn.setOnClickListener(listener);
        mLeftBtn.setVisibility(VISIBLE);
    }
}
