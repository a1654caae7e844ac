/*
 * Prefixes any path that does not start with "http" (so "https" passes too) with a fixed media
 * host.
 */
package cn.com.dk.extension

fun String.imageUrl():String {
    return if (!this.startsWith("http")) {
        "http://media.example${this}"
    } else {
        this
    }
}

/**
 * Java callers reach the extension through this name.
 */
@JvmName("toImageUrl")
fun imageUrl(url: String): String = url.imageUrl()
