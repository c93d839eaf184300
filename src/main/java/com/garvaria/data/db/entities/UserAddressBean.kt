/*
 * Holds an address with a name and phone. CoreDBConverter stores it as JSON text, and it can pass
 * between Android components through a Parcel.
 */
package com.garvaria.data.db.entities

import android.os.Parcel
import android.os.Parcelable

data class UserAddressBean(val address: String?, val name: String?, val phone: String?) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields. Each read may yield null, which matches the nullable
     * properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAddressBean> {
            override fun createFromParcel(parcel: Parcel): UserAddressBean {
                return UserAddressBean(parcel)
            }

            override fun newArray(size: Int): Array<UserAddressBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
