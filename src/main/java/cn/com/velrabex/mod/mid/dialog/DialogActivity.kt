/*
 * Shows a two-button prompt whose tip text and button labels arrive as intent extras from start(),
 * which also stores the caller's callback in a companion field. Tapping the root closes the
 * screen, and each button goes to the callback. onDestroy clears the callback once the screen
 * really finishes.
 */
package cn.com.velrabex.mod.mid.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.utils.FitStateUI
import cn.com.velrabex.mod.mid.R
import cn.com.velrabex.mod.mid.databinding.ActivityDialogBinding

class DialogActivity : DKBaseActivity() {

    /**
     * Read lazily in initViews; null when the extra is absent.
     */
    private val tips:String? by lazy { intent.getStringExtra("tips")}
    private val leftString:String? by lazy { intent.getStringExtra("leftString")}
    private val rightString:String? by lazy { intent.getStringExtra("rightString")}
    private lateinit var binding:ActivityDialogBinding

    companion object{

        /**
         * Set by start() and shared by every instance, so the latest start() call wins. It is null
         * before any start() and after the dialog finishes.
         */
        private var onClickCallback: DialogActivity.OnClickCallback? = null

        @JvmStatic
        fun start(context:Context, tips:String, leftString:String, rightString:String, onClickCallback: OnClickCallback){
            val intent = Intent(context,DialogActivity::class.java)
                .putExtra("tips",tips)
                .putExtra("leftString",leftString)
                .putExtra("rightString",rightString)
            // Stored before launching so it is in place when the new instance builds its views.
            DialogActivity.onClickCallback = onClickCallback
            context.startActivity(intent)
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_dialog
    }

    override fun initViews(mainView: View) {

        FitStateUI.setImmersionStateMode(this)

        val binding = ActivityDialogBinding.bind(mainView.findViewById(R.id.clRoot))
        this.binding = binding

        binding.tvTips.setText(tips)
        binding.btnLeft.setText(leftString)
        binding.btnRight.setText(rightString)
        // Dismisses without notifying the callback; clicks consumed by the buttons do not reach
        // here.
        binding.clRoot.setOnClickListener {
            finish()
        }
        binding.btnLeft.setOnClickListener {
            // onLeftBtnClick returns Unit, so finish() runs only when no callback is set; a
            // callback must close the activity itself.
            onClickCallback?.onLeftBtnClick(this) ?: finish()
        }
        binding.btnRight.setOnClickListener {
            onClickCallback?.onRightBtnClick(this) ?: finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when destroyed for a configuration change, so the recreated instance still finds
        // its callback.
        if (isFinishing) {
            onClickCallback = null
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    interface OnClickCallback{
        fun onLeftBtnClick(activity:Activity)
        fun onRightBtnClick(activity:Activity)
    }
}
