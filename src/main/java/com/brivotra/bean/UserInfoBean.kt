package com.brivotra.bean

/**
 * img is a String here, not an Int; img, hint and content may be null.
 */
data class UserInfoBean(
    val img: String?,
    val title: String,
    val hint: String?,
    val content: String?,
    val showArrow: Boolean,
    val onClick: () -> Unit
)
