/*
 * Row entry with a nullable Int img, a title, detail text and a click lambda.
 */
package com.brivotra.bean

data class MineItem(val img: Int?, val title: String, val detail: String, val onClick: () -> Unit)
