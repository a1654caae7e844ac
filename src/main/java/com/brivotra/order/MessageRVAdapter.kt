/*
 * Lists message rows after removing those that look like the signed-in user's own, and lets each
 * row open an inline reply box. Binding fills the name, avatar, event title, time and content,
 * hides the praise view, and shows the reply toggle only when the item allows it. Sending a
 * non-empty reply shows a blocking wait dialog and posts the reply with the user's token. On
 * success it posts a refresh event so the list's owner can reload; on failure it shows the server
 * tip. Positions always index the filtered list, not the constructor data.
 */
package com.brivotra.order

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemMessageLyBinding
import cn.com.velrabex.mod.mid.network.MidHttpImpl
import com.brivotra.bean.RspMessage
import com.brivotra.bean.evenbus.EbusMessageRefresh
import com.brivotra.network.DKMineHttpImpl

class MessageRVAdapter(
    private val data: List<RspMessage.Item>,
    private val activity: Activity,
    private val mType: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // 自己消息过滤
    private val filterData = data.filter {
        // The filter runs once, at construction, and reads the user info again for each item.
        // Later changes to the data or the login are not reflected until a new adapter is built.
        val userInfo = DKUserManager.getInstances().getUserInfo(activity)
        // A row is dropped only when both username and avatar URL match. A row with the user's
        // name but a different avatar stays.
        !(it.username == userInfo.username && it.headimgurl == userInfo.headimgurl)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemMessageLyBinding.bind(itemView)

        /**
         * position indexes filterData, which matches getItemCount, so it stays in range for the
         * filtered rows.
         */
        fun setData(position: Int) {
            val bean = filterData[position]
            // Reset on every bind because a recycled holder may still have the previous row's
            // reply panel open or its typed text.
            binding.itemMsgReplayBtnLy.visibility = View.GONE
            binding.itemMsgReplayMsgEditView.setText("")

            // Each bind sets a new listener, so the toggle always acts on the current holder's
            // panel.
            binding.itemMsgRelayView.setOnClickListener {
                if (binding.itemMsgReplayBtnLy.visibility == View.VISIBLE) {
                    binding.itemMsgReplayBtnLy.visibility = View.GONE
                } else {
                    binding.itemMsgReplayBtnLy.visibility = View.VISIBLE
                }
            }
            binding.itemMsgReplayBtnView.setOnClickListener {
                val replayMsg = binding.itemMsgReplayMsgEditView.text.toString()
                // Empty input does nothing and leaves the panel open.
                if (TextUtils.isEmpty(replayMsg)) {
                    return@setOnClickListener
                }
                // The panel closes before the request is sent. The typed text stays in the field
                // until the next bind clears it.
                binding.itemMsgReplayBtnLy.visibility = View.GONE
                // 发起请求
                requestMessageAddReply(bean.message_id, replayMsg)
            }

            // TextUtils.isEmpty is also true for null, so a missing name shows as blank text.
            binding.itemMsgNicknameView.text =
                if (TextUtils.isEmpty(bean.username)) {
                    ""
                } else {
                    bean.username
                }
            if (!TextUtils.isEmpty(bean.headimgurl)) {
                DKGlide.with(activity).load(bean.headimgurl).into(binding.itemMsgCoverView)
            }
            binding.itemMsgPriaseView.visibility = View.GONE
            binding.itemMsgObjtitleView.text = if (TextUtils.isEmpty(bean.event)) {
                ""
            } else {
                bean.event
            }
            binding.itemMsgDateView.text = if (TextUtils.isEmpty(bean.time)) {
                ""
            } else {
                bean.time
            }
            // The content line is hidden when there is no content, so the row takes no space for
            // it.
            if (TextUtils.isEmpty(bean.content)) {
                binding.itemMsgReplayMsgView.visibility = View.GONE
            } else {
                binding.itemMsgReplayMsgView.visibility = View.VISIBLE
                binding.itemMsgReplayMsgView.text = bean.content
            }
            if (bean.isShowReplyBtn) {
                binding.itemMsgRelayView.visibility = View.VISIBLE
            } else {
                binding.itemMsgRelayView.visibility = View.GONE
            }

            // The hint uses the raw username, not the blanked value shown in the nickname view.
            binding.itemMsgReplayMsgEditView.hint =
                activity.getString(R.string.msg_replay_hit, bean.username)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_ly, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
        val binding = holder as ViewHolder
        binding.setData(position)
    }

    override fun getItemCount(): Int {
        return filterData.size
    }

    private fun requestMessageAddReply(message_id: String, content: String) {
        DKDialog.showWaitingDialog(activity, false, activity.getString(R.string.subminting))
        val userInfo = DKUserManager.getInstances().getUserInfo(activity)
        DKMineHttpImpl.requestMessageAddReply(
            activity,
            userInfo.token,
            message_id,
            content,
            object : OnCommonCallBack<Any?>() {
                // The same refresh event is posted whatever the message type, so listeners cannot
                // tell which row was replied to.
                override fun onSuccess(statusCode: Int, message: Any?) {
                    DKDialog.dismissWaitDialog()
                    ToastUtil.show(
                        activity,
                        activity.getString(R.string.submint_success)
                    )
                    // 刷新列表
                    EventBusManager.getInstance().post(EbusMessageRefresh())
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(activity, httpCode, statusCode, msg)
                }
            })
    }

    /**
     * The Int second parameter picks this overload. It sends a praise request with the fixed first
     * argument 3, the id and the status, and handles the result the same way as a reply.
     */
    private fun requestMessageAddReply(courseId: String, status: Int) {
        DKDialog.showWaitingDialog(activity, false, activity.getString(R.string.subminting))
        val userInfo = DKUserManager.getInstances().getUserInfo(activity)
        MidHttpImpl.requestLessonPriase(activity, userInfo.token,
            3,
            courseId, status,
            object : OnCommonCallBack<Any?>() {
                override fun onSuccess(statusCode: Int, message: Any?) {
                    DKDialog.dismissWaitDialog()
                    ToastUtil.show(
                        activity,
                        activity.getString(R.string.submint_success)
                    )
                    // 刷新列表
                    EventBusManager.getInstance().post(EbusMessageRefresh())
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                    DKDialog.dismissWaitDialog()
                    HttpRsp.showRspTip(activity, httpCode, statusCode, msg)
                }
            })
    }

    /**
     * Up to 999 the number is shown as it is. From 1000 to 9999 it is cut to whole thousands plus
     * "k", so 2500 gives "2k". Above that it is cut to ten-thousands plus "w", so 25000 gives
     * "2w". Negative numbers take the first branch.
     */
    private fun getBuyNumberStr(number: Int): String? {
        return if (number <= 999) {
            number.toString()
        } else if (number in 1000..9999) {
            (number / 1000).toString() + "k"
        } else if (number > 9999) {
            (number / 10000).toString() + "w"
        } else {
            null
        }
    }


}
