/*
 * Feeds an ExpandableListView from a list of help entries: each entry is a group whose header
 * shows help_title, with exactly one child showing help_content. Rows are reused through view
 * binding: a null convertView is inflated, otherwise the given view is rebound.
 */
package cn.com.yx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import cn.com.yx.databinding.ItemHelpChildBinding
import cn.com.yx.databinding.ItemHelpParentBinding
import com.course.bean.RspLessonDetailBean

/**
 * 使用帮助：每个问题一组，答案为唯一的子项
 */
class LessonHelpExpandedRVAdapter(private val data: List<RspLessonDetailBean.Using_help>) :
    BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = data.size

    /**
     * Always one child per group, so childPosition is always 0 and the answer is read from the
     * group's entry.
     */
    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Any = data[groupPosition]

    /**
     * A null help_content is returned as an empty string here.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = data[groupPosition].help_content ?: ""

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are just positions, so they are reported as not stable.
     */
    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ItemHelpParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemHelpParentBinding.bind(convertView)
        binding.tvTitle.text = data[groupPosition].help_title
        // The arrow turns 180 degrees while the group is open and back to 0 when it is closed.
        binding.imgArrow.rotation = if (isExpanded) 180f else 0f
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ItemHelpChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemHelpChildBinding.bind(convertView)
        binding.tvContent.text = data[groupPosition].help_content
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
