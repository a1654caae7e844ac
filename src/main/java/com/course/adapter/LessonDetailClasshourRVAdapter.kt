/*
 * Shows the video lessons of one classhour as a list of players, each with an optional
 * description. Every bind initialises the player and sends a study-progress request for the whole
 * lesson task on completion and report events. It also reshapes the player to 16:9 after layout.
 * Video questions are requested at most once per position and cached in two adapter-owned arrays,
 * so a rebind reuses the cached response. boundPosition lets a late response reach the view only
 * while the holder still shows that position.
 */
package com.course.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemLessonDetailVideoBinding
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import com.course.bean.RspLessonDetailClasshour
import com.course.network.CourseHttpImpl

class LessonDetailClasshourRVAdapter(
    private val data: List<RspLessonDetailClasshour.Item>,
    private val lessonTaskId: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Per-position flags marking that a question request has been sent. Both arrays are sized once
     * from data.size, so data must not change length after construction.
     */
    private val questionGet = BooleanArray(data.size)
    /**
     * Per-position cached question responses; an entry stays null until a request succeeds, or if
     * the response itself is null.
     */
    private val questionResult = arrayOfNulls<RspVideoQuestion>(data.size)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_lesson_detail_video, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemLessonDetailVideoBinding =
            ItemLessonDetailVideoBinding.bind(itemView)
        /**
         * Position this holder currently shows, and -1 before the first bind. It is checked in the
         * async callback because RecyclerView may rebind the holder to another position before the
         * response arrives.
         */
        private var boundPosition = -1

        fun setData(position: Int) {
            boundPosition = position
            val item = data[position]
            // A null or empty brief hides the description. The VISIBLE branch is needed because a
            // recycled row may have been hidden by an earlier item.
            if (TextUtils.isEmpty(item.brief)) {
                binding.lessonDetailDes.visibility = View.GONE
            } else {
                binding.lessonDetailDes.visibility = View.VISIBLE
                binding.lessonDetailDes.text = item.brief
            }
            binding.lessonDetailPlayview.resize(item.videoWidth, item.videoHeight)
            // Unlike the practice holders, there is no url branch: playAuth and video are always
            // passed, with a start position of 0.
            binding.lessonDetailPlayview.init(
                position,
                item.videoWidth,
                item.videoHeight,
                item.cover,
                null,
                item.playAuth,
                item.video,
                item.timingLength,
                0,
                item.playState
            ) {}
            // Progress is sent with the constant 1 and the adapter-wide lessonTaskId rather than
            // the item's own id, so every video in the list reports the same task; responses are
            // ignored.
            binding.lessonDetailPlayview.setOnCompletionListener {
                val token = DKUserManager.getInstances().getUserInfo(binding.root.context).token
                MidHttpImpl.requestAddStudyProcess(
                    binding.root.context, token,
                    1, lessonTaskId, object : OnCommonCallBack<Any?>() {
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                        override fun onSuccess(statusCode: Int, o: Any?) {}
                    })
            }
            binding.lessonDetailPlayview.setOnReportListener {
                val token = DKUserManager.getInstances().getUserInfo(binding.root.context).token
                MidHttpImpl.requestAddStudyProcess(binding.root.context, token,
                    1, lessonTaskId, object : OnCommonCallBack<Any?>() {
                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                        override fun onSuccess(statusCode: Int, o: Any?) {}
                    })
            }
            // Same post-layout 16:9 resize as in the practice adapter, e.g. width 720 gives 720 *
            // 9 / 16 = 405.
            binding.lessonDetailPlayview.post(Runnable {
                val w: Int = binding.lessonDetailPlayview.getWidth()
                val h = w * 9 / 16

                binding.lessonDetailPlayview.resize(w, h)
                val lp: ViewGroup.LayoutParams = binding.lessonDetailPlayview.getLayoutParams()
                lp.width = w
                lp.height = h
                binding.lessonDetailPlayview.setLayoutParams(lp)
            })

            // On a rebind, a cached response is applied straight away without waiting for the
            // network.
            questionResult[position]?.let { binding.lessonDetailPlayview.setVideoQuestion(it) }
            if (!questionGet[position]) {
                // 每个条目只请求一次视频问题
                CourseHttpImpl.requestVideoQuestion(
                    binding.root.context,
                    item.video,
                    object : OnCommonCallBack<RspVideoQuestion?>() {
                        override fun onSuccess(
                            statusCode: Int,
                            rspVideoQuestion: RspVideoQuestion?
                        ) {
                            // Stored even if the holder has moved on, so a later bind of this
                            // position finds it in the cache.
                            questionResult[position] = rspVideoQuestion
                            // Without this check, a recycled holder now showing another position
                            // would receive this position's questions.
                            if (boundPosition == position) {
                                binding.lessonDetailPlayview.setVideoQuestion(rspVideoQuestion)
                            }
                        }

                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {}
                    })
                // The flag is set as soon as the request is sent, not on success, so a failed
                // request is never retried for this position while the adapter lives.
                questionGet[position] = true
            }
        }
    }
}
