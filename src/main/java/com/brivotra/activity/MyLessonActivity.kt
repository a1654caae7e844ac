/*
 * Lists the member's lessons under two tabs, each a MyLessonFragment built with its own type
 * constant. The lessons are requested with the stored token, and the whole MyLessonItem result
 * goes to both fragments through refresh. The request runs in initViews and again in every
 * onResume, and each run shows the progress bar until a callback hides it. Two buttons open
 * ExchangeActivity.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityMyLessonBinding
import com.brivotra.bean.MyLessonItem
import com.brivotra.fragment.MyLessonFragment
import com.brivotra.network.DKMineHttpImpl

class MyLessonActivity : DKBaseActivity() {

    private lateinit var binding: ActivityMyLessonBinding

    companion object {
        /**
         * These values are passed as the second constructor argument of the two fragments, in the
         * same order as the tab titles.
         */
        const val TYPE_MY_LESSON = 0
        const val TYPE_GIFT_LESSON = 1
        /**
         * Opens the screen with no extras, so nothing here depends on intent data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyLessonActivity::class.java))
        }
    }

    /**
     * Built lazily on first access in setViewPager. Its order must match the titles "自学课程" and
     * "赠送课程".
     */
    private val fragments:ArrayList<Fragment> by lazy {
        arrayListOf(
            MyLessonFragment(null,TYPE_MY_LESSON),
            MyLessonFragment(null,TYPE_GIFT_LESSON)
        )
    }

    // The pager shows and refreshes the fragments of this list, so none is restored from a saved
    // state: they have no constructor the system could call.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun getContainerView(): Int {
        return R.layout.activity_my_lesson
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityMyLessonBinding.bind(mainView.findViewById(R.id.clRoot))
        binding.imgBack.setOnClickListener {
            finish()
        }
        // The text and the icon both open the same ExchangeActivity.
        binding.tvExchange.setOnClickListener {
            ExchangeActivity.start(this)
        }
        binding.imgExchange.setOnClickListener {
            ExchangeActivity.start(this)
        }
        binding.tlLesson.setIndicatorColor(ContextCompat.getColor(this, R.color.color_EB5550))
        binding.tlLesson.setTextsize(15f)
        binding.tlLesson.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EB5550))
        // There is no offscreen limit here, unlike the coupon screen, so the pager's default
        // applies.
        binding.tlLesson.setViewPager(binding.vpLesson, arrayOf("自学课程","赠送课程"),this , fragments)

        getLesson()
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    private fun getLesson() {
        DKMineHttpImpl.requestMyLessons(
            this,DKUserManager.getInstances().getUserInfo(this).token,
            object : OnCommonCallBack<MyLessonItem>() {
                // Both fragments receive the same object, which may be null.
                override fun onSuccess(statusCode: Int, rspStaticInfo: MyLessonItem?) {
                    binding.progressBar.visibility = View.GONE
                    for(fm in fragments) {
                        (fm as MyLessonFragment).refresh(rspStaticInfo)
                    }
                }

                // On failure a tip is shown, the bar is hidden and the fragments keep their
                // previous content.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    HttpRsp.showRspTip(this@MyLessonActivity, httpCode, statusCode, msg)
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen shows the bar and reloads the lessons, so changes made
        // elsewhere, for example after an exchange, appear without a manual refresh.
        binding.progressBar.visibility = View.VISIBLE
        getLesson()
    }
}
