/*
 * One entry nesting a LessonBase; date and credentials_number are plain Strings.
 */
package com.brivotra.bean

data class CertificationDataBean(
    val brief_chs: String,
    val date: String,
    val lesson_base: LessonBase,
    val reported: Boolean,
    val username: String,
    val credentials_number: String
)
