/*
 * Card entry with an Int image, title and click lambda; equality also compares the lambda.
 */
package com.brivotra.bean

data class MineCardItem(val img: Int, val title: String, val onClick: () -> Unit)
