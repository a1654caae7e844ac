/*
 * Renders a list of answer options as buttons and highlights the chosen ones with a red
 * background. In single-choice mode highlighting follows selectId; in multi-choice mode it follows
 * membership in selectIds. Each click updates both fields and then rebinds every row, so the
 * buttons always reflect the current selection.
 */
package cn.com.velrabex.mod.mid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velrabex.mod.mid.R
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion
import cn.com.velrabex.mod.mid.databinding.ItemAnswerBinding

class AnswerRVAdapter(
    private val data: List<RspVideoQuestion.ListDTO.QuestionOptionsDTO>,
    private val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With any other type value, setData sets no background.
     */
    companion object {
        const val TYPE_SINGLE_CHOISE = 1
        const val TYPE_MULTI_CHOISE = 2
    }

    // 单选情况时保存的id
    var selectId = -1
    /**
     * Ids of the options toggled on, used for highlighting only in multi-choice mode.
     */
    val selectIds: MutableList<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_answer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemAnswerBinding = ItemAnswerBinding.bind(itemView)
        fun setData(position: Int) {
            val id = data[position].questionOptionId
            // 单选状态的刷新
            if (type == TYPE_SINGLE_CHOISE) {
                // Example: selectId 3 highlights only the option whose questionOptionId is 3,
                // while the initial -1 matches no option unless an id equals -1.
                if (selectId == id) {
                    binding.btnOption.setBackgroundResource(R.drawable.item_red_button)
                } else {
                    binding.btnOption.setBackgroundResource(R.drawable.item_answer_normal)
                }
            }
            if (type == TYPE_MULTI_CHOISE) {
                if (selectIds.contains(id)) {
                    binding.btnOption.setBackgroundResource(R.drawable.item_red_button)
                } else {
                    binding.btnOption.setBackgroundResource(R.drawable.item_answer_normal)
                }
            }

            binding.btnOption.text = data[position].questionOption

            // A click records the id as selectId and toggles it in selectIds: clicking option 5
            // twice adds and then removes it, though selectId stays 5. The !! throws if the option
            // id is null.
            binding.btnOption.setOnClickListener {
                selectId = id!!
                if (selectIds.contains(selectId)) {
                    selectIds.remove(selectId)
                } else {
                    selectIds.add(selectId)
                }
                // A full refresh is needed so that, in single-choice mode, the previously selected
                // row loses its highlight.
                this@AnswerRVAdapter.notifyDataSetChanged()
            }
        }
    }
}
