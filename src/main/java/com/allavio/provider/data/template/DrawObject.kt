/*
 * Holds one drawable element of a template as a flat bag of properties that Gson reads and writes
 * as JSON and XStream reads and writes as XML, with each property given the same key in both
 * formats by its paired annotations. Nearly every value, including coordinates, sizes, colours and
 * yes/no flags, is a nullable String that stays null unless set, so any parsing or defaulting
 * falls to the reader. The unannotated saveTime field is written by both libraries under its own
 * field name. The computed mirrorType folds the two mirror flags into one integer code and writes
 * them back.
 */
package com.allavio.provider.data.template

import com.google.gson.annotations.SerializedName
import com.thoughtworks.xstream.annotations.XStreamAlias

class DrawObject {
    @SerializedName("Type")
    @XStreamAlias("Type")
    var type: String?=null

    @SerializedName("ID")
    @XStreamAlias("ID")
    var id:String?=null

    @SerializedName("Name")
    @XStreamAlias("Name")
    var name: String?=null

    @SerializedName("ColorAlpha")
    @XStreamAlias("ColorAlpha")
    var colorAlpha: String?=null

    @SerializedName("Color")
    @XStreamAlias("Color")
    var color: String?=null

    @SerializedName("FillColor")
    @XStreamAlias("FillColor")
    var fillColor: String?=null

    /**
     * Coordinates are kept as text, so a caller must parse StartX, StartY, EndX and EndY itself
     * and handle null or non-numeric values.
     */
    @SerializedName("StartX")
    @XStreamAlias("StartX")
    var startX: String?=null

    @SerializedName("StartY")
    @XStreamAlias("StartY")
    var startY: String?=null

    @SerializedName("EndX")
    @XStreamAlias("EndX")
    var endX: String?=null

    @SerializedName("EndY")
    @XStreamAlias("EndY")
    var endY: String?=null

    @SerializedName("PenWidth")
    @XStreamAlias("PenWidth")
    var penWidth: String?=null

    @SerializedName("Fill")
    @XStreamAlias("Fill")
    var fill: String?=null

    @SerializedName("DoubleColor")
    @XStreamAlias("DoubleColor")
    var doubleColor: String?=null

    @SerializedName("UnderLine")
    @XStreamAlias("UnderLine")
    var underLine: String?=null

    @SerializedName("DeleteLine")
    @XStreamAlias("DeleteLine")
    var deleteLine: String?=null

    @SerializedName("OverStriking")
    @XStreamAlias("OverStriking")
    var overStriking: String?=null

    @SerializedName("WordSpacing")
    @XStreamAlias("WordSpacing")
    var wordSpacing: String?=null

    @SerializedName("LineSpacing")
    @XStreamAlias("LineSpacing")
    var lineSpacing: String?=null

    @SerializedName("Width")
    @XStreamAlias("Width")
    var width: String?=null

    @SerializedName("Lock")
    @XStreamAlias("Lock")
    var lock: String?=null

    @SerializedName("Height")
    @XStreamAlias("Height")
    var height: String?=null

    @SerializedName("Data")
    @XStreamAlias("Data")
    var data: String?=null

    @SerializedName("Rotate")
    @XStreamAlias("Rotate")
    var rotate: String?=null

    @SerializedName("MirrorImage")
    @XStreamAlias("MirrorImage")
    var mirrorImage: String?=null

    @SerializedName("AntiMirror")
    @XStreamAlias("AntiMirror")
    var antiMirror: String?=null

    @SerializedName("Threshold")
    @XStreamAlias("Threshold")
    var threshold: String?=null

    @SerializedName("BarCodeType")
    @XStreamAlias("BarCodeType")
    var barcodeType: String?=null

    @SerializedName("BarcodeNumPosition")
    @XStreamAlias("BarcodeNumPosition")
    var barcodeNumPosition: String?=null

    @SerializedName("BarCodeAiShowType")
    @XStreamAlias("BarCodeAiShowType")
    var barCodeAiShowType: String?=null

    @SerializedName("BarcodeTextAlign")
    @XStreamAlias("BarcodeTextAlign")
    var barcodeTextAlign: String? = null

    @SerializedName("Italic")
    @XStreamAlias("Italic")
    var italic: String? = null

    @SerializedName("FirstValue")
    @XStreamAlias("FirstValue")
    var firstValue: String? = null

    /**
     * The stored key is Step while the Kotlin property is increase, so renaming the property
     * leaves the format unchanged, but editing either annotation value stops existing data from
     * mapping here.
     */
    @SerializedName("Step")
    @XStreamAlias("Step")
    var increase: String?=null

    @SerializedName("ArrangeRadian")
    @XStreamAlias("ArrangeRadian")
    var arrangeRadian: String?=null

