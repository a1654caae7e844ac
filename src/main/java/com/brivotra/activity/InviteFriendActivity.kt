/*
 * Shows an invite rules text and a button that shares an invite link and then closes the screen.
 * When the screen opens, the rules are fetched through MidOkHttp's OkHttp callback. The response
 * body is parsed with Gson into a MidHttpBean, and its data field is rendered as HTML, with
 * HtmlImageGetter filling in images. Parsing happens on OkHttp's worker thread, and only the final
 * setText is posted to the UI thread.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.utils.FitStateUI
import cn.com.dk.widget.HtmlImageGetter
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityInvitefriendBinding
import cn.com.velrabex.mod.mid.bean.MidHttpBean
import cn.com.velrabex.mod.mid.network.MidOkHttp
import com.dk.module.thirauth.share.DKShareManager
import com.dk.module.thirauth.share.bean.DKShareObjBean
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class InviteFriendActivity : DKBaseActivity() {

    private lateinit var binding: ActivityInvitefriendBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, InviteFriendActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_invitefriend
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        binding = ActivityInvitefriendBinding.bind(mainView.findViewById(R.id.clRoot))

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.invitefriendBtn.setOnClickListener {
            // The member id goes into the inviteId query parameter of the shared URL.
            val uid = DKUserManager.getInstances().getUserInfo(this).member_id
            val shareBean = DKShareObjBean()
            shareBean.title = "乐课堂"
            shareBean.description = "我在这里学习音乐唱歌,邀请您一起来学习。"
            // The icon bitmap is decoded again from the mipmap resource on every click.
            shareBean.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.item_audio_default_icon)
            shareBean.webUrl = "https://wap.app.example/h5/#/inviteFriend?inviteId=$uid"
            DKShareManager.getInstahce().shareToWx(shareBean)
            // The screen closes right after the share object is handed to shareToWx.
            finish()
        }
        getRule()
    }

    private fun getRule() {
        MidOkHttp.getInviteRules(object : Callback {
            // The exception's text is shown as is, and the rules view keeps its layout text.
            override fun onFailure(call: Call, e: IOException) {
                ToastUtil.show(this@InviteFriendActivity, e.toString())
            }

            // OkHttp calls this on a background thread, so views are not touched until
            // runOnUiThread.
            override fun onResponse(call: Call, response: Response) {
                val gson = Gson()
                // body?.string() reads the whole body once. If the body is null or empty, Gson
                // returns null and the let block is skipped, leaving the rules unset.
                val bean = gson.fromJson(response.body?.string(), MidHttpBean::class.java)
                bean?.let {
                    // The image getter receives the lifecycle scope, the target TextView and this
                    // activity, so images can be loaded for that view.
                    val text = HtmlCompat.fromHtml(it.data, HtmlCompat.FROM_HTML_MODE_COMPACT,
                        HtmlImageGetter(lifecycleScope, resources, DKGlide.with(this@InviteFriendActivity), binding.tvInviteRule, this@InviteFriendActivity), null)
                    runOnUiThread {
                        // Setting the text has to happen on the main thread, because views may
                        // only be changed there.
                        binding.tvInviteRule.setText(text)
                    }
                }
            }
        })
    }

    override fun isShowToolBar(): Boolean {
        return false
    }
}
