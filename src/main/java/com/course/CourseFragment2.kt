/*
 * Shows the user's current lesson: a header with logo, title, start date and teacher, and a list
 * of course items whose audio play views are kept in step with playback events. On resume or
 * unhide, getLessonDsc fetches the lesson description and caches it, and only after that succeeds
 * does getLessonData fetch the course list and fill the header and list. Event-bus handlers force
 * a refetch after task submissions and redraw play views on play events. The play handler, the tab
 * listener and stopPreviousAudio share previousIndex, currentTabPos and rspData, which track which
 * item is playing and in which tab.
 */
package com.course

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.FragmentCourse2Binding
import cn.com.dk.aliplayer.DKAliPlayer
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ACache
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.tab.TabFragment
import cn.com.obmevio.FileUtil
import cn.com.obmevio.LogSys
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskClassmate
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskDynamic
import cn.com.velrabex.mod.mid.view.DKAudioPlayView
import com.course.adapter.LessonRVAdapter
import com.course.bean.RspCourse
import com.course.network.CourseHttpImpl
import com.home.acticity.ChangeClassActivity
import com.home.acticity.ClassBriefActivity
import com.home.bean.RspLessonDsc
import com.home.network.ClassHttpImpl
import java.text.SimpleDateFormat

class CourseFragment2 : TabFragment() {


    companion object {
        /**
         * Key under which the last fetched lesson description is cached; it is written on success
         * and removed on failure.
         */
        private const val LESSON_INDEX_CACHE_KEY = "LESSON_INDEX_CACHE_KEY"
    }

    /**
     * Resolved on first use, so it must not be read before the fragment is attached to an
     * activity.
     */
    private val mContext: FragmentActivity by lazy {
        requireActivity()
    }


    private lateinit var binding: FragmentCourse2Binding

    override fun getContainerView() = R.layout.fragment_course2


    /**
     * Set only in getLessonDsc's success callback; getLessonData runs only after that, so
     * setLessonDscData never reads it unset.
     */
    private lateinit var rspLessonDsc: RspLessonDsc
    private var lessonRVAdapter: LessonRVAdapter? = null
    /**
     * Assigned together with lessonRVAdapter, so a non-null adapter means this list is ready to
     * read.
     */
    private lateinit var rspData: List<RspCourse.CourseItem>


    override fun initViews(mainView: View) {
        binding = FragmentCourse2Binding.bind(mainView.findViewById(R.id.clRoot))

        initView()
    }

    /**
     * Wires click handlers; tapping the empty view forces a refetch, and the change-lesson
     * controls are shown only if the user has bought at least one lesson.
     */
    private fun initView() {
        binding.groupChange.setOnClickListener {
            ToastUtil.show(context, "敬请期待")
        }
        binding.emptyView.yexueEmptyView.setOnClickListener {
            getLessonDsc(true)
        }
        val userInfo = DKUserManager.getInstances().getUserInfo(
            mContext
        )
        val buyLessons = userInfo.boughtLesson
        if (buyLessons == null || buyLessons.size == 0) {
            binding.groupChange.visibility = View.GONE
            binding.emptyView.groupChange.visibility = View.GONE
        } else {
            binding.groupChange.visibility = View.VISIBLE
            binding.emptyView.groupChange.visibility = View.VISIBLE
        }
        binding.imgChangeLesson.setOnClickListener {
            ChangeClassActivity.start(mContext)
        }
        binding.tvChangeLesson.setOnClickListener {
            ChangeClassActivity.start(mContext)
        }
        binding.emptyView.imgChangeLesson2.setOnClickListener {
            ChangeClassActivity.start(mContext)
        }
        binding.emptyView.tvChangeLesson2.setOnClickListener {
            ChangeClassActivity.start(mContext)
        }
    }


    /**
     * Item index inside the current tab whose play view was last updated by a play event; -1 means
     * nothing is tracked.
     */
    private var previousIndex: Int = -1
    /**
     * Starts at -1, so the first getLessonDsc call always fetches, whatever the current lesson id
     * is.
     */
    private var previousLessonId: Int = -1
    /**
     * Tab last selected in the adapter; stopPreviousAudio reads items from this tab of each course
     * item.
     */
    private var currentTabPos: Int = 0

