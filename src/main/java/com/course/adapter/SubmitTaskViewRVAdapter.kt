/*
 * Binds a list of dynamic item beans to a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout and wraps it in the inner ViewHolder. onBindViewHolder then calls
 * setData(position), which reads the adapter's list directly. Each bind restyles the nested audio
 * player, fills the avatar and text fields, and trims the description to decide whether it shows.
 * It then shows the video player or the audio player according to the bean's type.
 */
package com.course.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemSubmitTaskViewLyBinding
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.velrabex.mod.mid.bean.DynamicItemBean

/**
 * The list is held as given and may be null; a null list is treated as having no rows.
 */
class SubmitTaskViewRVAdapter(private val data: List<DynamicItemBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_submit_task_view_ly,
            parent, false
        )
        // ViewHolder is an inner class, so setData can read the adapter's data list without it
        // being passed in.
        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        // When the list is null this returns 0, so no bind happens and the data!! in setData is
        // never reached with a null list.
        return data?.size ?: 0
    }


    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the row is rebound to
         * another position.
         */
        private val binding: ItemSubmitTaskViewLyBinding = ItemSubmitTaskViewLyBinding.bind(itemView)
        fun setData(position: Int) {
            val bean: DynamicItemBean = data!![position]
            binding.apply {
                val dp2px = ScreenUtils.dp2px(16f)
                itemDynamicLy.itemDynamicView.setPadding(dp2px, dp2px, dp2px, dp2px)
                // 处理：替换音频播放背景
                itemDynamicLy.itemDynamicAudioPlayview.findViewById<ConstraintLayout>(cn.com.meldario.R.id.clRoot).background =
                    AppCompatResources.getDrawable(root.context, R.drawable.item_audio_bg_style)
                // The card's layout params are read, their left and right margins set to 0, and
                // then assigned back, because assigning layoutParams is what makes the view apply
                // the changed margins.
                val lp = itemDynamicLy.itemDynamicAudioPlayview.findViewById<ConstraintLayout>(cn.com.velrabex.mod.mid.R.id.clCard).layoutParams as ConstraintLayout.LayoutParams
                lp.leftMargin = 0
                lp.rightMargin = 0
                itemDynamicLy.itemDynamicAudioPlayview.findViewById<ConstraintLayout>(cn.com.velrabex.mod.mid.R.id.clCard).layoutParams = lp


                // The avatar is loaded only when a URL is present; otherwise the image view is
                // left untouched.
                if (!TextUtils.isEmpty(bean.headimgurl)) {
                    DKGlide.with(root.context)
                        .load(bean.headimgurl)
                        .into(itemDynamicLy.itemDynamicIcon)
                }
                // TextUtils.isEmpty is true for null as well as "", so these fields show an empty
                // string rather than the text "null".
                itemDynamicLy.itemDynamicName.text = if(TextUtils.isEmpty(bean.userName)) "" else  bean.userName
                itemDynamicLy.itemDynamicReleaseTitle.text =
                    if (TextUtils.isEmpty(bean.brief)) "" else bean.brief
                itemDynamicLy.itemDynamicReleaseTime.text =
                    if (TextUtils.isEmpty(bean.time)) "" else bean.time
                itemDynamicLy.itemDynamicDes.text = if (TextUtils.isEmpty(bean.desc)) "" else bean.desc


                // The play frame is shown only when the bean has a media URL.
                if (TextUtils.isEmpty(bean.url)) {
                    itemDynamicLy.flPlayView.visibility = View.GONE
                } else {
                    itemDynamicLy.flPlayView.visibility = View.VISIBLE
                }


                // 去除首尾空格处理
                var str = itemDynamicLy.itemDynamicDes.text.toString()
                // st and end bracket the part of the description that remains after trimming.
                var st = 0                              // 开始位置
                var end = str.length - 1                // 结束位置
                var startFlag = false
                // First st moves right past leading characters with code 32 or lower; once a
                // visible character sets startFlag, end moves left past trailing ones. For "  ab "
                // this gives st=2 and end=3, so the result is "ab". For an all-blank string st
                // passes end and the result is "". For an empty string the loop never runs and
                // subSequence(0, 0) gives "".
                while (st <= end) { // 循环查找字符串两端的空格
                    // 查找开始位置是否有空格 空格的ASCII码是32
                    val codeL = if (!startFlag) str[st].code <= 32 else str[end].code <= 32
                    if (!startFlag) {
                        if (!codeL) {
                            startFlag = true
                        } else {
                            st++
                        }
                    } else {
                        if (!codeL) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                // 去掉str两端的空格后的字符串赋给str
                str = str.subSequence(st, end + 1).toString()
                // An empty or all-blank description hides the text view. Otherwise it is shown.
                if (str == "") {
                    itemDynamicLy.itemDynamicDes.visibility = View.GONE
                } else {
                    itemDynamicLy.itemDynamicDes.visibility = View.VISIBLE
                }


                // Type 1 shows the video player and type 2 shows the audio player; any other type
                // leaves both players' visibility as it was.
                when (bean.type) {
                    1 -> {
                        // The player is set up with the row position, the video size, the cover,
                        // the URL, the duration and the play state, and is given a trailing lambda
                        // that does nothing.
                        itemDynamicLy.itemDynamicVideoPlayview.init(
                            position,
                            bean.videoWidth,
                            bean.videoHeight,
                            bean.cover,
                            bean.coverDrawable,
                            bean.url,
                            bean.timingLength,
                            0L,
                            bean.playState
                        ) { }
                        itemDynamicLy.itemDynamicVideoPlayview.visibility = View.VISIBLE
                        itemDynamicLy.itemDynamicAudioPlayview.visibility = View.GONE
                    }
                    2 -> {
                        itemDynamicLy.itemDynamicAudioPlayview.init(
                            position,
                            bean.title,
                            "",
                            bean.url,
                            bean.timingLength,
                            0L,
                            bean.playState
                        ) { }

                        itemDynamicLy.itemDynamicAudioPlayview.visibility = View.VISIBLE
                        // hideDownload is called after init on the audio player for every type 2
                        // row.
                        itemDynamicLy.itemDynamicAudioPlayview.hideDownload()
                        itemDynamicLy.itemDynamicVideoPlayview.visibility = View.GONE
                    }
                }

            }
        }
    }
}
