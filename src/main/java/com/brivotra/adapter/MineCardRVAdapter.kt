/*
 * Displays a fixed list of `MineCardItem` cards, each showing its title and an image loaded with
 * `DKGlide`, and runs the item's `onClick` when a card is tapped. The list comes in through the
 * constructor, and this adapter has no method to replace it.
 */
package com.brivotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.glide.DKGlide
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemMineCardBinding
import com.brivotra.bean.MineCardItem

class MineCardRVAdapter(private val data: List<MineCardItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mine_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemMineCardBinding = ItemMineCardBinding.bind(itemView)
        /**
         * Binding by position resets the text, the image and the click listener each time, so a
         * recycled view always runs the current item's `onClick`.
         */
        fun setData(position: Int) {
            data[position].run {
                binding.tvName.text = title
                DKGlide.with(binding.root.context).load(img).into(binding.imgIcon)
                binding.root.setOnClickListener {
                    onClick()
                }
            }
        }
    }
}
