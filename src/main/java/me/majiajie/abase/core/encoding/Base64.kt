/*
 * Wraps android.util.Base64 for strings: input text is read as UTF-8 bytes before encoding, and
 * decoded bytes are read back as UTF-8. Variants differ only in flags, such as URL-safe alphabet
 * and line wrapping.
 */
package me.majiajie.abase.core.encoding

import android.util.Base64

/**
 * base64 编码，默认不换行
 * @param flags 可参考[android.util.Base64]进行组合使用
 */
fun String.base64Encode(flags: Int = Base64.NO_WRAP): String {
    val data: ByteArray = this.toByteArray(Charsets.UTF_8)
    return Base64.encodeToString(data, flags)
}

/**
 * 处理url的base64编码，不换行，url-safe
 */
fun String.base64UrlEncode(): String {
    val data: ByteArray = this.toByteArray(Charsets.UTF_8)
    return Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_WRAP)
}

/**
 * 符合MIME的base64编码，换行
 */
fun String.base64MimeEncode(): String {
    val data: ByteArray = this.toByteArray(Charsets.UTF_8)
    // Without NO_WRAP the output is wrapped into lines, and CRLF makes those line ends \r\n.
    return Base64.encodeToString(data, Base64.CRLF)
}

/**
 * base64 解码
 */
fun String.base64Decode(): String {
    // Malformed input makes Base64.decode throw IllegalArgumentException.
    val data = Base64.decode(this, Base64.DEFAULT)
    return String(data, Charsets.UTF_8)
}

/**
 * 处理url的base64解码，url-safe
 */
fun String.base64UrlDecode(): String {
    val data = Base64.decode(this, Base64.URL_SAFE)
    return String(data, Charsets.UTF_8)
}
