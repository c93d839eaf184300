/*
 * Carries a grade's id, name and libType2Id, and can be passed inside a Parcel through its
 * hand-written Parcelable code.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class ZLKZWGradeBean(
    val comGradeId: String,
    val comGradeName: String,
    val libType2Id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in constructor order, and createFromParcel reads them back in that
     * same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comGradeId)
        dest.writeString(comGradeName)
        dest.writeString(libType2Id)
    }

    companion object CREATOR : Parcelable.Creator<ZLKZWGradeBean> {
        override fun createFromParcel(parcel: Parcel): ZLKZWGradeBean {
            // The !! makes reading throw if any of the strings comes back null.
            return ZLKZWGradeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ZLKZWGradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
