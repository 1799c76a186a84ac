/*
 * Holds one printer's connection details, model capabilities and last reported state, and can be
 * passed between Android components as a Parcelable. An instance comes from a constructor: a
 * connect type alone, a Bluetooth device, a cloud printer with its PrinterBean, or a parcel.
 * updatePrintParams then derives compression, encryption, head width, dpi and the command set from
 * printerBean. The display getters turn the numeric paperType and density codes into text, first
 * looking them up in printerBean's parameter lists and then falling back to string resources.
 * writeToParcel and the parcel constructor must handle the same fields in the same order.
 */
package com.allavio.base.common

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.print.data.bean.CloudPrinterInfo
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.utils.DeviceUtils
import com.allavio.provider.common.App
import hprt.com.evteren.R
import java.util.Locale

/**
 * Identity rests on address alone, through equals and hashCode, so two instances with the same
 * address match even if their connect types differ.
 */
open class DeviceInfo : Parcelable {

    @JvmField
    var connectType = 0
    @JvmField
    var name: String? = null
    @JvmField
    var address: String? = null
    @JvmField
    var distance: String? = null
    @JvmField
    var printerName: String? = null
    @JvmField
    var firmwareVersion: String? = null
    /**
     * Stays 640 until the cloud constructor or updatePrintParams sets it; updatePrintParams falls
     * back to 384, not 640.
     */
    @JvmField
    var printerHeadWidth = 640
    @JvmField
    var printerDpi = 0
    @JvmField
    var compress = 0
    @JvmField
    var compressModel = -1
    @JvmField
    var encryption = 0
    @JvmField
    var instruct: String? = null
    /**
     * Dots per millimetre, set by updatePrintParams as printerDpi / 25.4, so 203 dpi gives about
     * 7.99.
     */
    @JvmField
    var dpm = 0f
    @JvmField
    var subcontract = 0
    @JvmField
    var biColorPrint = 0
    @JvmField
    var sn: String? = null
    var isSupportPooli = false
    var isCheckConsumables = false
    var labelWidth = 0
    var labelHeight = 0
    @JvmField
    var deviceImageUrl: String? = null

    @JvmField
    var battery = -1
    @JvmField
    var density = 0
    @JvmField
    var speed = 0

    var newFirmwareVersion: String? = null

    /**
     * The default of -1 matches none of the fallback cases in getPaperTypeValue, so it reads as
     * label paper unless a printerBean entry has the hash value "-1".
     */
    @JvmField
    var paperType = -1

    /**
     * Raw status word; showStatuses decodes it through PrinterStatus.
     */
    @JvmField
    var statusValue = 0

    @JvmField
    var autoShutDownTime = 0

    @JvmField
    var printerBean: PrinterBean? = null
    @JvmField
    var majorDeviceClass = 0
    @JvmField
    var imei = ""
    /**
     * Case-sensitive substring test, so a name containing "HM-T260LR" also passes here, as well as
     * isT260LR.
     */
    val isT260: Boolean
        get() = printerName != null && printerName!!.contains("HM-T260")

    /**
     * The stored name is uppercased in the default locale but the literal in Locale.ROOT, so both
     * sides are compared in upper case.
     */
    val isNew1: Boolean
        get() = printerName != null && printerName!!.uppercase(Locale.getDefault())
            .contains("HPRT NEW1".uppercase(Locale.ROOT))

    @JvmField
    var port: String? = null

    val isT21: Boolean
        get() = printerName != null && printerName!!.contains("T21")

    val isA200U: Boolean
        get() = printerName != null && printerName!!.contains("A200U")

    val isTL31W: Boolean
        get() = printerName != null && printerName!!.contains("TL31W")

    val isD25RBT: Boolean
        get() = printerName != null && printerName!!.contains("D25RBT")

    val isT260LR: Boolean
        get() = printerName != null && printerName!!.contains("T260LR")

    /**
     * A plain substring test, so it also holds for any longer printer name that contains "M1".
     */
    val isM1: Boolean
        get() = printerName != null && printerName!!.contains("M1")

    /**
     * Unlike the checks above, this one reads name, not printerName, and compares
     * case-insensitively: "mt800" and "K8-x" both pass.
     */
    val isMTSeries: Boolean
        get() = name != null && (name!!.lowercase(Locale.ROOT).startsWith("MT".lowercase(Locale.ROOT)) ||
                name!!.lowercase(Locale.ROOT).startsWith("K8".lowercase(Locale.ROOT)))


