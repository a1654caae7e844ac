/*
 * Two-string value pairing content with problem_name; equality compares both fields.
 */
package com.brivotra.bean

data class Data(
    val content: String,
    val problem_name: String
)
