/*
 * Shows a list of task lesson items as cards with title, brief and cover image, and opens a detail
 * screen when one is tapped. The list is fixed at construction and never replaced. On tap, the
 * item's type picks which DKIntentFactory intent is built from the item's id and started from the
 * row's context.
 */
package com.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.m2m.DKIntentFactory
import cn.com.meldario.R
import cn.com.meldario.databinding.ItemClassTaskBinding
import cn.com.velrabex.mod.mid.bean.PubBean


class ClassTaskRVAdapter(private val data: List<PubBean.TaskLessonItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemClassTaskBinding.bind(itemView)

        /**
         * Runs on every bind, so a recycled holder gets its text, image and click listener reset
         * for the new item.
         */
        fun setData(position: Int) {
            val item = data[position]
            binding.apply {
                videoItemTitle.text = item.title
                videoItemDes.text = item.brief
                // The cover goes through imageUrl() before loading. The placeholder shows until
                // the image arrives or if loading fails.
                DKGlide.with(root.context)
                    .load(item.cover.imageUrl())
                    .placeholder(R.mipmap.lesson_task_item_test_default_icon)
                    .into(videoItemCover)
                root.setOnClickListener {
                    // Type 0 opens class-hour detail, 1 practice detail and 2 task detail. Any
                    // other value matches no branch, so the tap does nothing.
                    when (item.type) {
                        0 -> { //课堂学
                            root.context.startActivity(
                                DKIntentFactory.obtainLessonDetailClasshour(item.id)
                            )
                        }
                        1 -> { //实战演
                            root.context.startActivity(
                                DKIntentFactory.obtainLessonDetailPractice(item.id)
                            )
                        }
                        2 -> {
                            root.context.startActivity(
                                DKIntentFactory.obtainLessonDetailTask(item.id)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Single view type: each row inflates item_class_task, which the holder binds to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_class_task, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int = data.size
}