    /**
     * Sets only the connect type; every other field keeps its default.
     */
    constructor(connectType: Int) {
        this.connectType = connectType
    }

    /**
     * A null device leaves name and address null and connectType at 0, which equals
     * CONNECT_TYPE_BLUETOOTH anyway.
     */
    constructor(bluetoothDevice: BluetoothDevice?) {
        bluetoothDevice?.let {
            connectType = CONNECT_TYPE_BLUETOOTH
            this.name = bluetoothDevice.name
            this.address = bluetoothDevice.address
        }
    }

    /** Connected over USB. */
    val isUSB: Boolean
        get() = connectType == CONNECT_TYPE_USB

    /** The paper width the printer is set up for, in dots: its print head width. */
    val paperSize: Int
        get() = printerHeadWidth

    /** The model's number in the server's printer list. */
    val printerModelIndex: Int
        get() = printerBean?.modelId ?: 0

    /** Resolution read from the printer: 1 to 4, the lowest resolution bit it reports (App.checkDensity). */
    @JvmField
    var dpi = 0

    /** The faults to show, as PrintBottomTipPopup status numbers (App.checkStatus). */
    var statusList: List<Int> = emptyList()

    /** The faults in the printer's last status word, as PrintBottomTipPopup status numbers. */
    fun showStatuses(): List<Int> = PrinterStatus(statusValue).statusItems.map { it.status }

    /**
     * True only when a printerBean is present and its isCheck is exactly 1.
     */
    val isRfid: Boolean
        get() = printerBean != null && printerBean!!.isCheck == 1

    /**
     * Uses string inequality, not version order: installed "1.3" with offered "1.2" still returns
     * true, while a null or empty newFirmwareVersion always returns false.
     */
    fun getHaveNewFirmware() =
        if (firmwareVersion != newFirmwareVersion && !newFirmwareVersion.isNullOrEmpty()) {
            true
        } else {
            false
        }

