/*
 * Parcelable pair of a nullable file path and an error flag.
 */
package com.allavio.provider.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareFileData(
        val filePath: String?,
        val hasError: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        // The flag is stored as the Int 1 or 0.
        dest.writeInt((if (hasError) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ShareFileData> {
        override fun createFromParcel(parcel: Parcel): ShareFileData {
            // Reads follow writeToParcel's order, string first and then the int; any nonzero int
            // reads back as true.
            return ShareFileData(filePath = parcel.readString(), hasError = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShareFileData?> {
            return arrayOfNulls(size)
        }
    }
}
