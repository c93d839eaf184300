/*
 * Holds two token strings, a student id and three flags, and implements Parcelable by hand.
 * writeToParcel writes the strings and int-encoded booleans in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order. infoComplete and isNewStu are var,
 * so they can be changed after the object is built.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class MobileLoginBean(
    val accessToken: String,
    val refreshToken: String,
    var infoComplete: Boolean,
    val isBindPhone: Boolean,
    val stuId: String,
    var isNewStu: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        dest.writeInt(if (infoComplete) 1 else 0)
        dest.writeInt(if (isBindPhone) 1 else 0)
        dest.writeString(stuId)
        // A presence flag precedes the nullable value
        val newStu = isNewStu
        if (newStu != null) {
            dest.writeInt(1)
            dest.writeInt(if (newStu) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileLoginBean> {
        override fun newArray(size: Int): Array<MobileLoginBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): MobileLoginBean {
            // The non-null assertions throw if a string slot holds null; writeToParcel only writes
            // these non-null String fields, so a matching parcel never has null there. For the
            // last field, a trailing 0 gives null and 1,0 gives false.
            return MobileLoginBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }
    }
}
