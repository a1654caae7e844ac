/*
 * Home tab that, once its views exist, wires the exchange entry and requests the home lesson data.
 * On success the response's lesson list goes into a new LessonHomeRVAdapter whose card taps open
 * lesson detail by lesson_id. A failure only dismisses the wait dialog and logs, and a null
 * success body is ignored, so the list stays empty.
 */
package cn.com.yx.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.dialog.DKDialog
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.tab.TabFragment
import cn.com.yx.R
import cn.com.yx.activity.LessonDetailActivity
import cn.com.yx.adapter.LessonHomeRVAdapter
import cn.com.yx.databinding.FragmentHome2Binding
import com.course.bean.RspHomeLessonBean
import com.course.network.CourseHttpImpl
import com.brivotra.activity.ExchangeActivity

class HomeFragment2 : TabFragment() {
    private lateinit var binding: FragmentHome2Binding
    override fun initViews(mainView: View) {
        // Binds from the nsvRoot child rather than mainView itself, so the inflated layout must
        // contain that id.
        binding = FragmentHome2Binding.bind(mainView.findViewById(R.id.nsvRoot))
        binding.groupExchange.setOnClickListener {
            ExchangeActivity.start(requireContext())
        }
        // Runs after binding is assigned, because setData writes into binding when the response
        // arrives.
        getData()
    }

    /**
     * 获取首页课程数据
     */
    private fun getData() {
        CourseHttpImpl.requestHomeIndex(requireContext(), object : OnCommonCallBack<RspHomeLessonBean>() {
            override fun onSuccess(statusCode: Int, data: RspHomeLessonBean?) {
                Log.d("HomeFragment2", "onSuccess: $data")
                data?.let { setData(it) }
            }

            override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                // On failure, any shown wait dialog is closed before logging; no list is set.
                DKDialog.dismissWaitDialog()
                Log.d("HomeFragment2", "onFailure: $httpCode,$statusCode,$msg")
            }

        })
    }

    /**
     * 设置首页课程数据
     */
    private fun setData(rspHomeLessonBean: RspHomeLessonBean) {
        // The response can arrive after the fragment has detached, and requireContext would then
        // throw IllegalStateException; this guard skips the update instead.
        if (isAdded) {
            // A fresh layout manager and adapter are set on every successful response, replacing
            // any earlier list.
            binding.rvLesson.layoutManager = LinearLayoutManager(requireContext())
            val lessonList = rspHomeLessonBean.lesson
            val adapter = LessonHomeRVAdapter(lessonList)
            adapter.setCardOnClickListener {
                // requireContext runs at tap time inside the lambda, while the fragment is
                // attached and the list is visible.
                LessonDetailActivity.start(requireContext() , it.lesson_id)
            }
            binding.rvLesson.adapter = adapter
        }
    }

    override fun getContainerView(): Int {
        return R.layout.fragment_home2
    }
}