    @SerializedName("DateFormat")
    @XStreamAlias("DateFormat")
    var dateFormat: String?=null

    @SerializedName("TimeFormat")
    @XStreamAlias("TimeFormat")
    var timeFormat: String?=null

    @SerializedName("TimeStamp")
    @XStreamAlias("TimeStamp")
    var timeStamp: String?=null

    /**
     * The nested text list, data source list and font are typed objects rather than strings, and
     * each is null when its element or key is absent.
     */
    @SerializedName("TextList")
    @XStreamAlias("TextList")
    var textList: TextList?=null

    @SerializedName("DataSourceList")
    @XStreamAlias("DataSourceList")
    var dataSourceList: DataSourceList?=null

    @SerializedName("Font")
    @XStreamAlias("Font")
    var font: Font?=null

    /**
     * Both annotations carry this exact key spelling, and matching is by exact text, so stored
     * data must use the same spelling for the start and end values to load.
     */
    @SerializedName("LocaltionStart")
    @XStreamAlias("LocaltionStart")
    var localtionStart: String? = null

    @SerializedName("LocaltionEnd")
    @XStreamAlias("LocaltionEnd")
    var localtionEnd: String? = null

    @SerializedName("CopyMirrorImage")
    @XStreamAlias("CopyMirrorImage")
    var copyMirrorImage: String? = null

    @SerializedName("TextSuffix")
    @XStreamAlias("TextSuffix")
    var textSuffix: String? = null

    @SerializedName("TextPrefix")
    @XStreamAlias("TextPrefix")
    var textPrefix: String? = null

    @SerializedName("TextAutoLine")
    @XStreamAlias("TextAutoLine")
    var textAutoLine: String? = null

    @SerializedName("TextAlign")
    @XStreamAlias("TextAlign")
    var textAlign: String? = null

    @SerializedName("Dash")
    @XStreamAlias("Dash")
    var dash: String? = null

    @SerializedName("DashLengths")
    @XStreamAlias("DashLengths")
    var dashLengths: String? = null

    @SerializedName("QrCodeType")
    @XStreamAlias("QrCodeType")
    var qrCodeType: String? = null

    @SerializedName("TextArrange")
    @XStreamAlias("TextArrange")
    var textArrange: String? = null

    @SerializedName("TimeText")
    @XStreamAlias("TimeText")
    var timeText: String? = null

    @SerializedName("TimeType")
    @XStreamAlias("TimeType")
    var timeType: String? = null

    @SerializedName("MinuteOffset")
    @XStreamAlias("MinuteOffset")
    var minuteOffset: String? = null

    @SerializedName("DayOffset")
    @XStreamAlias("DayOffset")
    var dayOffset: String? = null

    @SerializedName("TimeFormatString")
    @XStreamAlias("TimeFormatString")
    var timeFormatString: String? = null

    @SerializedName("CornerRadius")
    @XStreamAlias("CornerRadius")
    var cornerRadius: String? = null

    @SerializedName("AutoFontSize")
    @XStreamAlias("AutoFontSize")
    var autoFontSize: String? = null

    /**
     * These two keys begin in lower case, unlike the others, and since keys match case-sensitively
     * the stored data must use the same casing.
     */
    @SerializedName("imageDisplayMode")
    @XStreamAlias("imageDisplayMode")
    var imageDisplayMode: String? = null
    @SerializedName("imageScaleType")
    @XStreamAlias("imageScaleType")
    var imageScaleType: String? = null

    /**
     * 本地追加属性为保存时间
     */
    var saveTime: Long = 0L

    /**
     * This property has no backing field, so Gson and XStream skip it; only mirrorImage and
     * copyMirrorImage are stored, and this code is derived from them on every read.
     */
    var mirrorType: Int
        get() {
            // copyMirrorImage is checked first, so it wins when both flags are "yes" and the
            // result is 2. Only the exact lowercase "yes" counts, so null, "no" or "YES" count as
            // off; for example mirrorImage "yes" with copyMirrorImage null gives 1.
            return if ("yes" == this.copyMirrorImage) {
                2
            } else {
                if ("yes" == this.mirrorImage) 1 else 0
            }
        }
        set(type) {
            // Each handled code sets both flags, so at most one is "yes" afterwards and reading
            // mirrorType returns the code just written. Any value other than 0, 1 or 2 changes
            // neither flag.
            when (type) {
                0 -> {
                    this.mirrorImage = "no"
                    this.copyMirrorImage = "no"
                }
                1 -> {
                    this.mirrorImage = "yes"
                    this.copyMirrorImage = "no"
                }
                2 -> {
                    this.mirrorImage = "no"
                    this.copyMirrorImage = "yes"
                }
            }
        }
}
