/*
 * Declares a screen that shows only a fixed layout with immersive status-bar styling. Callers open
 * it through the companion start method, which sends an explicit intent carrying no extras.
 */
package cn.com.yx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.utils.FitStateUI
import cn.com.yx.R

/**
 * 介绍：已开课页面
 */
class LessonAlreadyStartedActivity : DKBaseActivity() {
    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this as Activity)
    }

    override fun getContainerView(): Int {
        return R.layout.activity_lesson_already_started
    }

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context , LessonAlreadyStartedActivity::class.java))
        }
    }
}
