package com.home.bean

/**
 * Pairs the data payload with the rsphead header, and neither may be null.
 */
data class LessonNewsListBean(
    val data: LessonNewsListData,
    val rsphead: Rsphead
)
