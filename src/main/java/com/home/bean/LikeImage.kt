/*
 * Holds one liker's id, name and url; only url may be null.
 */
package com.home.bean

data class LikeImage(
    val member_id: Int,
    val url: String?,
    val user_name: String
)
