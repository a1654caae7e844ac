/*
 * Holds a count next to the news list; nothing here ties count to list size.
 */
package com.home.bean

data class LessonNewsListData(
    val count: Int,
    val list: List<LessonNewsBean>,
    val member_info: MemberInfo
)
