/*
 * Shows a list of purchase orders, narrowed by the status passed in, and lets the user cancel, pay
 * for or open each one. getItemCount picks the rows into currentData and setData reads from it, so
 * binding relies on the count having been taken first. Each row shows cover, title, teacher name,
 * order number and price, plus either a status label or, for unpaid orders, cancel and pay
 * buttons. A successful cancel posts an EbusOrderRefresh event rather than changing the list here.
 */
package com.brivotra.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemOrderBinding
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList
import com.brivotra.activity.OrderDetailActivity
import com.brivotra.bean.evenbus.EbusOrderRefresh
import com.brivotra.network.DKMineHttpImpl

class MyOrderRVAdapter(val activity: Activity,var data: List<RspBuyOrderList.Item>?, private val status: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filtered view of data that every bind reads. It is replaced on each getItemCount call and
     * stays empty until the first one.
     */
    private var currentData: List<RspBuyOrderList.Item>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Status 0 keeps all rows, 1 keeps orders with status "1", and 2 keeps orders with "2" or
        // "6". For example, orders with statuses 1, 2, 6 and 7 give 4, 1 and 2 rows.
        when(status){
            0->{
                currentData=data
            }
            1->{
                currentData=data?.filter { it.status=="1" }
            }
            2->{
                currentData=data?.filter { it.status=="6"||it.status=="2" }
            }
            else->{
                // Any other status shows no rows and leaves currentData as it was.
                return 0
            }
        }
        return currentData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemOrderBinding.bind(itemView)
        fun setData(position: Int) {
            val data = currentData!![position]
            binding.apply {
                DKGlide.with(root.context)
                    .load(imageUrl(data.cover))
                    .placeholder(R.mipmap.item_video_default_icon)
                    .into(imgCover)
                tvOrderTitle.text = data.title
                tvOrderBrief.text = data.teacher_name
                tvOrderNum.text = data.order_id
                tvOrderPrice.text = "￥" + data.totalPrice
                // Buttons are hidden and the label is shown on every bind, so a recycled row from
                // an unpaid order does not keep them.
                btnCancel.visibility=View.GONE
                btnPay.visibility=View.GONE
                tvOrderStatus.visibility=View.VISIBLE
                tvOrderStatus.text=when(data.status){
                    "1"->{
                        btnCancel.visibility=View.VISIBLE
                        btnPay.visibility=View.VISIBLE
                        tvOrderStatus.visibility=View.GONE
                        btnCancel.setOnClickListener {
                            // Cancels with the stored user token; on failure, a tip is shown on
                            // the activity.
                            DKMineHttpImpl.cancelOrder(binding.root.context,DKUserManager.getInstances().getUserInfo(root.context).token,
                                data.order_id,object :OnCommonCallBack<String>(){
                                    override fun onSuccess(statusCode: Int, data: String?) {
                                        EventBusManager.getInstance().post(EbusOrderRefresh())
                                    }
                                    override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                                        HttpRsp.showRspTip(activity,httpCode,statusCode,msg)
                                    }
                                })
                        }
                        btnPay.setOnClickListener {
                            // Opens the purchase screen for this order, passing its lesson id as
                            // text along with its order id and coupon id.
                            root.context.startActivity(DKIntentFactory.obtainOrderBuy2(
                                "${data.lesson_id}", "1", data.order_id,true,data.couponId
                            ))
                        }
                        "未支付"
                    }
                    "2"-> "已支付"
                    "3"-> "退款成功"
                    "4"-> "退款中"
                    "5"-> "退款失败"
                    "6"-> "已完成"
                    "7"-> "交易关闭"
                    else->{""}
                }
                // Tapping the row outside the buttons opens the order detail with its id and
                // coupon id.
                root.setOnClickListener {
                    OrderDetailActivity.start(root.context,data.order_id,data.couponId)
                }
            }
        }
    }

}
