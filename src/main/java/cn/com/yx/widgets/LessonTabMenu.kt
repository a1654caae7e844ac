/*
 * Shows a lesson's task list in an expandable list. At first only the first three groups are
 * shown, and a "more" button switches between that short list and the full one. Buy and send
 * buttons run callbacks the caller assigns. A "will get" text is rendered from HTML, with its
 * images fetched through Glide. `isExpanded` is state shared across clicks of the more button, and
 * it decides which adapter is shown next.
 */
package cn.com.yx.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.widget.HtmlImageGetter
import cn.com.yx.R
import cn.com.yx.adapter.LessonMenuExpandedRVAdapter
import cn.com.yx.databinding.ItemLessonTabMenuBinding
import com.course.bean.RspLessonDetailBean

class LessonTabMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding: ItemLessonTabMenuBinding
    /**
     * True while the full list is shown. The more-button listener flips it after every press.
     */
    private var isExpanded = false
    /**
     * Assigning wires the buy button to the new lambda. The default lambda is never attached.
     */
    var lessonBuyVoid: () -> Unit = {}
        set(value) {
            binding.clBtnBuy.setOnClickListener{ value() }
            field = value
        }
    var lessonSendVoid: () -> Unit = {}
        set(value) {
            binding.clBtnSend.setOnClickListener{ value() }
            field = value
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_lesson_tab_menu, this, false)
        addView(view)
        binding = ItemLessonTabMenuBinding.bind(view)
    }

    /**
     * With 5 entries, `adapter` holds entries 0–2 and `adapterInternal` holds all 5, and the more
     * button stays visible. With 3 or fewer entries, both adapters hold the same list and the
     * button is hidden.
     */
    fun setMenuData(data: List<RspLessonDetailBean.Lessontask_list>) {
        val adapter: LessonMenuExpandedRVAdapter
        if (data.size > 3) {
            // `subList` is a view backed by `data`, not a copy.
            adapter = LessonMenuExpandedRVAdapter(data.subList(0, 3))
        } else {
            adapter = LessonMenuExpandedRVAdapter(data)
        }
        val adapterInternal = LessonMenuExpandedRVAdapter(data)
        binding.elvMenu.setDivider(null)
        binding.elvMenu.setGroupIndicator(null)
        binding.elvMenu.setAdapter(adapter)
        // A newly set adapter shows its groups collapsed, so each group is expanded by hand. This
        // is repeated after every adapter swap.
        for (i in 0 until adapter.groupCount) {
            binding.elvMenu.expandGroup(i)
        }
        if (data.size <= 3) {
            binding.clBtnMore.visibility = GONE
        }
        // Toggles between the first three entries and the full list
        binding.clBtnMore.setOnClickListener {
            // When the full list is shown, a press restores the three-entry adapter and the "see
            // more" label. Otherwise it shows every entry with the "collapse" label.
            if (isExpanded) {
                binding.elvMenu.setAdapter(adapter)
                for (i in 0 until adapter.groupCount) {
                    binding.elvMenu.expandGroup(i)
                }
                binding.tvMore.text = context.getString(R.string.see_more)
                binding.imgMore.setImageResource(R.mipmap.icon_drop_down_white)
            } else {
                binding.elvMenu.setAdapter(adapterInternal)
                for (i in 0 until adapterInternal.groupCount) {
                    binding.elvMenu.expandGroup(i)
                }
                binding.tvMore.text = context.getString(R.string.collapse)
                binding.imgMore.setImageResource(R.mipmap.icon_put_away_white)
            }
            isExpanded = !isExpanded
        }
    }

    /**
     * Uses compact HTML mode. `HtmlImageGetter` resolves image tags using the lifecycle scope, the
     * Glide request manager and the target text view. No tag handler is passed.
     */
    fun setWillGetHtml(youWillGet: String, lifecycleScope: LifecycleCoroutineScope) {
        binding.tvWillGet.text = HtmlCompat.fromHtml(
            youWillGet,
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            HtmlImageGetter(lifecycleScope, resources, DKGlide.with(context), binding.tvWillGet, context),
            null
        )
    }
}
