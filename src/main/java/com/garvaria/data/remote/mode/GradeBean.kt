/*
 * Holds a grade name and an Int id; @Parcelize lets it travel inside Android Parcels and Bundles.
 */
package com.garvaria.data.remote.mode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeBean(
    val gradeName: String,
    val id: Int
):Parcelable
