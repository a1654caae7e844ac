/*
 * Shows a user's lessons in a RecyclerView and falls back to an empty panel that leads home. The
 * MyLessonItem and type from the constructor go to MyLessonRVAdapter in initViews, and judgeEmpty
 * then picks which group is visible. refresh replaces the adapter data with a new MyLessonItem and
 * checks again. It uses the lateinit adapter, so it is only valid after initViews.
 */
package com.brivotra.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.dk.fragment.BaseFragment
import cn.com.dk.lib.even.EventBusManager
import cn.com.brivotra.R
import cn.com.brivotra.databinding.FragmentRecyclerViewBinding
import cn.com.velrabex.mod.mid.bean.eventbus.EbusSwitchTab
import cn.com.dk.tab.TabManager

import com.brivotra.adapter.MyLessonRVAdapter
import com.brivotra.bean.MyLessonItem

class MyLessonFragment(
    private val data: MyLessonItem?,
    private var type:Int
) : BaseFragment() {

    private lateinit var binding : FragmentRecyclerViewBinding
    private lateinit var myLessonRVAdapter: MyLessonRVAdapter

    override fun getContainerView(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun initViews(mainView: View) {
        binding = FragmentRecyclerViewBinding.bind(mainView.findViewById(R.id.nsvRoot))
        myLessonRVAdapter = MyLessonRVAdapter(requireActivity(),data,type)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = myLessonRVAdapter
        // This must run after the adapter is attached, because judgeEmpty reads its itemCount.
        judgeEmpty()

    }

    private fun judgeEmpty() {
        binding.run {
            if (myLessonRVAdapter.itemCount == 0){
                groupContent.visibility = View.GONE
                groupEmpty.visibility = View.VISIBLE
                imgEmpty.setImageResource(R.mipmap.empty_lesson)
                tvEmpty.text = "课程是空的"
                btnEmpty.text = "发现更多课程"
                // Finishes the current activity first and then posts an EbusSwitchTab event for
                // TAB_HOME, so a listener on that bus can show the home tab.
                btnEmpty.setOnClickListener {
                    requireActivity().finish();
                    EventBusManager.getInstance().post(EbusSwitchTab(TabManager.TAB_HOME))
                }
            }else{
                groupContent.visibility = View.VISIBLE
                groupEmpty.visibility = View.GONE
            }
        }
    }

    fun refresh(rspStaticInfo: MyLessonItem?) {
        myLessonRVAdapter.data = rspStaticInfo
        // Every row is rebound, whether or not the new value differs from the old one.
        myLessonRVAdapter.notifyDataSetChanged()
        judgeEmpty()
    }

    override fun isShowToolBar(): Boolean {
        return false
    }
}
