/*
 * Holds a member's profile as three strings, none of them nullable.
 */
package com.home.bean

data class MemberInfo(
    val headimgurl: String,
    val signature: String,
    val username: String
)
