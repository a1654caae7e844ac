package cn.com.yx.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

class NestExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableListView(context, attrs) {
    // Measure with a very large AT_MOST height so all rows are laid out
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting right by 2 keeps the size inside MeasureSpec's 30 size bits, clear of the two
        // mode bits.
        super.onMeasure(
            widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST
            )
        )
    }
}
