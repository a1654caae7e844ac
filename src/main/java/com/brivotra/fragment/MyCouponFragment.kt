/*
 * Shows one tab of coupons in a RecyclerView and switches to an empty-state panel when there are
 * none. initViews binds the shared recycler layout, builds MyCouponRVAdapter from the
 * constructor's list and status, and then runs judgeEmpty. refresh later swaps the adapter's data
 * and runs the same check. refresh reads lateinit fields, so it must only be called after
 * initViews.
 */
package com.brivotra.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.fragment.BaseFragment
import cn.com.dk.module.DKUserManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.FragmentRecyclerViewBinding

import com.brivotra.activity.InviteFriendActivity
import com.brivotra.adapter.MyCouponRVAdapter
import com.brivotra.bean.RspOrderMCounponList

class MyCouponFragment(
    private val data: List<RspOrderMCounponList.Item>?,
    private val status: Int
) : BaseFragment() {
    companion object{
        /**
         * Status values for the status argument, which is passed unchanged to MyCouponRVAdapter.
         */
        const val ALL_COUPON = 0x00
        const val WAITING_TO_USE = 0x01
        const val ALREADY_USE = 0x02
        const val ALREADY_EXPIRED = 0x03
    }
    private lateinit var binding : FragmentRecyclerViewBinding
    private lateinit var myCouponRVAdapter: MyCouponRVAdapter

    override fun getContainerView(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun initViews(mainView: View) {
        binding = FragmentRecyclerViewBinding.bind(mainView.findViewById(R.id.nsvRoot))
        myCouponRVAdapter = MyCouponRVAdapter(requireActivity(),data,status)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = myCouponRVAdapter

        judgeEmpty();
    }

    private fun judgeEmpty() {
        binding.run {
            // Emptiness comes from the adapter's itemCount, not the list itself, so whatever the
            // adapter counts decides which panel shows.
            if (myCouponRVAdapter.itemCount == 0){
                groupContent.visibility = View.GONE
                groupEmpty.visibility = View.VISIBLE

                imgEmpty.setImageResource(R.mipmap.empty_coupon)
                tvEmpty.text = "优惠券是空的"
                btnEmpty.text = "邀请好友领优惠券"
                btnEmpty.setOnClickListener {
                    // Returns early when checkLoginStatus is false, so the invite screen opens
                    // only after that check passes.
                    if (!DKUserManager.getInstances().checkLoginStatus(requireActivity())) return@setOnClickListener
                    requireActivity().startActivity(Intent(activity,InviteFriendActivity::class.java))
                }
            }else{
                groupContent.visibility = View.VISIBLE
                groupEmpty.visibility = View.GONE
            }
        }
    }
    fun refresh(datas:List<RspOrderMCounponList.Item>?){
        myCouponRVAdapter.data = datas
        // Redraws every row, then judgeEmpty runs so the panel matches the new count.
        myCouponRVAdapter.notifyDataSetChanged()
        judgeEmpty()
    }
    override fun isShowToolBar(): Boolean {
        return false
    }
}
