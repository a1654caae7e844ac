/*
 * Lists the lessons of one group out of several. contentList holds one inner list per group, and
 * listPosition picks which inner list the adapter shows. setListPosition switches the group and
 * redraws every row. Each row shows the lesson's title, brief, time and cover, and a click opens a
 * detail screen chosen by the lesson type.
 */
package com.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemLessonContentBinding
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.m2m.DKIntentFactory
import cn.com.obmevio.LogSys
import cn.com.velrabex.mod.mid.bean.PubBean

/**
 * listPosition, including its default of 0, must be a valid index into contentList, because
 * getItemCount and setData index it directly; an empty contentList throws on the first count.
 */
class LessonContentRVAdapter(
    private val contentList: List<List<PubBean.TaskLessonItem>>,
    private var listPosition: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The whole set is redrawn because both the item count and every row's content change when a
     * different inner list is chosen.
     */
    fun setListPosition(position: Int) {
        listPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_lesson_content, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return contentList[listPosition].size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemLessonContentBinding = ItemLessonContentBinding.bind(itemView)
        fun setData(position: Int) {
            val item: PubBean.TaskLessonItem = contentList[listPosition][position]
            binding.tvTitle.text = item.title
            binding.tvBrief.text = item.brief
            binding.tvTimeLength.text = item.time
            // Both branches load an image, so every bind replaces whatever a recycled row showed
            // before; a null cover gets the bundled default icon.
            if (item.cover != null) {
                DKGlide.with(binding.root.context).load(
                    imageUrl(item.cover)
                ).into(binding.imgCover)
            } else {
                DKGlide.with(binding.root.context).load(R.mipmap.item_video_default_icon)
                    .into(binding.imgCover)
            }
            binding.root.setOnClickListener { view: View? ->
                LogSys.w("dkOnClick position = $position,type:${item.type},lessonTaskId:${item.id}")
                // Types 1, 2 and 3 start the classhour, practice and task detail screens for the
                // lesson id; any other type only writes the log line.
                when (item.type) {
                    1 -> {
                        binding.root.context.startActivity(DKIntentFactory.obtainLessonDetailClasshour(item.id))
                    }

                    2 -> {
                        binding.root.context.startActivity(DKIntentFactory.obtainLessonDetailPractice(item.id))
                    }

                    3 -> {
                        binding.root.context.startActivity(DKIntentFactory.obtainLessonDetailTask(item.id))
                    }
                }
            }
        }
    }
}
