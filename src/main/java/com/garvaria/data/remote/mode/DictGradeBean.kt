/*
 * Parcelable grade entry; toCodeName keeps only id and gradeName and drops gradeType.
 */
package com.garvaria.data.remote.mode

import android.os.Parcelable

import com.garvaria.data.bean.CodeName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DictGradeBean(
    val gradeName: String,
    val gradeType: String,
    val id: String
) : Parcelable {
    fun toCodeName(): CodeName {
        return CodeName(id, gradeName)
    }
}
