/*
 * Triggers paging for a RecyclerView that uses a LinearLayoutManager. While the list moves,
 * onScrolled sets isLast once the last visible item is within five of the end. When scrolling goes
 * idle, onScrollStateChanged calls getData if a next page exists. isLast is cleared before each
 * call, so one approach to the bottom gives one load, and callers must keep setHasNext current.
 */
package cn.com.dk.widget

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollListener(
    private var getData: ()-> Unit = {}
): RecyclerView.OnScrollListener() {

    // 是否有下一页
    private var isHasNext = false

    private var isLast = false

    fun setHasNext(flag: Boolean) {
        isHasNext = flag
    }

    fun setGetDataFunc(func: ()-> Unit) {
        getData =func
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (isHasNext && isLast && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            isLast = false
            Log.d("Beni", "onScrollStateChanged: 加载数据")
            // 用户惯性停止(不知道用什么技术检测用户是不是真的滑动到底部了)
            getData.invoke()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 滑动时回调
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager!!
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // 当前最后可见条目position
        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        // 当前可见条目数
        val visibleCount = linearLayoutManager.childCount
        // 总条目数
        val totalCount = linearLayoutManager.itemCount
        // 屏幕滚动的状态
        val state = recyclerView.scrollState
        if (visibleCount > 0) {
            // 接近底部，标记待加载
            if (lastPosition >= totalCount - 5 && state != RecyclerView.SCROLL_STATE_IDLE) {
                Log.d("Beni", "onScrolled: 滑动底部")
                isLast = true
            }
        }
    }
}
