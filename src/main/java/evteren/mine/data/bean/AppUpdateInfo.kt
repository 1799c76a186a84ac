/*
 * Carries app update details and implements Parcelable by hand: writeToParcel writes each field in
 * declaration order, with isForce as 1 or 0, and CREATOR reads them back in that same order.
 */
package evteren.mine.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 应用更新信息
 * @property isForce Boolean
 * @property title String
 * @property versionCode Int
 * @property apkUrl String
 * @property updateMsgList List<String>
 * @constructor
 */
data class AppUpdateInfo(
    val isForce: Boolean,
    val title: String,//标题
    val versionCode: Int,
    val apkUrl: String,
    val updateMsgList: List<String>//更新信息
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isForce) 1 else 0)
        dest.writeString(title)
        dest.writeInt(versionCode)
        dest.writeString(apkUrl)
        dest.writeStringList(updateMsgList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateInfo> {
        /**
         * Reads must follow the write order exactly; any nonzero int means forced, and each !!
         * throws if a string or the list comes back null.
         */
        override fun createFromParcel(parcel: Parcel): AppUpdateInfo {
            return AppUpdateInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AppUpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
