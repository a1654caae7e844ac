/*
 * Shows a paged list of lesson news items fetched over HTTP, filtered by the "type" argument, and
 * keeps the inline audio and video players in its rows in step with play events from an event bus.
 * startLoadData resets paging and view state, then calls requestDmcData2. The request callback
 * parses the body and, on the UI thread, appends items to the adapter, advances page and switches
 * between the empty, loading and list views. Play events are resolved to a row index.
 * refreshAdapter then resets the previously active row's player to idle and sets up the new row
 * with the event's URL and state. previousIndex and mDatas are the shared state that links
 * loading, play events and stopPreviousAudio.
 */
package com.home.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.aliplayer.DKAliPlayer
import cn.com.dk.bean.HttpHeadBean
import cn.com.dk.lib.DKLibModuleInit
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.widget.RecyclerViewScrollListener
import cn.com.meldario.R
import cn.com.meldario.databinding.ClsDmcFragmentLyBinding
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusRefreshComment
import cn.com.velrabex.mod.mid.bean.eventbus.EbusResetBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.velrabex.mod.mid.view.DKAudioPlayView
import cn.com.velrabex.mod.mid.view.DKVideoPlayView
import com.google.gson.Gson
import com.home.adapter.ClsDmcRVAdapter2
import com.home.bean.LessonNewsBean
import com.home.bean.LessonNewsListBean
import com.home.eventbus.EbusClassDmcTagSw
import com.home.network.ClassOkHttp
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DmcFragment2 : Fragment(){
    private lateinit var binding: ClsDmcFragmentLyBinding

    /**
     * Read once from the "type" argument that newInstance stores, or 0 when there are no
     * arguments. It is sent with every news request.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * Created on first access, in onCreateView. It reads mActivity, so it must not be touched
     * before the fragment is attached.
     */
    private val mRVAdapter by lazy {
        ClsDmcRVAdapter2(mActivity, null, false)
    }
    /**
     * Only its has-next flag is set here: true after a non-empty page, and false after a failure,
     * a bad status or an empty page.
     */
    private val recyclerViewScrollListener by lazy {
        RecyclerViewScrollListener()
    }


    /**
     * requireActivity throws IllegalStateException if this is first read while the fragment is
     * detached. The network callbacks use it to post work to the UI thread.
     */
    private val mActivity: Activity by lazy {
        requireActivity()
    }

    /**
     * Row position whose player refreshAdapter last set up. -1 means no row is active, and
     * startLoadData sets it back to -1.
     */
    private var previousIndex = -1
    /**
     * Snapshot of the adapter's list, taken after each appended page. Play events and
     * stopPreviousAudio index into it with the same positions as the rows.
     */
    private var mDatas: List<LessonNewsBean> = ArrayList()
    private val limit = 10
    /**
     * page is the next page to request and only advances after a non-empty response. previousPage
     * is the last page sent, and the guard in requestDmcData2 compares the two.
     */
    private var page = 1
    private var previousPage = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onPause unregisters and onResume registers again, so events are only delivered while the
        // fragment is resumed.
        EventBusManager.getInstance().register(this)
        binding = ClsDmcFragmentLyBinding.inflate(layoutInflater)

        binding.clsDmcListview.layoutManager = LinearLayoutManager(requireContext())
        binding.clsDmcListview.adapter = mRVAdapter
        // Runs each time the view is created, so a recreated view starts again from page 1.
        startLoadData()
        return binding.rlRoot
    }

    override fun onResume() {
        super.onResume()
        EventBusManager.getInstance().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared player when the fragment leaves the foreground, so nothing keeps
        // playing from a hidden list.
        DKAliPlayer.stop()
        EventBusManager.getInstance().unregister(this)

    }

    /**
     * Needs binding, so it is only valid after onCreateView. Setting previousPage to 0 while page
     * is 1 lets the following request through the guard. Only the loading view is visible until a
     * response arrives.
     */
    fun startLoadData(){
        val userInfo = DKUserManager.getInstances().getUserInfo(DKLibModuleInit.getAppContext())
        page = 1
        previousPage = 0
        previousIndex = -1
        mRVAdapter.clearData()
        binding.yexueEmptyView.visibility = View.GONE
        binding.clsDmcLoadingView.visibility = View.VISIBLE
        binding.clsDmcListview.visibility = View.GONE
        requestDmcData2(userInfo )
    }

    fun requestDmcData2(userInfo: RspUserInfo) {
        Log.d("Beni", "requestDmcData2: previousPage = $previousPage , page = $page")
        // Worked case: after startLoadData, page=1 and previousPage=0, so page 1 is sent and
        // previousPage becomes 1. A second call before the response sees 1==1 and sends nothing. A
        // non-empty response sets page to 2, so the next call sends page 2.
        if (previousPage != page) {
            ClassOkHttp.getNewsList(DKLibModuleInit.getAppContext(),
                userInfo.member_id,
                type,
                limit,
                page,
                object : Callback {
                    // OkHttp calls this on a background thread, so view changes are posted with
                    // runOnUiThread. Only a failure on the first page shows the empty view; later
                    // pages keep the rows already shown.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.d("BeniDmc", "onFailure: $e")
                        mActivity.runOnUiThread {
                            if (page == 1) {
                                binding.yexueEmptyView.visibility = View.VISIBLE
                                binding.clsDmcLoadingView.visibility = View.GONE
                                binding.clsDmcListview.visibility = View.GONE
                            }
                            recyclerViewScrollListener.setHasNext(false)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body can be read only once, so it is kept as a string and parsed
                        // twice: first for the status header, then as the full list. A null body
                        // makes Gson return null, which leads to the error branch.
                        val bodyString = response.body?.string()
                        val headInfo = Gson().fromJson(
                            bodyString,
                            HttpHeadBean::class.java
                        )
                        Log.d("BeniDmc", "onResponse: $headInfo")
                        if (null != headInfo && headInfo.rsphead.status == 200) {
                            val lessonNewsListBean=
                                Gson().fromJson(
                                    bodyString,
                                    LessonNewsListBean::class.java
                                )

                            Log.d("BeniDmc", "onResponse:lessonNewsListBean = \n$lessonNewsListBean")
                            mActivity.runOnUiThread(Runnable {
                                // page is increased on the UI thread, so a call made before this
                                // runnable runs still sees the old page and is blocked by the
                                // guard.
                                if (lessonNewsListBean.data.count > 0) {
                                    page++
                                    recyclerViewScrollListener.setHasNext(true)
                                    mRVAdapter.addData(lessonNewsListBean.data.list)
                                    // Refreshed from the adapter so that index lookups cover every
                                    // page loaded so far.
                                    mDatas = mRVAdapter.getData()
                                    binding.yexueEmptyView.visibility = View.GONE
                                    binding.clsDmcLoadingView.visibility = View.GONE
                                    binding.clsDmcListview.visibility = View.VISIBLE
                                } else {
                                    // An empty first page shows the empty view. An empty later
                                    // page only stops further loading, and the loaded rows stay
                                    // visible.
                                    if (lessonNewsListBean.data.count == 0 && page == 1) {
                                        binding.yexueEmptyView.visibility = View.VISIBLE
                                        binding.clsDmcLoadingView.visibility = View.GONE
                                        binding.clsDmcListview.visibility = View.GONE
                                        recyclerViewScrollListener.setHasNext(false)
                                    } else {
                                        recyclerViewScrollListener.setHasNext(false)
                                    }
                                }
                            })
                        } else {
                            // A missing header or a status other than 200 hides the list even when
                            // earlier pages were shown.
                            mActivity.runOnUiThread {
                                binding.yexueEmptyView.visibility = View.VISIBLE
                                binding.clsDmcLoadingView.visibility = View.GONE
                                binding.clsDmcListview.visibility = View.GONE
                                recyclerViewScrollListener.setHasNext(false)
                            }
                        }
                    }
                })
        }
        // This runs on every call, sent or not, so previousPage never passes page and each page is
        // requested once.
        previousPage = page
    }





    /**
     * stopPreviousAudio must run first: it reads previousIndex and mDatas, which startLoadData
     * resets to -1 and clears. In the other order, the active row would not be stopped.
     */
    fun onEventMainThread(ebusRefreshComment: EbusRefreshComment?) {
        Log.d("Beni", "onEventMainThread: EbusRefreshComment")
        stopPreviousAudio()

        startLoadData()

    }


    /**
     * Stops the active row's player. previousIndex is left as it is, so the next play event still
     * treats that row as the previous one.
     */
    fun onEventMainThread(switchTab: EbusSwitchTab?) {
        if (mDatas==null)return
        stopPreviousAudio()
    }

    fun onEventMainThread(ebusClassDmcTagSw: EbusClassDmcTagSw?) {
        if (mDatas==null)return
        stopPreviousAudio()
    }

    fun onEventMainThread(ebusResetBean: EbusResetBean) {
        if (mDatas == null) {
            return
        }
    }

    /**
     * An index of -1 means the sender did not know the row, so it is looked up by URL. For
     * example, if index is -1 and mDatas[3] has the event's URL, refreshAdapter gets index 3. If
     * no row matches, the event is dropped.
     */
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
     * Row views are found with getChildAt, using the same index as mDatas. Type 1 is handled as
     * video and every other type as audio when resetting the previous row. For the current row,
     * only types 1 and 2 get a player set up.
     */
    private fun refreshAdapter(ebusPlayBean: EbusPlayBean) {
        if (mRVAdapter != null) {
            if (-1 != previousIndex && previousIndex != ebusPlayBean.index) {
                val previousData= mDatas[previousIndex]
                Log.d("Beni", "refreshAdapter: previouIndex = $previousIndex des = ${previousData.desc}")
                if (previousData.type - 1 == 0) { //视频
                    // Empty size strings become 0. toInt throws NumberFormatException on text that
                    // is not a number.
                    val videoWidth = if (!TextUtils.isEmpty(previousData.video_width)) previousData.video_width.toInt() else 0
                    val videoHeight = if (!TextUtils.isEmpty(previousData.video_height)) previousData.video_height.toInt() else 0
                    val videoView = binding.clsDmcListview.getChildAt(previousIndex)
                        .findViewById<DKVideoPlayView>(R.id.item_dynamic_video_playview)
                    videoView.init(
                            previousIndex,
                            videoWidth,
                            videoHeight,
                            previousData.cover,
                            null,
                            previousData.url,
                            previousData.timing_length,
                            0,
                            0
                        ) { position: Int -> }
                    // Posted so that it runs after layout, when the view's width is measured.
                    // Height is 9/16 of the width with integer division: a width of 1080 gives
                    // 9720/16 = 607.
                    videoView.post(Runnable {
                            val curwidth = videoView.width
                            val curheight = curwidth * 9 / 16
                            videoView.resize(
                                    curwidth,
                                    curheight
                                )
                            val layoutParams = videoView.layoutParams
                            layoutParams.width = curwidth
                            layoutParams.height = curheight
                            videoView.setLayoutParams(layoutParams)
                        })
                } else {
                    binding.clsDmcListview.getChildAt(previousIndex)
                        .findViewById<DKAudioPlayView>(R.id.item_dynamic_audio_playview)
                        .init(previousIndex,
                            previousData.title,
                            "", previousData.url,
                            previousData.timing_length, 0, 0
                        ) { position: Int -> }
                }
            }
            // Recorded before the current row is set up, so the next play event resets this row as
            // the previous one.
            previousIndex = ebusPlayBean.index
            val currentData= mDatas[ebusPlayBean.index]
            Log.d("Beni", "refreshAdapter: index = ${ebusPlayBean.index} des = ${currentData.desc} pos = ${ebusPlayBean.curPostion} state = ${ebusPlayBean.playState}")
            // Video gets the event's play state but always starts at position 0. Audio gets both
            // the event's position and its state.
            if (mDatas[ebusPlayBean.index].type - 1 == 0) {
                val videoWidth = if (!TextUtils.isEmpty(currentData.video_width)) currentData.video_width.toInt() else 0
                val videoHeight = if (!TextUtils.isEmpty(currentData.video_height)) currentData.video_height.toInt() else 0
                val videoView = binding.clsDmcListview.getChildAt(ebusPlayBean.index)
                    .findViewById<DKVideoPlayView>(R.id.item_dynamic_video_playview)
                videoView.init(
                        ebusPlayBean.index, videoWidth, videoHeight, currentData.cover, null,
                        ebusPlayBean.playUrl, currentData.timing_length, 0, ebusPlayBean.playState
                    ) { position: Int -> }
                videoView.post(Runnable {
                        val curwidth = videoView.width
                        val curheight = curwidth * 9 / 16
                        videoView.resize(curwidth, curheight)
                        val layoutParams = videoView.layoutParams
                        layoutParams.width = curwidth
                            layoutParams.height = curheight
                        videoView.setLayoutParams(layoutParams)
                    })
            } else if (mDatas[ebusPlayBean.index].type - 1 == 1) {
                binding.clsDmcListview.getChildAt(ebusPlayBean.index)
                    .findViewById<DKAudioPlayView>(R.id.item_dynamic_audio_playview)
                    .init(ebusPlayBean.index, currentData.title, "",
                        ebusPlayBean.playUrl, currentData.timing_length,
                        ebusPlayBean.curPostion, ebusPlayBean.playState
                    ) { position: Int -> }
                if (ebusPlayBean.index != previousIndex) {
                    binding.clsDmcListview.getChildAt(ebusPlayBean.index)
                        .findViewById<DKAudioPlayView>(R.id.item_dynamic_audio_playview).play()
                }
            }
        }
    }

    /**
     * Linear scan that returns the first row whose non-empty URL equals url, so with duplicate
     * URLs the earliest row wins. Returns -1 for an empty url, an empty list or no match.
     */
    private fun getIndex(url: String): Int {
        if (!TextUtils.isEmpty(url) && null != mDatas && mDatas.size != 0) {
            for (i in mDatas.indices) {
                val data = mDatas[i]
                if (!TextUtils.isEmpty(data.url) && data.url == url) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Resets both the audio and the video view of the active row to position 0 and state 0,
     * whatever the item type. Unlike refreshAdapter, it passes brief as the audio view's second
     * text. previousIndex is not cleared.
     */
    private fun stopPreviousAudio() {
        if (previousIndex != -1) {
            Log.d("Beni", "onEventMainThread: previousIndex = $previousIndex")
            val currentData = mDatas[previousIndex]
            val audioView = binding.clsDmcListview.getChildAt(previousIndex)
                .findViewById<DKAudioPlayView>(R.id.item_dynamic_audio_playview)
            audioView.init(
                    previousIndex,
                    currentData.title,
                    currentData.brief,
                    currentData.url,
                    currentData.timing_length,
                    0,
                    0
                ) { currentPos: Int -> }
            audioView.stopAudio()
            val videoWidth =
                if (!TextUtils.isEmpty(currentData.video_width)) currentData.video_width.toInt() else 0
            val videoHeight =
                if (!TextUtils.isEmpty(currentData.video_height)) currentData.video_height.toInt() else 0
            binding.clsDmcListview.getChildAt(previousIndex)
                .findViewById<DKVideoPlayView>(R.id.item_dynamic_video_playview)
                .init(
                    previousIndex,
                    videoWidth,
                    videoHeight,
                    currentData.cover,
                    null,
                    currentData.url,
                    currentData.timing_length,
                    0,
                    0
                ) { position: Int -> }
        }
    }

    companion object {
        /**
         * Stores type under the "type" key read by the lazy type property. A fragment created any
         * other way uses type 0.
         */
        fun newInstance(type: Int): DmcFragment2 {
            val arg = Bundle()
            arg.putInt("type",type)
            val fragment = DmcFragment2()
            fragment.setArguments(arg)
            return fragment
        }
    }
}
