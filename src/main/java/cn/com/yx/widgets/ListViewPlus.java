/*
 * Lets a ListView take part in nested scrolling by passing each NestedScrollingChild call to a
 * NestedScrollingChildHelper, which tracks the enabled flag and the current parent. The two
 * shorter constructors chain to the three-argument one, so every instance has a helper. On API 21
 * and above, nested scrolling is switched on at construction.
 */
package cn.com.yx.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class ListViewPlus extends ListView implements NestedScrollingChild
{
    private final NestedScrollingChildHelper mScrollingChildHelper;


    public ListViewPlus(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.mScrollingChildHelper = new NestedScrollingChildHelper(this);
        // Below API 21 it is not enabled here and stays off until setNestedScrollingEnabled(true)
        // is called.
        if (Build.VERSION.SDK_INT >= 21) {
            setNestedScrollingEnabled(true);
        }
    }

    public ListViewPlus(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ListViewPlus(Context context)
    {
        this(context, null, 0);
    }

    public void setNestedScrollingEnabled(boolean enabled)
    {
        this.mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean isNestedScrollingEnabled()
    {
        return this.mScrollingChildHelper.isNestedScrollingEnabled();
    }

    /**
     * startNestedScroll must find a cooperating parent before the dispatch methods below report
     * anything to it; stopNestedScroll ends that pairing.
     */
    public boolean startNestedScroll(int axes)
    {
        return this.mScrollingChildHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll()
    {
        this.mScrollingChildHelper.stopNestedScroll();
    }

    public boolean hasNestedScrollingParent()
    {
        return this.mScrollingChildHelper.hasNestedScrollingParent();
    }

    /**
     * offsetInWindow, when given, receives how far this view moved in its window during the
     * parent's scroll.
     */
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow)
    {
        return this.mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
    {
        return this.mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
    {
        return this.mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY)
    {
        return this.mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

}
