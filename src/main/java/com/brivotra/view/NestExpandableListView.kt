package com.brivotra.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class NestExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableListView(context, attrs) {

    /**
     * The size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Largest AT_MOST size so the list lays out all its rows when nested in a scrolling parent
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
