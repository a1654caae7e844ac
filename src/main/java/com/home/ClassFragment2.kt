/*
 * Drives a tab fragment that shows the current course header, up to five of its tasks, and a paged
 * feed of class posts. Whenever the fragment becomes visible, through onResume or by being
 * unhidden, loadData shows the spinners and requests the course description. On success the
 * description is cached, bound to the header, and followed by the task list request; on failure
 * the cache entry is removed and the empty view is shown. Every network callback returns early if
 * the fragment is no longer added. Event-bus registration is tied to onResume/onPause and to
 * onHiddenChanged, and incoming events switch the feed's tag.
 */
package com.home

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import cn.com.dk.aliplayer.DKAliPlayer
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ACache
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.tab.TabFragment
import cn.com.meldario.R
import cn.com.meldario.databinding.FragmentClass2Binding
import cn.com.obmevio.LogSys
import cn.com.velrabex.mod.mid.adapter.LessonTaskAdapter
import cn.com.velrabex.mod.mid.bean.eventbus.EbusLockBean
import cn.com.velrabex.mod.mid.bean.eventbus.EbusPlayBean
import com.home.bean.RspLessonDsc
import com.home.bean.RspLessonTaskList
import com.home.eventbus.EbusClassDmcTagSw
import com.home.eventbus.EbusMsgRefresh
import com.home.network.ClassHttpImpl

class ClassFragment2 : TabFragment() {

    /**
     * Assigned in initViews; any use of binding before that throws.
     */
    private lateinit var binding : FragmentClass2Binding

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached. Click type 0
     * opens the class-hour detail, 1 the practice detail and 2 the task detail for taskId; any
     * other type does nothing.
     */
    private val adapter: LessonTaskAdapter by lazy {
        LessonTaskAdapter(requireContext(), LessonTaskAdapter.ENTRY_TYPE_TASK) { lessonClickType, taskId ->
            when (lessonClickType) {
                0 -> {              // 课时
                    requireContext().startActivity(DKIntentFactory.obtainLessonDetailClasshour(
                        taskId
                    ))
                }
                1 -> {            // 实操
                    requireContext().startActivity(DKIntentFactory.obtainLessonDetailPractice(
                        taskId
                    ))
                }
                2 -> {        // 任务
                    requireContext().startActivity(DKIntentFactory.obtainLessonDetailTask(
                        taskId
                    ))
                }
            }
        }
    }

   override fun getContainerView(): Int{
       return R.layout.fragment_class2
   }

    override fun initViews(mainView: View) {
        // The binding is built from the clRoot view inside the inflated container, not from
        // mainView itself.
        binding = FragmentClass2Binding.bind(mainView.findViewById<View>(R.id.clRoot))


        binding.cvClassMessage.setOnClickListener{
            // When checkLoginStatus fails, the click does nothing: no navigation and no refresh
            // event.
            if (!DKUserManager.getInstances().checkLoginStatus(requireActivity())) {
                return@setOnClickListener
            }
            // 跳转消息中心列表页
            requireContext().startActivity(DKIntentFactory.obtainMessage())
            // 消息列表刷新
            EventBusManager.getInstance().post(EbusMsgRefresh())
        }

        // 点击无课时视图
        binding.imgEmpty.setOnClickListener {
            // Tapping the empty image retries the whole load chain.
            loadData()
        }

        /*
            切换课程
         */
        if ((DKUserManager.getInstances().getUserInfo(requireContext()).boughtLesson?.size ?: 0) <= 1) {          // 不能切换课程
            // The course switch is shown only when more than one course is bought, and a null list
            // counts as 0. This is checked once in initViews.
            binding.groupChangeLesson.visibility = View.GONE     // 切换课程
        } else {
            binding.groupChangeLesson.visibility = View.VISIBLE     // 切换课程
        }

        // These four views all open the same course-selection screen.
        binding.imgChangeLesson.setOnClickListener {
            startActivity(DKIntentFactory.obtainLessonSelect())
        }
        binding.tvChangeLesson.setOnClickListener {
            startActivity(DKIntentFactory.obtainLessonSelect())
        }

        binding.imgChangeLesson2.setOnClickListener {
            startActivity(DKIntentFactory.obtainLessonSelect())
        }
        binding.tvChangeLesson2.setOnClickListener {
            startActivity(DKIntentFactory.obtainLessonSelect())
        }
        binding.nsvContent.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // Load the next page of class posts once the content is scrolled to the bottom
            if (scrollY == (v!!.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's, e.g. a 2400px child in a 1800px view gives scrollY 600; the check
                // uses exact equality.
                binding.classDynamicView.addNextClassData()
            }
        }



    }

