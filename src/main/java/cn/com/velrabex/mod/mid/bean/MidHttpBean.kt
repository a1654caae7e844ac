/*
 * Pairs a raw data string with the Rsphead header of a response.
 */
package cn.com.velrabex.mod.mid.bean

data class MidHttpBean(
    val `data`: String,
    val rsphead: Rsphead
)
