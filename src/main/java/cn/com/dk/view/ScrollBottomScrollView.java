/*
 * ScrollView that calls a registered listener whenever the bottom of its first child is in view.
 * The check runs after every scroll change and once right after registering.
 */
package cn.com.dk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动到底部时回调的ScrollView; 内容不足一屏时注册后即算到底
 */
public class ScrollBottomScrollView extends ScrollView {
    private OnScrollBottomListener mListener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mListener = listener;
        // Posted so the first check runs after layout, when the view height and the child's
        // measured height are known.
        post(new Runnable() {
            @Override
            public void run() {
                checkBottom();
            }
        });
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        // With the listener cleared, checkBottom does nothing.
        mListener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottom();
    }

    private void checkBottom() {
        View child = getChildAt(0);
        // At the bottom when scrollY plus view height reaches the child's height; e.g. a 2000 px
        // child in an 800 px view fires from scrollY 1200. It fires on every scroll change while
        // this holds, not just once.
        if (null != mListener && null != child && getScrollY() + getHeight() >= child.getMeasuredHeight()) {
            mListener.srollToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void srollToBottom();
    }
}
