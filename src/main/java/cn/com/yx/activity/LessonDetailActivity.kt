/*
 * Shows one lesson's detail screen. It loads the lesson by the id in the launch intent, fills the
 * header, price, tabs and coming-soon countdown, and sends buy and gift actions to an order
 * screen. onCreate runs initView, which sets up the static listeners and the tab bar, and then
 * initData, which shows a waiting dialog, arms an 8-second timeout and requests the detail. On
 * success the bean is stored and setData runs on the UI thread. setData turns the server times
 * into two millisecond offsets from now, lessonStartTime and lessonEndTime, and every buy, gift
 * and begin-class decision reads them.
 */
package cn.com.yx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import cn.com.dk.dialog.DKDialog
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.ActivityUtils
import cn.com.dk.utils.FitStateUI
import cn.com.yx.R
import cn.com.yx.databinding.ActivityLessonDetailBinding
import cn.com.velrabex.mod.mid.activity.ProtocolActivity
import cn.com.velrabex.mod.mid.bean.BaseBean
import cn.com.velrabex.mod.mid.bean.Video2LancscapeBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager
import cn.com.velrabex.mod.mid.dialog.DialogActivity
import com.course.bean.RspLessonDetailBean
import com.course.bean.RspLessonDetailVideoBean
import com.course.network.CourseHttpImpl
import com.flyco.tablayout.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.brivotra.activity.InviteFriendActivity
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * <p>
 *     课程详情页
 * </p>
 */
class LessonDetailActivity : AppCompatActivity() {

    /**
     * Main-looper handler used for the load timeout, the delayed dialog dismissal and the
     * tab-scroll re-enable; onDestroy clears all of its pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by the failure path and by setData's delayed dismissal; the 8-second timeout reads it to
     * decide whether to give up and close the screen.
     */
    private var dialogDismiss = false

    /**
     * False while a tab tap drives a smooth scroll, so the scroll callback does not overwrite the
     * tab just chosen; set back to true 250 ms later.
     */
    private var isScroll = true

    private lateinit var binding: ActivityLessonDetailBinding

    /**
     * Read lazily from the launch intent; it is 0 when no id was passed.
     */
    private val lessonId: Int by lazy {
        intent.getIntExtra(LESSON_ID, 0)
    }

    /**
     * Milliseconds from now until the lesson start, set in setData and updated by countdown ticks;
     * a positive value means registration has not opened yet.
     */
    private var lessonStartTime = 0L

    /**
     * Milliseconds from now until the lesson end; when lessonStartTime <= 0, a positive value here
     * marks the window in which buying and gifting are allowed.
     */
    private var lessonEndTime = 0L

    /**
     * Assigned only in the success callback; setData, the countdown and onRestart read it, so they
     * depend on a completed load.
     */
    private lateinit var rspLessonDetailBean: RspLessonDetailBean

    /**
     * Formats fees with exactly two decimals, for example 99.5 becomes "99.50".
     */
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Kept from the preview-video media request so that onRestart can rebuild the notice tab's
     * player view.
     */
    private var noticeVideoBean: RspLessonDetailVideoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        FitStateUI.setImmersionStateMode(this)
        // Adds this screen to the shared activity list; onDestroy removes it.
        ActivityUtils.getInstance().addActivity(this)
        binding = ActivityLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed for onEventMainThread to receive events; it is paired with unregister in
        // onDestroy.
        EventBusManager.getInstance().register(this)
        initView()
        initData()
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The app bar's collapse state lives in its behavior's offset, not in the scroll view, so
        // it is reset separately to re-expand the header. If the behavior is not an
        // AppBarLayout.Behavior, both safe calls do nothing.
        binding.tvImgTop.setOnClickListener {
            binding.nsvLesson.scrollTo(0, 0)
            val layoutParams = binding.appBarLayout.layoutParams
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
            val offset = behavior?.topAndBottomOffset
            if(offset != 0) {
                behavior?.topAndBottomOffset = 0
            }

        }
        binding.tvImgInvite.setOnClickListener {
            InviteFriendActivity.start(this)
        }

