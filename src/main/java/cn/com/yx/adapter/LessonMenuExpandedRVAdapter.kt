/*
 * Feeds an ExpandableListView from a lesson's task list: each task is a group headed by its title,
 * and its single child shows brief1. Header and child rows reuse convertView by rebinding it and
 * inflate new rows only when none is given.
 */
package cn.com.yx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import cn.com.yx.databinding.ItemMenuChildBinding
import cn.com.yx.databinding.ItemMenuParentBinding
import com.course.bean.RspLessonDetailBean

/**
 * 课程目录：每个课时一组，标题为组，简介为唯一的子项
 */
class LessonMenuExpandedRVAdapter(private val data: List<RspLessonDetailBean.Lessontask_list>) :
    BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = data.size

    /**
     * Each task has exactly one child, the brief, so only groupPosition selects the data.
     */
    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Any = data[groupPosition]

    /**
     * Gives an empty string when brief1 is null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = data[groupPosition].brief1 ?: ""

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ItemMenuParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemMenuParentBinding.bind(convertView)
        // Rebinding overwrites the title, so a reused header never keeps an earlier task's text.
        binding.tvTitle.text = data[groupPosition].title
        binding.imgArrow.rotation = if (isExpanded) 180f else 0f
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ItemMenuChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemMenuChildBinding.bind(convertView)
        binding.tvContent.text = data[groupPosition].brief1
        return binding.root
    }

    /**
     * Returning false makes the brief rows unselectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
