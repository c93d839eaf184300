/*
 * Wraps a finished exercise's questions with a knowledge name and counts of right and total
 * answers, and parcels them. The question list is written as a count followed by each question,
 * then the remaining fields in constructor order.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class ExerciseResultBean(
    val exerciseQueVOS: List<ExerciseQueVOSBean>,
    val knowledgeName: String,
    val rightNum: Int,
    val sum: Int
) : Parcelable {
    /**
     * The list has no null flag, so it is always read as non-null and must be written non-null.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ExerciseQueVOSBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, three questions write 3 and then three question blocks, and List(3) reads
        // them back.
        parcel.writeInt(exerciseQueVOS.size)
        for (bean in exerciseQueVOS) {
            bean.writeToParcel(parcel, 0)
        }
        parcel.writeString(knowledgeName)
        parcel.writeInt(rightNum)
        parcel.writeInt(sum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseResultBean> {
        override fun createFromParcel(parcel: Parcel): ExerciseResultBean {
            return ExerciseResultBean(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
