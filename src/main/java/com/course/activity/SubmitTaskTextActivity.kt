/*
 * Collects a title and description for each of a given number of task entries, then opens a
 * preview screen with them. start passes the task id and the entry count as extras. initViews
 * fills the shared list with that many empty beans and then attaches the adapter, which wraps that
 * list. On confirm, the entries are checked and turned into a JSON array string plus display beans
 * built from the stored user's name and avatar, and both are handed to SubmitTaskAvsViewActivity
 * before it is launched. An EventSubmitTaskAvs event received while registered closes this screen.
 */
package com.course.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.pririvia.R
import cn.com.pririvia.databinding.ActivitySubmitTaskTextBinding
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.LogSys
import cn.com.velrabex.mod.mid.bean.DynamicItemBean
import cn.com.velrabex.mod.mid.bean.eventbus.EventSubmitTaskAvs

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.course.adapter.SubmitTaskTextAdapter
import com.course.bean.SubmitTaskAvsBean

import kotlin.jvm.JvmStatic

class SubmitTaskTextActivity : DKBaseActivity() {

    private lateinit var binding: ActivitySubmitTaskTextBinding

    override fun getContainerView(): Int {
        return R.layout.activity_submit_task_text
    }

    private val mLessonTaskId by lazy {
        intent.getStringExtra("lessonTaskId")
    }

    /**
     * Defaults to one entry when the extra is missing.
     */
    private val mCnt: Int by lazy {
        intent.getIntExtra("count", 1)
    }
    private val mRVAdapter by lazy {
        SubmitTaskTextAdapter(mDatas)
    }


    override fun isEmbedProgressLayout(): Boolean {
        return false
    }

    override fun obtainToolBarTitle(): String {
        return ""
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)
        binding = ActivitySubmitTaskTextBinding.bind(mainView.findViewById(R.id.llRoot))
        initSize()
        binding.imgBack.setOnClickListener { finish() }

        binding.lessonDetailBtn.setOnClickListener {
            // Copies the adapter's current list into the shared list, so the check and conversion
            // below read what the adapter holds.
            mDatas = mRVAdapter.getData().toMutableList()

            val jsonStr: String? = checkEditViewsInput()
            if (TextUtils.isEmpty(jsonStr)) {
                ToastUtil.show(this, "请完善标题！")
                return@setOnClickListener
            }
            LogSys.w("checkEditViewsInput jsonStr:$jsonStr")
            SubmitTaskAvsViewActivity.setDatas(
                covertViewBean(mDatas),
                jsonStr, true
            )
            startActivity(DKIntentFactory.obtainSubmitTaskAvsView(mLessonTaskId))
        }
        binding.lessonDetailListview.layoutManager = LinearLayoutManager(this)
        binding.lessonDetailListview.adapter = mRVAdapter
    }

    private fun initSize() {
        mDatas.clear()
        for (pos in 0 until mCnt) {
            mDatas.add(SubmitTaskAvsBean())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    fun onEventMainThread(event: EventSubmitTaskAvs) {
        finish()
    }

    private fun covertViewBean(srcDatas: MutableList<SubmitTaskAvsBean>?):
            MutableList<DynamicItemBean>? {
        // With a count of 0 the list is empty, checkEditViewsInput yields an empty JSON array
        // rather than null, and this returns null to the preview.
        if (srcDatas.isNullOrEmpty()) {
            return null
        }
        val dest = mutableListOf<DynamicItemBean>()
        val userInfo = DKUserManager.getInstances().getUserInfo(this)
        for (pos in srcDatas) {
            val itemData = DynamicItemBean()
            itemData.userName = userInfo.username
            itemData.headimgurl = userInfo.headimgurl
            itemData.time = getString(R.string.task_view_time_str)
            itemData.type = pos.type
            itemData.brief = pos.editTitle
            itemData.desc = pos.editDes
            dest.add(itemData)
        }
        return dest
    }

    /**
     * Returns null as soon as any entry has an empty title, and the caller turns that into a
     * prompt. Otherwise it returns a JSON array of objects with title and desp keys, where a
     * missing description is written as an empty string. For example, two entries titled A and B,
     * with only A described, give a two-element array whose second object has desp set to the
     * empty string.
     */
    private fun checkEditViewsInput(): String? {
        val dstJsonArray = JSONArray()
        var index = 0
        if (mDatas.isNotEmpty()) {
            val size: Int = mDatas.size
            // The do-while only runs inside the non-empty check, so index 0 is always valid on the
            // first pass.
            do {
                val curData = mDatas[index++]
                if (TextUtils.isEmpty(curData?.editTitle)) {
                    return null
                }
                val childJson = JSONObject()
                childJson["title"] = curData?.editTitle ?: ""
                childJson["desp"] = curData?.editDes ?: ""

                dstJsonArray.add(childJson)
            } while (index < size)
        }
        return dstJsonArray.toString()
    }

    companion object {
        /**
         * Kept in the companion, so the list outlives any single activity instance and is shared
         * by all of them. initSize clears it each time a new screen starts.
         */
        var mDatas = mutableListOf<SubmitTaskAvsBean>()

        @JvmStatic
        fun start(cnt: Int, lessonTaskId: String, context: Context) {
            val intent = Intent(context, SubmitTaskTextActivity::class.java)
                .putExtra("lessonTaskId", lessonTaskId)
                .putExtra("count", cnt)
            context.startActivity(intent)
        }
    }
}
