/*
 * TextView styled in code as a badge, with a rounded background from R.color.dk_red_point, white
 * centred text and side padding.
 */
package cn.com.dk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.com.dk.common.R;

/**
 * 红点消息数
 */
public class DKRedPointView extends TextView {

    public DKRedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(getResources().getColor(R.color.dk_red_point));
        // Sizes scale with density, giving 10 dp corners and 4 dp side padding, e.g. 30 px and 12
        // px at density 3.
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 10);
        setBackground(bg);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        int pad = (int) (getResources().getDisplayMetrics().density * 4);
        setPadding(pad, 0, pad, 0);
    }

    public void setMsgText(String msg) {
        // Plain setText, so the caller formats the count.
        setText(msg);
    }
}
