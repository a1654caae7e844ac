/*
 * Shows a brief passed in when the screen is opened, rendered as HTML. start stores the string in
 * the intent under EXTRA_BRIEF and the lazy brief property reads it back. initViews renders it
 * into tvBrief with HtmlCompat and hands image tags to HtmlImageGetter, built with the activity's
 * lifecycleScope, Glide and the target TextView.
 */
package com.home.acticity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.utils.FitStateUI
import cn.com.dk.widget.HtmlImageGetter
import cn.com.meldario.R
import cn.com.meldario.databinding.ActivityClassBriefBinding

class ClassBriefActivity : DKBaseActivity() {

    private lateinit var binding: cn.com.meldario.databinding.ActivityClassBriefBinding

    /**
     * Read from the intent on first use in initViews; null if the extra was never put.
     */
    private val brief: String? by lazy { intent.getStringExtra(EXTRA_BRIEF) }

    override fun getContainerView(): Int = R.layout.activity_class_brief

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityClassBriefBinding.bind(
            mainView.findViewById(R.id.clRoot)
        )
        binding.imgBack.setOnClickListener { finish() }
        // A null brief renders as empty text. Compact mode separates block elements with single
        // line breaks, and the null tag handler leaves unknown tags to the default handling.
        binding.tvBrief.text =
            HtmlCompat.fromHtml(
                brief ?: "",
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                HtmlImageGetter(
                    lifecycleScope,
                    resources,
                    DKGlide.with(this),
                    binding.tvBrief,this
                ),
                null
            )
    }

    override fun isShowToolBar(): Boolean = false

    companion object {
        private const val EXTRA_BRIEF = "brief"
        /**
         * The only entry point that sets EXTRA_BRIEF, so screens opened through it always carry a
         * non-null brief.
         */
        fun start(context: Context, brief: String) {
            val intent = Intent(context, ClassBriefActivity::class.java)
                .putExtra(EXTRA_BRIEF, brief)
            context.startActivity(intent)
        }
    }
}
