/*
 * Shows one member's profile page and a list of their lesson posts, and keeps the audio and video
 * play views in that list in step with playback events. Start is called with either a member id or
 * an accid, and initViews then requests the member info. Only a successful member-info response
 * fills the header, blurs the avatar into the background and then requests the post list, which is
 * stored in mDatas. After that, event-bus play events look up a row, record its play state in
 * mDatas and re-initialise that row's play view, resetting the row tracked in previouIndex if it
 * differs. The activity registers with the event bus in initViews and unregisters in onDestroy.
 */
package com.home.acticity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.DKLibModuleInit
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.bean.RspMemberInfo
import cn.com.dk.module.login.bean.RspUserInfo
import cn.com.dk.module.login.network.DKLoginHttpImpl
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.dk.utils.ImageFilter
import cn.com.dk.utils.StringUtil
import cn.com.dk.widget.AppBarStateChangeListener
import cn.com.meldario.R
import cn.com.meldario.databinding.ActivityPersonalProfileBinding
import cn.com.velrabex.mod.mid.bean.DynamicItemBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import cn.com.velrabex.mod.mid.view.DKAudioPlayView
import cn.com.velrabex.mod.mid.view.DKVideoPlayView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.home.adapter.ClsDmcRVAdapter
import com.home.bean.RspLessonNewsList
import com.home.network.ClassHttpImpl

/**
 * 个人主页
 */
class PersonalProfileActivity : DKBaseActivity() {