    /**
     * 初始化数据
     */
    private fun loadData() {
        // Turns both spinners on and shows the empty containers with their empty-state groups
        // hidden, so only progress shows until the responses arrive.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBarTask.visibility = View.VISIBLE
        binding.clEmpty.visibility = View.VISIBLE
        binding.groupEmpty.visibility = View.GONE
        binding.clTaskEmpty.visibility = View.VISIBLE
        binding.groupTaskEmpty.visibility = View.GONE
        getLessonDsc()
    }

    /**
     * 加载课程
     */
    private fun getLessonDsc() {
        val userInfo = DKUserManager.getInstances().getUserInfo(requireContext())
        // The request uses the user's current lesson and token as read from the stored user info
        // at call time.
        ClassHttpImpl.requestLessonDsc(requireContext(), userInfo.getCurrentLesson(), userInfo.token,
            object : OnCommonCallBack<RspLessonDsc>() {
                override fun onSuccess(statusCode: Int, rspLessonDsc: RspLessonDsc?) {
                    // The response can arrive after the fragment is detached, when requireContext
                    // would throw, so it is ignored then.
                    if (!isAdded) return
                    if (rspLessonDsc != null) {
                        // Cache
                        val dataCache = ACache.get(requireContext())
                        // The description is stored under LESSON_INDEX_CACHE_KEY; onFailure
                        // removes that same key.
                        dataCache.put(LESSON_INDEX_CACHE_KEY, rspLessonDsc)
                        showEmpty(false)
                        refreshViewsData(rspLessonDsc)
                        if(!TextUtils.isEmpty(rspLessonDsc.message)){
                            // A non-empty server message is posted as a lock event, with a fixed
                            // title and the message.
                            EventBusManager.getInstance().post(EbusLockBean("暂未开课",rspLessonDsc.message))
                        }
                        // Tasks are requested only after the description succeeds, so a failed
                        // description never loads tasks.
                        getLessonTask()
                    } else {
                        // A null body is treated the same as having no course.
                        showEmpty(true)
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    if (!isAdded) return
                    val dataCache = ACache.get(requireContext())
                    dataCache.remove(LESSON_INDEX_CACHE_KEY)

                    showEmpty(true)
                }
            })
    }

    /**
     * 获取任务列表
     */
    private fun getLessonTask() {
        val userInfo = DKUserManager.getInstances().getUserInfo(requireContext())
        ClassHttpImpl.requestLessonTaskList(requireContext(), userInfo.getCurrentLesson(),
            userInfo.token, object : OnCommonCallBack<RspLessonTaskList>() {
                override fun onSuccess(statusCode: Int, rspBean: RspLessonTaskList?) {
                    if (!isAdded) return
                    // A null datas field shows the task empty state; an empty list still takes the
                    // adapter path.
                    if (rspBean?.datas != null) {
                        showTaskEmpty(false)

                        // Keeps only indices 0 to 4, e.g. 8 tasks become 5.
                        adapter.setDatas(rspBean.datas.filterIndexed { index, lessonTaskRspItemBean -> index < 5 })
                        // The adapter is reassigned to the list on every successful load.
                        binding.rvTask.adapter = adapter
                    } else {
                        showTaskEmpty(true)
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    if (!isAdded) return
                    // The response tip is shown before the task area switches to its empty state.
                    HttpRsp.showRspTip(activity, httpCode, statusCode, msg)
                    showTaskEmpty(true)

                    if (106 == statusCode) {            // 用户无课时
                        // Status 106 clears boughtLesson and saves the user info back through
                        // DKUserManager.
                        val userInfo = DKUserManager.getInstances().getUserInfo(requireContext())
                        userInfo.boughtLesson = null
                        DKUserManager.getInstances().setUserInfo(requireContext(), userInfo)
                    }
                }
            })
    }

    /**
     * 显示无课时
     */
    private fun showEmpty(flag: Boolean) {
        if(flag){
            // With flag true, the content and the spinner are hidden and the empty container and
            // its group are shown.
            binding.nsvContent.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.clEmpty.visibility = View.VISIBLE
            binding.groupEmpty.visibility = View.VISIBLE
        }else{
            // With flag false, progressBar is not touched here, and the whole clEmpty container is
            // hidden.
            binding.nsvContent.visibility = View.VISIBLE
            binding.clEmpty.visibility = View.GONE
            binding.groupEmpty.visibility = View.GONE
        }
    }

    private fun showTaskEmpty(flag: Boolean) {
        if(flag){
            binding.rvTask.visibility = View.GONE
            binding.progressBarTask.visibility = View.GONE
            binding.groupTaskEmpty.visibility = View.VISIBLE
        }else{
            binding.rvTask.visibility = View.VISIBLE
            // With flag false, progressBarTask and groupTaskEmpty keep whatever state they had;
            // only clTaskEmpty is hidden.
            binding.clTaskEmpty.visibility = View.GONE

        }
    }

    private fun refreshViewsData(rspLessonDsc: RspLessonDsc) {
        binding.tvLessonName.text = rspLessonDsc.title
        binding.tvLessonTeacher.text = rspLessonDsc.name
        if (!TextUtils.isEmpty(rspLessonDsc.lessonLogo)) {
            DKGlide.with(requireContext())
                .load(imageUrl(rspLessonDsc.lessonLogo))
                .into(binding.imgLesson)
        }

        // For currentDay 3 and totalDays 30, the text reads "3/30天" and the bar gets max 30 and
        // progress 3.
        binding.tvProgress.text = "${rspLessonDsc.currentDay}/${rspLessonDsc.totalDays}天"
        binding.progressLesson.max = rspLessonDsc.totalDays
        binding.progressLesson.progress = rspLessonDsc.currentDay

        // Counts 1 to 99 are shown as-is, and anything above 99 shows "99+". A count of 0 or below
        // hides the badge.
        if (1 <= rspLessonDsc.msgNum && rspLessonDsc.msgNum <= 99) {
            binding.flMessageNum.visibility = View.VISIBLE
            binding.tvMessageNum.text = "${rspLessonDsc.msgNum}"
        } else if (rspLessonDsc.msgNum > 99) {
            binding.flMessageNum.visibility = View.VISIBLE
            binding.tvMessageNum.text = "99+"
        } else {
            binding.flMessageNum.visibility = View.GONE
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("Tracer","onHiddenChanged: hidden = $hidden")
        // Hiding the fragment unregisters it from the bus and stops the shared player; showing it
        // reloads the data and registers it again.
        if (hidden) {
           EventBusManager.getInstance().unregister(this)
            DKAliPlayer.getAliyunVodPlayer().stop()
        } else {
           loadData()
           EventBusManager.getInstance().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("Tracer","onResume: ")
        // Each resume reloads all data before registering for events; onPause undoes the
        // registration.
        loadData()
        EventBusManager.getInstance().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * 动态广播
     */
    fun onEventMainThread(event: EbusClassDmcTagSw) {
        LogSys.w("EbusClassDmcTagSw mode:" + event.mode)
        // The fragment itself is passed to switchTag together with the mode from the event.
        binding.classDynamicView.switchTag(this, event.mode)
    }

    /**
     * 动态广播播放事件
     */
    fun onEventMainThread(event: EbusPlayBean) {

    }
    companion object {
        /**
         * One key is shared by the cache put on success and the remove on failure.
         */
        private const val LESSON_INDEX_CACHE_KEY = "LESSON_INDEX_CACHE_KEY"
    }
}
