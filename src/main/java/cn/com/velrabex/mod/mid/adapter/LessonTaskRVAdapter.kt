package cn.com.velrabex.mod.mid.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.DateUtil
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.obmevio.LogSys
import cn.com.velrabex.mod.mid.R
import cn.com.velrabex.mod.mid.bean.PubBean
import cn.com.velrabex.mod.mid.databinding.AudioPlayView2Binding
import cn.com.velrabex.mod.mid.databinding.CurAudioplayViewBinding
import cn.com.velrabex.mod.mid.databinding.ItemTaskTextLyBinding
import cn.com.velrabex.mod.mid.databinding.ItemTaskVideoLyBinding

class LessonTaskRVAdapter(private val data: List<PubBean.TaskLessonItem>, private val entryType: Int) :
    RecyclerView.Adapter<ViewHolder>() {
    companion object {
        const val ENTRY_TYPE_TASK = 0
        /**
         * The constants serve two roles: they are the values expected for entryType, and they are
         * compared against the view types from getItemViewType, which are derived from each item's
         * type.
         */
        const val ENTRY_TYPE_COURSE_BASE = 1
        const val ENTRY_TYPE_COURSE_OTHER = 2
    }

    /**
     * The view type is the item's type minus one, so type 1 gives 0 (ENTRY_TYPE_TASK), type 2
     * gives 1 (ENTRY_TYPE_COURSE_BASE) and type 3 gives 2 (ENTRY_TYPE_COURSE_OTHER). An item type
     * of 0 gives -1, which onCreateViewHolder sends to the text layout. The click handlers call
     * this again to choose which detail screen to open.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type - 1
    }


    /**
     * The layout depends first on entryType and then on viewType. When entryType is
     * ENTRY_TYPE_COURSE_OTHER, every row is an audio row whatever its view type. Otherwise view
     * types 0 and 1 inflate the video layout, and any other value (2, -1, 5 and so on) inflates
     * the text layout. For example, entryType 0 with an item of type 3 gives view type 2 and
     * therefore a TextViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var viewHolder: ViewHolder?
        if (entryType != ENTRY_TYPE_COURSE_OTHER) {
            viewHolder = when (viewType) {
                ENTRY_TYPE_TASK, ENTRY_TYPE_COURSE_BASE -> {
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.item_task_video_ly, parent, false)
                    VideoViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_text_ly, parent, false)
                    TextViewHolder(view)
                }
            }
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cur_audioplay_view, parent, false)
            viewHolder = AudioViewHolder(view)
        }
        return viewHolder
    }

    /**
     * Dispatch is by holder class. onCreateViewHolder only ever builds these three holder kinds,
     * so the cast in the last branch holds for every holder this adapter creates.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AudioViewHolder) {
            holder.setData(position)
        } else if (holder is VideoViewHolder) {
            holder.setData(position)
        } else {
            (holder as TextViewHolder).setData(position)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Two bindings cover one inflated row. The first is the whole cur_audioplay_view layout; the
     * second is the nested subtree rooted at clRoot, whose views carry the status styling.
     */
    private inner class AudioViewHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: CurAudioplayViewBinding = CurAudioplayViewBinding.bind(itemView)
        /**
         * The id clRoot must exist inside cur_audioplay_view. The status block at the end of
         * setData writes to audioItemTotalTime, audioItemMaskIcon, audioItemPlayIcon and
         * audioItemLockView through this binding.
         */
        private val audioBinding: AudioPlayView2Binding =
            AudioPlayView2Binding.bind(itemView.findViewById<View>(R.id.clRoot))

        /**
         * Each bind installs a new click listener, which replaces the one left by the row's
         * previous item. The listener captures this item and this position at bind time.
         */
        fun setData(position: Int) {
            val item = data[position]
            binding.dkAudioPlayView.setOnClickListener {
                LogSys.w("dkOnClick type:${getItemViewType(position)},lessonTaskId:${item.id},status:${item.status}\n${item}")
                // Statuses 3, 4 and 5 only show a toast and never open a screen. Any other status,
                // including values outside 1..5, falls through to routing by view type.
                when (item.status) {
                    3 -> {
                        ToastUtil.show(binding.root.context, "课程锁定中")
                    }
                    4 -> {
                        ToastUtil.show(binding.root.context, "课程已过期")
                    }
                    5 -> ToastUtil.show(binding.root.context, "课程已完成")
                    else -> {
                        // The view type picks the intent: 0 opens the classhour detail, 1 the
                        // practice detail and 2 the task detail, each with item.id. Any other view
                        // type, such as -1 from an item of type 0, makes the click do nothing
                        // after the log line.
                        when (getItemViewType(position)) {
                            ENTRY_TYPE_TASK -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailClasshour(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_BASE -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailPractice(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_OTHER -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailTask(
                                        item.id
                                    )
                                )
                            }
                        }
                    }
                }
            }
            audioBinding.run {
                // Audio is disabled for exactly the statuses whose clicks are refused above, so
                // the player and the click handler agree on which rows are usable.
                when (item.status) {
                    3, 4, 5 -> {
                        binding.curAudioplayView.enableAudio(false)
                    }
                    else -> {
                        binding.curAudioplayView.enableAudio(true)
                    }
                }
                // There are two init overloads. Without playAuth, the item's url is passed. With
                // playAuth, playAuth and vid are passed in place of the url. Both calls pass
                // position, title, brief, timingLength, 0 and playState, plus an empty trailing
                // lambda.
                if (TextUtils.isEmpty(item.playAuth)) {
                    binding.curAudioplayView.init(position, item.title, item.brief, item.url, item.timingLength, 0, item.playState) {
                    }
                } else {
                    binding.curAudioplayView.init(position, item.title, item.brief, item.playAuth, item.vid, item.timingLength, 0, item.playState) {
                    }
                }
                // Statuses 1 and 2 style the row the same way. Status 3 also shows the lock view.
                // Statuses 4 and 5 show the mask without the lock. A status outside 1..5 changes
                // none of these views, so a recycled row keeps the styling of whatever item it
                // showed before.
                when (item.status) {
                    1 -> {
                        audioItemTotalTime.setTextColor(Color.parseColor("#F79C0E"))
                        audioItemMaskIcon.visibility = View.GONE
                        audioItemPlayIcon.isEnabled = true
                        audioItemLockView.visibility = View.GONE
                    }
                    2 -> {
                        audioItemTotalTime.setTextColor(Color.parseColor("#F79C0E"))
                        audioItemMaskIcon.visibility = View.GONE
                        audioItemPlayIcon.isEnabled = true
                        audioItemLockView.visibility = View.GONE
                    }
                    3 -> {
                        audioItemTotalTime.setTextColor(Color.parseColor("#BFBFBF"))
                        audioItemPlayIcon.isEnabled = false
                        audioItemMaskIcon.visibility = View.VISIBLE
                        audioItemLockView.visibility = View.VISIBLE
                    }
                    4 -> {
                        audioItemTotalTime.setTextColor(Color.parseColor("#02ACAA"))
                        audioItemMaskIcon.visibility = View.VISIBLE
                        audioItemPlayIcon.isEnabled = false
                        audioItemLockView.visibility = View.GONE
                    }
                    5 -> {
                        audioItemTotalTime.setTextColor(Color.parseColor("#02ACAA"))
                        audioItemMaskIcon.visibility = View.VISIBLE
                        audioItemPlayIcon.isEnabled = false
                        audioItemLockView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A video row is created only when entryType is not ENTRY_TYPE_COURSE_OTHER and the view type
     * is 0 or 1.
     */
    private inner class VideoViewHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: ItemTaskVideoLyBinding = ItemTaskVideoLyBinding.bind(itemView)
        fun setData(position: Int) {
            val item = data[position]
            binding.videoItemView.setOnClickListener {
                LogSys.w("dkOnClick type:${getItemViewType(position)},lessonTaskId:${item.id}")
                // Only status 3 always blocks the click here. Statuses 4 and 5 block only when the
                // view type is 2, which this holder is never built for. In practice a video row
                // with status 4 or 5 therefore opens its classhour or practice detail, unlike an
                // audio row.
                when {
                    item.status == 3 -> ToastUtil.show(binding.root.context, "课程锁定中")
                    item.status == 4 && getItemViewType(position) == ENTRY_TYPE_COURSE_OTHER -> {
                        ToastUtil.show(binding.root.context, "课程已过期")
                    }
                    item.status == 5 && getItemViewType(position) == ENTRY_TYPE_COURSE_OTHER -> {
                        ToastUtil.show(binding.root.context, "课程已完成")
                    }
                    else -> {
                        when (getItemViewType(position)) {
                            ENTRY_TYPE_TASK -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailClasshour(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_BASE -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailPractice(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_OTHER -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailTask(
                                        item.id
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // This sets the background, date color, cover mask and lock icon from the status,
            // using the same 1..5 split as the audio row. Other status values leave the recycled
            // view's previous look in place.
            when (item.status) {
                1 -> {
                    binding.videoItemView.setBackgroundResource(R.drawable.item_warning_bg_style)
                    binding.videoItemDate.setTextColor(Color.parseColor("#F79C0E"))
                    binding.videoItemCoveMaskView.visibility = View.GONE
                    binding.videoItemLockView.visibility = View.GONE
                }
                2 -> {
                    binding.videoItemView.setBackgroundResource(R.drawable.item_warning_bg_style)
                    binding.videoItemDate.setTextColor(Color.parseColor("#F79C0E"))
                    binding.videoItemCoveMaskView.visibility = View.GONE
                    binding.videoItemLockView.visibility = View.GONE
                }
                3 -> {
                    binding.videoItemView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.videoItemDate.setTextColor(Color.parseColor("#BFBFBF"))
                    binding.videoItemCoveMaskView.visibility = View.VISIBLE
                    binding.videoItemLockView.visibility = View.VISIBLE
                }
                4 -> {
                    binding.videoItemView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.videoItemDate.setTextColor(Color.parseColor("#02ACAA"))
                    binding.videoItemCoveMaskView.visibility = View.VISIBLE
                    binding.videoItemLockView.visibility = View.GONE
                }
                5 -> {
                    binding.videoItemView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.videoItemDate.setTextColor(Color.parseColor("#02ACAA"))
                    binding.videoItemCoveMaskView.visibility = View.VISIBLE
                    binding.videoItemLockView.visibility = View.GONE
                }
            }
            // View type 1 always gets the fixed practice icon. Every other row first gets the
            // default video icon, and then Glide loads the cover over it when the cover is
            // non-empty. Setting the default first keeps a recycled row from showing the previous
            // item's cover when this item has none.
            if (ENTRY_TYPE_COURSE_BASE == getItemViewType(position)) {
                binding.videoItemCover.setImageResource(R.mipmap.ic_lianxi)
            } else {
                binding.videoItemCover.setImageResource(R.mipmap.item_video_default_icon)
                if (!TextUtils.isEmpty(item.cover)) {
                    DKGlide.with(binding.root.context).load(item.cover).into(binding.videoItemCover)
                }
            }

            // Either branch of the condition yields item.timingLength, which DateUtil.ms2HHmmss
            // formats for the time label.
            binding.videoItemTime.text = DateUtil.ms2HHmmss(if (TextUtils.isEmpty(item.playAuth)) item.timingLength else {
                item.timingLength
            })

            // Null or empty text fields are written as "" rather than skipped, so a recycled row
            // never keeps the previous item's title, brief or date.
            if (TextUtils.isEmpty(item.title)) {
                binding.videoItemTitle.text = ""
            } else {
                binding.videoItemTitle.text = item.title
            }

            if (TextUtils.isEmpty(item.brief)) {
                binding.videoItemDes.text = ""
            } else {
                binding.videoItemDes.text = item.brief
            }

            if (TextUtils.isEmpty(item.time)) {
                binding.videoItemDate.text = ""
            } else {
                binding.videoItemDate.text = item.time
            }
            // Here lesson_type is compared with the value 1, independently of the view type.
            // Because this runs after the status block, it overrides that block's background and
            // date color. For example, a status 1 item with lesson_type 1 first gets the warning
            // background, then ends up with the normal background and the #02ACAA date color.
            if (ENTRY_TYPE_COURSE_BASE == item.lesson_type) {
                binding.videoItemPlayIcon.visibility = View.GONE
                binding.videoItemTime.visibility = View.GONE
                binding.videoItemPlayIcon.visibility = View.GONE
                binding.videoItemView.setBackgroundResource(R.drawable.item_normal_bg_style)
                binding.videoItemDate.setTextColor(Color.parseColor("#02ACAA"))
            } else {
                // Restoring visibility here is needed because a recycled row may have had the play
                // icon and time hidden by an earlier lesson_type 1 item.
                binding.videoItemPlayIcon.visibility = View.VISIBLE
                binding.videoItemTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A text row is created for any view type other than 0 and 1 when entryType is not
     * ENTRY_TYPE_COURSE_OTHER. Its view type is therefore normally 2, or a value such as -1 from
     * an unexpected item type.
     */
    private inner class TextViewHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: ItemTaskTextLyBinding = ItemTaskTextLyBinding.bind(itemView)
        fun setData(position: Int) {
            val item = data[position]
            binding.itemTextView.setOnClickListener {
                LogSys.w("dkOnClick type:${getItemViewType(position)},lessonTaskId:${item.id}")
                // With view type 2, statuses 3, 4 and 5 all show toasts, and every other status
                // opens the task detail. With a view type outside 0..2, statuses 3, 4 and 5 still
                // show toasts, but any other status makes the click do nothing, because no routing
                // branch matches.
                when {
                    item.status == 3 -> ToastUtil.show(binding.root.context, "课程锁定中")
                    item.status == 4 && getItemViewType(position) == ENTRY_TYPE_COURSE_OTHER -> {
                        ToastUtil.show(binding.root.context, "课程已过期")
                    }
                    item.status == 5 && getItemViewType(position) == ENTRY_TYPE_COURSE_OTHER -> {
                        ToastUtil.show(binding.root.context, "课程已完成")
                    }
                    else -> {
                        when (getItemViewType(position)) {
                            ENTRY_TYPE_TASK -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailClasshour(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_BASE -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailPractice(
                                        item.id
                                    )
                                )
                            }
                            ENTRY_TYPE_COURSE_OTHER -> {
                                binding.root.context.startActivity(
                                    DKIntentFactory.obtainLessonDetailTask(
                                        item.id
                                    )
                                )
                            }
                        }
                    }
                }


            }

            // This uses the same status mapping as the video row, applied to the text row's
            // background, date color, mask and lock. Statuses outside 1..5 leave these views
            // unchanged.
            when (item.status) {
                1 -> {
                    binding.itemTextView.setBackgroundResource(R.drawable.item_warning_bg_style)
                    binding.itemTextDate.setTextColor(Color.parseColor("#F79C0E"))
                    binding.itemCoveMaskView.visibility = View.GONE
                    binding.itemLockView.visibility = View.GONE
                }
                2 -> {
                    binding.itemTextView.setBackgroundResource(R.drawable.item_warning_bg_style)
                    binding.itemTextDate.setTextColor(Color.parseColor("#F79C0E"))
                    binding.itemCoveMaskView.visibility = View.GONE
                    binding.itemLockView.visibility = View.GONE
                }
                3 -> {
                    binding.itemTextView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.itemTextDate.setTextColor(Color.parseColor("#BFBFBF"))
                    binding.itemLockView.visibility = View.VISIBLE
                    binding.itemCoveMaskView.visibility = View.VISIBLE
                }
                4 -> {
                    binding.itemTextView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.itemTextDate.setTextColor(Color.parseColor("#02ACAA"))
                    binding.itemCoveMaskView.visibility = View.VISIBLE
                    binding.itemLockView.visibility = View.GONE
                }
                5 -> {
                    binding.itemTextView.setBackgroundResource(R.drawable.item_normal_bg_style)
                    binding.itemTextDate.setTextColor(Color.parseColor("#02ACAA"))
                    binding.itemCoveMaskView.visibility = View.VISIBLE
                    binding.itemLockView.visibility = View.GONE
                }
            }

            // When the cover is empty, the icon's drawable is cleared instead of being left alone,
            // so a recycled row does not keep the previous item's image. Otherwise Glide loads the
            // cover URL into the icon.
            if (!TextUtils.isEmpty(item.cover)) {
                DKGlide.with(binding.root.context).load(item.cover).into(binding.itemTextIcon)
            } else {
                binding.itemTextIcon.setImageDrawable(null)
            }

            // Title, date and brief follow the same rule as in the video row: null or empty
            // becomes "", so recycled views are always overwritten.
            if (TextUtils.isEmpty(item.title)) {
                binding.itemTextTitle.text = ""
            } else {
                binding.itemTextTitle.text = item.title
            }

            if (TextUtils.isEmpty(item.time)) {
                binding.itemTextDate.text = ""
            } else {
                binding.itemTextDate.text = item.time
            }

            if (TextUtils.isEmpty(item.brief)) {
                binding.itemTextDes.text = ""
            } else {
                binding.itemTextDes.text = item.brief
            }
        }

    }
}
