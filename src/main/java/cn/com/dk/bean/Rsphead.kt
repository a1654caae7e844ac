/*
 * Holds a response header's command code, message text and status code.
 */
package cn.com.dk.bean

data class Rsphead(
    val command: Int,
    val msg: String,
    val status: Int
)
