/*
 * Sends POST requests to fixed Home endpoints under DKHttpCfg.HTTP_DOMAIN through one shared
 * OkHttp client whose interceptor adds JSON Content-Type and Accept headers. Each getter posts an
 * empty body and enqueues the call, so the caller's Callback receives the result asynchronously.
 */
package cn.com.velrabex.mod.mid.network

import cn.com.dk.network.DKHttpCfg
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object MidOkHttp {

    val builder = OkHttpClient.Builder()
    /**
     * Built once when the object is first used, so every call shares its connection pool and
     * interceptor.
     */
    val client = builder
        .addInterceptor { chain ->
            val builder: Request.Builder = chain.request().newBuilder()

            //添加请求数据格式类型
            builder.addHeader("Content-Type", "application/json;charset=UTF-8")
            builder.addHeader("Accept", "application/json;charset=UTF-8")

            chain.proceed(builder.build())
        }
        .build()

    /**
     * 邀请规则
     */
    fun getInviteRules(callback: Callback){
        // POST in OkHttp needs a body, so an empty string with a JSON media type sends zero bytes.
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Home/getInvitationRules")
            .post("".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // Returns at once; results reach the Callback's onResponse or onFailure off the main
        // thread, so views must not be touched there directly.
        client.newCall(request).enqueue(callback)
    }

    /**
     * 关于
     */
    fun getAbout(callback: Callback){
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Home/about")
            .post("".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(callback)
    }

    /**
     * 用户协议
     */
    fun getUserAgreement(callback: Callback){
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Home/getUserAgreement")
            .post("".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(callback)
    }

    /**
     * 隐私政策
     */
    fun getPrivacyPolicy(callback: Callback){
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Home/getPrivacyPolicy")
            .post("".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(callback)
    }

    /**
     * 注册须知
     */
    fun getEndOfRegistration(callback: Callback){
        val request = Request.Builder()
            .url(DKHttpCfg.HTTP_DOMAIN + "Home/getEndOfRegistration")
            .post("".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // Like the others, returns no Call, so the caller cannot cancel it.
        client.newCall(request).enqueue(callback)
    }
}
