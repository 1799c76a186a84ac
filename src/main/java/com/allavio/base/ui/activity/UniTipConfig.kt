/*
 * Holds the texts, visibility flags and auto-hide settings for a tip and lets them pass through
 * Android Parcels. writeToParcel writes four strings, ten flags as ints, the duration as a long
 * and then the auto-hide flag. Creator.createFromParcel reads them back in that same order
 * straight into the constructor's positional parameters. Adding, removing or reordering a property
 * therefore means changing the constructor, the writer and the reader together.
 */
package com.allavio.base.ui.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults show both buttons, the top area and the content, and hide the top corners and every
 * progress part; auto-hide is off with a duration of 3000. All properties are var, so changing one
 * after the object is stored as a hash key changes its hashCode.
 */
data class UniTipConfig(
    var mTipTitle: String? = null,
    var mTipMsg: String? = null,
    var mCancelText: String? = null,
    var mConfirmText: String? = null,

    var showCancel:Boolean = true,
    var showConfirm:Boolean = true,
    var showTop:Boolean = true,
    var showTopLeft:Boolean = false,
    var showTopRight:Boolean = false,
    var showContent:Boolean = true,

    var showProgress:Boolean = false,
    var showProgressLeft:Boolean = false,
    var showProgressRight:Boolean = false,
    var showProgressCurrent:Boolean = false,


    var autoHideDuration: Long = 3000,
    var autoHide:Boolean = false
): Parcelable {

    // The cancel and confirm button texts are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniTipConfig) return false
        if (mTipTitle != other.mTipTitle) return false
        if (mTipMsg != other.mTipMsg) return false
        if (showCancel != other.showCancel) return false
        if (showConfirm != other.showConfirm) return false
        if (showTop != other.showTop) return false
        if (showTopLeft != other.showTopLeft) return false
        if (showTopRight != other.showTopRight) return false
        if (showContent != other.showContent) return false
        if (showProgress != other.showProgress) return false
        if (showProgressLeft != other.showProgressLeft) return false
        if (showProgressRight != other.showProgressRight) return false
        if (showProgressCurrent != other.showProgressCurrent) return false
        if (autoHideDuration != other.autoHideDuration) return false
        return autoHide == other.autoHide
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal objects hash alike; a null string counts as 0,
        // and each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow.
        var result = mTipTitle?.hashCode() ?: 0
        result = 31 * result + (mTipMsg?.hashCode() ?: 0)
        result = 31 * result + showCancel.hashCode()
        result = 31 * result + showConfirm.hashCode()
        result = 31 * result + showTop.hashCode()
        result = 31 * result + showTopLeft.hashCode()
        result = 31 * result + showTopRight.hashCode()
        result = 31 * result + showContent.hashCode()
        result = 31 * result + showProgress.hashCode()
        result = 31 * result + showProgressLeft.hashCode()
        result = 31 * result + showProgressRight.hashCode()
        result = 31 * result + showProgressCurrent.hashCode()
        result = 31 * result + autoHideDuration.hashCode()
        result = 31 * result + autoHide.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel depends on; flags are not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mTipTitle)
        parcel.writeString(mTipMsg)
        parcel.writeString(mCancelText)
        parcel.writeString(mConfirmText)
        // Each flag is written as 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (showCancel) 1 else 0)
        parcel.writeInt(if (showConfirm) 1 else 0)
        parcel.writeInt(if (showTop) 1 else 0)
        parcel.writeInt(if (showTopLeft) 1 else 0)
        parcel.writeInt(if (showTopRight) 1 else 0)
        parcel.writeInt(if (showContent) 1 else 0)
        parcel.writeInt(if (showProgress) 1 else 0)
        parcel.writeInt(if (showProgressLeft) 1 else 0)
        parcel.writeInt(if (showProgressRight) 1 else 0)
        parcel.writeInt(if (showProgressCurrent) 1 else 0)
        // This long is the fifteenth value, after the ten flags, which matches the position of
        // autoHideDuration in the constructor.
        parcel.writeLong(autoHideDuration)
        parcel.writeInt(if (autoHide) 1 else 0)
    }

    class Creator : Parcelable.Creator<UniTipConfig> {
        override fun createFromParcel(parcel: Parcel): UniTipConfig {
            // Kotlin evaluates arguments left to right, so each read here consumes exactly the
            // value written at the same position.
            return UniTipConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UniTipConfig?> {
            // The array starts filled with nulls for the framework to populate.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniTipConfig> = Creator()
    }
}