    override fun toString(): String {
        return "DeviceInfo{" +
                "connectType=" + connectType +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", distance='" + distance + '\'' +
                ", printerName='" + printerName + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", printerHeadWidth=" + printerHeadWidth +
                ", printerDpi=" + printerDpi +
                ", compress=" + compress +
                ", compressModel=" + compressModel +
                ", encryption=" + encryption +
                ", instruct='" + instruct + '\'' +
                ", dpm=" + dpm +
                ", subcontract=" + subcontract +
                ", biColorPrint=" + biColorPrint +
                ", sn='" + sn + '\'' +
                ", isSupportPooli=" + isSupportPooli +
                ", isCheckConsumables=" + isCheckConsumables +
                ", labelWidth=" + labelWidth +
                ", labelHeight=" + labelHeight +
                ", deviceImageUrl='" + deviceImageUrl + '\'' +
                ", battery=" + battery +
                ", density=" + density +
                ", speed=" + speed +
                ", newFirmwareVersion='" + newFirmwareVersion + '\'' +
                ", autoShutDownTime=" + autoShutDownTime +
                ", paperType=" + paperType +
                ", printerBean=" + printerBean +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the parcel constructor exactly, with connectType last.
     * statusValue, dpi, statusList, port, imei and majorDeviceClass are not written, so a rebuilt
     * copy holds their defaults.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.address)
        parcel.writeString(this.distance)
        parcel.writeString(this.printerName)
        parcel.writeString(this.firmwareVersion)
        parcel.writeInt(this.printerHeadWidth)
        parcel.writeInt(this.printerDpi)
        parcel.writeInt(this.compress)
        parcel.writeInt(this.compressModel)
        parcel.writeInt(this.encryption)
        parcel.writeString(this.instruct)
        parcel.writeFloat(this.dpm)
        parcel.writeInt(this.subcontract)
        parcel.writeInt(this.biColorPrint)
        parcel.writeString(this.sn)
        parcel.writeInt(if (this.isSupportPooli) 1 else 0)
        parcel.writeInt(if (this.isCheckConsumables) 1 else 0)
        parcel.writeInt(this.labelWidth)
        parcel.writeInt(this.labelHeight)
        parcel.writeString(this.deviceImageUrl)
        parcel.writeInt(this.battery)
        parcel.writeInt(this.density)
        parcel.writeInt(this.speed)
        parcel.writeString(this.newFirmwareVersion)
        parcel.writeInt(this.autoShutDownTime)
        parcel.writeInt(this.paperType)
        parcel.writeParcelable(this.printerBean, i)
        parcel.writeInt(this.connectType)
    }

    /**
     * Reads back in writeToParcel's order; booleans travel as 1 or 0, and any other value reads as
     * false.
     */
    protected constructor(parcel: Parcel) {
        this.name = parcel.readString()
        this.address = parcel.readString()
        this.distance = parcel.readString()
        this.printerName = parcel.readString()
        this.firmwareVersion = parcel.readString()
        this.printerHeadWidth = parcel.readInt()
        this.printerDpi = parcel.readInt()
        this.compress = parcel.readInt()
        this.compressModel = parcel.readInt()
        this.encryption = parcel.readInt()
        this.instruct = parcel.readString()
        this.dpm = parcel.readFloat()
        this.subcontract = parcel.readInt()
        this.biColorPrint = parcel.readInt()
        this.sn = parcel.readString()
        this.isSupportPooli = parcel.readInt() == 1
        this.isCheckConsumables = parcel.readInt() == 1
        this.labelWidth = parcel.readInt()
        this.labelHeight = parcel.readInt()
        this.deviceImageUrl = parcel.readString()
        this.battery = parcel.readInt()
        this.density = parcel.readInt()
        this.speed = parcel.readInt()
        this.newFirmwareVersion = parcel.readString()
        this.autoShutDownTime = parcel.readInt()
        this.paperType = parcel.readInt()
        // PrinterBean's class loader is needed so the nested Parcelable can be rebuilt.
        this.printerBean = parcel.readParcelable(PrinterBean::class.java.classLoader)
        this.connectType = parcel.readInt()
    }

    /**
     * The head width must be a whole number, because toInt throws on other text. For dpi, only the
     * first comma-separated value is kept: "203,300" gives 203. The address is not set here.
     */
    constructor(printer: CloudPrinterInfo, printerBean: PrinterBean) {
        connectType = DeviceInfo.CONNECT_TYPE_CLOUD
        name = printer.model
        this.printerBean = printerBean
        if (!TextUtils.isEmpty(printerBean.printHeadWidth)) {
            printerHeadWidth = printerBean.printHeadWidth.toInt()
        }
        if (!TextUtils.isEmpty(printerBean.dpi)) {
            printerDpi = printerBean.dpi.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].toInt()
        }
        if (!TextUtils.isEmpty(printerBean.printerPreview)) {
            deviceImageUrl = printerBean.printerPreview
        }
        this.sn = printer.sn
    }

    /**
     * Recomputes the print settings from printerBean, so call it after printerBean changes. An
     * exception from DeviceUtils.setPrinterMapping is only printed, so the later steps still run.
     */
    fun updatePrintParams() {
        // Compression is off only when isCompress is 2; a missing bean leaves it on (1).
        compress = if (printerBean != null && printerBean!!.isCompress == 2) 0 else 1
        try {
            DeviceUtils.setPrinterMapping(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        encryption = if (printerBean != null) printerBean!!.isEncipher else 0
        // Falls back to 384 when there is no bean or the width is not numeric.
        printerHeadWidth =
            printerBean?.printHeadWidth?.toIntOrNull() ?: 384
        // A stored "tphModel" of "SHEC", in any case, overrides the bean's width with 576.
        val tphModel = SPUtils.getInstance().getString("tphModel", "")
        if (!TextUtils.isEmpty(tphModel) && "SHEC".equals(tphModel, ignoreCase = true)) {
            printerHeadWidth = 576
        }

        // Takes the first listed value, so "300,600" gives 300; a missing or non-numeric value
        // gives 203.
        printerDpi = printerBean?.dpi?.split(",")
            ?.get(0)?.toIntOrNull() ?: 203

        instruct = if (printerBean != null) printerBean!!.getInstruct() else null
        subcontract = if (printerBean != null) printerBean!!.subcontractSize else 0
        biColorPrint = if (printerBean != null) printerBean!!.isTwoTone else 0
        // Computed after printerDpi is final, so a 300 dpi printer gets about 11.81 dots per mm.
        dpm = printerDpi / 25.4f
        // For cloud printers the address is copied into sn, replacing the earlier value.
        if (connectType == CONNECT_TYPE_CLOUD) {
            sn = address
        }
        // Overwritten even when there is no bean, which clears any earlier image URL.
        deviceImageUrl = if (printerBean != null) printerBean!!.printerPreview else null
    }

    /**
     * Exact, case-sensitive match against the five supported command sets; "esc" is rejected.
     */
    fun checkInstruct(): Boolean {
        return !instruct.isNullOrEmpty() &&
                instruct in listOf("ESC_POLI", "ESC", "ZPL", "CPCL", "TSPL")
    }

    /**
     * 当前标签是否是非连续纸
     */
    // Kotlin callers also call these checks as functions
    @JvmName("checkA200U") fun isA200U() = isA200U
    /**
     * Each property compiles to a Java getter with the same name as its function twin, so the
     * function needs another JVM name; Java sees checkTL31W() and the others.
     */
    @JvmName("checkTL31W") fun isTL31W() = isTL31W
    @JvmName("checkD25RBT") fun isD25RBT() = isD25RBT
    @JvmName("checkRfid") fun isRfid() = isRfid
    @JvmName("checkSupportPooli") fun isSupportPooli() = isSupportPooli

    /**
     * Compares display text, so the answer depends on the bean's hash names matching the
     * continuous-paper resource. With no bean, paperType 0 gives false and any other value gives
     * true.
     */
    fun isNotContinuePaper() =
        getPaperTypeValue() != App.CONTEXT.getString(R.string.base_label_set_continuous_paper)

    /**
     * Only checked in inch mode; a missing bean or flag counts as false.
     */
    fun needCheckRoundInchLabel(): Boolean {
        return if (App.isInchUnit()) printerBean?.needCheckRoundInchLabel ?: false
        else false
    }

    /**
     * Bean entries win over the fallback. For example, a paper-type parameter with hashValue "1"
     * and hashName "Gap" returns "Gap" when paperType is 1, and a null hashName returns "". Only
     * when no entry matches do the fixed resources apply.
     */
    fun getPaperTypeValue(): String {
        printerBean?.params?.forEach { parameter ->
            if (parameter.isPaperType) {
                parameter.hashList.forEach {
                    if (it.hashValue == paperType.toString()) {
                        return it.hashName ?: ""
                    }
                }
            }
        }
        return when (paperType) {
            0 -> App.CONTEXT.getString(R.string.base_label_set_continuous_paper)
            1 -> App.CONTEXT.getString(R.string.provider_label_set_blank_paper)
            2 -> App.CONTEXT.getString(R.string.base_label_set_label_paper)
            else -> App.CONTEXT.getString(R.string.base_label_set_label_paper)
        }
    }

    /**
     * Looks for the parameter whose code, the second component, is "203". With density 3 and an
     * entry "3" named "Dark", it returns "Dark"; an empty name gives "3". Without a match, zero or
     * less shows a dash.
     */
    fun getDensity(): String {
        if (printerBean != null) {
            for ((_, paramCode, _, _, hashList) in printerBean!!.params) {
                if ("203" == paramCode) {
                    for (hash in hashList) {
                        if (hash.hashValue == density.toString()) {
                            val hashName = hash.hashName
                            return if (!hashName.isNullOrEmpty()) hashName else density.toString()
                        }
                    }
                }
            }
        }
        return if (density <= 0) "—" else density.toString()
    }

    fun setDensity(density: Int) {
        this.density = density
    }

    /**
     * 获取名称
     */
    fun getEffectName(): String {
        // Prefers printerName, then name, and returns an empty string if both are missing.
        if (printerName.isNullOrEmpty()) {
            return name ?: ""
        }
        return printerName ?: ""
    }

    /**
     * Two instances with null addresses are equal, which matches hashCode returning 0 for both.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DeviceInfo) {
            other.address == address
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return address?.hashCode() ?: 0
    }

    companion object {
        /**
         * 连接方式：蓝牙
         */
        const val CONNECT_TYPE_BLUETOOTH = 0

        /**
         * 连接方式：WiFi
         */
        const val CONNECT_TYPE_WIFI = 1

        /**
         * 连接方式：云打印
         */
        const val CONNECT_TYPE_CLOUD = 2


        /**
         * 连接方式：STA
         */
        const val CONNECT_TYPE_STA = 3

        /**
         * 连接方式：AP
         */
        const val CONNECT_TYPE_AP = 4

        /**
         * 连接方式：NPC
         */
        const val CONNECT_TYPE_NPC = 5

        /**
         * 连接方式： USB
         */
        const val CONNECT_TYPE_USB = 6


        /**
         * Android calls this to rebuild instances from a parcel; newArray returns a null-filled
         * array of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = object : Parcelable.Creator<DeviceInfo> {
            override fun createFromParcel(source: Parcel): DeviceInfo {
                val info = DeviceInfo(source)
                return info
            }

            override fun newArray(size: Int): Array<DeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
