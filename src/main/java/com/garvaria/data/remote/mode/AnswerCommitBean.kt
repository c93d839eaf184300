/*
 * Parcelable answer record whose isTrue flag is a Boolean.
 */
package com.garvaria.data.remote.mode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerCommitBean(
    val answer: String,
    val answerId: Int,
    val isTrue: Boolean,
    val order: Int
): Parcelable
