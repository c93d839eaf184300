/*
 * Date and text conversion helpers that build a new SimpleDateFormat on every call, so no
 * formatter is shared between threads. The file also maps an Int to a letter.
 */
package me.majiajie.abase.core

import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 将日期类型数据转成文本
 *
 * @param format 转换格式
 * @param locale 地区
 * @return 转换结果
 */
fun Date.toString(format: String, locale: Locale? = null): String {
    // Without a locale, API 24 and later use the default for the FORMAT category, and older
    // systems use the general default.
    val formatLocale = locale ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()

    return SimpleDateFormat(format, formatLocale).format(this)
}

/**
 * 将文本数据转成日期类型
 *
 * @param format 转换格式
 * @param locale 地区
 * @return 转换结果
 */
@Throws(ParseException::class)
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale? = null): Date? {
    val formatLocale = locale ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Locale.getDefault(Locale.Category.FORMAT) else Locale.getDefault()

    // Throws ParseException when the start of the text does not match the format.
    return SimpleDateFormat(format, formatLocale).parse(this)
}

/**
 * 将整型转换成大写的字母
 */
fun Int.toUpperCase() = (this % 26 + 65).toChar()

/**
 * 将整型转换成小写的字母
 */
fun Int.toLowerCase() = (this % 26 + 97).toChar()
