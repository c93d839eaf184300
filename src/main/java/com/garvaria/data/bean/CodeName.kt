/*
 * A Parcelable code and name pair, written and read in the same order: code, then name.
 */
package com.garvaria.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CodeName(val code: String, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CodeName> {
        override fun createFromParcel(parcel: Parcel): CodeName {
            // The read order must match writeToParcel; a null string fails here.
            return CodeName(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CodeName?> {
            return arrayOfNulls(size)
        }
    }
}
