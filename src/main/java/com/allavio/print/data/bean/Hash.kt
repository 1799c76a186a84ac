/*
 * Carries three optional strings that Gson fills from JSON and makes them Parcelable, writing and
 * reading the fields in one fixed order.
 */
package com.allavio.print.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Hash(
    @SerializedName("hash_map")
    val hashMap: String? = null,
    @SerializedName("hash_name")
    val hashName: String? = null,
    @SerializedName("hash_value")
    val hashValue: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashMap)
        dest.writeString(hashName)
        dest.writeString(hashValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hash> {
            override fun createFromParcel(parcel: Parcel): Hash {
                // Reads in the order writeToParcel wrote them (map, name, value); reordering
                // either side would swap the fields.
                return Hash(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Hash?> {
                return arrayOfNulls(size)
            }
        }
    }
}
