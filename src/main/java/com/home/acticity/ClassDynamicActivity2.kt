/*
 * Shows a paged list of class news for the current user's team, fetched over the network into a
 * RecyclerView held inside a NestedScrollView, and keeps the inline audio and video players of its
 * rows in step with playback events. startLoadData resets the paging state and calls
 * requestDmcData2, which requests one page and then, on the UI thread, appends the items, advances
 * page and switches between the empty, loading and list views. Scrolling to the bottom, or the
 * function given to the scroll listener, asks for the next page, and previousPage keeps the same
 * page from being requested twice. Playback events go through onEventMainThread, which resolves a
 * list index and passes it to refreshAdapter; previousIndex and mDatas are the state these methods
 * share. Event bus registration in onCreate is paired with unregistering in onDestroy, which also
 * stops playback.
 */
package com.home.acticity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.aliplayer.DKAliPlayer
import cn.com.dk.bean.HttpHeadBean
import cn.com.dk.lib.DKLibModuleInit
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.utils.FitStateUI
import cn.com.dk.widget.RecyclerViewScrollListener
import cn.com.meldario.databinding.ActivityClassDynamicBinding
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import cn.com.velrabex.mod.mid.view.DKAudioPlayView
import cn.com.velrabex.mod.mid.view.DKVideoPlayView
import com.google.gson.Gson
import com.home.adapter.ClsDmcRVAdapter2
import com.home.bean.LessonNewsBean
import com.home.bean.LessonNewsListBean
import com.home.network.ClassOkHttp
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ClassDynamicActivity2 : DKBaseActivity() {
    private lateinit var binding: ActivityClassDynamicBinding
    private lateinit var mRVAdapter: ClsDmcRVAdapter2
    /**
     * Page number last passed through requestDmcData2; when it equals page, the request is
     * skipped. It is 0 after a reset, so page 1 is always fetched.
     */
    private var previousPage: Int = 0
    /**
     * Page size sent with every request.
     */
    private val limit = 10
    /**
     * Next page to fetch. It starts at 1 and only goes up when a response contains items.
     */
    private var page = 1
    /**
     * Its hasNext flag is set after each response: true when a page had items, false on failure,
     * an empty page or a bad status.
     */
    private val recyclerViewScrollListener by lazy {
        RecyclerViewScrollListener()
    }
    /**
     * List position of the row whose player was set up last; -1 means no row yet.
     */
    private var previousIndex = -1
    /**
     * Copy of the adapter's items, taken after each non-empty page; playback events index into it.
     */
    private var mDatas: List<LessonNewsBean> = ArrayList()
    override fun getContainerView(): Int {
        return cn.com.meldario.R.layout.activity_class_dynamic
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    /**
     * The title uses the current team name and falls back to fixed text when the name is empty.
     * The adapter must be assigned before startLoadData, which clears it.
     */
    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityClassDynamicBinding.bind(mainView.findViewById(cn.com.meldario.R.id.rlRoot))
        binding.imgBack.setOnClickListener {
            finish()
        }
        val rspUserInfo = DKUserManager.getInstances().getUserInfo(this)
        val className = rspUserInfo.currentTeam.tname
        if (TextUtils.isEmpty(className)) {
            binding.tvTitle.text = "班级动态"
        } else {
            binding.tvTitle.text = "${className}动态"
        }
        // One listener is shared by the icon and the text, so both open the class switcher.
        val onClickListener = View.OnClickListener {
            ChangeClassActivity.start(this)

        }
        binding.imgChangeClass.setOnClickListener(onClickListener)
        binding.tvChangeClass.setOnClickListener(onClickListener)
        mRVAdapter = ClsDmcRVAdapter2(this, isDetail = false)
        // Each call reads the user info again, so it uses the team that is current at that moment.
        recyclerViewScrollListener.setGetDataFunc {
            requestDmcData2(DKUserManager.getInstances().getUserInfo(this))
        }
        binding.rvDynamic.layoutManager = LinearLayoutManager(this)
        binding.rvDynamic.adapter = mRVAdapter
        // At the bottom, scrollY equals the content height minus the viewport height; for example
        // 3000 - 1800 = 1200. The check is an exact match, so it fires only at that offset, and v
        // is asserted non-null.
        binding.nsvContent.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // Load the next page once the content is scrolled to the bottom
            if (scrollY == (v!!.getChildAt(0).measuredHeight - v.measuredHeight)) {
                requestDmcData2(DKUserManager.getInstances().getUserInfo(this))
            }
        }
        startLoadData()
    }

    /**
     * When the screen comes back, for example from ChangeClassActivity, the title is read again
     * and the list reloads from page 1.
     */
    override fun onRestart() {
        super.onRestart()
        val className = DKUserManager.getInstances().getUserInfo(this).currentTeam.tname
        if (TextUtils.isEmpty(className)) {
            binding.tvTitle.text = "班级动态"
        } else {
            binding.tvTitle.text = "${className}动态"
        }
        startLoadData()
    }

    /**
     * Playback is reset while binding and mDatas are still usable, then the shared player is
     * stopped and the event bus registration is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPreviousAudio()
        DKAliPlayer.stop()
        EventBusManager.getInstance().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.getInstance().register(this)
    }

    /**
     * Sets page to 1 and previousPage to 0 so that the guard in requestDmcData2 passes. Resetting
     * previousIndex keeps refreshAdapter from touching a row of the old list. The loading view
     * shows until the first response.
     */
    public fun startLoadData() {
        val rspUserInfo = DKUserManager.getInstances().getUserInfo(
            DKLibModuleInit.getAppContext()
        )
        page = 1
        previousPage = 0
        previousIndex = -1
        mRVAdapter.clearData()
        binding.yexueEmptyView.visibility = View.GONE
        binding.clsDmcLoadingView.visibility = View.VISIBLE
        binding.rvDynamic.visibility = View.GONE
        requestDmcData2(rspUserInfo)
    }


    @SuppressLint("SetTextI18n")
    private fun requestDmcData2(rspUserInfo: RspUserInfo) {
        Log.d("Beni", "requestDmcData2: previousPage = $previousPage , page = $page")

        // Only request when the current page has not been requested yet
        if (previousPage != page) {
            // Sends the member id, the page size and the current page.
            ClassOkHttp.getNewsList(DKLibModuleInit.getAppContext(), rspUserInfo.member_id, 1, limit, page, object : Callback {
                // A failure shows the empty view only when nothing has loaded yet, so rows already
                // shown stay visible. It also marks that there is no next page.
                override fun onFailure(call: Call, e: IOException) {
                    Log.d("BeniDmc", "onFailure: $e")
                    runOnUiThread {
                        if (mRVAdapter.getData().isEmpty()) {
                            binding.yexueEmptyView.visibility = View.VISIBLE
                            binding.clsDmcLoadingView.visibility = View.GONE
                            binding.rvDynamic.visibility = View.GONE
                        }
                        recyclerViewScrollListener.setHasNext(false)
                    }

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call, response: Response) {
                    // The body is read once as a string and parsed twice: first for the response
                    // head, then as the full list.
                    val responseData = response.body?.string()
                    val headBean =
                        Gson().fromJson<HttpHeadBean>(responseData, HttpHeadBean::class.java)
                    Log.d("BeniDmc", "onResponse: $headBean")
                    // Any status other than 200, or an unparsable head, goes to the else branch.
                    // That branch hides the list even when earlier pages are on screen.
                    if (headBean != null && headBean.rsphead.status == 200) {
                        val lessonNewsListBean =
                            Gson().fromJson(responseData, LessonNewsListBean::class.java)
                        Log.d("BeniDmc", "onResponse:lessonNewsListBean = \n$lessonNewsListBean")
                        runOnUiThread {
                            // A non-empty page advances page. For example, after page 1 arrives,
                            // page becomes 2, so the next call sees previousPage 1 != 2 and
                            // fetches page 2.
                            if (lessonNewsListBean.data.count > 0) {
                                page++
                                recyclerViewScrollListener.setHasNext(true)
                                mRVAdapter.addData(lessonNewsListBean.data.list)
                                // mDatas is updated here so that event indexes match the rows the
                                // adapter holds.
                                mDatas = mRVAdapter.getData()
                                binding.yexueEmptyView.visibility = View.GONE
                                binding.clsDmcLoadingView.visibility = View.GONE
                                binding.rvDynamic.visibility = View.VISIBLE
                            } else {
                                // An empty page ends paging; the empty view appears only if no
                                // earlier page loaded.
                                recyclerViewScrollListener.setHasNext(false)
                                if (mRVAdapter.getData().isEmpty()) {
                                    binding.yexueEmptyView.visibility = View.VISIBLE
                                    binding.clsDmcLoadingView.visibility = View.GONE
                                    binding.rvDynamic.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        runOnUiThread {
                            binding.yexueEmptyView.visibility = View.VISIBLE
                            binding.clsDmcLoadingView.visibility = View.GONE
                            binding.rvDynamic.visibility = View.GONE
                            recyclerViewScrollListener.setHasNext(false)
                        }
                    }

                }

            })
        }
        // This runs on every call, even when the request was skipped. From a fresh start (page 1,
        // previousPage 0), the first call fetches page 1 and sets previousPage to 1. A second
        // call before the response sees 1 == 1 and fetches nothing.
        previousPage = page
    }

    @SuppressLint("SetTextI18n")
    fun onEventMainThread(ebusPlayBean: EbusPlayBean) {
        var index = ebusPlayBean.index
        Log.d("Beni", "refreshAdapter onEventMainThread: index = $index")
        if (-1 == index) {
            index = getIndex(ebusPlayBean.playUrl)
        }
        if (-1 == index) {
            return
        }
        refreshAdapter(EbusPlayBean(ebusPlayBean.playState, ebusPlayBean.playUrl, index, ebusPlayBean.curPostion))

    }

    /**
     * When the event is for a different row than before, the old row's player is set back to
     * position 0 and state 0. The new row's player is then set up with the event's URL and state.
     * Type 1 uses the video view. In the reset branch every other type is treated as audio, while
     * for the current row only type 2 is.
     */
    private fun refreshAdapter(ebusPlayBean: EbusPlayBean) {
        if (::mRVAdapter.isInitialized) {
            if (previousIndex != -1) {
                if (previousIndex != ebusPlayBean.index) {
                    // previousIndex is assumed to be within mDatas and to match a child of
                    // rvDynamic.
                    val previousLessonNewsBean = mDatas[previousIndex]
                    Log.d("Beni", "refreshAdapter: previouIndex = $previousIndex des = ${previousLessonNewsBean.desc}")
                    if (previousLessonNewsBean.type - 1 == 0) {
                        var videoWidth = 0
                        var videoHeight = 0
                        // Width and height are strings; empty ones stay 0, and non-numeric text
                        // makes toInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(previousLessonNewsBean.video_width)) {
                            videoWidth = previousLessonNewsBean.video_width.toInt()
                        }
                        if (!TextUtils.isEmpty(previousLessonNewsBean.video_height)) {
                            videoHeight = previousLessonNewsBean.video_height.toInt()
                        }
                        val dkVideoPlayView: DKVideoPlayView =
                            binding.rvDynamic.getChildAt(previousIndex)
                                .findViewById(cn.com.meldario.R.id.item_dynamic_video_playview)
                        dkVideoPlayView.init(
                            previousIndex, videoWidth, videoHeight,
                            previousLessonNewsBean.cover, null,
                            previousLessonNewsBean.url,
                            previousLessonNewsBean.timing_length,
                            0, 0
                        ) {

                        }
                        // Posted so that it runs after layout, when width has been measured. The
                        // height is set to 16:9 with integer division, for example 1080 * 9 / 16 =
                        // 607.
                        dkVideoPlayView.post {
                            val videoViewWidth = dkVideoPlayView.width
                            val videoViewHeight = videoViewWidth * 9 / 16
                            dkVideoPlayView.resize(videoViewWidth, videoViewHeight)
                            val layoutParams = dkVideoPlayView.layoutParams
                            layoutParams.width = videoViewWidth
                            layoutParams.height = videoViewHeight
                            dkVideoPlayView.layoutParams = layoutParams
                        }


                    } else {
                        val audioPlayView: DKAudioPlayView =
                            binding.rvDynamic.getChildAt(previousIndex)
                                .findViewById(cn.com.meldario.R.id.item_dynamic_audio_playview)
                        audioPlayView.init(
                            previousIndex, previousLessonNewsBean.title,
                            "", previousLessonNewsBean.url,
                            previousLessonNewsBean.timing_length,
                            0,
                            0
                        ) {

                        }

                    }
                }
            }

            // previousIndex is updated before the current row is set up, so later events compare
            // against this row.
            previousIndex = ebusPlayBean.index
            val currentLessonNewsBean = mDatas[ebusPlayBean.index]

            Log.d(
                "Beni",
                "refreshAdapter: index = ${ebusPlayBean.index} des = ${currentLessonNewsBean.desc} " +
                        "pos = ${ebusPlayBean.curPostion} state = ${ebusPlayBean.playState}"
            )
            // The current video row gets the event's play state but always starts from position 0.
            if (mDatas[ebusPlayBean.index].type - 1 == 0) {
                var videoWidth = 0
                var videoHeight = 0
                if (!TextUtils.isEmpty(currentLessonNewsBean.video_width)) {
                    videoWidth = currentLessonNewsBean.video_width.toInt()
                }
                if (!TextUtils.isEmpty(currentLessonNewsBean.video_height)) {
                    videoHeight = currentLessonNewsBean.video_height.toInt()
                }
                val dkVideoPlayView: DKVideoPlayView =
                    binding.rvDynamic.getChildAt(ebusPlayBean.index)
                        .findViewById(cn.com.meldario.R.id.item_dynamic_video_playview)
                dkVideoPlayView.init(
                    ebusPlayBean.index,
                    videoWidth,
                    videoHeight,
                    currentLessonNewsBean.cover,
                    null,
                    ebusPlayBean.playUrl,
                    currentLessonNewsBean.timing_length,
                    0,
                    ebusPlayBean.playState
                ) {

                }
                dkVideoPlayView.post {
                    val videoViewWidth = dkVideoPlayView.width
                    val videoViewHeight = videoViewWidth * 9 / 16
                    dkVideoPlayView.resize(videoViewWidth, videoViewHeight)
                    val layoutParams = dkVideoPlayView.layoutParams
                    layoutParams.width = videoViewWidth
                    layoutParams.height = videoViewHeight
                    dkVideoPlayView.layoutParams = layoutParams
                }


            } else if (mDatas[ebusPlayBean.index].type - 1 == 1) {
                val audioPlayView: DKAudioPlayView =
                    binding.rvDynamic.getChildAt(ebusPlayBean.index)
                        .findViewById(cn.com.meldario.R.id.item_dynamic_audio_playview)
                audioPlayView.init(
                    ebusPlayBean.index,
                    currentLessonNewsBean.title,
                    "",
                    ebusPlayBean.playUrl,
                    currentLessonNewsBean.timing_length,
                    ebusPlayBean.curPostion,
                    ebusPlayBean.playState
                ) {

                }

                if (ebusPlayBean.index != previousIndex) {
                    audioPlayView.play()
                }
            }


        }


    }

    /**
     * A linear search that returns the first row whose non-empty url equals playUrl. For example,
     * urls [a, "", b] with playUrl b return 2. An empty playUrl, an empty list or no match returns
     * -1.
     */
    private fun getIndex(playUrl: String): Int {
        var index = -1
        if (TextUtils.isEmpty(playUrl)) {
            return index
        }
        if (mDatas.size == 0) {
            return index
        }
        for (i in mDatas.indices) {
            val lessonNewsBean = mDatas[i]
            if (!TextUtils.isEmpty(lessonNewsBean.url)) {
                if (lessonNewsBean.url == playUrl) {
                    return i
                }
            }
        }

        return index
    }

    /**
     * Resets both the audio and the video view of the last active row and stops its audio,
     * whatever the row's type. It does nothing before the adapter exists, when no row has been
     * active, or when previousIndex is past the end of mDatas.
     */
    private fun stopPreviousAudio() {
        if (::mRVAdapter.isInitialized) {
            if (previousIndex != -1) {
                if (mDatas.size > previousIndex) {
                    Log.d(
                        "Beni",
                        "onEventMainThread: previousIndex = $previousIndex"
                    )
                    val previousPostionBean = mDatas[previousIndex]
                    val audioPlayView: DKAudioPlayView =
                        binding.rvDynamic.getChildAt(previousIndex)
                            .findViewById(cn.com.meldario.R.id.item_dynamic_audio_playview)
                    audioPlayView.init(
                        previousIndex,
                        previousPostionBean.title,
                        previousPostionBean.brief,
                        previousPostionBean.url,
                        previousPostionBean.timing_length,
                        0,
                        0
                    ) {

                    }
                    audioPlayView.stopAudio()

                    // These are parsed the same way as in refreshAdapter, and the same
                    // NumberFormatException applies to non-numeric values.
                    var videoWidth = 0
                    var videoHeight = 0
                    if (!TextUtils.isEmpty(previousPostionBean.video_width)) {
                        videoWidth = previousPostionBean.video_width.toInt()
                    }
                    if (!TextUtils.isEmpty(previousPostionBean.video_height)) {
                        videoHeight = previousPostionBean.video_height.toInt()
                    }
                    val videoPlayView: DKVideoPlayView =
                        binding.rvDynamic.getChildAt(previousIndex)
                            .findViewById(cn.com.meldario.R.id.item_dynamic_video_playview)
                    videoPlayView.init(
                        previousIndex,
                        videoWidth,
                        videoHeight,
                        "",
                        null,
                        previousPostionBean.url,
                        previousPostionBean.timing_length,
                        0,
                        0
                    ) {

                    }
                }
            }
        }
    }
}
