/*
 * Holds one lesson news entry, with only comment_num, like_images, like_nums and myself_like
 * declared var, so they can change after construction.
 */
package com.home.bean

/**
 * Equality, hashCode and copy() cover every field, including the four mutable ones.
 */
data class LessonNewsBean(
    val brief: String,
    var comment_num: Int,
    val cover: String,
    val desc: String,
    val evaluate_brief: String,
    val evaluate_headimgurl: String,
    val evaluate_member_id: String,
    val evaluate_username: String,
    val headimgurl: String,
    var like_images: List<LikeImage>,
    var like_nums: Int,
    val member_id: Int,
    var myself_like: Boolean,
    val name: String,
    val news_id: String,
    val time: String,
    val timing_length: Long,
    val title: String,
    val type: Int,
    val url: String,
    val user_name: String,
    val video_height: String,
    val video_width: String,
    val view_num: String
)
