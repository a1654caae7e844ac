/*
 * Lists lessons in a RecyclerView, switching between two lists held in one MyLessonItem: own
 * lessons and gift lessons. type decides both which list getItemCount sizes and which branch
 * setData binds, and changeAdapterType swaps it and redraws every row. Own-lesson rows show a time
 * line, a cover and a study button that closes the host activity and posts an EbusSwitchTab event
 * for the lesson tab. Gift rows show an exchange code with a copy button and a share button
 * through DKShareManager, and both buttons give way to an already-exchanged label once the code's
 * status is 2.
 */
package com.brivotra.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemLessonMyBinding
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager
import com.dk.module.thirauth.share.DKShareManager
import com.dk.module.thirauth.share.bean.DKShareObjBean
import com.brivotra.bean.MyLessonItem
import java.text.SimpleDateFormat

/**
 * data may be null, which counts as no rows; type is mutable so one adapter can serve both tabs.
 */
class MyLessonRVAdapter(
    private val activity: Activity,
    var data: MyLessonItem?,
    private var type: Int// 0: myLesson, 1: giftLesson
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_MY_LESSON = 0
        const val TYPE_GIFT_LESSON = 1
    }

    /**
     * notifyDataSetChanged is needed because the row count and every row's layout depend on type;
     * without it, rows of the old list would stay on screen.
     */
    fun changeAdapterType(type: Int) {
        this.type = type
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_my, parent, false)
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        // Any type other than TYPE_MY_LESSON counts giftLessons, and a null data gives 0.
        return if (type == TYPE_MY_LESSON) data?.myLessons?.size ?: 0 else data?.giftLessons?.size
            ?: 0
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLessonMyBinding.bind(itemView)
        fun setData(position: Int) {
            binding.apply {
                if (type == TYPE_MY_LESSON) {
                    // Uses the same type test as getItemCount, so position stays within the list
                    // that was counted.
                    data!!.myLessons[position].also {
                        // Gift-only views are hidden here because this holder may have shown a
                        // gift row before.
                        groupExchange.visibility = View.GONE
                        btnSend.visibility = View.GONE
                        tvLessonStartTime.visibility = View.VISIBLE
                        tvLessonTitle.text = it.lessonName
                        tvLessonTeacher.text = it.teacherName
                        DKGlide.with(root.context).load(imageUrl(it.lessonCover))
                            .placeholder(R.mipmap.item_video_default_icon)
                            .into(imgCover)
                        tvLessonStartTime.text =
                            SimpleDateFormat("yyyy年MM月dd日 HH:mm 开课").format(it.lessonEndtime * 1000)
                        tvLesson.text = "共" + it.lessonNums + "课时"
                        // lessonEndtime is scaled from seconds to milliseconds, so 60 gives 60000;
                        // the button shows only when that moment is at or before now.
                        if (it.lessonEndtime * 1000 <= System.currentTimeMillis()) {
                            btnWhite.visibility = View.VISIBLE
                        } else {
                            btnWhite.visibility = View.GONE
                        }
                        btnWhite.text = "立即学习"
                        btnWhite.setOnClickListener {
                            // Closes the host activity and asks, through the event bus, for the
                            // lesson tab to be shown.
                            activity.finish()
                            EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_LESSON))
                        }
                    }
                } else {
                    data!!.giftLessons[position].also {
                        groupExchange.visibility = View.VISIBLE
                        tvLessonStartTime.visibility = View.GONE
                        tvLessonTitle.text = it.lessonName
                        tvLessonTeacher.text = it.teacherName
                        DKGlide.with(root.context).load(imageUrl(it.lessonCover))
                            .placeholder(R.mipmap.item_video_default_icon)
                            .into(imgCover)
                        tvLesson.text = "共" + it.lessonNums + "课时"
                        tvExchange.text = it.lessonExchangeCodeValue
                        btnWhite.text = "复制"
                        // Any status other than 2 keeps the copy and send buttons; a status of 2
                        // swaps them for the already-exchanged label.
                        if (it.lessonExchangeCodeStatus != 2) {
                            // 2表示已兑换
                            btnWhite.visibility = View.VISIBLE
                            btnSend.visibility = View.VISIBLE
                            tvAlreadyExchange.visibility = View.GONE
                        } else {
                            btnWhite.visibility = View.GONE
                            btnSend.visibility = View.GONE
                            tvAlreadyExchange.visibility = View.VISIBLE
                        }
                        // The click parameter is named _ so that it refers to the lesson bound
                        // through also, whose code is copied. A missing clipboard service skips
                        // the copy but still shows the toast.
                        btnWhite.setOnClickListener { _ ->
                            val clipboardManager =
                                root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            val clipData =
                                ClipData.newPlainText("Label", it.lessonExchangeCodeValue)
                            clipboardManager?.setPrimaryClip(clipData)
                            ToastUtil.show(root.context,"兑换码复制成功")
                        }
                        btnSend.setOnClickListener {
                            // Each tap builds a fresh share bean with a fixed title, text, image
                            // and link rather than data from this lesson.
                            val bean = DKShareObjBean()
                            bean.title = "音乐课堂"
                            bean.description = "我在这里学习音乐唱歌,邀请您一起来学习。"
                            bean.bitmap =
                                BitmapFactory.decodeResource(root.context.resources, R.mipmap.item_audio_default_icon)
                            bean.webUrl = "https://wap.lessons.example/h5/#/exchange"
                            bean.scene = 2
                            DKShareManager.getInstahce().shareToWx(bean)
                        }
                    }
                }
            }
        }
    }
}
