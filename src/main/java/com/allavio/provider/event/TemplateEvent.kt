/*
 * Mutable carrier of template data: label, tag attribute, background, batch info, identifiers and
 * raw template text, with a from flag that is EDIT or TEMPLATE. It implements Parcelable through
 * the companion CREATOR, and toString renders most fields on one line.
 */
package com.allavio.provider.event

import android.os.Parcel
import android.os.Parcelable
import com.lee.editorpanel.TagAttribute
import com.allavio.provider.data.template.PrtLabel

class TemplateEvent : Parcelable {
    var origin = -1
    /**
     * Defaults to EDIT; the companion defines EDIT as 0 and TEMPLATE as 1.
     */
    var from: Int = EDIT
    var tagAttribute: TagAttribute? = null
    var prtLabel: PrtLabel? = null
    var background: String? = null
    var batchInfo: Map<String, List<String>>? = null
    var batchCount = 0
    var templateName: String? = null
    var dataType = 0
    var templateId: String? = null
    var groupId: String? = null
    var templateData: String? = null
    /**
     * Without these names the JVM accessors would be getTDataType and setTDataType; Java callers
     * must use gettDataType and settDataType.
     */
    @get:JvmName("gettDataType")
    @set:JvmName("settDataType")
    var tDataType: String? = null

    override fun toString(): String {
        return "TemplateEvent{" +
                "origin=" + origin +
                ", from=" + from +
                ", tagAttribute=" + tagAttribute +
                ", background='" + background + '\'' +
                ", batchInfo=" + batchInfo +
                ", batchCount=" + batchCount +
                ", templateName='" + templateName + '\'' +
                ", templateId='" + templateId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", dataType='" + dataType + '\'' +
                ", templateData='" + templateData + '\'' +
                ", prtLabel=" + prtLabel +
                '}'
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(1)
    }

    companion object {

        const val EDIT = 0
        const val TEMPLATE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<TemplateEvent?> = object : Parcelable.Creator<TemplateEvent?> {
            override fun createFromParcel(p0: Parcel): TemplateEvent {
                p0.readInt()
                return TemplateEvent()
            }

            override fun newArray(size: Int): Array<TemplateEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
