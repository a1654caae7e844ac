/*
 * Keeps the current lesson, class, team and downloaded audio names in MMKV's default instance,
 * with no cached copy. Every read and write goes straight to storage, so values survive restarts
 * until clear() runs. The team is stored as a Gson JSON string and parsed again on each read.
 */
package cn.com.dk.utils

import cn.com.dk.bean.RspClassTeam
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SpUtils {

    private const val SP_NAME: String = "userInfo"
    private const val CURRENT_LESSON: String = "currentLesson"
    private const val CURRENT_CLASS: String = "currentClass"
    private const val CURRENT_TEAM: String = "currentTeam"
    private const val DOWNLOAD_AUDIOS: String = "downloadAudios"

    var currentLesson: Int
        get() = MMKV.defaultMMKV().decodeInt(CURRENT_LESSON)
        set(value) = MMKV.defaultMMKV().encode(CURRENT_LESSON, value)

    var currentClass: Int
        get() = MMKV.defaultMMKV().decodeInt(CURRENT_CLASS)
        set(value) = MMKV.defaultMMKV().encode(CURRENT_CLASS, value)

    var currentTeam: RspClassTeam?
        get() = Gson().fromJson(MMKV.defaultMMKV().decodeString(CURRENT_TEAM), RspClassTeam::class.java)
        set(value) = MMKV.defaultMMKV().encode(CURRENT_TEAM, Gson().toJson(value))

    var downloadAudios: Set<String>
        get() = MMKV.defaultMMKV().decodeStringSet(DOWNLOAD_AUDIOS) ?: mutableSetOf()
        set(value) = MMKV.defaultMMKV().encode(DOWNLOAD_AUDIOS, value)

    fun clear() {
        // This wipes every key in the default MMKV instance, not only the keys named here.
        MMKV.defaultMMKV().clearAll()
    }
}
