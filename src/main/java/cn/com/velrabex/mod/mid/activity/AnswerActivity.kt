/*
 * Shows one quiz question passed in as a serialized extra and lets the user pick options in a
 * two-column grid. On submit it grades the pick against the question's answer options. Type 1
 * compares a single selected id with the first answer option. Any other type needs the selected
 * ids to match the answer ids exactly. A correct or wrong panel appears, the wrong one listing the
 * right answers, and two seconds later the activity finishes and posts an EbusContinueVideo event.
 */
package cn.com.velrabex.mod.mid.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.utils.FitStateUI
import cn.com.velrabex.mod.mid.R
import cn.com.velrabex.mod.mid.adapter.AnswerRVAdapter
import cn.com.velrabex.mod.mid.bean.RspVideoQuestion
import cn.com.velrabex.mod.mid.bean.eventbus.EbusContinueVideo
import cn.com.velrabex.mod.mid.databinding.ActivityAnswerBinding

class AnswerActivity : DKBaseActivity() {

    private lateinit var binding: ActivityAnswerBinding
    /**
     * Read lazily on first use in initViews. The extra must be attached under "questionData", as
     * start does, or the cast fails.
     */
    private val questionData by lazy { intent.getSerializableExtra("questionData") as RspVideoQuestion.ListDTO }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        fun start(context: Context,listDTO: RspVideoQuestion.ListDTO) {
            // The key must match the one read by questionData.
            val starter = Intent(context, AnswerActivity::class.java).putExtra("questionData", listDTO)
            context.startActivity(starter)
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getContainerView(): Int {
        return R.layout.activity_answer
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)

        val root = mainView.findViewById<View>(R.id.clRoot)
        binding = ActivityAnswerBinding.bind(root)
        binding.tvQuestion.text = questionData.questionContent
        binding.rvAnswer.layoutManager = GridLayoutManager(this, 2)
        val questionOptions = questionData.questionOptions
        // Type must be present and numeric or initViews throws. The adapter gets it so it can run
        // single or multiple selection.
        val type = questionData.type!!.toInt()
        val adapter = AnswerRVAdapter(questionOptions, type)
        binding.rvAnswer.adapter = adapter

        binding.btnSubmit.setOnClickListener {
            // Hides the question panel so the result panel can take its place.
            binding.clAnswer.visibility = View.GONE
            val answerOptions = questionData.answerOptions
            var isTrue = false
            if (questionData.type?.toInt() == 1) {
                val selectId = adapter.selectId
                val first = answerOptions[0].questionOptionId
                // Example: selectId 3 and first answer id "3" give true. A null first id always
                // counts as wrong.
                isTrue = first != null && selectId == first.toInt()
            } else {
                val trueOptionIds = arrayListOf<Int>()
                for (answerOption in answerOptions) {
                    trueOptionIds.add(answerOption.questionOptionId)
                }
                // Equal sizes plus containsAll act as a set match. With answers {2,4}, a pick of
                // {4,2} is correct, {2,4,5} fails on size and {2,5} fails on containment.
                isTrue =
                    trueOptionIds.size == adapter.selectIds.size && adapter.selectIds.containsAll(trueOptionIds)
            }
            Log.d("Beni",
                "initViews: type = ${questionData.type} selectIds = ${adapter.selectIds} selectId = ${adapter.selectId} answerOption = $answerOptions")
            if (isTrue) {
                binding.clTrue.visibility = View.VISIBLE
            } else {
                var trueOption = ""
                if (questionData.type?.toInt() == 1) {
                    trueOption = answerOptions[0].questionOption
                    binding.tvTrust.text = "正确答案是:${trueOption}"

                } else {
                    var content = ""
                    for (answerOption in answerOptions) {
                        // Joins the answer texts with commas and no leading separator, so "A" then
                        // "C" gives "A,C".
                        content += if (content == "") answerOption.questionOption
                        else ",${answerOption.questionOption}"
                    }
                    binding.tvTrust.text = "正确答案是:${content}"
                }
                binding.clWrong.visibility = View.VISIBLE
            }
            // The 2000 ms delay keeps the result visible first. The handler runs on the main
            // looper, so finish and the event post happen on the UI thread.
            handler.postDelayed({
                finish()
                EventBusManager.getInstance().post(EbusContinueVideo())
            }, 2000)

        }
    }
}
