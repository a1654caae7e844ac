/*
 * Shows a list of LessonNewsBean items as RecyclerView rows, each with the author, text, one of a
 * video, audio or feedback pane chosen by bean.type, and like, comment, share and delete controls.
 * The adapter keeps one mutable list: addData appends with a range notification, clearData empties
 * it, and onBindViewHolder hands each position to ViewHolder.setData. setData reads data[position]
 * and rewires every listener against that bean. Network callbacks then change the bean in place
 * (like state, counts) and redraw the row. A successful delete removes the bean from the shared
 * list and rebinds everything, while liker avatars go both into four fixed image views and into a
 * nested BaseAdapter grid.
 */
package com.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import cn.com.dk.view.CircleImageView
import cn.com.meldario.R
import cn.com.meldario.databinding.ClsDynamicItemLyBinding
import cn.com.velrabex.mod.mid.dialog.DialogActivity
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import cn.com.velrabex.mod.mid.view.DKVideoPlayView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dk.module.thirauth.share.DKShareManager
import com.dk.module.thirauth.share.bean.DKShareObjBean
import com.home.acticity.PersonalProfileActivity
import com.home.bean.LessonNewsBean
import com.home.bean.LikeImage
import com.home.network.ClassHttpImpl

/**
 * This adapter shows news items with playback, like, comment, share and delete controls.
 * isDetail turns off navigation from the avatar.
 */
