/*
 * Binds each SubmitTaskAvsBean to a title editor and a description editor, writing every edit back
 * into the bean and refreshing a counter label from getTitleInputMax or getDesInputMax. Because
 * the beans are changed in place, getData returns the same list carrying what the user typed. Each
 * holder keeps its two current watchers so a rebind can detach them before loading another bean's
 * text.
 */
package com.course.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.pririvia.R
import cn.com.pririvia.databinding.ItemSubmitTaskAvsTitleDesBinding
import com.course.bean.SubmitTaskAvsBean

class SubmitTaskTextAdapter(private val data: List<SubmitTaskAvsBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returns the live list, so its beans already include edits made in any row, whether shown or
     * scrolled away.
     */
    fun getData(): List<SubmitTaskAvsBean> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_submit_task_avs_title_des, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        vh.setData(position)
    }

    override fun getItemCount() = data.size

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemSubmitTaskAvsTitleDesBinding.bind(itemView)
        /**
         * The watchers last attached by this holder, null before its first bind, kept only so the
         * next bind can remove them.
         */
        private var titleWatcher: TextWatcher? = null
        private var desWatcher: TextWatcher? = null

        // 数据设置
        fun setData(position: Int) {
            val item = data[position]
            binding.apply {
                llBottom.visibility = View.GONE
                // Watchers are removed before setText because each one captures the bean it was
                // bound to; left attached, setText would copy the new bean's text into the
                // previously bound bean.
                submitTaskAvsTitledesTitleEditView.removeTextChangedListener(titleWatcher)
                submitTaskAvsTitledesDesEditView.removeTextChangedListener(desWatcher)
                submitTaskAvsTitledesTitleEditView.setText(item.editTitle)
                submitTaskAvsTitledesDesEditView.setText(item.editDes)
                // Counters are seeded from the stored text, with null or empty counting as 0; a
                // title of abc calls getTitleInputMax(3).
                submitTaskAvsTitledesTitleInpitcntView.text =
                    item.getTitleInputMax(if (TextUtils.isEmpty(item.editTitle)) 0 else item.editTitle.length)
                submitTaskAvsTitledesDesInpitcntView.text =
                    item.getDesInputMax(if (TextUtils.isEmpty(item.editDes)) 0 else item.editDes.length)

                submitTaskAvsTitledesTitleEditView.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Each change saves the full text into this bean and recomputes the counter
                    // from its new length, so deleting all text passes 0.
                    override fun afterTextChanged(s: Editable?) {

                        item.editTitle = s.toString()
                        submitTaskAvsTitledesTitleInpitcntView.text =
                            item.getTitleInputMax(if (TextUtils.isEmpty(item.editTitle)) 0 else item.editTitle.length)
                    }
                }.also { titleWatcher = it })

                // Same pattern as the title editor, applied to the description field, its bean
                // property and its counter.
                submitTaskAvsTitledesDesEditView.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.editDes = s.toString()
                        submitTaskAvsTitledesDesInpitcntView.text =
                            item.getDesInputMax(if (TextUtils.isEmpty(item.editDes)) 0 else item.editDes.length)
                    }
                }.also { desWatcher = it })
            }
        }
    }
}
