/*
 * Shows one row per course that has lessons, each with a tab strip of lesson names above a list of
 * that lesson's task items. The constructor filters the courses, and each bind builds the tab
 * titles plus an inner LessonTaskRVAdapter for the first lesson. Selecting a tab swaps the inner
 * list and title to that lesson and forwards the index to the listener from
 * setOnTabSelectListener, which must be set before any tab is tapped.
 */
package com.course.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemLessonBinding
import cn.com.velrabex.mod.mid.adapter.LessonTaskAdapter
import cn.com.velrabex.mod.mid.adapter.LessonTaskRVAdapter
import cn.com.velrabex.mod.mid.bean.PubBean
import com.course.bean.RspCourse
import com.flyco.tablayout.listener.OnTabSelectListener

class LessonRVAdapter(data: List<RspCourse.CourseItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var onTabSelectListener: OnTabLayoutSelectListener

    private var data: List<RspCourse.CourseItem>

    init {
        // Courses with no lessons are dropped here, which lets setData read lessons[0] without a
        // size check; getItemCount counts only the kept courses.
        this.data = data.filter {
            it.lessons.isNotEmpty()
        }
    }

    fun setOnTabSelectListener(onTabSelectListener: OnTabLayoutSelectListener) {
        this.onTabSelectListener = onTabSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lesson, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        vh.setData(position)
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLessonBinding.bind(itemView)

        // 数据设置
        fun setData(position: Int) {
            val item = data[position]
            binding.apply {
                tvTitle.text = item.lessons[0].title

                val titles = arrayListOf<String>()
                val mData = arrayListOf<List<PubBean.TaskLessonItem>>()
                //处理 科目
                item.lessons.forEach {
                    // A null collectName still adds an empty title so tab N keeps matching
                    // lessons[N]; lessons named A, null, B give the titles A, empty, B.
                    if (it.collectName == null) titles.add("") else titles.add(it.collectName)
                    mData.add(it.items)
                }

                //处理 优课类型
                val type =
                    if (item.type == 1) LessonTaskAdapter.ENTRY_TYPE_COURSE_BASE else LessonTaskAdapter.ENTRY_TYPE_COURSE_OTHER
                // Only item.type == 1 gives ENTRY_TYPE_COURSE_BASE, any other value gives
                // ENTRY_TYPE_COURSE_OTHER, and the same type is reused for every tab; the list
                // first shows the first lesson's items.
                val adapter = LessonTaskRVAdapter(item.lessons[0].items, type)
                rvContent.layoutManager = LinearLayoutManager(root.context)
                rvContent.adapter = adapter

                tlContent.setTabBackGroundResource(
                    R.drawable.tab_background_select,
                    R.drawable.tab_background_normal
                )

                tlContent.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        onTabSelectListener.onTabSelect(position)
                        // A tab switch builds a fresh inner adapter on the existing layout manager
                        // instead of changing the old adapter's list.
                        rvContent.adapter = LessonTaskRVAdapter(item.lessons[position].items, type)
                        tvTitle.text = item.lessons[position].title
                    }

                    override fun onTabReselect(position: Int) {
                    }
                })
                Log.d("Tomo", "setData: titles = $titles")
                tlContent.setTitles(titles)
                // Recycled holders get their titles replaced and go back to the first tab on every
                // bind.
                tlContent.currentTab = 0
            }
        }
    }

    fun interface OnTabLayoutSelectListener {
        fun onTabSelect(position: Int)
    }
}
