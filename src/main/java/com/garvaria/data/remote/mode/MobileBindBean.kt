/*
 * Holds two flags and implements Parcelable by hand. writeToParcel writes ints in a fixed order,
 * and CREATOR.createFromParcel must read them back in that same order, or later fields would read
 * the wrong ints.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class MobileBindBean(
    val infoComplete: Boolean,
    val isNewStu: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false; on reading, any nonzero int
        // counts as true.
        dest.writeInt(if (infoComplete) 1 else 0)
        // A presence flag precedes the nullable value
        if (isNewStu != null) {
            dest.writeInt(1)
            dest.writeInt(if (isNewStu) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileBindBean> {
        override fun newArray(size: Int): Array<MobileBindBean?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads infoComplete, then the presence flag, and reads a third int only if that flag is
         * nonzero: ints 1,0 give (true, null) and 0,1,1 give (false, true).
         */
        override fun createFromParcel(parcel: Parcel): MobileBindBean {
            return MobileBindBean(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

    }
}
