/*
 * Shows a list of coupons in a RecyclerView, with one tab per adapter instance. The status passed
 * in picks which coupons count: getItemCount filters data into currentData, and each ViewHolder
 * binds from currentData by position. Binding styles each coupon by its own status, and usable
 * coupons get a tap that closes the host activity and posts an EbusSwitchTab event for the home
 * tab. currentData is shared between counting and binding, so it reflects data as of the last
 * getItemCount call; after data is replaced, RecyclerView must be notified before rows recount and
 * rebind.
 */
package com.brivotra.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.even.EventBusManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemCouponBinding
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager
import com.brivotra.bean.RspOrderMCounponList
import java.text.SimpleDateFormat

/**
 * status is the tab filter (0, 1, 2 or 3) and data is the unfiltered list; a null data means no
 * rows.
 */
class MyCouponRVAdapter(
    private val activity: Activity,
    var data: List<RspOrderMCounponList.Item>?,
    private val status: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //按当前状态过滤后用于显示的数据。
    private var currentData: List<RspOrderMCounponList.Item>? = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    /**
     * Besides returning the count, rebuilds currentData for this tab, which setData then indexes.
     * Tab 3 keeps coupons whose status is 4, so tab numbers and coupon status codes differ.
     * Example: statuses [1,2,1,4] give counts 4, 2, 1 and 1 for tabs 0 to 3. Null data gives 0,
     * and any other tab value gives 0 and leaves currentData as it was.
     */
    override fun getItemCount(): Int {
        return when (status) {
            0 -> {
                currentData = data
                data?.size ?: 0
            }
            1 -> {
                currentData = data?.filter { it.status == 1 }?.toMutableList()
                currentData?.size ?: 0
            }
            2 -> {
                currentData = data?.filter { it.status == 2 }?.toMutableList()
                currentData?.size ?: 0
            }
            3 -> {
                currentData = data?.filter { it.status == 4 }?.toMutableList()
                currentData?.size ?: 0
            }
            else -> {
                0
            }
        }
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCouponBinding.bind(itemView)

        fun setData(position: Int) {
            // position indexes the filtered currentData, not data, and the !! relies on
            // getItemCount having filled it first.
            val couponItem = currentData!![position]
            binding.apply {
                // expire_time is treated as seconds and scaled to milliseconds for
                // SimpleDateFormat; for example, 90 becomes 90000.
                val dateTimeMill = couponItem.expire_time * 1000
                when (couponItem.status) { // status 1：未使用 2:已使用 4：已过期
                    1 -> {
                        imgCoupon.setImageResource(R.mipmap.icon_coupon_useful)
                        tvUse.text = "立即使用"
                        tvUse.setTextColor(Color.parseColor("#EB5550"))
                        // Ends the host activity and asks, through the event bus, for the home tab
                        // to be shown.
                        flUse.setOnClickListener {
                            activity.finish()
                            EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_HOME))
                        }

                        tvLimitPrice.setTextColor(Color.parseColor("#FFFFFF"))
                        tvMoneySign.setTextColor(Color.parseColor("#FFFFFF"))
                        tvPrice.setTextColor(Color.parseColor("#FFFFFF"))
                        tvCouponName.setTextColor(Color.parseColor("#FFFFFF"))
                        tvGenTime.setTextColor(Color.parseColor("#FFFFFF"))

                        // Each branch sets these views visible, so a recycled holder shows the use
                        // area whatever its previous row was.
                        tvUse.visibility = View.VISIBLE
                        flUse.visibility = View.VISIBLE
                        imgDivider.visibility = View.VISIBLE
                    }
                    2 -> {
                        imgCoupon.setImageResource(R.mipmap.icon_coupon_unuseful)
                        tvUse.text = "已使用"
                        tvUse.setTextColor(Color.parseColor("#909499"))
                        // This empty listener replaces any status-1 listener left on a recycled
                        // holder, so taps on a used coupon do nothing.
                        flUse.setOnClickListener {

                        }

                        tvLimitPrice.setTextColor(Color.parseColor("#7F8285"))
                        tvMoneySign.setTextColor(Color.parseColor("#7F8285"))
                        tvPrice.setTextColor(Color.parseColor("#7F8285"))
                        tvCouponName.setTextColor(Color.parseColor("#909499"))
                        tvGenTime.setTextColor(Color.parseColor("#909499"))

                        tvUse.visibility = View.VISIBLE
                        flUse.visibility = View.VISIBLE
                        imgDivider.visibility = View.VISIBLE
                    }
                    4 -> {
                        imgCoupon.setImageResource(R.mipmap.icon_coupon_unuseful)
                        tvUse.text = "已过期"
                        tvUse.setTextColor(Color.parseColor("#909499"))
                        // Same replacement as for used coupons, so an expired coupon's tap does
                        // not navigate.
                        flUse.setOnClickListener {

                        }

                        tvLimitPrice.setTextColor(Color.parseColor("#7F8285"))
                        tvMoneySign.setTextColor(Color.parseColor("#7F8285"))
                        tvPrice.setTextColor(Color.parseColor("#7F8285"))
                        tvCouponName.setTextColor(Color.parseColor("#909499"))
                        tvGenTime.setTextColor(Color.parseColor("#909499"))

                        tvUse.visibility = View.VISIBLE
                        flUse.visibility = View.VISIBLE
                        imgDivider.visibility = View.VISIBLE
                    }
                }


                // Price, name, threshold and expiry text are set for every row whatever its
                // status; a new formatter is built on each bind.
                tvPrice.text = couponItem.price.toString()
                tvCouponName.text = couponItem.name
                tvLimitPrice.text = "满${couponItem.limit_price}元可用"
                tvGenTime.text = "有效期至" + SimpleDateFormat("yyyy-MM-dd").format(dateTimeMill)
            }
        }
    }
}
