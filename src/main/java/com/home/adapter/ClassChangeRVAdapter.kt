/*
 * Lists classes grouped under lesson headers, highlights the user's current class and switches to
 * another on tap. setData replaces the whole list and rebinds every row. Each holder reads the
 * stored user info at bind time to choose the highlight and whether to show the header. A tap
 * writes the new lesson and class into that user info, then requests the class team. The team is
 * saved only on success, and the host activity is finished either way.
 */
package com.home.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.extension.setOnMultiClickListener
import cn.com.dk.bean.RspClassTeam
import cn.com.dk.module.DKUserManager
import cn.com.dk.module.login.network.DKLoginHttpImpl
import cn.com.dk.network.OnCommonCallBack
import cn.com.meldario.R
import cn.com.meldario.databinding.ItemClassSelectBinding
import com.home.bean.RspLessonClassList

class ClassChangeRVAdapter(private var data: List<RspLessonClassList.Data>,val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the given list reference as is. notifyDataSetChanged rebinds all rows, so highlights
     * and headers are recomputed against the new list.
     */
    fun setData(data: List<RspLessonClassList.Data>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemClassSelectBinding.bind(itemView)


        fun setData(position: Int) {

            val item = data[position]
            binding.apply {
                //判断是否选中
                val userInfo = DKUserManager.getInstances().getUserInfo(root.context)

                Log.d("Kiran","setData: currentLesson = ${userInfo.currentLesson} lessonId = ${item.lessonId} " +
                        "team.class = ${userInfo.currentClass } lessonClass = ${item.classX}")

                // Both ids must match. With current lesson 3 and class 2, only the row with
                // lessonId 3 and classX 2 is highlighted, not other classes of lesson 3.
                if (userInfo.currentLesson == item.lessonId && userInfo.currentClass == item.classX) {
                    clContent.setBackgroundResource(R.drawable.item_select_bg_style)
                    imgSelect.visibility = View.VISIBLE
                } else {
                    clContent.setBackgroundResource(R.drawable.item_normal_bg_style)
                    imgSelect.visibility = View.GONE
                }
                tvGradeTitle.text = item.lessonName
                //如果是相同年级名字，就隐藏
                if (position >= 1 && data[position - 1].lessonName == item.lessonName) {
                    tvGradeTitle.visibility = View.GONE
                } else {
                    tvGradeTitle.visibility = View.VISIBLE
                }
                tvClassName.text = item.gradeName

                // The listener captures item and userInfo from this bind, so a tap acts on the row
                // as it was last bound.
                root.setOnMultiClickListener {
                    // Written before the team request, so the new selection stays even if the
                    // request fails. lessonId must be non-null or this throws; a null classX is
                    // stored as 0.
                    userInfo.currentLesson = item.lessonId!!
                    userInfo.currentClass = item.classX ?: 0

                    //request user team
                   DKLoginHttpImpl.requestClassTeam(binding.root.context,object :OnCommonCallBack<RspClassTeam>() {

                       override fun onSuccess(statusCode: Int, rspClassTeam: RspClassTeam?) {
                           // On failure this is skipped, so the user info keeps its earlier team
                           // alongside the newly chosen lesson and class.
                           userInfo.setRspClassTeam(rspClassTeam)
                           activity.finish()
                       }

                       override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                           activity.finish()
                       }
                   })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_class_select, parent, false)
        )
    }

    /**
     * Every row uses the same layout, so the cast to the inner ViewHolder always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int = data.size
}
