/*
 * Carries an ISBN plus grade, subject, edition and part CodeName values through Android Parcels.
 * writeToParcel writes the ISBN string first and then each CodeName in a fixed order. Creator
 * reads them back in that same order through CodeName.CREATOR, so both methods must change
 * together.
 */
package com.garvaria.data.remote.mode

import android.os.Parcel
import android.os.Parcelable

import com.garvaria.data.bean.CodeName

data class UploadBookInfoBean(
    val ISBN: String,
    val grade: CodeName,
    val subject: CodeName,
    val edition: CodeName,
    val part: CodeName
) : Parcelable {

    /**
     * The write order here defines the parcel layout, so reordering these calls makes
     * createFromParcel assign values to the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ISBN)
        grade.writeToParcel(parcel, 0)
        subject.writeToParcel(parcel, 0)
        edition.writeToParcel(parcel, 0)
        part.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UploadBookInfoBean> {
        override fun createFromParcel(parcel: Parcel): UploadBookInfoBean {
            return UploadBookInfoBean(
                parcel.readString()!!,
                CodeName.CREATOR.createFromParcel(parcel),
                CodeName.CREATOR.createFromParcel(parcel),
                CodeName.CREATOR.createFromParcel(parcel),
                CodeName.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadBookInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadBookInfoBean> = Creator()
    }
}
