/*
 * Wraps a TagAttribute so it can travel in a Parcel. writeToParcel stores only that attribute, and
 * the Creator exposed as CREATOR rebuilds the event by reading it back with this class's class
 * loader.
 */
package com.allavio.base.event

import android.os.Parcel
import android.os.Parcelable
import com.lee.editorpanel.TagAttribute

class StartEvent(var tagAttribute: TagAttribute) : Parcelable {

    override fun toString(): String {
        return "StartEvent{" +
                "tagAttribute=" + tagAttribute +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tagAttribute, flags)
    }

    class Creator : Parcelable.Creator<StartEvent> {
        override fun createFromParcel(parcel: Parcel): StartEvent {
            // The non-null assertion throws if the parcel holds a null attribute in this slot.
            return StartEvent(parcel.readParcelable<TagAttribute>(StartEvent::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<StartEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartEvent> = Creator()
    }
}
