/*
 * Builds a help panel from its own layout, with two QR code images and an expandable list of help
 * entries. Setting a URL property loads that image at once. Setting a callback property installs a
 * long-press listener that runs the callback. All of these members use `binding`, which the init
 * block assigns, so they work from construction on.
 */
package cn.com.yx.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.com.dk.lib.glide.DKGlide
import cn.com.yx.R
import cn.com.yx.adapter.LessonHelpExpandedRVAdapter
import cn.com.yx.databinding.ItemLessonTabHelpBinding
import com.course.bean.RspLessonDetailBean

class LessonTabHelp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding: ItemLessonTabHelpBinding

    /**
     * Assigning starts the image load right away; the empty default is never loaded, because a
     * property initializer does not run the setter.
     */
    var wechatQRCodeUrl: String = ""
        set(value) {
            DKGlide.with(context).load(value).into(binding.imgWechat)
            field = value
        }
    var weiboQRCodeUrl: String = ""
        set(value) {
            DKGlide.with(context).load(value).into(binding.imgWeibo)
            field = value
        }
    /**
     * The listener returns true, so the long press is consumed. A view holds only one such
     * listener, so each assignment replaces the last one.
     */
    var weiboQRCodeOnLongClick: () -> Unit = {}
        set(value) {
            binding.imgWeibo.setOnLongClickListener {
                value()
                true
            }
            field = value
        }
    var wechatQRCodeOnLongClick: () -> Unit = {}
        set(value) {
            binding.imgWechat.setOnLongClickListener {
                value()
                true
            }
            field = value
        }

    init {
        // The layout is inflated without attaching it and then added by hand, so `view` is the
        // inflated child that the binding wraps.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lesson_tab_help, this, false)
        addView(view)
        binding = ItemLessonTabHelpBinding.bind(view)
    }

    /**
     * Each call replaces the adapter. It also removes the dividers and the default group arrow.
     */
    fun setHelpData(data: List<RspLessonDetailBean.Using_help>) {
        val adapter = LessonHelpExpandedRVAdapter(data)
        binding.elvHelp.setDivider(null)
        binding.elvHelp.setGroupIndicator(null)
        binding.elvHelp.setAdapter(adapter)
    }
}