    /**
     * Refetches the description and then the course list, but only when needed; otherwise the
     * screen is left as it is.
     */
    private fun getLessonDsc(force: Boolean = false) {
        val currentTime = System.currentTimeMillis()
        val userInfo = DKUserManager.getInstances().getUserInfo(
            mContext
        )
        // 1000 * 100 ms is 100 seconds. Because lastUpdateTime starts at 0, the first call always
        // passes; after a response at time T, calls before T + 100000 ms pass only when forced or
        // when the lesson changed.
        val timeForce = currentTime - lastUpdateTime > 1000 * 100
        Log.d(
            "Beni",
            "getLessonDsc: force = $force timeForce = $timeForce lastUpdateTime = $lastUpdateTime currentTime = $currentTime"
        )
        // A changed current lesson, a forced call or stale data each trigger a reload; the loading
        // state hides both the content and the empty view.
        if (previousLessonId != userInfo.currentLesson || force || timeForce) {
            binding.progressBar.visibility = View.VISIBLE
            binding.nsvContent.visibility = View.GONE
            binding.emptyView.clEmpty.visibility = View.GONE
            ClassHttpImpl.requestLessonDsc(mContext, userInfo.currentLesson, userInfo.token,
                object : OnCommonCallBack<RspLessonDsc>() {
                    override fun onSuccess(statusCode: Int, rspLessonDsc: RspLessonDsc?) {
                        if (rspLessonDsc != null) {
                            // Recorded only on a non-null response, so a failed or empty reply
                            // keeps the next call fetching again.
                            previousLessonId = userInfo.currentLesson
                            ACache.get(mContext).put(LESSON_INDEX_CACHE_KEY, rspLessonDsc)
                            this@CourseFragment2.rspLessonDsc = rspLessonDsc
                            // Chains the second request; the header is drawn only after the course
                            // list also arrives.
                            getLessonData()
                        } else {
                            showEmpty(true)
                        }
                    }

                    override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                        // Drops the cached description, so no stale entry outlives a failed fetch.
                        ACache.get(mContext).remove(LESSON_INDEX_CACHE_KEY)
                        HttpRsp.showRspTip(requireActivity(), httpCode, statusCode, msg)
                        showEmpty(true)
                    }

                })
        }
    }

    /**
     * Fills the header; the logo loads only when it is non-empty and the activity is still alive.
     */
    private fun setLessonDscData(rspLessonDsc: RspLessonDsc) {
        rspLessonDsc.apply {
            if (!TextUtils.isEmpty(lessonLogo) && !mContext.isDestroyed) {
                DKGlide.with(mContext).load(imageUrl(lessonLogo))
                    .into(binding.imgLesson)
            }
            // endTime is multiplied by 1000, so it is read as seconds; for example, 1700000000
            // becomes milliseconds and formats as month/day such as "11/14".
            val spannableString = SpannableString(
                title + "(" + SimpleDateFormat("MM/dd").format(
                    endTime * 1000
                ) + " 开学)"
            )
            // The span starts at title.length, so only the bracketed date suffix is coloured and
            // the title keeps its normal colour.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        cn.com.meldario.R.color.color_EB5550
                    )
                ), title.length, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvLessonName.text = spannableString
            binding.tvLessonTeacher.text = teacherName
            binding.tvLessonDes.setOnClickListener {
                ClassBriefActivity.start(mContext, brief)
            }
            binding.imgLessonDes.setOnClickListener {
                ClassBriefActivity.start(mContext, brief)
            }
            binding.tvTitle.text = name
        }
    }

    /**
     * Fetches the course list for the current lesson and, on success, rebuilds the adapter, which
     * also clears any play state held by the old one.
     */
    private fun  getLessonData() {
        val userInfo = DKUserManager.getInstances().getUserInfo(
            mContext
        )

        CourseHttpImpl.requestCourseNew(mContext, userInfo.currentLesson, object :
            OnCommonCallBack<RspCourse?>() {

            override fun onSuccess(statusCode: Int, rspbean: RspCourse?) {
                // Stamped on both success and failure, so the 100-second freshness window in
                // getLessonDsc counts from the last reply of either kind.
                lastUpdateTime = System.currentTimeMillis()
                // A null response, a null list or an empty list all show the empty view instead of
                // the content.
                if (rspbean?.datas == null || rspbean.datas.size == 0) {
                    showEmpty(true)
                    return
                }
                showEmpty(false)
                // showEmpty(false) makes the progress bar visible, so it is hidden again here.
                binding.progressBar.visibility = View.GONE
                binding.groupBottom.visibility = View.VISIBLE
                // Uses the description stored by getLessonDsc just before this request.
                setLessonDscData(rspLessonDsc)
                binding.rvLesson.layoutManager = LinearLayoutManager(mContext)
                rspData = rspbean.datas
                lessonRVAdapter = LessonRVAdapter(rspData)
                // Switching tabs stops the tracked audio first, while previousIndex and
                // currentTabPos still point at the old item, and then clears the tracking.
                lessonRVAdapter?.setOnTabSelectListener {
                    stopPreviousAudio()
                    currentTabPos = it
                    previousIndex = -1
                }
                binding.rvLesson.adapter = lessonRVAdapter
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                lastUpdateTime = System.currentTimeMillis()
                LogSys.w("onFailure -> httpCode:$httpCode,statusCode:$statusCode,msg:$msg")
                showEmpty(true)
            }

        })
    }

    /**
     * Toggles between the empty view and the content; passing false leaves the progress bar
     * visible, and callers hide it themselves.
     */
    private fun showEmpty(show: Boolean) {
        LogSys.w("CourseFragment2 showEmpty:$show")
        if (show) {
            binding.progressBar.visibility = View.GONE
            binding.nsvContent.visibility = View.GONE
            binding.emptyView.clEmpty.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.nsvContent.visibility = View.VISIBLE
            binding.emptyView.clEmpty.visibility = View.GONE
        }
    }

    /**
     * Time in milliseconds of the last course-list reply; 0 until the first one arrives.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Reloads if needed each time the fragment resumes, and registers for sticky events, so a play
     * event posted earlier is also delivered.
     */
    override fun onResume() {
        super.onResume()
        LogSys.w("CourseFragment2 onResume")
        getLessonDsc()
        EventBusManager.getInstance().registerSticky(this)
    }

    /**
     * Unregisters from events and stops both the video player and any tracked audio view when the
     * fragment leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        LogSys.w("CourseFragment2 onStop")
        EventBusManager.getInstance().unregister(this)
        DKAliPlayer.getAliyunVodPlayer().stop()
        stopPreviousAudio()
    }

    /**
     * Hiding and showing a tab mirrors onStop and onResume, except that the player itself is not
     * stopped here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogSys.w("CourseFragment2 onHiddenChanged $hidden")
        stopPreviousAudio()
        if (hidden) {
            //隐藏
            EventBusManager.getInstance().unregister(this)
        } else {
            //显示
            getLessonDsc()
            EventBusManager.getInstance().registerSticky(this)
        }
    }

    /**
     * Each task submission event forces a reload, bypassing the lesson-id and time checks.
     */
    fun onEventMainThread(event: EventSubmitTaskAvs) {
        Log.d("Beni", "onEventMainThread: EventSubmitTaskAvs")
        getLessonDsc(true)
    }

    fun onEventMainThread(event: EventSubmitTaskClassmate) {
        Log.d("Beni", "onEventMainThread: EventSubmitTaskClassmate")
        getLessonDsc(true)
    }

    fun onEventMainThread(event: EventSubmitTaskDynamic) {
        Log.d("Beni", "onEventMainThread: EventSubmitTaskDynamic")
        getLessonDsc(true)
    }

    /**
     * Finds the list item that a play event refers to and redraws its play view with the event's
     * position and state; it does nothing before the course list has loaded.
     */
    fun onEventMainThread(event: EbusPlayBean) {
        if (lessonRVAdapter == null) {
            return
        }
        for ((index, courseItem) in rspData.withIndex()) {
            // Course items of type 1 are skipped both here and in stopPreviousAudio.
            if (courseItem.type == 1) {
                continue
            }
            for (lessonItem in courseItem.lessons) {
                // event.index is an item position inside a lesson; lessons with fewer items than
                // that are skipped.
                val playItem = lessonItem.items.getOrNull(event.index) ?: continue
                // An item matches if the event's URL equals its url or its vid, or if the URL with
                // ".mp4" removed equals the local audio path built from its title and brief.
                if (event.playUrl == playItem.url || event.playUrl == playItem.vid || event.playUrl.replace(
                        ".mp4", ""
                    ) == FileUtil.saveAudioLocalUrl(mContext, playItem.title + playItem.brief)
                ) {
                    Log.d("Beni", "onEventMainThread: previousIndex = $previousIndex index = ${event.index}")
                    // The row is taken by child position index in rvLesson, and then the play view
                    // by child position inside that row's inner list.
                    val view: RecyclerView =
                        binding.rvLesson.getChildAt(index).findViewById(R.id.rvContent)
                    // When a different item was tracked, its view is reset to its stored position
                    // with state 0 before the new one is drawn.
                    if (previousIndex != -1 && previousIndex != event.index) {
                        //先停止之前播放的音频
                        val previousItem = lessonItem.items[previousIndex]
                        val audioPlayView =
                            view.getChildAt(previousIndex).findViewById<DKAudioPlayView>(R.id.cur_audioplay_view)
                        if (TextUtils.isEmpty(previousItem.playAuth)) {
                            audioPlayView.init(
                                previousIndex,
                                previousItem.title,
                                previousItem.brief,
                                previousItem.url,
                                previousItem.timingLength,
                                previousItem.mPlayPos, 0
                            ) {
                            }
                        } else {
                            audioPlayView.init(
                                previousIndex,
                                previousItem.title,
                                previousItem.brief,
                                previousItem.playAuth,
                                previousItem.vid,
                                previousItem.timingLength,
                                previousItem.mPlayPos, 0
                            ) {
                            }
                        }
                    }
                    // Stored before drawing, so the next play event or stopPreviousAudio targets
                    // this item.
                    previousIndex = event.index
                    val audioPlayView =
                        view.getChildAt(event.index).findViewById<DKAudioPlayView>(R.id.cur_audioplay_view)
                    // Items without playAuth are drawn from their url; items with playAuth use
                    // playAuth and vid.
                    if (TextUtils.isEmpty(playItem.playAuth)) {
                        audioPlayView.init(
                            event.index,
                            playItem.title,
                            playItem.brief,
                            playItem.url,
                            playItem.timingLength,
                            event.curPostion, event.playState
                        ) {
                        }
                    } else {
                        audioPlayView.init(
                            event.index,
                            playItem.title,
                            playItem.brief,
                            playItem.playAuth,
                            playItem.vid,
                            playItem.timingLength,
                            event.curPostion, event.playState
                        ) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the tracked item's play view in every visible non-type-1 row of the current tab and
     * stops it; previousIndex is left unchanged here.
     */
    private fun stopPreviousAudio() {
        // Nothing to stop before the list has loaded or while no item is tracked.
        if (lessonRVAdapter == null || previousIndex == -1) {
            return
        }

        for ((index, courseItem) in rspData.withIndex()) {
            if (courseItem.type == 1) {
                continue
            }
            // Rows beyond the current child count are skipped, as are tabs with too few items for
            // previousIndex.
            if (binding.rvLesson.childCount <= index) {
                continue
            }
            Log.d("Beni", "onEventMainThread: previousIndex = $previousIndex")
            val childView: View = binding.rvLesson.getChildAt(index) ?: continue
            if (courseItem.lessons[currentTabPos].items.size <= previousIndex) {
                continue
            }
            val view: RecyclerView = childView.findViewById(R.id.rvContent)
            //先停止之前播放的音频
            val previousItem = courseItem.lessons[currentTabPos].items[previousIndex]
            val audioPlayView =
                view.getChildAt(previousIndex).findViewById<DKAudioPlayView>(R.id.cur_audioplay_view)
            if (TextUtils.isEmpty(previousItem.playAuth)) {
                audioPlayView.init(
                    previousIndex,
                    previousItem.title,
                    previousItem.brief,
                    previousItem.url,
                    previousItem.timingLength,
                    previousItem.mPlayPos, 0
                ) {
                }
            } else {
                audioPlayView.init(
                    previousIndex,
                    previousItem.title,
                    previousItem.brief,
                    previousItem.playAuth,
                    previousItem.vid,
                    previousItem.timingLength,
                    previousItem.mPlayPos, 0
                ) {
                }
            }
            // The view is first reset to the item's stored position with state 0, then told to
            // stop playing.
            audioPlayView.stopAudio()
        }
    }

}
