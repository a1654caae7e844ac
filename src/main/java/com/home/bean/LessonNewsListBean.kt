/*
 * Pairs a response head with its lesson news data.
 */
package com.home.bean

import cn.com.dk.bean.Rsphead

data class LessonNewsListBean(
    val data: LessonNewsListData,
    val rsphead: Rsphead
)
