/*
 * All fourteen properties are non-null without defaults; current_day is a String, while study_days
 * and total_days are Ints.
 */
package com.brivotra.bean

data class LessonBase(
    val brief: String,
    val cat: String,
    val current_day: String,
    val end_time: Int,
    val lesson_id: Int,
    val logo: String,
    val message: String,
    val message_num: Int,
    val name: String,
    val study_days: Int,
    val teacher_id: Int,
    val teacher_name: String,
    val title: String,
    val total_days: Int
)
