/*
 * Wraps one Rsphead, reached through the rsphead field.
 */
package cn.com.dk.bean

data class HttpHeadBean(
    val rsphead: Rsphead
)
