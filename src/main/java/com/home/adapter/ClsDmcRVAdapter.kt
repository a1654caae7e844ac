/*
 * Shows a feed of posts in a RecyclerView, one row per DynamicItemBean, and handles each row's
 * share, like, comment and delete actions. onBindViewHolder passes each row to ViewHolder.setData.
 * setData resets the row's views from the bean and attaches click listeners that hold on to that
 * bean and the signed-in user's info. Network callbacks change the bean in place and then refresh
 * the row's views directly, rebind one row, or remove the bean from the shared list and rebind
 * every row. refreshPriaseViews fills the liker avatars and grid from bean.likes, both on bind and
 * after a like is toggled.
 */
package com.home.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.InputUtils
import cn.com.dk.utils.StringUtil
import cn.com.meldario.R
import cn.com.meldario.databinding.ClsDynamicItemLyBinding
import cn.com.velrabex.mod.mid.bean.DynamicItemBean
import cn.com.velrabex.mod.mid.dialog.DialogActivity
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import cn.com.velrabex.mod.mid.view.DKVideoPlayView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dk.module.thirauth.share.DKShareManager
import com.dk.module.thirauth.share.bean.DKShareObjBean
import com.home.acticity.PersonalProfileActivity
import com.home.network.ClassHttpImpl
import java.util.ArrayList

/**
 * The data list is mutable because a successful delete removes its bean from it, and getItemCount
 * reads its size. isPersonalProfileActivity turns off avatar taps that would open a profile
 * screen.
 */
