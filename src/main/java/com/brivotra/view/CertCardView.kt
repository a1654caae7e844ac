/*
 * A RelativeLayout that inflates one card layout into itself when constructed and lets callers
 * replace the text of its content label.
 */
package com.brivotra.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemCertCardViewBinding

class CertCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: ItemCertCardViewBinding
    init {
        // Inflating with attachToRoot false and then calling addView attaches the layout exactly
        // once.
        val view = LayoutInflater.from(context).inflate(R.layout.item_cert_card_view, this, false)
        this.addView(view)
        binding = ItemCertCardViewBinding.bind(view)
    }

    fun setContentText(content: String) {
        binding.tvContent.text = content
    }
}