    /**
     * Each overload sets only one extra, so the other stays unset and the activity reads it as -1
     * (memberId) or null (accid).
     */
    companion object {
        fun start(context: Context, memberId: Int) {
            val intent = Intent(context, PersonalProfileActivity::class.java)
                .putExtra("memberId", memberId)
            context.startActivity(intent)
        }

        fun start(context: Context, accid: String) {
            val intent = Intent(context, PersonalProfileActivity::class.java)
                .putExtra("accid", accid)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, and null when the activity was started through the memberId overload.
     */
    private val accid: String? by lazy { intent.getStringExtra("accid") }
    private lateinit var binding: ActivityPersonalProfileBinding
    /**
     * Starts at -1 and is replaced by the server's memberId once member info arrives, so the post
     * request uses a real id even when the page was opened by accid.
     */
    private var memberId = -1

    override fun getContainerView() = R.layout.activity_personal_profile

    override fun isShowToolBar() = false

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)

        // The binding is built on the clRoot view found inside the view the base class passes in,
        // not on the whole content view.
        binding = ActivityPersonalProfileBinding.bind(mainView.findViewById(R.id.clRoot))
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The title text appears only when the app bar is fully collapsed; expanded and in-between
        // (IDLE) states hide it.
        binding.appbar.addOnOffsetChangedListener(object: AppBarStateChangeListener(){
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state){
                    State.EXPANDED -> { binding.tvTitle.visibility = View.GONE }
                    State.COLLAPSED -> { binding.tvTitle.visibility = View.VISIBLE }
                    State.IDLE -> { binding.tvTitle.visibility = View.GONE }
                    else -> {}
                }
            }
        })
        // Called last, after binding is assigned, because the response callbacks write to binding.
        requestUserInfo()
    }

    private fun requestUserInfo() {
        // When opened by accid the extra is missing, so the string "-1" is sent together with the
        // accid.
        memberId = intent.getIntExtra("memberId", -1)
        DKLoginHttpImpl.requestMemberInfo(this@PersonalProfileActivity, memberId.toString(), accid, object: OnCommonCallBack<RspMemberInfo>() {
            override fun onSuccess(statusCode: Int, data: RspMemberInfo?) {
                // A response without info leaves the layout's defaults in place and never requests
                // the post list.
                if (data?.info != null) {
                    binding.run {
                        if (!TextUtils.isEmpty(data.info.userName)){
                            tvTitle.text = "${data.info.userName}的个人主页"
                            tvUserName.text = data.info.userName
                        }
                        if (!TextUtils.isEmpty(data.info.signature)) {
                            // A non-empty signature is passed through StringUtil.getStrFromUniCode
                            // before it is displayed.
                            val decodeString = StringUtil.getStrFromUniCode(data.info.signature)
                            tvUserIntroduce.text = decodeString
                        }
                        // Runs even for an empty URL, so the placeholder covers a missing avatar.
                        DKGlide.with(this@PersonalProfileActivity).load(data.info.headImgUrl).placeholder(R.mipmap.ic_touxiang_default).into(imgUserAvatar)
                        // The background reuses the avatar image as a bitmap; with no URL, the
                        // default avatar resource is blurred instead.
                        if (!TextUtils.isEmpty(data.info.headImgUrl)) {
                            DKGlide.with(this@PersonalProfileActivity).asBitmap().load(data.info.headImgUrl).into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Each bitmap starts a new thread for doBlur, called with 10
                                    // and false; the result is applied through runOnUiThread
                                    // because views may only be touched on the main thread.
                                    Thread {
                                        val doBlur = ImageFilter.doBlur(resource, 10, false)
                                        runOnUiThread {
                                            imgBG.setImageBitmap(doBlur)
                                        }
                                    }.start()
                                }
                            })
                        } else {
                            DKGlide.with(this@PersonalProfileActivity).asBitmap().load(R.mipmap.ic_touxiang_default).into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    Thread {
                                        val doBlur = ImageFilter.doBlur(resource, 10, false)
                                        runOnUiThread {
                                            imgBG.setImageBitmap(doBlur)
                                        }
                                    }.start()
                                }
                            })
                        }
                        // Replaced before requestDmcData so the post query filters by the id the
                        // server returned.
                        memberId = data.info.memberId
                        // Lesson, token and class come from the logged-in user; the viewed member
                        // is only the memberId filter.
                        val userInfo = DKUserManager.getInstances().getUserInfo(this@PersonalProfileActivity)
                        requestDmcData(userInfo)
                    }
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                HttpRsp.showRspTip(this@PersonalProfileActivity, httpCode, statusCode, msg)
            }
        })
    }

    private var mRVAdapter: ClsDmcRVAdapter? = null
    /**
     * Stays null until a non-empty post list loads; the event handler ignores events while it is
     * null.
     */
    private var mDatas: MutableList<DynamicItemBean>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews.
        EventBusManager.getInstance().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    private fun requestDmcData(userInfo: RspUserInfo) {
        ClassHttpImpl.requestLessonNewsList(DKLibModuleInit.getAppContext(), userInfo.currentLesson, userInfo.token, userInfo.currentClass.toString() + "", memberId, 3, object: OnCommonCallBack<RspLessonNewsList>() {
            override fun onSuccess(statusCode: Int, rspBean: RspLessonNewsList?) {
                // A null response, a null or empty list and a failed request all give the same
                // result: the empty view is shown and the loading view and list are hidden.
                if (rspBean == null) {
                    binding.run {
                        yexueEmptyView.visibility = View.VISIBLE
                        clsDmcLoadingView.visibility = View.GONE
                        rvDynamic.visibility = View.GONE;
                    }
                    return
                }
                if (null == rspBean.datas || rspBean.datas.size == 0) {
                    binding.run {
                        yexueEmptyView.visibility = View.VISIBLE
                        clsDmcLoadingView.visibility = View.GONE
                        rvDynamic.visibility = View.GONE;
                    }
                    return
                }
                binding.run {
                    // mDatas and the adapter receive the same list reference, so play states
                    // written to mDatas later change the items the adapter holds.
                    mDatas = rspBean.datas
                    yexueEmptyView.visibility = View.GONE
                    clsDmcLoadingView.visibility = View.GONE
                    rvDynamic.visibility = View.VISIBLE
                    mRVAdapter = ClsDmcRVAdapter(this@PersonalProfileActivity, rspBean.datas, true)
                    // A new layout manager and adapter are created on every successful load.
                    rvDynamic.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@PersonalProfileActivity)
                    rvDynamic.adapter = mRVAdapter
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                binding.run {
                    yexueEmptyView.visibility = View.VISIBLE
                    clsDmcLoadingView.visibility = View.GONE
                    rvDynamic.visibility = View.GONE;
                }
            }
        })
    }

    //刷新adapter
    private var previouIndex = -1

    /**
     * An index of -1 means the event names only a URL. For example, index -1 with a URL that
     * matches the third item resolves to index 2; mDatas[2].playState is set, and refreshAdapter
     * gets a copy of the event carrying index 2.
     */
    fun onEventMainThread(playbean: EbusPlayBean) {
        var index = playbean.index
        Log.d("Orin", "refreshAdapter onEventMainThread: index = $index")
        mDatas ?: return
        if (-1 == index) {
            index = getIndex(playbean.playUrl)
        }
        // Drops events whose URL matches no item.
        if (-1 == index){
            return
        }
        mDatas!![index].playState = playbean.playState;
        refreshAdapter(EbusPlayBean(playbean.playState, playbean.playUrl, index, playbean.curPostion))
    }

    //刷新指定的item
    private fun refreshAdapter(playbean: EbusPlayBean) {
        // A play event for a different row first resets the row that was handled last; both
        // branches of the when call the same reset.
        if (previouIndex != -1 && previouIndex != playbean.index) {
            val perBean = mDatas!![previouIndex]
            Log.d("Orin", "refreshAdapter: previouIndex = $previouIndex des = ${perBean.desc}")
            // type - 1 picks the view: 0 means a video row (type 1) and 1 an audio row (type 2).
            when (perBean.type - 1) {
                0 -> {
                    clearViewReSet(perBean)
                }
                else -> {
                    clearViewReSet(perBean)
                }
            }
        }
        val bean = mDatas!![playbean.index]
        Log.d("Orin", "refreshAdapter: index = ${playbean.index} des = ${bean.desc} pos = ${playbean.curPostion}")
        // Here, item types other than 1 and 2 refresh no view, but previouIndex is still updated
        // below.
        when (mDatas!![playbean.index].type - 1) {
            0 -> {
                // The row view is fetched with getChildAt, using the data index as the child
                // position.
                val videoPlayView = binding.rvDynamic.getChildAt(playbean.index)
                    .findViewById<View>(R.id.item_dynamic_video_playview) as DKVideoPlayView
                videoPlayView.init(playbean.index, bean.videoWidth, bean.videoHeight, bean.cover, null, playbean.playUrl, bean.timingLength, 0, bean.playState) {  }
                // Deferred with post so the view has its width; the height is set to 9/16 of it,
                // e.g. 1080 * 9 / 16 = 607 with integer division.
                videoPlayView.post {
                    val w = videoPlayView.width
                    val h = w * 9 / 16
                    videoPlayView.resize(w, h)
                    val layoutParams = videoPlayView.layoutParams
                    layoutParams.width = w
                    layoutParams.height = h
                    videoPlayView.layoutParams = layoutParams
                }
                // play is called only when switching rows; a repeat event for the same row
                // re-initialises it with the new state but does not call play again.
                if (previouIndex != playbean.index) {
                    videoPlayView.play()
                }
            }
            1 -> {
                val audioPlayView = binding.rvDynamic.getChildAt(playbean.index)
                    .findViewById<View>(R.id.item_dynamic_audio_playview) as DKAudioPlayView
                audioPlayView.init(playbean.index, bean.title, "", playbean.playUrl, bean.timingLength, playbean.curPostion, playbean.playState) {  }
                if (previouIndex != playbean.index) {
                    audioPlayView.play()
                }
            }
        }
        // Stored so the next event for another row knows which view to reset.
        previouIndex = playbean.index
    }

    /**
     * Re-initialises the previous row with play state 0 and the item's own url; video restarts at
     * position 0 and audio at bean.mPlayPos. In this method, every type other than 1 is treated as
     * audio.
     */
    private fun clearViewReSet(bean: DynamicItemBean) {
        when (bean.type - 1) {
            0 -> {
                val videoPlayView = binding.rvDynamic.getChildAt(previouIndex)
                    .findViewById<View>(R.id.item_dynamic_video_playview) as DKVideoPlayView
                videoPlayView.init(previouIndex, bean.videoWidth, bean.videoHeight, bean.cover, null, bean.url, bean.timingLength, 0, 0 ) {  }
                videoPlayView.post {
                    val w = videoPlayView.width
                    val h = w * 9 / 16
                    videoPlayView.resize(w, h)
                    val layoutParams = videoPlayView.layoutParams
                    layoutParams.width = w
                    layoutParams.height = h
                    videoPlayView.layoutParams = layoutParams
                }
            }
            else -> {
                val videoPlayView = binding.rvDynamic.getChildAt(previouIndex)
                    .findViewById<View>(R.id.item_dynamic_audio_playview) as DKAudioPlayView
                videoPlayView.init(previouIndex, bean.title, "", bean.url, bean.timingLength, bean.mPlayPos, 0) {  }
            }
        }
    }

    //获取指定连接的index
    private fun getIndex(playUrl: String): Int {
        // Linear scan that returns the first item whose non-empty url equals playUrl, and returns
        // -1 for an empty playUrl, no list, an empty list or no match.
        if (!TextUtils.isEmpty(playUrl) && mDatas != null && mDatas!!.size != 0) {
            (0..(mDatas!!.size - 1)).forEachIndexed { index, i ->
                val bean = mDatas!![index]
                if (!TextUtils.isEmpty(bean.url)) {
                    if (bean.url == playUrl) {
                        return index
                    }
                }
            }
        }
        return -1
    }
}
