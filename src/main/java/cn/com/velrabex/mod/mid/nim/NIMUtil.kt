/*
 * Wraps two NIM SDK calls: logging in with given credentials, and pushing the locally stored
 * user's name and avatar to the NIM user profile. Both fetch the service through
 * NIMClient.getService and attach the caller's callback to the returned request, so results arrive
 * asynchronously.
 */
package cn.com.velrabex.mod.mid.nim

import android.content.Context

import cn.com.dk.module.DKUserManager

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

object NIMUtil {
    fun login(
        loginInfo: LoginInfo,
        callback: RequestCallback<LoginInfo>
    ) {
        val loginRequest = NIMClient.getService(
            AuthService::class.java
        ).login(loginInfo)
        loginRequest.setCallback(callback)
    }

    fun updateIMInfo(context: Context, callback: RequestCallbackWrapper<Void?>) {
        val manager = DKUserManager.getInstances()
        val userInfo = manager.getUserInfo(context)
        val map: MutableMap<UserInfoFieldEnum, Any> =
            HashMap(1)

        map[UserInfoFieldEnum.Name] = userInfo.username
        // The avatar is added to the update map only when the stored URL is non-null, while the
        // name is always included.
        if (userInfo.headimgurl != null) {
            map[UserInfoFieldEnum.AVATAR] = userInfo.headimgurl
        }
        NIMClient.getService(UserService::class.java).updateUserInfo(map).setCallback(callback)
    }
}
