package com.allavio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App

data class RecommendTemplate(
    @SerializedName("c_id") var cId: Int = 0,
    @SerializedName("c_name") val cName: String = "",
    @SerializedName("columns_gap")val columnsGap : Int = 0,
    @SerializedName("columns_num")val columnsNum : Int = 1,
    @SerializedName("crack_penetration")val crackPenetration : Int = 0,
    val gap: String? = null,
    val heating: String? = null,
    @SerializedName("max_length") val maxLength: Int = 0,
    val mileage: Int = 0,
    @SerializedName("paper_penetration") val paperPenetration : Int = 0,
    @SerializedName("paper_type") val paperType: Int = 0,
    @SerializedName("paper_type_cn") val paperTypeCn: String = "",
    @SerializedName("print_direction") val printDirection : Int = 0,
    @SerializedName("print_direction_cn") val printDirectionCn: String = "",
    @SerializedName("data") val publicTemp : List<PublicTemp>? = null,
    val size: String = "",
    @SerializedName("size_height") val sizeHeight: String = "",
    @SerializedName("size_width") val sizeWidth: String = "",
    @SerializedName("suitable_model") val suitableModel: String = "",
    @SerializedName("thick_num") val thickNum: Int = 0,
    val thumbnail: String? = null,
    @SerializedName("thumbnail_group") val thumbnailGroup: List<String>? = null,
    @SerializedName("apply_industry") val applyIndustry: String? = null,
    @SerializedName("total_length") val totalLength: Int = 0,
    val isCN: Boolean = true,
    @SerializedName(value = "backdrop") val background:String = "",
    val material : String? = null,
    var shape : String? = null
) : Parcelable {

    val labelSize: String
        get() {
            // sizeWidth and sizeHeight are parsed with toFloat in the inch branch, so the default
            // empty string or any non-numeric value throws NumberFormatException there.
            return if (App.isInchUnit()){
                "${UnitConvertUtils.convertMmToInch(sizeWidth.toFloat())}\"*${UnitConvertUtils.convertMmToInch(sizeHeight.toFloat())}\""
            }else{
                "${UnitConvertUtils.round(sizeWidth)}mm*${UnitConvertUtils.round(sizeHeight)}mm"
            }
        }

    // 0 = rectangle, 2 = circle, anything else (including rounded rectangle) = 1
    fun getShapeType(): Int{
        return when(shape){
            "矩形"-> 0
            "圆形"-> 2
            else -> 1
        }
    }

    // Each field is written in the same order as the constructor parameters, and createFromParcel
    // reads them back positionally. Adding, removing or reordering a write here needs the same
    // change in createFromParcel, or every later field is read wrongly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cId)
        parcel.writeString(cName)
        parcel.writeInt(columnsGap)
        parcel.writeInt(columnsNum)
        parcel.writeInt(crackPenetration)
        parcel.writeString(gap)
        parcel.writeString(heating)
        parcel.writeInt(maxLength)
        parcel.writeInt(mileage)
        parcel.writeInt(paperPenetration)
        parcel.writeInt(paperType)
        parcel.writeString(paperTypeCn)
        parcel.writeInt(printDirection)
        parcel.writeString(printDirectionCn)
        // The 0/1 flag comes before the list so a null list and an empty list stay distinct after
        // a round trip.
        if (null == publicTemp){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many PublicTemp
            // entries to read and can presize the list.
            val size = publicTemp.size
            parcel.writeInt(size)
            publicTemp.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(size)
        parcel.writeString(sizeHeight)
        parcel.writeString(sizeWidth)
        parcel.writeString(suitableModel)
        parcel.writeInt(thickNum)
        parcel.writeString(thumbnail)
        parcel.writeStringList(thumbnailGroup)
        parcel.writeString(applyIndustry)
        parcel.writeInt(totalLength)
        // The Boolean is stored as an Int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isCN) 1 else 0)
        parcel.writeString(background)
        parcel.writeString(material)
        parcel.writeString(this.shape)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecommendTemplate> {
        override fun createFromParcel(parcel: Parcel): RecommendTemplate {
            // Arguments are positional and must follow the write order exactly. The non-null reads
            // use !! because writeToParcel only writes those strings from non-null properties.
            return RecommendTemplate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                // a leading 0 marks a null list
                if (parcel.readInt() == 0){
                    null
                }else{
                    // This count only exists when the flag was 1, so it must be read after the
                    // flag check.
                    val size = parcel.readInt()
                    ArrayList<PublicTemp>(size).apply {
                        for (index in 0 until size){
                            this.add(kotlinx.parcelize.parcelableCreator<PublicTemp>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<RecommendTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendTemplate> = Creator()
    }
}
