/*
 * Lists purchase orders for one status tab and shows an empty panel that leads home when the list
 * has no rows. initViews hands the list and status to MyOrderRVAdapter and calls judgeEmpty.
 * refresh later replaces the adapter's data, notifies it and checks again. data defaults to null,
 * so the fragment can be built with only a status. refresh needs initViews to have run first.
 */
package com.brivotra.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.fragment.BaseFragment
import cn.com.dk.lib.even.EventBusManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.FragmentRecyclerViewBinding
import cn.com.velrabex.mod.mid.bean.RspBuyOrderList
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager

import com.brivotra.adapter.MyOrderRVAdapter

class MyOrderFragment(
    private val data: List<RspBuyOrderList.Item>? = null,
    private val status: Int
) : BaseFragment() {
    companion object{
        /**
         * Status values passed unchanged to MyOrderRVAdapter; 0 stands for the all-orders tab here
         * despite its name.
         */
        const val ALL_COUPON = 0x00
        const val WAITING_TO_PAY = 0x01
        const val COMPLETED = 0x02
    }

    private lateinit var binding : FragmentRecyclerViewBinding
    private lateinit var myOrderRVAdapter: MyOrderRVAdapter
    override fun getContainerView(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun initViews(mainView: View) {
        binding = FragmentRecyclerViewBinding.bind(mainView.findViewById(R.id.nsvRoot))
        myOrderRVAdapter = MyOrderRVAdapter(requireActivity(),data,status)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = myOrderRVAdapter
        judgeEmpty()
    }

    private fun judgeEmpty() {
        binding.run {
            // The test uses <= 0 rather than == 0, but it has the same effect for any non-negative
            // itemCount.
            if (myOrderRVAdapter.itemCount <= 0){
                groupContent.visibility = View.GONE
                groupEmpty.visibility = View.VISIBLE
                imgEmpty.setImageResource(R.mipmap.empty_order)
                tvEmpty.text = "订单是空的"
                btnEmpty.text = "发现更多课程"
                btnEmpty.setOnClickListener {
                    // Closes this screen, then asks the home tab to be shown through the event
                    // bus, as the lesson list does.
                    requireActivity().finish();
                    EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_HOME))
                }
            }else{
                groupContent.visibility = View.VISIBLE
                groupEmpty.visibility = View.GONE
            }
        }
    }
    fun refresh(data:List<RspBuyOrderList.Item>?){
        myOrderRVAdapter.data = data
        // A full rebind, followed by judgeEmpty, so that an empty refresh brings back the empty
        // panel.
        myOrderRVAdapter.notifyDataSetChanged()
        judgeEmpty()
    }
    override fun isShowToolBar(): Boolean {
        return false
    }
}
