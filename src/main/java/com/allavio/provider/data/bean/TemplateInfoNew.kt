/*
 * Carries one label template's metadata as a Parcelable data class, so it can be filled from JSON,
 * built from a TemplateNet through getObjFromTemplateNet, or passed between Android components.
 * writeToParcel writes the twenty-two constructor fields in a fixed order, and CREATOR reads them
 * back in that same order. The two icon getters turn the platform and dataType codes into drawable
 * resource ids.
 */
package com.allavio.provider.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import hprt.com.evteren.R

data class TemplateInfoNew(
    val add_time : String,
    val code_type : Int,
    val file_pc : String,
    val file_web : String,
    val height : Float,
    val id: Int,
    val image_address : String,
    val memark : Int,
    val name: String,
    val parent_id : Int,
    val platform : Int,
    val remark : String,
    val size : String,
    val sort : Int,
    val type : Int,
    val update_time : String?,
    val width : Float,
    val shop_url : String?,
    val canvas_img : List<String>? = null,
    val unit_size : String? = null,
    @SerializedName("print_num")
    val printCount : Int = 0,
    @SerializedName("data_type")
    val dataType : Int = -1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateInfoNew> = object : Parcelable.Creator<TemplateInfoNew> {
            override fun createFromParcel(source: Parcel): TemplateInfoNew {
                // Arguments follow the write order in writeToParcel exactly, and swapping two
                // reads shifts every later value. The !! reads throw if a non-null String slot
                // holds null, while update_time, shop_url and unit_size are read as nullable.
                return TemplateInfoNew(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readFloat(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<TemplateInfoNew?> {
                return arrayOfNulls<TemplateInfoNew>(size)
            }
        }

        /**
         * Null strings become empty text and null numbers become 0, and fields TemplateNet lacks
         * are set to 0. add_time and update_time both come from updateTime. size joins width and
         * height with an x, so 40 and 30 give "40x30". dataType 0 shows the cloud icon.
         */
        fun getObjFromTemplateNet(templateNet: TemplateNet): TemplateInfoNew = TemplateInfoNew(
            add_time = templateNet.updateTime ?: "",
            code_type = 0,
            file_pc = templateNet.imagePcUrl ?: "",
            file_web = templateNet.fileUrl ?: "",
            height = templateNet.templateHeight?.toFloat() ?: 0f,
            id = templateNet.templateId?.toInt() ?: 0,
            image_address = templateNet.imageUrl ?: "",
            memark = 0,
            name = templateNet.templateName ?: "",
            parent_id = 0,
            platform = 0,
            remark = templateNet.templateBrief ?: "",
            size = "${templateNet.templateWidth}x${templateNet.templateHeight}",
            sort = 0,
            type = 0,
            update_time = templateNet.updateTime ?: "",
            width = templateNet.templateWidth?.toFloat() ?: 0f,
            shop_url = templateNet.shopUrl,
            canvas_img = templateNet.canvasImg,
            unit_size = templateNet.unitSize,
            printCount = 0,
            dataType = 0
        )

    }

    /**
     * Because select and visible are declared in the body, they are left out of equals, hashCode,
     * copy and the parcel, so an unparceled copy starts at false and -1.
     */
    var select = false
    var visible = -1

    /**
     * Codes 1 to 3 each pick their own icon, while 4 and any unknown code fall back to the Android
     * icon.
     */
    fun getPlatFormDrawable() : Int = when(platform) {
        1 -> R.drawable.base_svg_platform_pc
        2 -> R.drawable.base_svg_platform_web
        3 -> R.drawable.base_svg_platform_ios
        4 -> R.drawable.base_svg_platform_android
        else -> R.drawable.base_svg_platform_android
    }

    /**
     * The default dataType of -1, like any value other than 0 or 1, shows the history label.
     */
    fun getDataTypeDrawable() : Int = when(dataType) {
        0 -> R.mipmap.icon_history_cloud
        1 -> R.drawable.base_svg_label_local
        else -> R.drawable.base_svg_label_history
    }


    override fun describeContents(): Int = 0

    /**
     * Keep this order in step with createFromParcel. writeStringList stores the list size so that
     * createStringArrayList can rebuild the list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(add_time)
        dest.writeInt(code_type)
        dest.writeString(file_pc)
        dest.writeString(file_web)
        dest.writeFloat(height)
        dest.writeInt(id)
        dest.writeString(image_address)
        dest.writeInt(memark)
        dest.writeString(name)
        dest.writeInt(parent_id)
        dest.writeInt(platform)
        dest.writeString(remark)
        dest.writeString(size)
        dest.writeInt(sort)
        dest.writeInt(type)
        dest.writeString(update_time)
        dest.writeFloat(width)
        dest.writeString(shop_url)
        dest.writeStringList(canvas_img)
        dest.writeString(unit_size)
        dest.writeInt(printCount)
        dest.writeInt(dataType)
    }
}
