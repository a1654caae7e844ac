/*
 * Shows the user's lessons in a list, lets them pick one and saves that pick as the current
 * lesson. initViews binds the layout, wires the back and select buttons, and starts the lesson
 * request. The response fills the adapter, which was created with the stored current lesson id.
 * Selecting writes the adapter's chosen id into the stored user info, posts a sticky event so
 * other screens can react, and closes the activity.
 */
package com.course.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.pririvia.R
import cn.com.pririvia.databinding.ActivityLessonSelectBinding
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.velrabex.mod.mid.bean.eventbus.EbusLessonSelectBean

import com.course.adapter.LessonSelectRVAdapter
import com.brivotra.bean.MyLessonItem
import com.brivotra.network.DKMineHttpImpl

class LessonSelectActivity : DKBaseActivity() {

    /**
     * Lazy, so the user info is read only on first use in initViews, once the activity context is
     * usable.
     */
    private val lessonSelectRVAdapter by lazy {
        LessonSelectRVAdapter(
            ArrayList(),
            DKUserManager.getInstances().getUserInfo(this).currentLesson
        )
    }

    private lateinit var binding: ActivityLessonSelectBinding

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getContainerView(): Int {
        return R.layout.activity_lesson_select
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityLessonSelectBinding.bind(mainView.findViewById(R.id.clRoot))
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.rvLesson.layoutManager = LinearLayoutManager(this)
        binding.rvLesson.adapter = lessonSelectRVAdapter
        binding.btnSelect.setOnClickListener {
            DKUserManager.getInstances().getUserInfo(this).currentLesson =
                lessonSelectRVAdapter.getCurrentLessonId()
            // Posted sticky so a subscriber that registers after this activity has finished still
            // receives the selection notice.
            EventBusManager.getInstance().postSticky(EbusLessonSelectBean())
            finish()
        }
        getLessonList()
    }

    private fun getLessonList() {
        DKMineHttpImpl.requestMyLessonList(
            this,
            DKUserManager.getInstances().getUserInfo(this).token,
            object : OnCommonCallBack<MyLessonItem>() {
                override fun onSuccess(httpCode: Int, loginResp: MyLessonItem?) {
                    binding.progressBar.visibility = View.GONE
                    binding.groupContent.visibility = View.VISIBLE
                    loginResp?.let {
                        lessonSelectRVAdapter.setData(it.myLessons)
                    }
                }

                // On failure it shows a tip built from the codes, then still hides the progress
                // bar and reveals the content group, which leaves the list empty.
                override fun onFailure(httpCode: Int, statusCode: Int, statusMsg: String) {
                    HttpRsp.showRspTip(this@LessonSelectActivity, httpCode, statusCode, statusMsg)
                    binding.progressBar.visibility = View.GONE
                    binding.groupContent.visibility = View.VISIBLE
                }
            }
        )
    }
}
