/*
 * NestedScrollView that forwards every scroll position change to one optional listener after the
 * base class has handled it. Registering again replaces the earlier listener; with none set,
 * scrolling behaves as in the plain base view.
 */
package cn.com.yx.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    private var callbacks: Callbacks? = null
    fun interface Callbacks {
        fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    /**
     * 设置滚动变化回调
     */
    fun setScrollChangedCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener receives the new offsets first and the old ones second, so it can get the
        // scroll delta from them.
        callbacks?.onScrollChanged(l, t, oldl, oldt)
    }
}
