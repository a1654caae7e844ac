/*
 * Sends authenticated JSON POST requests through one shared OkHttp client, whose interceptor adds
 * JSON Content-Type and Accept headers to every outgoing request. The credentials-list call reads
 * the stored user token, puts it in a JSON body, posts it to a path under the configured domain,
 * and passes the asynchronous result to the caller's Callback.
 */
package com.brivotra.network

import android.content.Context
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.DKHttpCfg
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object MineOkHttp {

    val builder = OkHttpClient.Builder()

    val client: OkHttpClient =
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // addHeader appends rather than replaces, so a request that already has either header
            // leaves with two values.
            request.addHeader("Content-Type", "application/json;charset=UTF-8")
            request.addHeader("Accept", "application/json;charset=UTF-8")
            chain.proceed(request.build())
        }
            .build()

    // 获取证书
    fun getCredentialsList(context: Context, callback: Callback) {
        val json = JSONObject().apply {
            put("token", DKUserManager.getInstances().getUserInfo(context).token)
        }
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Lesson/getCredentialsList")
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

        // enqueue returns at once; OkHttp runs the callback on its own worker thread, so any UI
        // work inside it must switch to the main thread.
        client.newCall(request).enqueue(callback)
    }

}
