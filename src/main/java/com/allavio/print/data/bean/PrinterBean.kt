/*
 * Holds one printer model's settings, read from JSON under the Gson field names, and turns its
 * comma-separated code strings into the answers the app asks for. It gives the command language,
 * the paper kinds, the density choices and feature flags, found by substring search in feats,
 * printMode, commandVersion and printerType. It is also Parcelable: writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each Param list is
 * written as a count followed by its items, and the nullable second list has a presence flag in
 * front. The @Transient runtime fields are skipped by Gson, by the parcel and by equals, hashCode
 * and toString, so they go back to their defaults whenever the object is rebuilt.
 */
package com.allavio.print.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Because equals, hashCode and toString are written out in the body, Kotlin does not generate its
 * own versions of them; copy and the componentN functions are still generated from this
 * constructor. The constructor's parameter order is also the order CREATOR passes values in.
 */
data class PrinterBean(
    @SerializedName("app_code") val appCode: String,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("create_uid") val createUid: Int,
    val dpi: String,
    @SerializedName("is_check") val isCheck: Int,
    @SerializedName("is_compress") val isCompress: Int,
    @SerializedName("is_encipher") val isEncipher: Int,
    @SerializedName("is_printer_info") val isPrinterInfo: Int,
    @SerializedName("is_two_tone") val isTwoTone: Int,
    @SerializedName("is_v1") val isV1: Int,
    @SerializedName("label_learning") val labelLearning: Int,
    @SerializedName("loading_position") val loadingPosition: String, //装纸位置
    @SerializedName("print_density") val printDensity: String,
    @SerializedName("mall_link") val mallLink: String, //商城链接
    @SerializedName("model_id") val modelId: Int,
    @SerializedName("model_name") val modelName: String, //型号名称
    @SerializedName("bluetooth_name") val bluetoothName: String, //蓝牙名称
    @SerializedName("paper_length") val paperLength: Int,
    @SerializedName("paper_type") val paperType: String, // 支持的纸张类型逗号分隔 0:连续纸 1:标签纸 2:黑标纸 3:烫金纸
    @SerializedName("print_head_width") val printHeadWidth: String,
    @SerializedName("print_head_width_mm") val printHeadWidthMm: String, //打印头宽(mm)
    @SerializedName("print_mode") val printMode: String, // 1=cpcl 2=tspl 3=zpl 4=esc 5=Poli 逗号分隔
    @SerializedName("printer_preview") val printerPreview: String, //打印机图片 预览图
    @SerializedName("printer_type") val printerType: String, //打印机类型  0:蓝牙 1:Wi-Fi 2:USB 3:网口 4:并口 5:云打印
    val remark: String,
    val sort: Int,
    @SerializedName("subcontract_size") val subcontractSize: Int,//分包大小
    @SerializedName("tearing_mode") val tearingMode: Int,//撕纸模式  0：不支持撕纸模式 1：自动切纸 2：撕纸但不裁切
    @SerializedName("update_time") val updateTime: String,
    @SerializedName("sn_rules") val snRules: String,// 获取sn的规则1=fefe80 2=1D20
    @SerializedName("pre_detective_learning") val preDetectiveLearning: Int = 0,//  1=支持预检测学习
    @SerializedName("print_self_page") val printSelfPage: Int = 1,//打印自检页 1=支持
    @SerializedName("restore_factory") val restoreFactory: Int = 1,// 恢复出厂设置 1=支持
    val feats: String,
    var params: List<Param>,
    @SerializedName("other_params") var otherParams: List<Param>?=null,
    @SerializedName("command_version") val commandVersion: String,//command_version 打印指令版本 0:tspl/zpl/RIP3 1:v1_cpcl 3:poli1
    @SerializedName("creation_dimension") val creationDimension: String, //位图动/静态 0:静态位图 1:动态位图
    @SerializedName("refer_to_printer") val referToPrinter : String,  // refer_to_printer 兼容那一款打印机
    @SerializedName("print_paper_width") val printPaperWidth : String? = null, // 打印纸张宽度
) : Parcelable {
    /**
     * 打印控制指令格式 1=cpcl 2=tspl 3=zpl 4=esc 5=Poli
     */
    fun getInstruct(): String {
        // An empty printMode gives the dash placeholder. Otherwise only the first comma-separated
        // code counts, so "2,1" gives "TSPL" even though CPCL is also listed.
        if (TextUtils.isEmpty(printMode)) return "—"
        // Codes are matched as exact strings. A first entry of " 1" with a space, or "6", falls
        // through to "Other".
        return when (printMode.split(",").first()) {
            "1" -> {
                "CPCL"
            }
            "2" -> {
                "TSPL"
            }
            "3" -> {
                "ZPL"
            }
            "4" -> {
                "ESC"
            }
            "5" -> {
                "ESC_POLI"
            }
            else -> {
                "Other"
            }
        }
    }

    // These three checks test whether the digit appears anywhere in paperType, not whether it is a
    // whole comma-separated code. For example, "0,1" makes both the label and continuous checks
    // true and the black-mark check false.
    fun getShowLabelPaper() = paperType?.contains("1") == true

    fun getShowContinuousPaper() = paperType?.contains("0") == true

    fun getShowBlackMarkPaper() = paperType?.contains("2") == true

    // Any param whose commandValue is "203" decides the answer as true, whatever printDensity
    // holds. Without one, the answer is false only for exactly "[0]" or "0": "[]" and "" give
    // true, and "1,2,3" gives true.
    val havePrintDensitySetting: Boolean
        get() {
            for (param in params) {
                if (param.commandValue == "203") return true
            }
            return printDensity == "[]" || printDensity.isEmpty() || (printDensity != "[0]" && printDensity != "0")
        }

    // Empty or "[]" gives the default list "1","2","3","4","0". If both bracket characters appear
    // anywhere, the first and last characters are dropped and the rest is split, so "[1,2,3]"
    // gives "1","2","3". Otherwise the string is split as is. Spaces are not trimmed, so "[1, 2]"
    // yields "1" and " 2".
    public fun getDensitys(): List<String> {
        return if (printDensity == "[]" || printDensity.isEmpty())
            listOf("1", "2", "3", "4", "0")
        else if (printDensity.contains("[") && printDensity.contains("]")) {
            printDensity.substring(1, printDensity.length - 1).split(",")
        } else {
            printDensity.split(",")
        }
    }

    /*** 是否显示电量 */
    val showElectricQuantity: Boolean get() = printMode.contains("5") || feats.contains("1B1273") || commandVersion.contains("3")

    /*** 是否是Poli系列打印机 */
    val isPoli: Boolean get() = commandVersion.contains("3")

    /*** 是否支持V1指令集 */
    val supportV1: Boolean get() = commandVersion.contains("1")

    /*** 是否需要修改标签浓度 */
    val needModifySHEC: Boolean get() = feats.contains("SHEC")

    /*** 是否需要调整切刀位置  */
    val needModifyClosureCapBack: Boolean get() = feats.contains("ClosureCapBack")

    /*** 是否是cai niao yun打印机 */
    var isCaiNiaoCloudPrinter: Boolean
        get() = caiNiaoCloudPrinter ?: printerType.contains("5")
        set(value) { caiNiaoCloudPrinter = value }

    // Until the setter is used, the answer comes from printerType containing "3" or "5"; for
    // example "1,3" gives true. Once set, the stored value wins until the object is rebuilt from
    // JSON or a parcel.
    var isCloudPrinter: Boolean
        get() = cloudPrinter ?: (printerType.contains("3") || printerType.contains("5"))
        set(value) { cloudPrinter = value }

    // Set from the connected printer (App.updateDeviceInfoByPrinter); the printer-type answers
    // above stand until then.
    @Transient private var cloudPrinter: Boolean? = null
    // A null here means no value has been set yet, and the getter above falls back to printerType
    // containing "5".
    @Transient private var caiNiaoCloudPrinter: Boolean? = null
    // These runtime fields start as false, 0 or a fresh zero-filled four-byte array for each
    // instance. They are not parceled or compared, so a bean passed through a Parcel, or a copy,
    // starts over with these defaults.
    @Transient var boundsValue = ByteArray(4)
    @Transient var needModifySpeed = false
    @Transient var fullVersion = false
    @Transient var supportPrintSpeed = false
    @Transient var speedOffset = 0

    /*** 检测是否阅读圆形不干胶标签提示 */
    val needCheckRoundInchLabel: Boolean get() = feats.contains("RoundInchLabel")

    /*** 是否需要修改Poli打印机速度 */
    val needModifyPoliControlSpeed: Boolean get() = feats.contains("PoliControlSpeed")

    // Like the other feats checks, this is a plain substring test on the whole feats string, so
    // the token can sit anywhere in it.
    val isD31S: Boolean get() = feats.contains("D31S")

    /*** 是否需要展示右边距 */
    val needShowRightSpace: Boolean get() = feats.contains("RightSpace")

    /*** 是否需要zpl右偏移1个距离 */
    val needRightOffset1: Boolean get() = feats.contains("RightOffset1")

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property but none of the @Transient fields. Two beans whose
    // cloud-printer overrides or speed state differ still count as equal. The lists compare
    // element by element through List equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinterBean) return false

        if (appCode != other.appCode) return false
        if (createTime != other.createTime) return false
        if (createUid != other.createUid) return false
        if (dpi != other.dpi) return false
        if (isCheck != other.isCheck) return false
        if (isCompress != other.isCompress) return false
        if (isEncipher != other.isEncipher) return false
        if (isPrinterInfo != other.isPrinterInfo) return false
        if (isTwoTone != other.isTwoTone) return false
        if (isV1 != other.isV1) return false
        if (labelLearning != other.labelLearning) return false
        if (loadingPosition != other.loadingPosition) return false
        if (printDensity != other.printDensity) return false
        if (mallLink != other.mallLink) return false
        if (modelId != other.modelId) return false
        if (modelName != other.modelName) return false
        if (bluetoothName != other.bluetoothName) return false
        if (paperLength != other.paperLength) return false
        if (paperType != other.paperType) return false
        if (printHeadWidth != other.printHeadWidth) return false
        if (printHeadWidthMm != other.printHeadWidthMm) return false
        if (printMode != other.printMode) return false
        if (printerPreview != other.printerPreview) return false
        if (printerType != other.printerType) return false
        if (remark != other.remark) return false
        if (sort != other.sort) return false
        if (subcontractSize != other.subcontractSize) return false
        if (tearingMode != other.tearingMode) return false
        if (updateTime != other.updateTime) return false
        if (snRules != other.snRules) return false
        if (preDetectiveLearning != other.preDetectiveLearning) return false
        if (printSelfPage != other.printSelfPage) return false
        if (restoreFactory != other.restoreFactory) return false
        if (feats != other.feats) return false
        if (params != other.params) return false
        if (otherParams != other.otherParams) return false
        if (commandVersion != other.commandVersion) return false
        if (creationDimension != other.creationDimension) return false
        if (referToPrinter != other.referToPrinter) return false
        if (printPaperWidth != other.printPaperWidth) return false

        return true
    }

    // Mixes the same properties equals compares, in the same order, with the 31 multiplier. Int
    // fields are added directly, and the two nullable fields add 0 when null. Any property added
    // to equals must be added here too, or equal beans could hash differently.
    override fun hashCode(): Int {
        var result = appCode.hashCode()
        result = 31 * result + createTime
        result = 31 * result + createUid
        result = 31 * result + dpi.hashCode()
        result = 31 * result + isCheck
        result = 31 * result + isCompress
        result = 31 * result + isEncipher
        result = 31 * result + isPrinterInfo
        result = 31 * result + isTwoTone
        result = 31 * result + isV1
        result = 31 * result + labelLearning
        result = 31 * result + loadingPosition.hashCode()
        result = 31 * result + printDensity.hashCode()
        result = 31 * result + mallLink.hashCode()
        result = 31 * result + modelId
        result = 31 * result + modelName.hashCode()
        result = 31 * result + bluetoothName.hashCode()
        result = 31 * result + paperLength
        result = 31 * result + paperType.hashCode()
        result = 31 * result + printHeadWidth.hashCode()
        result = 31 * result + printHeadWidthMm.hashCode()
        result = 31 * result + printMode.hashCode()
        result = 31 * result + printerPreview.hashCode()
        result = 31 * result + printerType.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + sort
        result = 31 * result + subcontractSize
        result = 31 * result + tearingMode
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + snRules.hashCode()
        result = 31 * result + preDetectiveLearning
        result = 31 * result + printSelfPage
        result = 31 * result + restoreFactory
        result = 31 * result + feats.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + (otherParams?.hashCode() ?: 0)
        result = 31 * result + commandVersion.hashCode()
        result = 31 * result + creationDimension.hashCode()
        result = 31 * result + referToPrinter.hashCode()
        result = 31 * result + (printPaperWidth?.hashCode() ?: 0)
        return result
    }


    // Lists only the constructor properties, so runtime state such as boundsValue or the cloud
    // overrides never shows up in logs.
    override fun toString(): String {
        return "PrinterBean(appCode=$appCode, createTime=$createTime, createUid=$createUid, dpi=$dpi, isCheck=$isCheck, isCompress=$isCompress, isEncipher=$isEncipher, isPrinterInfo=$isPrinterInfo, isTwoTone=$isTwoTone, isV1=$isV1, labelLearning=$labelLearning, loadingPosition=$loadingPosition, printDensity=$printDensity, mallLink=$mallLink, modelId=$modelId, modelName=$modelName, bluetoothName=$bluetoothName, paperLength=$paperLength, paperType=$paperType, printHeadWidth=$printHeadWidth, printHeadWidthMm=$printHeadWidthMm, printMode=$printMode, printerPreview=$printerPreview, printerType=$printerType, remark=$remark, sort=$sort, subcontractSize=$subcontractSize, tearingMode=$tearingMode, updateTime=$updateTime, snRules=$snRules, preDetectiveLearning=$preDetectiveLearning, printSelfPage=$printSelfPage, restoreFactory=$restoreFactory, feats=$feats, params=$params, otherParams=$otherParams, commandVersion=$commandVersion, creationDimension=$creationDimension, referToPrinter=$referToPrinter, printPaperWidth=$printPaperWidth)"
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild a Parcelable.
    companion object CREATOR : Parcelable.Creator<PrinterBean> {
        override fun createFromParcel(parcel: Parcel): PrinterBean {
            // Arguments are positional and must follow both the constructor order and the write
            // order in writeToParcel. Each readString()!! throws if a null string comes back. Only
            // the last read, for printPaperWidth, may be null.
            return PrinterBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    run {
                        val list = mutableListOf<Param>()
                        // Reads the count that writeToParcel wrote first, then that many Param
                        // entries. A count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            // Each Param reads its own fields from the current parcel position, so
                            // the Param read and write order must also match.
                            list.add(Param.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() != 0) {
                        // A flag of 0 restores null. Any other value is followed by a count and
                        // the items, so an empty list is rebuilt as an empty list, not null.
                        val list = mutableListOf<Param>()
                        repeat(parcel.readInt()) {
                            list.add(Param.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    },
                    parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PrinterBean?> {
            return arrayOfNulls(size)
        }
    }

    // Writes the fields in constructor order, matching createFromParcel exactly. Inserting,
    // removing or reordering a field on one side only would shift every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appCode)
        parcel.writeInt(createTime)
        parcel.writeInt(createUid)
        parcel.writeString(dpi)
        parcel.writeInt(isCheck)
        parcel.writeInt(isCompress)
        parcel.writeInt(isEncipher)
        parcel.writeInt(isPrinterInfo)
        parcel.writeInt(isTwoTone)
        parcel.writeInt(isV1)
        parcel.writeInt(labelLearning)
        parcel.writeString(loadingPosition)
        parcel.writeString(printDensity)
        parcel.writeString(mallLink)
        parcel.writeInt(modelId)
        parcel.writeString(modelName)
        parcel.writeString(bluetoothName)
        parcel.writeInt(paperLength)
        parcel.writeString(paperType)
        parcel.writeString(printHeadWidth)
        parcel.writeString(printHeadWidthMm)
        parcel.writeString(printMode)
        parcel.writeString(printerPreview)
        parcel.writeString(printerType)
        parcel.writeString(remark)
        parcel.writeInt(sort)
        parcel.writeInt(subcontractSize)
        parcel.writeInt(tearingMode)
        parcel.writeString(updateTime)
        parcel.writeString(snRules)
        parcel.writeInt(preDetectiveLearning)
        parcel.writeInt(printSelfPage)
        parcel.writeInt(restoreFactory)
        parcel.writeString(feats)

        with(parcel) {
            // The size goes first so the reader knows how many Param entries follow.
            writeInt(params.size)
            for (param in params) {
                param.writeToParcel(this, flags)
            }
            // A presence flag separates a null otherParams from an empty one: null writes just 0,
            // and a list writes 1, then its size and its items.
            if (otherParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(otherParams!!.size)
                for (param in otherParams!!) {
                    param.writeToParcel(this, flags)
                }
            }
        }
        // These last four strings come after both lists because the constructor takes them there.
        // printPaperWidth may be null, and the reader accepts a null for it.
        parcel.writeString(commandVersion)
        parcel.writeString(creationDimension)
        parcel.writeString(referToPrinter)
        parcel.writeString(printPaperWidth)
    }
}
