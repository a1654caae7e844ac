/*
 * A RelativeLayout that inflates a certificate card layout and exposes each field as a property
 * whose setter pushes the value straight into its view. Text properties write to TextViews, while
 * sign and biaoyu load an image resource through DKGlide. The initial values are stored without
 * calling the setters, so the views only change once a property is assigned.
 */
package com.brivotra.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.com.dk.lib.glide.DKGlide
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemCertCardView2Binding

class CertCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: ItemCertCardView2Binding
    var userName = ""
        set(value) {
            binding.tvUserName.text = value
            field = value
        }
    var date = ""
        set(value) {
            binding.tvDate.text = value
            field = value
        }
    var certNum = ""
        set(value) {
            binding.tvCertNumber.text = value
            field = value
        }
    var chinese = ""
        set(value) {
            binding.tvChinese.text = value
            field = value
        }
    var english = ""
        set(value) {
            binding.tvEnglish.text = value
            // Visibility is only ever raised to VISIBLE here, so assigning an empty string clears
            // the text but leaves the view's visibility as it was.
            if (value.isNotEmpty()) {
                binding.tvEnglish.visibility = VISIBLE
            }

            field = value
        }
    var sign = R.mipmap.ic_wangleehom
        set(value) {
            // The resource used as the property's default also serves as the placeholder shown
            // while the new image loads.
            DKGlide.with(context)
                .load(value)
                .placeholder(R.mipmap.ic_wangleehom)
                .into(binding.imgSign)
            field = value
        }

    var biaoyu = R.mipmap.ic_biaoyu
        set(value) {
            DKGlide.with(context)
                .load(value)
                .placeholder(R.mipmap.ic_biaoyu)
                .into(binding.imgBiaoyu)
            field = value
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cert_card_view2, this, false)
        this.addView(view)
        binding = ItemCertCardView2Binding.bind(view)
    }

}
