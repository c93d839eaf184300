/*
 * Commodity record that implements Parcelable, so it can be written into a Parcel and rebuilt from
 * one.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class DHSCItem(
    val coin: String,
    val commodityName: String?,
    val iconList: List<String>,
    val id: String,
    val isNeedAddress: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, and the Boolean travels
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeString(commodityName)
        parcel.writeStringList(iconList)
        parcel.writeString(id)
        parcel.writeInt(if (isNeedAddress) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DHSCItem> {
        override fun createFromParcel(parcel: Parcel): DHSCItem {
            // Reads coin, name, icons, id, then the flag; if coin, the icon list or id comes back
            // null, the !! throws NullPointerException.
            return DHSCItem(
                parcel.readString()!!,parcel.readString(),parcel.createStringArrayList()!!,parcel.readString()!!,parcel.readInt() != 0
            )

        }

        override fun newArray(size: Int): Array<DHSCItem?> {
            return arrayOfNulls(size)
        }

    }
}
