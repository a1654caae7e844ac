/*
 * Binds a list of lesson practice items to a RecyclerView and shows each one as either a video
 * player row or an audio player row, chosen from the item's type. getItemViewType turns the type
 * into a view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder hands
 * the position to that holder's setData, which reads the item back from datas. Each holder sends a
 * study-progress request with the item id when its player fires completion events, and for video
 * also report events. It then initialises the player from a direct url, or from playAuth plus vid
 * when playAuth is set.
 */
package com.course.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.DetailPracticeItemAudioBinding
import cn.com.pririvia.databinding.DetailPracticeItemVideoBinding
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import com.course.bean.RspLessonDetailPractice

/**
 * The holders read datas by position at bind time, so the list must stay in step with the
 * positions RecyclerView passes in.
 */
class DetailPracticeRVAdapter(private var datas: List<RspLessonDetailPractice.Item>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Shifts the 1-based item type down to a view type: type 1 gives 0 (video) and type 2
        // gives 1 (audio).
        return datas[position].type - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 gets the video layout; every other value falls through to the audio
        // layout.
        return if (viewType == 0) {
            VideoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.detail_practice_item_video, parent, false)
            )
        } else {
            AudioViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.detail_practice_item_audio, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's view type, which is the value onCreateViewHolder used to
        // choose the holder class, so each cast matches the class that was created.
        when (holder.itemViewType) {
            0 -> (holder as VideoViewHolder).setData(position)
            1 -> (holder as AudioViewHolder).setData(position)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    private inner class AudioViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: DetailPracticeItemAudioBinding =
            DetailPracticeItemAudioBinding.bind(itemView)
        fun setData(position: Int) {
            val item: RspLessonDetailPractice.Item = datas[position]
            // Set on every bind with the current item captured in the closure. On completion it
            // sends a study-progress request with the constant 2 and the item id. Both callback
            // bodies are empty, so the outcome is ignored.
            binding.detailPracticeItemAudioView.setOnCompletionListener {
                val token = DKUserManager.getInstances().getUserInfo(binding.root.context).token
                MidHttpImpl.requestAddStudyProcess(binding.root.context, token,
                    2, item.id, object : OnCommonCallBack<Any?>() {
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                        override fun onSuccess(statusCode: Int, o: Any?) {}
                    })
            }
            // TextUtils.isEmpty is true for null or "", and that selects the url-based init;
            // otherwise playAuth and vid are passed in place of url. Both forms pass the item's
            // timingLength, mPlayPos and playState, so the player starts from the values held on
            // the item.
            if (TextUtils.isEmpty(item.playAuth)) {
                binding.detailPracticeItemAudioView.init(
                    position,
                    item.brief,
                    "",
                    item.url,
                    item.timingLength,
                    item.mPlayPos,
                    item.playState
                ) {}
            } else {
                binding.detailPracticeItemAudioView.init(
                    position,
                    item.brief,
                    "",
                    item.playAuth,
                    item.vid,
                    item.timingLength,
                    item.mPlayPos,
                    item.playState
                ) {}
            }
        }
    }

    private inner class VideoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: DetailPracticeItemVideoBinding =
            DetailPracticeItemVideoBinding.bind(itemView)
        fun setData(position: Int) {
            val item: RspLessonDetailPractice.Item = datas[position]
            // Completion and report events both send the same study-progress request (constant 2
            // and item id), and the results are ignored.
            binding.detailPracticeItemVideoView.setOnCompletionListener {
                val token = DKUserManager.getInstances().getUserInfo(binding.root.context).token
                MidHttpImpl.requestAddStudyProcess(binding.root.context, token,
                    2, item.id, object : OnCommonCallBack<Any?>() {
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                        override fun onSuccess(statusCode: Int, o: Any?) {}
                    })
            }
            binding.detailPracticeItemVideoView.setOnReportListener {
                val token = DKUserManager.getInstances().getUserInfo(binding.root.context).token
                MidHttpImpl.requestAddStudyProcess(binding.root.context, token,
                    2, item.id, object : OnCommonCallBack<Any?>() {
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                        override fun onSuccess(statusCode: Int, o: Any?) {}
                    })
            }
            // First sizes the player from the item's own video dimensions; the posted block below
            // overrides this once the view has a measured width.
            binding.detailPracticeItemVideoView.resize(
                item.videoWidth,
                item.videoHeight
            )
            // Same choice as in the audio holder: a null or empty playAuth uses url, otherwise
            // playAuth and vid.
            if (TextUtils.isEmpty(item.playAuth)) {
                binding.detailPracticeItemVideoView.init(
                    position,
                    item.videoWidth,
                    item.videoHeight,
                    item.cover,
                    null,
                    item.url,
                    item.timingLength,
                    item.mPlayPos,
                    item.playState
                ) {}
            } else {
                binding.detailPracticeItemVideoView.init(
                    position,
                    item.videoWidth,
                    item.videoHeight,
                    item.cover,
                    null,
                    item.playAuth,
                    item.vid,
                    item.timingLength,
                    item.mPlayPos,
                    item.playState
                ) {}
            }
            // Runs after layout, so getWidth returns the measured width. The height is forced to
            // 16:9 by integer division, e.g. width 1080 gives 1080 * 9 / 16 = 607. The player and
            // its layout params both get this size, so the row height no longer follows videoWidth
            // and videoHeight. A width of 0 gives a height of 0.
            binding.detailPracticeItemVideoView.post(Runnable {
                val w: Int = binding.detailPracticeItemVideoView.getWidth()
                val h = w * 9 / 16

                binding.detailPracticeItemVideoView.resize(w, h)
                val lp: ViewGroup.LayoutParams = binding.detailPracticeItemVideoView.getLayoutParams()
                lp.width = w
                lp.height = h
                binding.detailPracticeItemVideoView.setLayoutParams(lp)
            })
        }
    }
}
