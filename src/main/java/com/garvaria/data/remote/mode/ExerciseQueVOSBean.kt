/*
 * Holds one exercise question with its answer list, chosen answer, correctness flags and metadata,
 * and flattens it into an Android Parcel and back. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, or every later field is read from the wrong slot.
 * The nullable answer list and chosen answer id are each preceded by a presence flag, and the list
 * also by its size. The CREATOR companion builds instances through the Parcel constructor.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ExerciseQueVOSBean(
    val answerVOS: List<AnswerCommitBean>?,
    val chooseAnswerId:Int?,
    val difficulty: Int,
    val isCorrect: Boolean,
    val isFinish: Boolean,
    val parse: String,
    val questionId: Int,
    val source: String?,
    val subjectId: Int,
    val title: String,
    val typeId: Int,
    val year: Int
): Parcelable {
    // Nullable fields are preceded by an int flag: 1 when present, 0 when null.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) List(parcel.readInt()) { parcelableCreator<AnswerCommitBean>().createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list of two answers writes 1, 2 and then each answer's fields, while null writes only
        // 0, so the constructor reads just one int.
        if (answerVOS != null) {
            parcel.writeInt(1)
            parcel.writeInt(answerVOS.size)
            for (bean in answerVOS) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (chooseAnswerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(chooseAnswerId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(difficulty)
        // The constructor reads any non-zero value as true.
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(if (isFinish) 1 else 0)
        parcel.writeString(parse)
        parcel.writeInt(questionId)
        // Unlike parse and title, which the constructor reads with a non-null assertion, source
        // may be written and read back as null.
        parcel.writeString(source)
        parcel.writeInt(subjectId)
        parcel.writeString(title)
        parcel.writeInt(typeId)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseQueVOSBean> {
        override fun createFromParcel(parcel: Parcel): ExerciseQueVOSBean {
            return ExerciseQueVOSBean(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseQueVOSBean?> {
            return arrayOfNulls(size)
        }
    }
}
