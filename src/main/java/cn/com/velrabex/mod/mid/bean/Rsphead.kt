/*
 * Holds a response header's numeric command and status codes plus its message text.
 */
package cn.com.velrabex.mod.mid.bean

data class Rsphead(
    val command: Int,
    val msg: String,
    val status: Int
)
