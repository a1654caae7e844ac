/*
 * Lists lesson cards and highlights the one whose lessonId equals currentLessonId with a selected
 * background and tick. Tapping a card stores its id and rebinds every row, so the old and new
 * selection both redraw; setData swaps the whole list the same way. Callers read the choice back
 * with getCurrentLessonId.
 */
package com.course.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemLessonSelectBinding
import cn.com.dk.lib.glide.DKGlide
import com.brivotra.bean.MyLessonItem
import java.text.SimpleDateFormat

class LessonSelectRVAdapter(data: List<MyLessonItem.MyLessonsDTO>, currentLessonId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<MyLessonItem.MyLessonsDTO>
    private var currentLessonId = 0

    init {
        this.data = data
        this.currentLessonId = currentLessonId
    }

    fun getCurrentLessonId(): Int {
        return currentLessonId
    }

    fun setCurrentLessonId(currentLessonId: Int) {
        // Only stores the id; rows keep their old look until the adapter is notified, as the click
        // handler does.
        this.currentLessonId = currentLessonId
    }

    fun setData(data: List<MyLessonItem.MyLessonsDTO>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_select, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        vh.setData(position)
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLessonSelectBinding.bind(itemView)

        // 数据设置
        @SuppressLint("NotifyDataSetChanged")
        fun setData(position: Int) {
            val item = data[position]
            binding.apply {
                if (item.lessonId != getCurrentLessonId()) {
                    clContent.setBackgroundResource(R.drawable.item_normal_bg_style)
                    imgSelect.visibility = View.GONE
                } else {
                    clContent.setBackgroundResource(R.drawable.item_select_bg_style)
                    imgSelect.visibility = View.VISIBLE
                }
                tvLessonName.text = item.lessonName
                tvLessonTeacher.text = item.teacherName

                // Start and end times are seconds and become milliseconds before formatting in the
                // device's default zone; with start on 1 March, end on 31 March and lessonNums 12
                // the label reads 03/01~03/31 共12课时, the tilde coming from the start pattern.
                val startTime = SimpleDateFormat("MM/dd~").format(item.lessonStarttime * 1000L)
                val endTime = SimpleDateFormat("MM/dd").format(item.lessonEndtime * 1000L)
                if (item.lessonCover != null) {
                    DKGlide.with(root.context).load(item.lessonCover)
                        .placeholder(R.mipmap.ic_default_lesson)
                        .into(imgCover)
                } else {
                    // A recycled row without a cover clears the view through DKGlide and sets the
                    // default image, so another lesson's cover is not left showing.
                    DKGlide.with(root.context).clear(imgCover)
                    imgCover.setImageResource(R.mipmap.ic_default_lesson)
                }
                tvLessonTimeAndCount.text = "$startTime$endTime 共${item.lessonNums}课时"

                root.setOnClickListener {
                    setCurrentLessonId(item.lessonId.toInt())
                    // A full rebind is used because the previously selected row could be anywhere
                    // in the list.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
