package com.brivotra.bean

/**
 * image is a String url (null: no icon); content is the hint shown when desc is empty;
 * isNeedMarginTop shows the arrow (rows that open an editor).
 */
data class UserInfoBean(
    val image: String? = null,
    val title: String,
    val content: String?,
    val desc: String?,
    val isNeedMarginTop: Boolean,
    val onClick: () -> Unit
)
