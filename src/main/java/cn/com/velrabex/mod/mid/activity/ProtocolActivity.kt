/*
 * Shows one of four text pages, chosen by the int extra "type", as rendered HTML. requestData sets
 * the title and fires the matching MidOkHttp request, and all four requests share one callback.
 * The callback parses the response into MidHttpBean and turns its data HTML into a Spanned, with
 * images loaded through HtmlImageGetter. Only the final text assignment is posted to the UI
 * thread. Binding must be set before requestData runs, because the callback writes to it.
 */
package cn.com.velrabex.mod.mid.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.utils.FitStateUI
import cn.com.dk.widget.HtmlImageGetter
import cn.com.velrabex.mod.mid.R
import cn.com.velrabex.mod.mid.bean.MidHttpBean
import cn.com.velrabex.mod.mid.databinding.ActivityProtocolBinding
import cn.com.velrabex.mod.mid.network.MidOkHttp
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Func：协议页
 */
class ProtocolActivity : DKBaseActivity() {

    /**
     * Defaults to -1, which matches no branch in requestData, so no title is set and no request is
     * made.
     */
    private val type by lazy { intent.getIntExtra("type", -1) }
    private lateinit var binding: ActivityProtocolBinding

    companion object {
        const val TYPE_ABOUT = 1
        const val TYPE_USER_AGREEMENT = 2
        const val TYPE_PRIVACY_POLICY = 3
        const val TYPE_END_OF_REGIS = 4

        @JvmStatic
        fun start(context: Context, type: Int) {
            val starter = Intent(context, ProtocolActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }


    override fun getContainerView(): Int {
        return R.layout.activity_protocol
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)

        val root = mainView.findViewById<View>(R.id.clRoot)
        binding = ActivityProtocolBinding.bind(root)

        binding.imgBack.setOnClickListener { finish() }

        // Called after binding is bound, since both the titles and the callback use it.
        requestData()
    }

    private fun requestData() {
        when (type) {
            TYPE_ABOUT -> {
                binding.tvTitle.text = "关于月学"
                MidOkHttp.getAbout(callback)
            }
            TYPE_USER_AGREEMENT -> {
                binding.tvTitle.text = "用户协议"
                MidOkHttp.getUserAgreement(callback)
            }
            TYPE_PRIVACY_POLICY -> {
                binding.tvTitle.text = "隐私协议"
                MidOkHttp.getPrivacyPolicy(callback)
            }
            TYPE_END_OF_REGIS -> {
                binding.tvTitle.text = "报名结束"
                MidOkHttp.getEndOfRegistration(callback)
            }
        }
    }

    /**
     * One instance serves every page type. The type only changes which endpoint is called.
     */
    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            val errorStr = e.toString()
            // Shows the exception's text as the toast message.
            ToastUtil.show(this@ProtocolActivity, errorStr)
        }

        override fun onResponse(call: Call, response: Response) {
            val gson = Gson()
            // The body is read as a string once. If parsing yields null, the also block is skipped
            // and the content stays empty.
            gson.fromJson(response.body?.string(), MidHttpBean::class.java)?.also {
                val htmlImageGetter = HtmlImageGetter(lifecycleScope, resources,
                    DKGlide.with(this@ProtocolActivity),
                    binding.tvContent,this@ProtocolActivity)
                // HTML parsing runs on the callback thread. The image getter is handed the
                // activity's lifecycleScope and the target view.
                val spanned = HtmlCompat.fromHtml(it.data, HtmlCompat.FROM_HTML_MODE_COMPACT, htmlImageGetter, null)

                // Views may only be changed on the main thread, so the assignment is posted there.
                runOnUiThread {
                    binding.tvContent.text = spanned
                }
            }
        }
    }
}
