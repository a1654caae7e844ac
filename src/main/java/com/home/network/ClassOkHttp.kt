/*
 * Posts class-feed page requests as JSON over one shared OkHttpClient. getNewsList reads the
 * stored session for token, current lesson and class, then adds the caller's member, type, limit
 * and page. It enqueues the POST to Lesson/newsList, and the reply goes straight to the caller's
 * OkHttp Callback on an OkHttp worker thread rather than the main thread.
 */
package com.home.network

import android.content.Context
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.DKHttpCfg
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object ClassOkHttp {

    val builder = OkHttpClient.Builder()

    /**
     * The interceptor adds JSON Content-Type and Accept headers to every request through this
     * client, on top of any headers the request already has.
     */
    val client: OkHttpClient =
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            request.addHeader("Content-Type", "application/json;charset=UTF-8")
            request.addHeader("Accept", "application/json;charset=UTF-8")
            chain.proceed(request.build())
        }
            .build()

    /**
     * 班级动态列表(分页): type 1 班级圈, 2 我的; page 从 1 开始, 每页 limit 条
     */
    fun getNewsList(context: Context, member_id: Int, type: Int, limit: Int, page: Int, callback: Callback) {
        val json = JSONObject().apply {
            put("token", DKUserManager.getInstances().getUserInfo(context).token)
            put("lesson_id", DKUserManager.getInstances().getUserInfo(context).currentLesson)
            put("class", DKUserManager.getInstances().getUserInfo(context).currentClass)
            put("member_id", member_id)
            put("type", type)
            put("limit", limit)
            put("page", page)
        }
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Lesson/newsList")
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(callback)
    }
}
