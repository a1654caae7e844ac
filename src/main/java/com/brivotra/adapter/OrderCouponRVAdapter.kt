/*
 * Lists the coupons that can be used on an order and marks the one currently chosen. Tapping a row
 * posts an EbusCounponRefresh event with that coupon's id and closes the hosting activity, so the
 * choice is handed back through the event bus.
 */
package com.brivotra.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.even.EventBusManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemOrderCouponBinding
import com.brivotra.bean.RspOrderMCounponList
import com.brivotra.bean.evenbus.EbusCounponRefresh
import java.text.SimpleDateFormat

class OrderCouponRVAdapter(private val activity: Activity,private val data: List<RspOrderMCounponList.Item>,private val currentCouponId:String?) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_coupon,parent,false))
    }

    override fun getItemCount(): Int {
       return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    inner class ViewHolder(itemView :View):RecyclerView.ViewHolder(itemView){
        private val binding=ItemOrderCouponBinding.bind(itemView)
        fun setData(position: Int){
            val data=data[position]
            binding.apply {
                imgCoupon.setImageResource(R.mipmap.icon_coupon_useful)
                // The comparison uses ==, so a null currentCouponId selects no row unless a
                // coupon's id is also null.
                imgRadio.isSelected=currentCouponId==data.id
                tvPrice.text="${data.price}"
                tvCouponName.text=data.name
                tvLimitPrice.text="满${data.limit_price}元可用"
                // expire_time is in seconds and is scaled to milliseconds, so 86400 becomes
                // 86400000. The date is formatted in the device's default time zone.
                tvGenTime.text="有效期至"+ SimpleDateFormat("yyyy-MM-dd").format(data.expire_time*1000)
                root.setOnClickListener {
                    EventBusManager.getInstance().post(EbusCounponRefresh(data.id))
                    activity.finish()
                }
            }
        }
    }
}
