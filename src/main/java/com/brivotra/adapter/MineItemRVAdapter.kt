/*
 * Renders `MineItem` rows with a title, a detail and an optional icon, and runs the item's
 * `onClick` when a row is tapped. The `type` given at construction selects extra styling for the
 * settings screen. `setData` refills the list held since construction and redraws every row.
 */
package com.brivotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ScreenUtil
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemMineItemBinding
import com.brivotra.bean.MineItem

/**
 * `data` is the caller's list object, kept by reference and mutated in place by `setData`.
 */
class MineItemRVAdapter(private var data: MutableList<MineItem>, private val type:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val TYPE_MINE = 1
        const val TYPE_SETTING = 2
    }
    fun setData(data: List<MineItem>) {
        // The argument must be a different object from `data`: if it were the same list, `clear`
        // would empty it first, `addAll` would add nothing, and zero rows would remain.
        this.data.clear()
        this.data.addAll(data)
        // Redraws every row; no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mine_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemMineItemBinding = ItemMineItemBinding.bind(itemView)
        fun setData(position: Int) {
            data[position].run {
                binding.tvName.text = title
                binding.tvDetail.text = detail
                // Both branches set visibility because holders are reused, and a row without `img`
                // must not keep the previous row's visible icon.
                img?.let {
                    binding.imgIcon.visibility = View.VISIBLE
                    DKGlide.with(binding.root.context).load(img).into(binding.imgIcon)
                } ?: run {
                    binding.imgIcon.visibility = View.GONE
                }
                binding.root.setOnClickListener {
                    onClick()
                }
                // Settings page styling: dark background, wider spacing, no divider
                if (type == TYPE_SETTING){
                    binding.clSecond.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_27292E))
                    (binding.clSecond.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = ScreenUtil.dp2Px(12)
                    }.also {
                        binding.clSecond.layoutParams = it
                    }

                    (binding.tvName.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = ScreenUtil.dp2Px(21)
                        topMargin = ScreenUtil.dp2Px(21)
                    }.also {
                        binding.tvName.layoutParams = it
                    }

                    // The divider stays hidden for the settings type, whose rows are separated by
                    // the 12 dp bottom margin instead.
                    binding.divider2.visibility = View.GONE
                }
            }
        }
    }

}
