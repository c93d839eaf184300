/*
 * Carries one knowledge item's price, identifiers, order, url and free flag, and flattens it into
 * an Android Parcel. writeToParcel writes the eight fields in a fixed order and Creator reads them
 * back in that same order, so adding or reordering a field means changing both together.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeInfoVOBean(
        val coin: Int,
        val knowledgeId: String,
        val knowledgeName: String,
        val knowledgeOrder: Int,
        val sectionId: String,
        val url: String,
        val videoOrder: Int,
        var free: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowledgeInfoVOBean> = Creator()
    }

    class Creator : Parcelable.Creator<KnowledgeInfoVOBean> {
        override fun createFromParcel(parcel: Parcel): KnowledgeInfoVOBean {
            // Reads must follow the write order exactly; each string is forced non-null, so a null
            // string in the parcel throws here.
            return KnowledgeInfoVOBean(
                    coin = parcel.readInt(),
                    knowledgeId = parcel.readString()!!,
                    knowledgeName = parcel.readString()!!,
                    knowledgeOrder = parcel.readInt(),
                    sectionId = parcel.readString()!!,
                    url = parcel.readString()!!,
                    videoOrder = parcel.readInt(),
                    free = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KnowledgeInfoVOBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coin)
        parcel.writeString(knowledgeId)
        parcel.writeString(knowledgeName)
        parcel.writeInt(knowledgeOrder)
        parcel.writeString(sectionId)
        parcel.writeString(url)
        parcel.writeInt(videoOrder)
        // free travels as an int, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (free) 1 else 0)
    }
}