class ClsDmcRVAdapter2(
    private val activity: Activity,
    data: MutableList<LessonNewsBean>? = null,
    private val isDetail: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null constructor argument becomes an empty mutable list, so later indexing and mutation
     * need no null checks; a non-null argument is used as the store itself, so the caller's list
     * and the adapter see each other's changes.
     */
    private val data: MutableList<LessonNewsBean> = data ?: mutableListOf()
    /**
     * Returns the backing list under a read-only type; it is the same object, so it reflects later
     * adds, clears and deletes.
     */
    fun getData(): List<LessonNewsBean> = data

    /**
     * The parameter shadows the field, so data.size below is the count being added. The old size
     * is read before addAll because it becomes the first new index: with 5 rows held and 3 added,
     * the range notified starts at 5 with count 3.
     */
    fun addData(data: List<LessonNewsBean>) {
        var size = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    /**
     * Empties the list and asks for a full rebind of every visible row.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Row holder; the view binding is created once per holder, and setData runs again on each
     * bind, replacing the row's click listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ClsDynamicItemLyBinding.bind(itemView)
        // The keyboard listener reads only this holder's views, so the first bind's one serves all.
        private var keyboardListenerAdded = false
        /**
         * Requires 0 <= position < data.size. Listeners set here are closures over this bean and
         * userInfo, so a click acts on whichever bean was bound last, and mutations they make go
         * into the same object that data holds.
         */
        fun setData(position: Int) {

            val bean = data[position]
            // A recycled holder may be the one a delete hid.
            binding.root.isVisible = true

            // Tells an open soft keyboard from a closed one by measuring how much of the root view
            // the visible window frame leaves uncovered. When the keyboard is closed, the reply
            // field loses focus and becomes unfocusable, so only the click handler below can bring
            // the keyboard back.
            val ViewTreeListener: ViewTreeObserver.OnGlobalLayoutListener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val r = Rect()

                        // r will be populated with the coordinates of your view that area still visible.
                        binding.clsDmcItemReplayEdit.getWindowVisibleDisplayFrame(r)
                        // Example: root height 2000 and visible bottom 1200 give 800, so the
                        // keyboard counts as open; visible bottom 1950 gives 50, so it counts as
                        // closed.
                        val heightDiff = binding.clsDmcItemReplayEdit.rootView.height - r.bottom
                        // A covered height of 200 px or less is treated as no keyboard.
                        if (heightDiff <= 200) { // 说明键盘是隐藏状态
                            binding.clsDmcItemReplayEdit.clearFocus()
                            binding.clsDmcItemReplayEdit.isFocusable = false
                            binding.clsDmcItemReplayEdit.isFocusableInTouchMode = false
                        } else { // 软键盘可见
                            // Only plain focusability is restored here; focus-in-touch-mode stays
                            // as the click handler left it.
                            binding.clsDmcItemReplayEdit.isFocusable = true
                        }
                    }
                }
            //监听键盘的弹出。
            if (!keyboardListenerAdded) binding.clsDmcItemReplayEdit.viewTreeObserver.addOnGlobalLayoutListener(
                ViewTreeListener
            )
            // The flag is set after the first bind, so rebinding the same holder adds no second
            // listener; the one already added reads this holder's binding, which never changes.
            keyboardListenerAdded = true

            //点击回复，请求焦点并弹出键盘
            binding.clsDmcItemReplayEdit.setOnClickListener { v ->
                binding.clsDmcItemReplayEdit.apply {
                    // Reverses the unfocusable state set by the layout listener, then takes focus
                    // and forces the keyboard open for the reply field.
                    setFocusable(true)
                    isFocusableInTouchMode = true
                    requestFocus()
                    findFocus()
                    (binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                            InputMethodManager).showSoftInput(
                        binding.clsDmcItemReplayEdit,
                        InputMethodManager.SHOW_FORCED
                    )
                }
            }



            //分享
            binding.clsDmcItemShareBtn.setOnClickListener { v ->
                when (bean.type - 1) {
                    // Branch for type 1, the same type rendered as video below. The cover must be
                    // downloaded as a bitmap before sharing, so a waiting dialog covers the load
                    // and is closed in both the ready and failed callbacks.
                    0 -> {
                        DKDialog.showWaitingDialog(
                            binding.root.context,
                            false,
                            "正在获取相应信息..."
                        )
                        // asBitmap makes Glide deliver a decoded Bitmap to the SimpleTarget
                        // instead of showing it in a view.
                        DKGlide.with(binding.root.context)
                            .asBitmap()
                            .load(bean.cover).into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    DKDialog.dismissWaitDialog()
                                    // The share page link is built by appending news_id to a fixed
                                    // page address; title, description and scene are the same in
                                    // both branches, and only the bitmap differs.
                                    val shareObj = DKShareObjBean().apply {
                                        title = "来听听陈一鸣教我唱的歌～"
                                        description = "来自陈一鸣的30天唱歌课程"
                                        bitmap = resource
                                        webUrl = "https://h5.share.example/pages/homework/view?id=" + bean.news_id
                                        scene = 2
                                    }
                                    // Sharing starts only after the cover bitmap arrives, so a
                                    // slow load delays the share.
                                    DKShareManager.getInstahce().shareToWx(shareObj)
                                }

                                // A failed cover load closes the dialog and shares nothing, with
                                // no message to the user.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    DKDialog.dismissWaitDialog()
                                }
                            })

                    }
                    else -> {
                        // Other types use a bundled icon decoded synchronously from resources, so
                        // no waiting dialog is needed.
                        val shareObj = DKShareObjBean().apply {
                            title = "来听听陈一鸣教我唱的歌～"
                            description = "来自陈一鸣的30天唱歌课程"
                            bitmap = BitmapFactory.decodeResource(
                                binding.root.context.resources,
                                R.mipmap.share_to_friend_icon
                            )
                            webUrl = "https://h5.share.example/pages/homework/view?id=" + bean.news_id
                            scene = 2
                        }
                        DKShareManager.getInstahce().shareToWx(shareObj)
                    }
                }


            }
            // Debug log of the fields that pick the play pane.
            Log.d("Beni", "setData: bean.url = " + bean.url + " bean.type = " + bean.type)
            // The type switch below sets this frame visible for types 1, 2 and 4, so the url check
            // decides its visibility only for other types.
            if (TextUtils.isEmpty(bean.url)) {
                binding.itemDynamicLyRoot.flPlayView.visibility = View.GONE
            } else {
                binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
            }
            // Hides the audio view's download control and replaces the background of its inner
            // clRoot view with this adapter's style.
            binding.itemDynamicLyRoot.itemDynamicAudioPlayview.hideDownload()
            binding.itemDynamicLyRoot.itemDynamicAudioPlayview.findViewById<View>(R.id.clRoot)
                .background = AppCompatResources.getDrawable(
                binding.root.context,
                R.drawable.item_audio_bg_style
            )

            // clCard is looked up by an id from the play view's own module resources.
            val mClCard =
                binding.itemDynamicLyRoot.itemDynamicAudioPlayview.findViewById<ConstraintLayout>(
                    cn.com.velrabex.mod.mid.R.id.clCard
                )
            // Both side margins are zeroed, and the params are assigned back so the view applies
            // the new layout.
            val clCardParams = mClCard.layoutParams as ConstraintLayout.LayoutParams
            clCardParams.leftMargin = 0
            clCardParams.rightMargin = 0
            mClCard.layoutParams = clCardParams

            // Read once per bind; the like, comment and delete closures below reuse this same
            // object, and it also decides who sees the share and more buttons.
            val userInfo = DKUserManager.getInstances().getUserInfo(binding.root.context)
            //点赞
            binding.clsDmcItemPriase.setOnClickListener { v ->
                DKDialog.showWaitingDialog(
                    binding.root.context,
                    false,
                    binding.root.context.getString(R.string.subminting)
                )
                // Flag 2 is sent when the bean is already liked, so the request undoes the like;
                // flag 1 adds one.
                val flag = if (bean.myself_like) 2 else 1
                // The request's result updates the local bean only in onSuccess, so a failure
                // leaves the like state and count untouched.
                MidHttpImpl.requestLessonPriase(
                    binding.root.context,
                    userInfo.token,
                    1,
                    bean.news_id,
                    flag,
                    object : OnCommonCallBack<Any>() {

                        override fun onSuccess(statusCode: Int, res: Any?) {
                            DKDialog.dismissWaitDialog()
                            // Local state follows the flag sent: flag 1 sets liked and adds one,
                            // flag 2 clears it and subtracts one. Example: 4 likes and not liked
                            // send flag 1, giving liked with 5.
                            bean.myself_like = flag == 1
                            bean.like_nums = if (flag == 1) bean.like_nums + 1 else bean.like_nums - 1
                            binding.clsDmcItemPriase.setBackgroundResource(
                                if (bean.myself_like) R.mipmap.ic_like_selected
                                else R.mipmap.ic_like_normal
                            )
                            binding.clsDmcItemPriaseCntMsg.text = binding.root.context.getString(
                                R.string.cls_dmc_priase_txt,
                                bean.like_nums
                            )
                            // Redraws liker avatars from like_images, which this callback does not
                            // change, so the avatar list stays as loaded even though the count
                            // moved.
                            refreshPriaseViews(bean)
                        }

                        override fun onFailure(
                            httpCode: Int,
                            statusCode: Int,
                            throwMsg: String
                        ) {
                            DKDialog.dismissWaitDialog()
                            // Error tips are shown through the adapter's activity rather than the
                            // row's context.
                            HttpRsp.showRspTip(activity, httpCode, statusCode, throwMsg)
                        }
                    }
                )
            }

            //点赞链接列表
            binding.clsDmcItemPriaseCntMsg.setOnClickListener { v ->
                if (bean.like_nums == 0) return@setOnClickListener;
                // With a zero like count a click does nothing. Otherwise it toggles the panel:
                // opening also shows the grid, while closing hides only the outer layout.
                if (binding.clsDmcItemLinksCommetsLy.visibility != View.VISIBLE) {
                    binding.clsDmcItemLinksCommetsLy.visibility = View.VISIBLE
                    binding.clsDmcItemLinksGview.visibility = View.VISIBLE
                } else {
                    binding.clsDmcItemLinksCommetsLy.visibility = View.GONE
                }
            }


            //评论消息链接
            binding.clsDmcItemReplayMsg.setOnClickListener { v ->
                if (bean.comment_num == 0) {
                    // With no comments a toast replaces navigation; otherwise the comments screen
                    // opens for this news_id.
                    ToastUtil.show(
                        binding.root.context,
                        "暂无评论！"
                    )
                    return@setOnClickListener;
                }
                // Started from the row's context, using the intent built for this news_id.
                binding.root.context.startActivity(
                    DKIntentFactory.obtainComments(bean.news_id)
                )
            }

            //默认是隐藏的
            binding.clsDmcItemLinksCommetsLy.visibility = View.GONE
            // Panel and grid are reset to hidden on every bind, so a recycled holder never shows a
            // panel opened for another item.
            binding.clsDmcItemLinksGview.visibility = View.GONE


            binding.clsDmcItemReplayEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            //点击发送按钮
            binding.clsDmcItemReplaySendBtn.setOnClickListener { v ->
                val replayText: String =
                    binding.clsDmcItemReplayEdit.text.toString()
                // TextUtils.isEmpty only rejects an empty string, so whitespace-only text passes
                // and is sent.
                if (TextUtils.isEmpty(replayText)) {
                    ToastUtil.show(
                        binding.root.context,
                        "请输入评论内容！"
                    )
                    return@setOnClickListener;

                }
                // The dialog stays up until one of the two callbacks dismisses it.
                DKDialog.showWaitingDialog(
                    binding.root.context,
                    false,
                    binding.root.context.getString(R.string.subminting)
                )
                ClassHttpImpl.requestLessonAddComment(
                    binding.root.context,
                    userInfo.token,
                    bean.news_id,
                    replayText,
                    object : OnCommonCallBack<Any>() {

                        override fun onSuccess(statusCode: Int, res: Any?) {

                            DKDialog.dismissWaitDialog()
                            // On success the field is cleared, a toast confirms, the keyboard
                            // closes and the comment label is redrawn.
                            binding.clsDmcItemReplayEdit.setText("")
                            ToastUtil.show(
                                binding.root.context,
                                binding.root.context.getString(R.string.cls_dmc_sumit_comment_suc_txt)
                            )
                            bean.run {
                                // The count is increased on the shared bean, so later rebinds show
                                // the new value. Example: 99 becomes 100 and the label reads
                                // "99+".
                                comment_num = bean.comment_num + 1
                            }
                            InputUtils.HideKeyboard(binding.clsDmcItemReplaySendBtn)
                            binding.clsDmcItemReplayMsg.setText(
                                if (bean.comment_num > 99)
                                    "99+"
                                else
                                    bean.comment_num.toString()
                            )
                        }

                        override fun onFailure(
                            httpCode: Int,
                            statusCode: Int,
                            throwMsg: String
                        ) {
                            DKDialog.dismissWaitDialog()
                            HttpRsp.showRspTip(activity, httpCode, statusCode, throwMsg)
                        }
                    }
                )
            }
            // The avatar is loaded only when a url is present; otherwise it is cleared.
            if (!TextUtils.isEmpty(bean.headimgurl)) {
                DKGlide.with(binding.root.context)
                    .load(bean.headimgurl)
                    .into(binding.itemDynamicLyRoot.itemDynamicIcon)
            } else {
                binding.itemDynamicLyRoot.itemDynamicIcon.setImageDrawable(null)
            }
            // isDetail is fixed for the whole adapter, so in detail mode no holder ever gets the
            // profile listener.
            if (!isDetail) {
                binding.itemDynamicLyRoot.itemDynamicIcon.setOnClickListener { v ->
                    PersonalProfileActivity.start(
                        activity, bean.member_id
                    )
                }
            }

            // Share is offered only to a logged-in user viewing their own item; with no user info
            // it is always hidden.
            if (userInfo == null) {
                binding.clsDmcItemShareBtn.visibility = View.GONE
            } else {
                //本人可以分享
                if (bean.member_id == userInfo.member_id) {
                    binding.clsDmcItemShareBtn.visibility = View.VISIBLE
                } else {
                    binding.clsDmcItemShareBtn.visibility = View.GONE
                }

            }
            // Empty names show as empty text.
            binding.itemDynamicLyRoot.itemDynamicName.text =
                if (TextUtils.isEmpty(bean.user_name)) "" else bean.user_name


            // Title and brief are passed through StringUtil.getStrFromUniCode only when non-empty.
            binding.itemDynamicLyRoot.itemDynamicReleaseTitle.text =
                if (TextUtils.isEmpty(bean.title)) "" else StringUtil.getStrFromUniCode(bean.title)


            binding.itemDynamicLyRoot.itemDynamicReleaseTime.text =
                if (TextUtils.isEmpty(bean.time)) "" else bean.time


            // Visibility is set as a side effect inside the expression, which then yields the
            // text; type 4 later hides the brief again.
            binding.itemDynamicLyRoot.itemDynamicDes.text =
                if (TextUtils.isEmpty(bean.brief)) {
                    binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.GONE
                    ""
                } else {
                    binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.VISIBLE
                    StringUtil.getStrFromUniCode(bean.brief)
                }


            // Empty dimension strings become 0; non-numeric text makes toInt throw
            // NumberFormatException during binding.
            val videoWidth = if (!TextUtils.isEmpty(bean.video_width)) {
                bean.video_width.toInt()
            } else {
                0
            }
            val videoHeight = if (!TextUtils.isEmpty(bean.video_height)) {
                bean.video_height.toInt()
            } else {
                0
            }

            // Maps type 1 to video, 2 to audio and 4 to feedback, showing exactly one of the three
            // panes; any other type matches no branch and changes none of them.
            when (bean.type - 1) {
                0 -> {
                    // The video view gets this position, the parsed size, the cover, url and
                    // timing_length, with two zero arguments and an empty state listener.
                    binding.itemDynamicLyRoot.itemDynamicVideoPlayview.init(
                        position,
                        videoWidth,
                        videoHeight,
                        bean.cover,
                        null,
                        bean.url,
                        bean.timing_length,
                        0,
                        0,
                        DKVideoPlayView.StateEventListener { }
                    )

                    binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
                    binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility =
                        View.GONE
                    binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility =
                        View.VISIBLE
                    binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility =
                        View.GONE
                }
                1 -> {
                    // The audio view gets this position, the title as its label, an empty second
                    // text, the url and timing_length, with an empty trailing callback.
                    binding.itemDynamicLyRoot.itemDynamicAudioPlayview.init(
                        position,
                        bean.title,
                        "",
                        bean.url,
                        bean.timing_length,
                        0,
                        0
                    ) { }

                    binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
                    binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility =
                        View.VISIBLE
                    binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility =
                        View.GONE
                    binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility =
                        View.GONE
                }
                3 -> {

                    // Feedback shows the evaluator's name, avatar and brief instead of media, and
                    // hides the item's own brief set above.
                    binding.itemDynamicLyRoot.itemDynamicFeedbackview.init(
                        bean.evaluate_username,
                        bean.evaluate_headimgurl,
                        bean.evaluate_brief
                    )

                    binding.itemDynamicLyRoot.itemDynamicAudioPlayview.visibility =
                        View.GONE
                    binding.itemDynamicLyRoot.itemDynamicVideoPlayview.visibility =
                        View.GONE

                    binding.itemDynamicLyRoot.itemDynamicFeedbackview.visibility =
                        View.VISIBLE

                    binding.itemDynamicLyRoot.itemDynamicDes.visibility = View.GONE
                    binding.itemDynamicLyRoot.flPlayView.visibility = View.VISIBLE
                }

            }

            // Like icon, liker avatars and count text are redrawn from the bean on every bind,
            // matching what the like callback draws.
            binding.clsDmcItemPriase.setBackgroundResource(
                if (bean.myself_like) R.mipmap.ic_like_selected
                else R.mipmap.ic_like_normal
            )

            refreshPriaseViews(bean)
            binding.clsDmcItemPriaseCntMsg.text = binding.root.context.getString(
                R.string.cls_dmc_priase_txt,
                bean.like_nums
            )


            // Counts above 99 are capped: 120 shows "99+", 42 shows "42".
            binding.clsDmcItemReplayMsg.text = if (bean.comment_num > 99)
                "99+"
            else
                bean.comment_num.toString()


            // The more menu starts closed on each bind; only the item's author gets the more
            // button and its menu.
            binding.itemDynamicLyRoot.clMore.isVisible = false
            if (userInfo != null && bean.member_id == userInfo.member_id) {
                binding.itemDynamicLyRoot.imgMore.isVisible = true
                // The more button opens and closes the menu on alternate clicks.
                binding.itemDynamicLyRoot.imgMore.setOnClickListener { v ->
                    if (binding.itemDynamicLyRoot.clMore.isVisible) {
                        binding.itemDynamicLyRoot.clMore.isVisible = false
                    } else {
                        binding.itemDynamicLyRoot.clMore.isVisible = true
                    }
                }
                binding.itemDynamicLyRoot.tvCancel.setOnClickListener {
                    binding.itemDynamicLyRoot.clMore.isVisible = false
                }
                //删除
                binding.itemDynamicLyRoot.tvDelete.setOnClickListener { v ->
                    DialogActivity.start(activity,
                        "内容将被永久删除，无法找回。确认删除？",
                        "取消",
                        "确认删除",
                        object : DialogActivity.OnClickCallback {
                            // Cancel closes only the dialog activity.
                            override fun onLeftBtnClick(activity1: Activity) {
                                activity1.finish()
                            }

                            // Confirm sends the delete and closes the dialog at once; the result
                            // arrives later through the callback.
                            override fun onRightBtnClick(activity1: Activity) {
                                ClassHttpImpl.deleteMemberNews(
                                    activity1,
                                    userInfo.token,
                                    bean.news_id,
                                    object : OnCommonCallBack<Any>() {

                                        // Success closes the menu, hides the row view and drops
                                        // the bean from data.
                                        override fun onSuccess(statusCode: Int, res: Any?) {
                                            binding.itemDynamicLyRoot.clMore.isVisible = false
                                            // On success the row view is hidden and the bean
                                            // leaves data.
                                            binding.root.isVisible = false
                                            // List.remove takes out the first element equal to
                                            // this bean; the full rebind that follows shows the
                                            // row again, because setData makes the root visible.
                                            data.remove(bean)
                                            notifyDataSetChanged()
                                        }

                                        override fun onFailure(
                                            httpCode: Int,
                                            statusCode: Int,
                                            throwMsg: String
                                        ) {
                                            // On failure the server message is shown and the list
                                            // is left unchanged.
                                            ToastUtil.show(binding.root.context, throwMsg)
                                        }
                                    }
                                )
                                activity1.finish()
                            }
                        }
                    )
                }
            } else {
                // Non-authors get no more button.
                binding.itemDynamicLyRoot.imgMore.isVisible = false
            }

        }

        /**
         * 刷新点赞列表数据
         */
        private fun refreshPriaseViews(bean: LessonNewsBean) {
            // With no likers, the avatar strip and the grid are both hidden.
            if (bean.like_images.size == 0) {
                binding.apply {
                    clsDmcItemPriaseSubview.visibility = View.GONE
                    clsDmcItemLinksGview.visibility = View.GONE
                }

            } else {
                //先隐藏一下
                binding.apply {
                    // All four slots are hidden first, so an item with fewer likers than the
                    // previous bind shows no leftover avatars.
                    clsDmcItemPriaseUser1.visibility = View.GONE
                    clsDmcItemPriaseUser2.visibility = View.GONE
                    clsDmcItemPriaseUser3.visibility = View.GONE
                    clsDmcItemPriaseUser4.visibility = View.GONE
                }
                // Only the first four likers fill the fixed slots; index 4 and beyond stop the
                // loop.
                for (i in bean.like_images.indices) {
                    if (i >= 4) break
                    var iv: ImageView? = null
                    val url: String? = bean.like_images[i].url
                    when (i) {
                        0 -> iv = binding.clsDmcItemPriaseUser1
                        1 -> iv = binding.clsDmcItemPriaseUser2
                        2 -> iv = binding.clsDmcItemPriaseUser3
                        3 -> iv = binding.clsDmcItemPriaseUser4
                    }
                    if (iv == null) continue
                    // A liker with an empty url leaves that slot hidden, so the visible avatars
                    // can have gaps in order.
                    if (!TextUtils.isEmpty(url)) {
                        iv.visibility = View.VISIBLE
                        DKGlide.with(binding.root.context)
                            .load(url)
                            .into(iv)
                    } else {
                        iv.visibility = View.GONE
                    }
                }
                binding.clsDmcItemPriaseSubview.visibility = View.VISIBLE
                // The grid gets a new adapter on each refresh with the full liker list, not
                // limited to four.
                val adapter = PriaseImagesAdapter(
                    binding.root.context,
                    bean.like_images
                )
                binding.clsDmcItemLinksGview.setAdapter(adapter)
            }
        }
    }

    /**
     * Grid adapter for likers: the list and context are fixed at construction, and each grid
     * cell's view is built or reused through initItemViews.
     */
    private inner class PriaseImagesAdapter(context: Context, list: List<LikeImage>) :
        BaseAdapter() {
        private val inflater: LayoutInflater
        private val mList: List<LikeImage>
        private val mContext: Context
        override fun getCount(): Int {
            return mList.size
        }

        /**
         * Index must be within 0 until getCount().
         */
        override fun getItem(pos: Int): LikeImage {
            return mList[pos]
        }

        /**
         * Uses the position itself as the item id.
         */
        override fun getItemId(id: Int): Long {
            return id.toLong()
        }

        override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
            return initItemViews(convertView, pos)
        }

        /**
         * Caches the name and icon views of one grid cell; initView repeats the lookups on each
         * call.
         */
        inner class ViewHolder() {
            var mNameView: TextView? = null
            var mIconView: CircleImageView? = null
            fun initView(convertView: View?) {
                mNameView =
                    convertView?.findViewById<TextView>(R.id.priase_imgs_item_text)
                mIconView =
                    convertView?.findViewById<CircleImageView>(R.id.priase_imgs_item_icon)
            }
        }

        /**
         * The icon is loaded with a default placeholder only when the url is non-empty, and the
         * name falls back to empty text. The !! dereferences throw if the cell layout lacks either
         * view.
         */
        fun initViewDatas(pos: Int, vh: ViewHolder) {
            val bean = mList[pos]
            if (!TextUtils.isEmpty(bean.url)) {
                DKGlide.with(mContext)
                    .load(bean.url)
                    .placeholder(R.mipmap.ic_touxiang_default)
                    .into(vh.mIconView!!)
            }
            if (!TextUtils.isEmpty(bean.user_name)) {
                vh.mNameView!!.text = bean.user_name
            } else {
                vh.mNameView!!.text = ""
            }
        }

        /**
         * A null convertView is inflated and tagged with a new holder; a reused one gets its
         * holder back from the tag. initView runs on both paths, so the view lookups happen for
         * every cell shown.
         */
        private fun initItemViews(convertView: View?, pos: Int): View {
            var convertView = convertView
            val vh: ViewHolder
            if (convertView == null) {
                vh = ViewHolder()
                convertView =
                    inflater.inflate(R.layout.priase_imags_item_ly, null)
                convertView.tag = vh
            } else {
                vh = convertView.tag as ViewHolder
            }
            vh.initView(convertView)
            initViewDatas(pos, vh)
            return convertView
        }

        /**
         * Assigns the three vals declared above, which have no initializers of their own.
         */
        init {
            mList = list
            mContext = context
            inflater = LayoutInflater.from(context)
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent for layout params, but attachToRoot is false so RecyclerView
        // attaches the view itself.
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cls_dynamic_item_ly, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this inner ViewHolder.
        val holder1 = holder as ViewHolder;
        holder1.setData(position)
    }

    override fun getItemCount(): Int {
        // Row count follows the backing list, including removals made by delete.
        return data.size
    }
}