        // ACTION_DIAL opens the dialer with a fixed number filled in; it does not place the call.
        binding.tvImgContact.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:" + "01055501234")
            intent.data = data
            startActivity(intent)
        }
        initTabLayout()
    }

    private fun initData() {
        DKDialog.showWaitingDialog(this@LessonDetailActivity, false, getString(R.string.loading), R.style.progress_dialog)
        // Timeout guard: if dialogDismiss is still false after 8 s, the screen shows a network
        // error, drops the dialog and closes.
        handler.postDelayed({
            if(!dialogDismiss) {
                ToastUtil.show(this@LessonDetailActivity, getString(R.string.network_error))
                DKDialog.dismissWaitDialog()
                finish()
            }
        }, 8000L)
        CourseHttpImpl.requestLessonDetail(this@LessonDetailActivity, lessonId.toString(), object : OnCommonCallBack<RspLessonDetailBean>() {
            override fun onSuccess(statusCode: Int, data: RspLessonDetailBean?) {
                Log.d("Tomo", "onSuccess: $data")
                // A success with null data does nothing, so the dialog stays up until the 8-second
                // timeout closes the screen.
                if(data != null) {
                    rspLessonDetailBean = data
                    // setData touches views, so it is posted to the UI thread.
                    runOnUiThread {
                        setData()
                    }
                }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                runOnUiThread {
                    DKDialog.dismissWaitDialog()
                    // Set before finish so that the pending timeout does nothing when it fires.
                    dialogDismiss = true
                    Log.d("Tomo", "onFailure: $httpCode,$statusCode,$msg")
                    ToastUtil.show(applicationContext, msg)
                    finish()
                }
            }

        })
    }

    private fun setData() {
        // Server times are in seconds, so each is scaled to ms before now is subtracted. Example:
        // a start of 1,000,100 s with now at 1,000,000,000 ms gives 100,000 ms, so registration
        // opens in 100 s.
        lessonStartTime = rspLessonDetailBean.lesson_starttime * 1000 - System.currentTimeMillis()
        lessonEndTime = rspLessonDetailBean.lesson_endtime * 1000 - System.currentTimeMillis()
        binding.clBtnBuyLesson.setOnClickListener {
            buyLesson()
        }
        binding.clBtnSendLesson.setOnClickListener {
            sendLesson()
        }
        binding.tvLessonAmount.text = "￥${decimalFormat.format(rspLessonDetailBean.lesson_total_fee)}"
        binding.tvLessonCount.text = "${rspLessonDetailBean.lessontask_nums}${getString(R.string.lesson_count_fee)}"

        binding.imgShare.setOnClickListener {
            val intent = Intent(this@LessonDetailActivity, InviteFriendActivity::class.java)
            startActivity(intent)
        }

        // Must come after the two offset assignments, because it branches on lessonStartTime.
        startCountDown()

        // The view receives the absolute end time in ms, not the offset.
        binding.comingSoonView.lessonEndTime = rspLessonDetailBean.lesson_endtime * 1000
        binding.comingSoonView.amount = decimalFormat.format(rspLessonDetailBean.lesson_total_fee)
        binding.comingSoonView.lessonCount = rspLessonDetailBean.lessontask_nums
        // Called by the coming-soon view and by startCountDown when the end phase reaches zero.
        // Inside the registration window it only shows a fixed toast. Otherwise an owner of the
        // lesson gets it set as current, this screen closes and the class tab is selected; anyone
        // else is sent to ProtocolActivity with argument 4.
        binding.comingSoonView.beginClass = {
            if(lessonStartTime <= 0L && lessonEndTime > 0) {
                ToastUtil.show(this@LessonDetailActivity, "开班在即，敬请期待")
            } else {
                val userInfo = DKUserManager.getInstances().getUserInfo(this@LessonDetailActivity)
                val boughtLesson = userInfo.boughtLesson
                if(boughtLesson != null && boughtLesson.isNotEmpty() && boughtLesson.contains(lessonId)) {
                    userInfo.setCurrentLesson(lessonId)
                    finish()
                    EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_CLASS))
                } else {
                    ProtocolActivity.start(this@LessonDetailActivity, 4)
                }
            }
        }
        binding.tvLessonTitle.text = rspLessonDetailBean.lesson_title
        binding.tvTeacherName.text = rspLessonDetailBean.teacher_name
        // The response can arrive after the screen is destroyed; in that case the image load, the
        // tab filling and the dialog dismissal below are skipped.
        if(!isDestroyed) {
            DKGlide.with(this@LessonDetailActivity).load(imageUrl(rspLessonDetailBean.details_big_image)).into(binding.imgHead)
            lessonTry()
            lessonNotice()

            Log.d("Tomo", "setData: ${rspLessonDetailBean.lesson_brief}")
            binding.lessonTabNotice.setNoticeHtml(rspLessonDetailBean.lesson_brief, lifecycleScope)

            binding.lessonTabMenu.setMenuData(rspLessonDetailBean.lessontask_list)

            Log.d("Tomo", "setData: ${rspLessonDetailBean.you_will_get}")
            binding.lessonTabMenu.setWillGetHtml(rspLessonDetailBean.you_will_get, lifecycleScope)

            binding.lessonTabMenu.lessonBuyVoid = {
                buyLesson()
            }
            binding.lessonTabMenu.lessonSendVoid = {
                sendLesson()
            }

            binding.lessonTabHelp.setHelpData(rspLessonDetailBean.using_help)
            // Once the end time has passed, the bottom buy bar is hidden and the view's end-time
            // display is turned off.
            if(lessonEndTime <= 0L) {
                binding.clLessonBottom.visibility = View.GONE
                binding.comingSoonView.endTimeHide()
            }
            // The dialog is dismissed here, 1 s after the views are filled, and dialogDismiss is
            // set so the load timeout does nothing.
            handler.postDelayed({
                binding.nsvLesson.scrollTo(0, 0)
                DKDialog.dismissWaitDialog()
                dialogDismiss = true
            }, 1000L)
        }
    }

    /**
     * Runs a two-phase countdown. While the start is ahead, ticks update lessonStartTime; at zero,
     * lessonEndTime is recomputed from the clock and the method calls itself to enter the end
     * phase. In the end phase, ticks update lessonEndTime and zero invokes beginClass. Because
     * buyLesson and sendLesson read these fields, they always see the live remaining time.
     */
    private fun startCountDown() {
        if(lessonStartTime > 0) {
            binding.comingSoonView.startCountDown(lessonStartTime, true) {
                lessonStartTime = it
                if(it <= 0L) {
                    lessonEndTime = rspLessonDetailBean.lesson_endtime * 1000 - System.currentTimeMillis()
                    startCountDown()
                }
            }
        } else {
            binding.comingSoonView.startCountDown(lessonEndTime, false) {
                lessonEndTime = it
                if(it <= 0L) {
                    binding.comingSoonView.beginClass.invoke()
                }
            }
        }
    }

    /**
     * Wires the preview entry point in two places, the notice tab's callback and the
     * groupLessonNotice click. With no preview video id, both show a toast. Otherwise media info
     * is fetched, and only after a non-null result is a handler installed that opens full-screen
     * playback from position 0; on failure this method installs no handler.
     */
    private fun lessonNotice() {
        var noticeFunc : (() -> Unit)? = null
        if(TextUtils.isEmpty(rspLessonDetailBean.lesson_preview_video)) {
            noticeFunc = {
                ToastUtil.show(this@LessonDetailActivity, getString(R.string.more_wonderful))
            }
            binding.lessonTabNotice.lessonNoticeFunc = noticeFunc!!
            binding.groupLessonNotice.setOnClickListener {
                noticeFunc?.invoke()
            }
        } else {
            CourseHttpImpl.requestLessonTaskMediaInfo(this@LessonDetailActivity, rspLessonDetailBean.lesson_preview_video, object : OnCommonCallBack<RspLessonDetailVideoBean>(){
                override fun onSuccess(statusCode: Int, data: RspLessonDetailVideoBean?) {
                    Log.d("Tomo", "onSuccess: $data")
                    if(data != null) {
                        noticeVideoBean = data
                        // Gives the tab the play auth, video id, media info and cover so it can
                        // show an inline player.
                        binding.lessonTabNotice.setVideoAuthBean(rspLessonDetailBean.lesson_preview_video_playauth, rspLessonDetailBean.lesson_preview_video, data, rspLessonDetailBean.lesson_preview_cover)
                        noticeFunc = {
                            val lacBean = Video2LancscapeBean()
                            lacBean.coverurl = data.cover
                            lacBean.height = data.height
                            lacBean.width = data.width
                            lacBean.playState = BaseBean.PLAY_STATE_IDLE
                            lacBean.playurl = data.url
                            lacBean.totalTime = data.timing_length
                            lacBean.curPlayPos = 0L
                            
                            startActivity(DKIntentFactory.obtainVideoPlay(lacBean))
                        }
                        binding.lessonTabNotice.lessonNoticeFunc = noticeFunc!!
                        binding.groupLessonNotice.setOnClickListener {
                            noticeFunc?.invoke()
                        }
                    }

                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    Log.d("Tomo", "onFailure: $httpCode,$statusCode,$msg")
                }
            })
        }
    }

    /**
     * Follows the same pattern as lessonNotice, but for lesson_video: it sets lessonTryFunc on the
     * notice tab and the groupLessonTry click. Unlike lessonNotice, it keeps no media bean and
     * gives the tab no inline player.
     */
    private fun lessonTry() {
        var tryFunc : (() -> Unit)? = null
        if(TextUtils.isEmpty(rspLessonDetailBean.lesson_video)) {
            tryFunc = {
                ToastUtil.show(this@LessonDetailActivity, getString(R.string.more_wonderful))
            }
            binding.lessonTabNotice.lessonTryFunc = tryFunc!!
            binding.groupLessonTry.setOnClickListener {
                tryFunc?.invoke()
            }
        } else {
            CourseHttpImpl.requestLessonTaskMediaInfo(this@LessonDetailActivity, rspLessonDetailBean.lesson_video, object : OnCommonCallBack<RspLessonDetailVideoBean>(){
                override fun onSuccess(statusCode: Int, data: RspLessonDetailVideoBean?) {
                    Log.d("Tomo", "onSuccess: $data")
                    if(data != null) {
                        tryFunc = {
                            val lacBean = Video2LancscapeBean()
                            lacBean.coverurl = data.cover
                            lacBean.height = data.height
                            lacBean.width = data.width
                            lacBean.playState = BaseBean.PLAY_STATE_IDLE
                            lacBean.playurl = data.url
                            lacBean.totalTime = data.timing_length
                            lacBean.curPlayPos = 0L

                            startActivity(DKIntentFactory.obtainVideoPlay(lacBean))
                        }
                        binding.lessonTabNotice.lessonTryFunc = tryFunc!!
                        binding.groupLessonTry.setOnClickListener {
                            tryFunc?.invoke()
                        }
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    Log.d("Tomo", "onFailure: $httpCode,$statusCode,$msg")
                }
            })
        }
    }

    /**
     * Gifting is allowed only inside the registration window and only for a logged-in user; when
     * checkLoginStatus returns false the method stops there. Outside the window, a toast says
     * either that registration has not opened (start still ahead) or that it has closed.
     */
    private fun sendLesson() {
        Log.d("Tomo", "sendLesson: countDownTime = $lessonStartTime")
        if(lessonStartTime <= 0 && lessonEndTime > 0) {
            if(!DKUserManager.getInstances().checkLoginStatus(this@LessonDetailActivity))
                return
            requestLessonListGet(2)
        } else {
            if(lessonStartTime > 0L) {
                ToastUtil.show(this@LessonDetailActivity, getString(R.string.not_registration_time))
            } else {
                ToastUtil.show(this@LessonDetailActivity, "已过报名时间")
            }
        }
    }

    /**
     * Uses the same window and login checks as sendLesson. A user who already owns the lesson gets
     * a dialog offering invite (left) or gift (right, order type 2) instead of a second purchase;
     * anyone else goes to order type 1. Each dialog button also finishes the dialog activity.
     */
    private fun buyLesson() {
        if(lessonStartTime <= 0 && lessonEndTime > 0) {
            if(!DKUserManager.getInstances().checkLoginStatus(this@LessonDetailActivity))
                return
            val userInfo = DKUserManager.getInstances().getUserInfo(this@LessonDetailActivity)
            val boughtLesson = userInfo.boughtLesson
            if(boughtLesson != null && boughtLesson.isNotEmpty() && boughtLesson.contains(lessonId)) {
                DialogActivity.start(this@LessonDetailActivity, "您已购买课程，开课后可前往课程学习，也可选择邀请好友或者赠送好友课程。", "邀请好友", "赠送好友", object : DialogActivity.OnClickCallback {
                    override fun onLeftBtnClick(activity: Activity) {
                        startActivity(Intent(this@LessonDetailActivity, InviteFriendActivity::class.java))
                        activity.finish()
                    }

                    override fun onRightBtnClick(activity: Activity) {
                        requestLessonListGet(2)
                        activity.finish()
                    }
                })
            } else {
                requestLessonListGet(1)
            }
        } else {
            if(lessonStartTime > 0L) {
                ToastUtil.show(this@LessonDetailActivity, getString(R.string.not_registration_time))
            } else {
                ToastUtil.show(this@LessonDetailActivity, "已过报名时间")
            }
        }
    }

    /**
     * Builds a three-tab bar for the profile, menu and help sections, sized to the status bar
     * height plus 50 dp, and keeps it in two-way sync with the scroll view.
     */
    private fun initTabLayout() {
        // Looks up the platform's status bar height dimension by name.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight: Int = resources.getDimensionPixelSize(resId)
        val tabEntities = ArrayList<CustomTabEntity>()
        tabEntities.add(TabEntity(getString(R.string.profile), 0, 0))
        tabEntities.add(TabEntity(getString(R.string.menu), 0, 0))
        tabEntities.add(TabEntity(getString(R.string.using_help), 0, 0))
        binding.tabLayout.setTabData(tabEntities)
        val layoutParams = binding.tabLayout.layoutParams
        layoutParams.height = statusHeight + UIUtil.dip2px(this@LessonDetailActivity, 50.0)
        binding.tabLayout.layoutParams = layoutParams

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // A tap scrolls to the matching section's top. isScroll is cleared for 250 ms so the
            // scroll callback cannot flip the tab during the animation; reselecting a tab does the
            // same.
            override fun onTabSelect(position: Int) {
                isScroll = false
                when (position) {
                    0 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabNotice.top)
                    1 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabMenu.top)
                    2 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabHelp.top)
                }
                handler.postDelayed({
                    isScroll = true
                }, 250L)
            }

            override fun onTabReselect(position: Int) {
                isScroll = false
                when (position) {
                    0 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabNotice.top)
                    1 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabMenu.top)
                    2 -> binding.nsvLesson.smoothScrollTo(0, binding.lessonTabHelp.top)
                }
                handler.postDelayed({
                    isScroll = true
                }, 250L)
            }
        })

        // Picks the tab from the scroll offset t and the section tops. Example: with tops 0, 800
        // and 1500, t=900 selects tab 1 and t=1600 selects tab 2. Because each range check uses
        // <=, t=800 matches the first check and selects tab 0, and any t outside the first two
        // ranges selects tab 2.
        binding.nsvLesson.setScrollChangedCallbacks { l, t, oldl, oldt ->
            if(isScroll) {
                val getTop1 = binding.lessonTabNotice.top
                val getTop2 = binding.lessonTabMenu.top
                val getTop3 = binding.lessonTabHelp.top
                if(t >= getTop1 && t <= getTop2) {
                    binding.tabLayout.currentTab = 0
                } else if(t >= getTop2 && t <= getTop3) {
                    binding.tabLayout.currentTab = 1
                } else {
                    binding.tabLayout.currentTab = 2
                }
            }
        }
    }

    /**
     * Called with type 1 for a purchase and type 2 for a gift; opens the order screen with the
     * lesson id, the type and an empty third argument.
     */
    private fun requestLessonListGet(lessonType : Int) {
        startActivity(DKIntentFactory.obtainOrderBuy2(lessonId.toString(), lessonType.toString(), ""))
    }

    /**
     * Rebuilds the preview player view on return, but only when preview media info was loaded.
     */
    override fun onRestart() {
        super.onRestart()
        noticeVideoBean?.let {
            binding.lessonTabNotice.invalidateVideoPlayView(it, rspLessonDetailBean.lesson_preview_cover)
        }
    }

    /**
     * Called by the event bus, which is registered in onCreate, for play events; it refreshes the
     * notice tab's player.
     */
    fun onEventMainThread(event: EbusPlayBean) {
        binding.lessonTabNotice.refreshVideoPlayView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.getInstance().finishActivity(this)
        // Cancels the timeout, dialog dismissal and isScroll resets still pending, and stops the
        // countdown, so none of them run against a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        binding.comingSoonView.stopCountDown()
        EventBusManager.getInstance().unregister(this)
    }

    companion object {
        private const val LESSON_ID = "lessonId"

        /**
         * Puts the lesson id under the key that lessonId reads.
         */
        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, LessonDetailActivity::class.java).putExtra(LESSON_ID, lessonId)
            context.startActivity(intent)
        }
    }

}