class ClsDmcRVAdapter(private val activity: Activity,
                      private val data: MutableList<DynamicItemBean> = ArrayList(),
                      private val isPersonalProfileActivity: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses one layout, so viewType is ignored.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cls_dynamic_item_ly, parent, false)
        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * It is inner so that setData can read the adapter's data and activity, and call
     * notifyItemChanged and notifyDataSetChanged.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ClsDynamicItemLyBinding = ClsDynamicItemLyBinding.bind(itemView)
        fun setData(position: Int) {

            // Each listener set below holds on to this bean. A tap therefore acts on the item
            // bound last, not on whatever now sits at this position.
            val bean: DynamicItemBean = data[position]
            // A recycled holder may be the one a delete hid.
            binding.root.visibility = View.VISIBLE
            // The share button is shown only when the post belongs to the signed-in user (see the
            // visibility check further down).
            binding.clsDmcItemShareBtn.setOnClickListener {
                // For video items the share thumbnail is the cover image. It is loaded as a bitmap
                // before sharing, and the waiting dialog closes once that bitmap arrives or fails.
                if (bean.type - 1 == 0) {//视频
                    DKDialog.showWaitingDialog(binding.root.context, false, "正在获取相应信息...")
                    DKGlide.with(binding.root.context).asBitmap().load(bean.cover).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            DKDialog.dismissWaitDialog()
                            val shareBean: DKShareObjBean = DKShareObjBean()
                            shareBean.title = "来听听陈一帆教我唱的歌～"
                            shareBean.description = "来自陈一帆的30天唱歌课程"
                            shareBean.bitmap = resource
                            shareBean.webUrl = "https://h5.example/pages/homework/view?id=${bean.news_id}"
                            shareBean.scene = 2
                            DKShareManager.getInstahce().shareToWx(shareBean)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            DKDialog.dismissWaitDialog()
                        }
                    })
                } else {
                    // Posts that are not video use a bundled app image as the thumbnail, so no
                    // load or waiting dialog is needed.
                    val shareBean: DKShareObjBean = DKShareObjBean()
                    shareBean.title = "来听听陈一帆教我唱的歌～"
                    shareBean.description = "来自陈一帆的30天唱歌课程"
                    shareBean.bitmap = BitmapFactory.decodeResource(binding.root.context.resources, R.mipmap.share_to_friend_icon)
                    shareBean.webUrl = "https://h5.example/pages/homework/view?id=${bean.news_id}"
                    shareBean.scene = 2
                    DKShareManager.getInstahce().shareToWx(shareBean)
                }
            }

            Log.d("Tomo", "setData: bean.url = ${bean.url}")
            // The type branches below set this container visible again for types 1, 2 and 4. This
            // check only decides it for other types.
            if (TextUtils.isEmpty(bean.url)) {
                binding.itemDynamicLyRoot.flPlayView.visibility = View.GONE
            } else {
                binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
            }

            // The audio view is restyled on every bind: its download control is hidden, its
            // background replaced, and its card's side margins set to zero.
            binding.itemDynamicLyRoot.itemDynamicAudioPlayview.hideDownload()
            binding.itemDynamicLyRoot.itemDynamicAudioPlayview.findViewById<View>(R.id.clRoot).background =
                    AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable.item_audio_bg_style
                    )
            val clcard = binding.itemDynamicLyRoot.itemDynamicAudioPlayview.findViewById<View>(cn.com.velrabex.mod.mid.R.id.clCard) as ConstraintLayout
            val lp = clcard.layoutParams as ConstraintLayout.LayoutParams;
            lp.leftMargin = 0
            lp.rightMargin = 0
            clcard.layoutParams = lp
            // Fetched once per bind. The like, comment and delete callbacks use this snapshot, and
            // the share and more-menu checks below compare its member_id with the post's.
            val userInfo = DKUserManager.getInstances().getUserInfo(binding.root.context)
            binding.clsDmcItemPriase.setOnClickListener {
                DKDialog.showWaitingDialog(binding.root.context, false, binding.root.context.getString(R.string.subminting))
                // The request toggles the current state. For example, with myself_like true and
                // like_nums 5, flags is 2, and on success myself_like becomes false and like_nums
                // 4.
                val flags: Int = if (bean.myself_like) 2 else 1
                MidHttpImpl.requestLessonPriase(binding.root.context, userInfo.token, 1, bean.news_id, flags,
                        object : OnCommonCallBack<Any?>() {
                            override fun onSuccess(statusCode: Int, data: Any?) {
                                DKDialog.dismissWaitDialog()
                                // flags 1 adds a like, 2 removes it
                                bean.myself_like = flags == 1
                                if (flags == 1) bean.like_nums++ else bean.like_nums--
                                binding.clsDmcItemPriase.setBackgroundResource(if (bean.myself_like) R.mipmap.ic_like_selected else R.mipmap.ic_like_normal)
                                binding.clsDmcItemPriaseCntMsg.text = binding.root.context.getString(R.string.cls_dmc_priase_txt, bean.like_nums)
                                refreshPriaseViews(bean)
                            }

                            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                                DKDialog.dismissWaitDialog()
                                // On failure the bean is left unchanged, so the row still shows
                                // the state it had before the tap.
                                HttpRsp.showRspTip(activity, httpCode, statusCode, msg)
                            }
                        })
            }
            // Tapping the like count toggles the likers panel and also reveals the grid when
            // opening. With zero likes the tap does nothing.
            binding.clsDmcItemPriaseCntMsg.setOnClickListener {
                if (bean.like_nums == 0) {
                    return@setOnClickListener
                }
                if (binding.clsDmcItemLinksCommetsLy.visibility != View.VISIBLE) {
                    binding.clsDmcItemLinksCommetsLy.visibility = View.VISIBLE
                    binding.clsDmcItemLinksGview.visibility = View.VISIBLE
                } else {
                    binding.clsDmcItemLinksCommetsLy.visibility = View.GONE
                }
            }

            // With no comments the user only gets a toast; otherwise a separate comments screen is
            // opened for this news_id.
            binding.clsDmcItemReplayMsg.setOnClickListener {
                if (bean.commentNum == 0) {
                    ToastUtil.show(binding.root.context, "暂无评论！")
                    return@setOnClickListener
                }
                binding.root.context.startActivity(DKIntentFactory.obtainComments(bean.news_id))
            }
            // The likers panel and grid start collapsed on every bind, so a recycled holder never
            // keeps another item's expanded state.
            binding.clsDmcItemLinksCommetsLy.visibility = View.GONE
            binding.clsDmcItemLinksGview.visibility = View.GONE
            binding.clsDmcItemReplayEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
            // Empty input is rejected before any request is made. Only text with at least one
            // character is sent.
            binding.clsDmcItemReplaySendBtn.setOnClickListener(View.OnClickListener {
                val commentsTxt: String = binding.clsDmcItemReplayEdit.text.toString()
                if (TextUtils.isEmpty(commentsTxt)) {
                    ToastUtil.show(binding.root.context, "请输入评论内容！")
                    return@OnClickListener
                }
                DKDialog.showWaitingDialog(binding.root.context, false, binding.root.context.getString(R.string.subminting))
                ClassHttpImpl.requestLessonAddComment(binding.root.context,
                        userInfo.token,
                        bean.news_id,
                        commentsTxt,
                        object : OnCommonCallBack<Any?>() {
                            override fun onSuccess(statusCode: Int, data: Any?) {
                                DKDialog.dismissWaitDialog()
                                binding.clsDmcItemReplayEdit.setText("")
                                ToastUtil.show(binding.root.context,
                                        binding.root.context.getString(R.string.cls_dmc_sumit_comment_suc_txt)
                                )
                                // The count changes only locally; notifyItemChanged then rebinds
                                // this row so the comment count label shows it. The position used
                                // is the one captured at bind time.
                                bean.commentNum++
                                InputUtils.HideKeyboard(binding.clsDmcItemReplaySendBtn)
                                notifyItemChanged(position)
                            }

                            override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                                DKDialog.dismissWaitDialog()
                                HttpRsp.showRspTip(activity, httpCode, statusCode, msg)
                            }
                        })
            })
            // A post with no head image gets its icon cleared, so a recycled view does not keep
            // the previous user's avatar.
            if (!TextUtils.isEmpty(bean.headimgurl)) {
                DKGlide.with(binding.root.context).load(bean.headimgurl).into(binding.itemDynamicLyRoot.itemDynamicIcon)
            } else {
                binding.itemDynamicLyRoot.itemDynamicIcon.setImageDrawable(null)
            }
            if (!isPersonalProfileActivity) {
                binding.itemDynamicLyRoot.itemDynamicIcon.setOnClickListener { PersonalProfileActivity.Companion.start(this@ClsDmcRVAdapter.activity, bean.member_id) }
            }
            // The share button is visible only when a user is signed in and the post's member_id
            // matches theirs; in every other case it is hidden.
            if (userInfo == null) {
                binding.clsDmcItemShareBtn.visibility = View.GONE
            } else if (bean.member_id.equals(userInfo.member_id)) {
                binding.clsDmcItemShareBtn.visibility = View.VISIBLE
            } else {
                binding.clsDmcItemShareBtn.visibility = View.GONE
            }
            // Null or empty fields become empty text. Title and brief go through
            // StringUtil.getStrFromUniCode, while name and time are shown as they are.
            binding.itemDynamicLyRoot.itemDynamicName.text = if (TextUtils.isEmpty(bean.userName)) "" else bean.userName
            binding.itemDynamicLyRoot.itemDynamicReleaseTitle.text = if (TextUtils.isEmpty(bean.title)) "" else StringUtil.getStrFromUniCode(bean.title)
            binding.itemDynamicLyRoot.itemDynamicReleaseTime.text = if (TextUtils.isEmpty(bean.time)) "" else bean.time
            // The assignment both sets the text and switches visibility: an empty brief hides the
            // description view.
            binding.itemDynamicLyRoot.itemDynamicDes.text = if (TextUtils.isEmpty(bean.brief)) {
                binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.GONE
                ""
            } else {
                binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.VISIBLE
                StringUtil.getStrFromUniCode(bean.brief)
            }
            // Type 1 shows the video player, type 2 the audio player and type 4 the feedback view;
            // each branch hides the other two. Other types change none of these three views.
            if (bean.type - 1 == 0) {
                binding.itemDynamicLyRoot.itemDynamicVideoPlayview.init(position,
                        bean.videoWidth,
                        bean.videoHeight,
                        bean.cover,
                        null,
                        bean.url,
                        bean.timingLength,
                        0,
                        bean.playState,
                        DKVideoPlayView.StateEventListener { })
                binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility = View.GONE
                binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility = View.VISIBLE
                binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility = View.GONE
                binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
            } else if (bean.type - 1 == 1) {
                binding.itemDynamicLyRoot.itemDynamicAudioPlayview.init(position,
                        bean.title, "", bean.url,
                        bean.timingLength, bean.mPlayPos, bean.playState
                ) { }
                binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility = View.VISIBLE
                binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility = View.GONE
                binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility = View.GONE
                binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
            } else if (3 == bean.type - 1) { //老师反馈
                binding.itemDynamicLyRoot.itemDynamicFeedbackview.init(
                        bean.evaluate_username,
                        bean.evaluate_headimgurl,
                        bean.evaluate_brief)
                binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility = View.GONE
                binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility = View.GONE
                binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility = View.VISIBLE
                binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.GONE
                binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
            }
            // The like icon, liker avatars and count are set from the bean on every bind, in the
            // same way the like callback refreshes them.
            binding.clsDmcItemPriase.setBackgroundResource(if (bean.myself_like) R.mipmap.ic_like_selected else R.mipmap.ic_like_normal)
            refreshPriaseViews(bean)
            binding.clsDmcItemPriaseCntMsg.text = binding.root.context.getString(R.string.cls_dmc_priase_txt, bean.like_nums)
            binding.clsDmcItemReplayMsg.text = if (bean.commentNum > 100) "99+" else bean.commentNum.toString() + ""

            // The more menu starts collapsed on each bind. Only the post's owner gets the more
            // button and its listeners.
            binding.itemDynamicLyRoot.clMore.visibility = View.GONE
            if (userInfo != null && bean.member_id == userInfo.member_id){
                binding.itemDynamicLyRoot.imgMore.visibility = View.VISIBLE
                binding.itemDynamicLyRoot.imgMore.setOnClickListener {
                    if (binding.itemDynamicLyRoot.clMore.visibility == View.VISIBLE){
                        binding.itemDynamicLyRoot.clMore.visibility = View.GONE
                    }else{
                        binding.itemDynamicLyRoot.clMore.visibility = View.VISIBLE
                    }
                }
                binding.itemDynamicLyRoot.tvCancel.setOnClickListener {
                    binding.itemDynamicLyRoot.clMore.visibility = View.GONE
                }
                binding.itemDynamicLyRoot.tvDelete.setOnClickListener {
                    // The confirmation screen is a separate activity. Both buttons finish it, and
                    // the confirm button finishes it right after sending the delete request,
                    // without waiting for the reply.
                    DialogActivity.start(activity, "内容将被永久删除，无法找回。确认删除？", "取消", "确认删除", object : DialogActivity.OnClickCallback {
                        override fun onLeftBtnClick(activity: Activity) {
                            activity.finish()
                        }

                        override fun onRightBtnClick(activity: Activity) {
                            ClassHttpImpl.deleteMemberNews(activity, userInfo.token, bean.news_id,
                                    object : OnCommonCallBack<Any?>() {
                                        override fun onSuccess(statusCode: Int, data: Any?) {
                                            // The row is hidden and the bean leaves the list.
                                            binding.root.visibility = View.GONE
                                            this@ClsDmcRVAdapter.data.remove(bean)
                                            notifyDataSetChanged()
                                        }

                                        override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                                            // On failure the row stays in the list and only the
                                            // server message is shown.
                                            ToastUtil.show(binding.root.context, msg)
                                        }
                                    })
                            activity.finish()
                        }
                    })
                }
            }else{
                binding.itemDynamicLyRoot.imgMore.visibility = View.GONE
            }
        }

        /**
         * Shows up to four liker avatars in fixed slots, and gives the grid an adapter over the
         * full likes list. For example, with six likes, slots 1 to 4 are filled and the grid
         * receives all six.
         */
        fun refreshPriaseViews(data: DynamicItemBean) {
            // A null or empty likes list hides both the avatar strip and the grid, and the method
            // returns before any slot is touched.
            if (data.likes == null || data.likes.size == 0) {
                binding.clsDmcItemPriaseSubview.visibility = View.GONE
                binding.clsDmcItemLinksGview.visibility = View.GONE
                return
            }
            // All four slots are hidden first, so a list shorter than four leaves the extra slots
            // from an earlier bind hidden.
            binding.clsDmcItemPriaseUser1.visibility = View.GONE
            binding.clsDmcItemPriaseUser2.visibility = View.GONE
            binding.clsDmcItemPriaseUser3.visibility = View.GONE
            binding.clsDmcItemPriaseUser4.visibility = View.GONE
            var i = 0
            // The loop stops at the list size or at four entries, whichever is smaller, so the
            // else branch of the when is never reached.
            while (i < data.likes.size && i < 4) {
                var imgPriaseUser: ImageView? = null
                val url: String? = data.likes.get(i).url
                when (i) {
                    0 -> imgPriaseUser = binding.clsDmcItemPriaseUser1
                    1 -> imgPriaseUser = binding.clsDmcItemPriaseUser2
                    2 -> imgPriaseUser = binding.clsDmcItemPriaseUser3
                    3 -> imgPriaseUser = binding.clsDmcItemPriaseUser4
                    else -> { }
                }
                if (imgPriaseUser != null) {
                    // A liker with an empty url leaves their slot hidden, but the slot index still
                    // advances, so later likers keep their own slots.
                    if (TextUtils.isEmpty(url)) {
                        imgPriaseUser.visibility = View.GONE
                    } else {
                        imgPriaseUser.visibility = View.VISIBLE
                        DKGlide.with(binding.root.context).load(url).into(imgPriaseUser)
                    }
                }
                i++
            }
            // The strip is shown whenever the list has at least one entry, even if every url was
            // empty. The grid's visibility is left to the bind reset and the like-count toggle.
            binding.clsDmcItemPriaseSubview.visibility = View.VISIBLE
            binding.clsDmcItemLinksGview.adapter = PriaseImagesAdapter(binding.root.context, data.likes)
        }
    }

}
