/*
 * Parcelable city entry that can travel through Android bundles or intents; cityPy can be null and
 * is the only mutable field.
 */
package com.garvaria.data.remote.mode

import android.os.Parcelable

import com.garvaria.data.bean.CodeName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DictCityBean(
    val id: String,
    var cityPy: String?,//拼音
    val cityName: String,//市名
) : Parcelable {
    /**
     * Only id and cityName go into the CodeName, so cityPy is dropped.
     */
    fun toCodeName(): CodeName {
        return CodeName(id, cityName)
    }
}
