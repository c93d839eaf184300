/*
 * Serializes values to JSON with a new Gson per call; a null list gives "[]", any other null gives
 * "{}".
 */
package me.majiajie.abase.core.json

import com.google.gson.Gson

/**
 * 转换成json
 */
fun <T> List<T>?.toJson() :String =
        if (this == null) {
            "[]"
        } else {
            Gson().toJson(this)
        }

/**
 * 转换成json
 */
fun Any?.toJson() :String =
        if (this == null) {
            "{}"
        } else {
            Gson().toJson(this)
        }
