/*
 * Converts label templates to and from editor graphics, in both directions. The template side is a
 * PrtLabel whose DrawObject records hold millimetre values as strings; the editor side is
 * BaseGraphical objects measured in pixels. Reading sends each DrawObject through a type-specific
 * create builder, then setDataSource, then a pass that copies bound content. Writing sends each
 * graphic through a wrap writer and saveDataSource, which reverses the same codes, so the two
 * mappings must change together. Every mm/px conversion goes through UnitHelper, whose scale
 * convertToEditorPanel sets with UnitHelper.init before it converts anything. Font checks mutate
 * the DrawObject fonts in place.
 */
package com.allavio.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.Cell
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.data.bean.ExcelData
import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.edit.utils.setCanvasImage
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.DataSourceList
import com.allavio.provider.data.template.DrawObject
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.Font
import com.allavio.provider.data.template.ObjectList
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.data.template.TextList
import com.allavio.provider.data.template.Value
import hprt.com.evteren.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.litepal.LitePal

/**
 * The constructor is private, so the only instance is the one SingletonHolder creates, reached
 * through instance or getInstance(). It keeps no mutable fields, so any shared state lives in
 * UnitHelper, TextTypefaceHolder and the database.
 */
class TemplateConvert private constructor() {

    /**
     * Builds editor graphics from a template, keeping the template's object order. Returns an
     * empty list when objectList or its drawObjects is null. Objects with an unknown type, and
     * objects whose builder returns null, are dropped. With checkExcel false, no Excel lookup is
     * collected for cells or elements bound to a spreadsheet.
     */
    fun convertToGraphList(prtLabel: PrtLabel, checkExcel: Boolean = true): MutableList<BaseGraphical> {
        val drawObjects = prtLabel.objectList?.drawObjects ?: return mutableListOf()
        val graphicalList = mutableListOf<BaseGraphical>()
        var t1 = System.currentTimeMillis()
        // The builders do not suspend, so this block runs to completion on the calling thread, and
        // the caller blocks until every object is built.
        runBlocking(Dispatchers.Unconfined) {
            val drawObjectCount = drawObjects.size
            repeat(drawObjectCount) {
                val drawObject = drawObjects[it]
                // The type strings are matched case-sensitively here, even though createShape
                // compares them ignoring case. For example, "rectangle" in lower case falls to
                // else and is dropped.
                val graphical: BaseGraphical? = when (drawObject.type) {
                    "Text" -> createText(drawObject)
                    "Barcode" -> createBarCode(drawObject)
                    "QRcode" -> createQrCode(drawObject)
                    "Image" -> createImage(drawObject)
                    "Line" -> createLine(drawObject)
                    "Rectangle", "RoundRectangle", "Ellipse", "Diamond", "Triangle" -> createShape(prtLabel.fileInfo, drawObject)
                    "Table" -> createTable(drawObject, prtLabel.fileInfo)
                    else -> null
                }
                if (graphical != null) {
                    // Records the index in drawObjects, not the index in the result. If object 1
                    // is skipped, the survivors carry positions 0 and 2. This gap is what
                    // getNeedParseExcelData and the final sort see.
                    graphical.positionInList = it
                    graphicalList.add(graphical)
                }
            }
        }
        // Runs only after every element exists, so an element may bind to one that appears later
        // in the template.
        checkElementList(graphicalList)
        if (checkExcel) {
            requestExcelData(graphicalList)
        }
        // Orders by positionInList ascending. Elements appended above already follow drawObjects
        // order, so they keep their relative order.
        graphicalList.sortWith(Comparator { first, second ->
            when {
                first.positionInList > second.positionInList -> 1
                first.positionInList < second.positionInList -> -1
                else -> 0
            }
        })
        return graphicalList
    }

    /**
     * For every element with bindId > 0, takes the first element whose id equals that bindId and
     * copies its content, when both are incremental graphics. It is a single pass in list order.
     * If A binds to B and B binds to C, A gets whatever content B holds at the moment A is
     * visited. A missing target, or a non-incremental one, leaves the content unchanged.
     */
    private fun checkElementList(graphicalList: MutableList<BaseGraphical>) {
        for (graphical in graphicalList) {
            if (graphical.bindId > 0) {
                // 先查找 bindId Graphical
                val firstOrNull = graphicalList.firstOrNull { it.id == graphical.bindId }
                if (firstOrNull is BaseIncrementalGraphical && graphical is BaseIncrementalGraphical) {
                    graphical.content = firstOrNull.content
                }
            }
        }
    }

    /**
     * Collects, per element, the connection strings of everything whose dataType is 3, using
     * getNeedParseExcelData. An empty map returns from the blocking IO block straight away.
     */
    fun requestExcelData(graphicalList: List<BaseGraphical>) {
        val excelRequestMap = getNeedParseExcelData(graphicalList)
        runBlocking(Dispatchers.IO) {
            if (excelRequestMap.isEmpty()) {
                return@runBlocking
            }
        }
    }

    /**
     *  Transposes each sheet's rows into columns, keyed by sheet name
     */
    fun changeExcelDataToArray(responses: List<ExcelParseResponse>): HashMap<String, Array<Array<String>>> {
        // The result is indexed [column][row]. Rows [["a","b"],["c"]] give 2 columns and 2 rows,
        // so the array is [["a","c"],["b",""]]. Short rows leave "" padding, and null cells become
        // "".
        val excelMap = HashMap<String, Array<Array<String>>>()
        responses.forEach { response ->
            val data = response.data
            // When data is null, the width is 0, so the inner initializer with data!! never runs
            // and an empty array is stored under the sheet name.
            val maxLengthList = data?.maxOfOrNull { row -> row.size } ?: 0
            val dataArray = Array(maxLengthList) {
                Array(data!!.size) { "" }
            }
            data?.let { dd ->
                for (i in dd.indices) {
                    for (j in dd[i].indices) {
                        dataArray[j][i] = dd[i][j] ?: ""
                    }
                }
            }
            // A response without a sheetName is dropped. If two responses share a name, the later
            // one replaces the earlier.
            response.sheetName?.let { sheetName ->
                excelMap[sheetName] = dataArray
            }
        }
        return excelMap
    }

    /**
     * Keys are the element's index in graphicalList as a string. Values map a sub-index to a
     * connection string: the cell index for tables, and "0" for any other element. Only entries
     * with dataType 3 and a non-empty connection string count. For example, a bound text at 0 plus
     * a table at 1 with bound cells 1 and 4 gives {"0":{"0":...},"1":{"1":...,"4":...}}.
     * linkedMapOf keeps insertion order, which is list order.
     */
    private fun getNeedParseExcelData(graphicalList: List<BaseGraphical>): MutableMap<String, Map<String, String>> {
        val excelRequestMap = linkedMapOf<String, Map<String, String>>()
        for (i in graphicalList.indices) {
            val graphical = graphicalList[i]
            if (graphical is GraphicalTable) {
                val cells = graphical.cells
                for (j in cells.indices) {
                    if (cells[j].dataType != 3) {
                        continue
                    }
                    val connectionStr = cells[j].connectionStr
                    if (TextUtils.isEmpty(connectionStr)) {
                        continue
                    }
                    // The first bound cell of a table starts its inner map. Later cells go through
                    // the merge below.
                    if (excelRequestMap[i.toString()] == null) {
                        excelRequestMap[i.toString()] = mapOf(j.toString() to connectionStr)
                        continue
                    }
                    // Map plus a pair builds a new read-only map that includes the added cell,
                    // then stores it back under the same key. A repeated key would overwrite.
                    excelRequestMap[i.toString()] = excelRequestMap[i.toString()]!! + (j.toString() to connectionStr)
                }
                // Tables are handled entirely by the cell loop. Even a table with no bound cells
                // never reaches the element check below.
                continue
            }
            // Skips every element that is not incremental or is not bound to Excel, which is
            // dataType 3.
            if (graphical !is BaseIncrementalGraphical || graphical.dataType != 3) {
                continue
            }
            val connectionStr = graphical.connectionStr
            if (TextUtils.isEmpty(connectionStr)) {
                continue
            }
            excelRequestMap[i.toString()] = mapOf("0" to connectionStr)
        }
        return excelRequestMap
    }

    /**
     *
     * 检查字体丢失
     *
     */
    fun checkFontLost(drawObjects: List<DrawObject>?): List<DbFont> {
        // Returns the database font records needed by Text, Barcode and Table cells whose font
        // files are absent. Each name appears at most once. As a side effect, a family that is
        // neither a loaded typeface nor the localized default label is rewritten in place to
        // defaultFont[1]. In convertToEditorPanel this runs after convertToGraphList, so the
        // rewrite reaches only the DrawObjects, not graphics already built from them.
        if (drawObjects == null) {
            return emptyList()
        }
        val fontLostList = mutableListOf<DbFont>()
        val typeList = TextTypefaceHolder.getTypefaceList()
        val appFontDir = AppUtils.getRootFilesDir("font")
        val fontDir = AppUtils.getRootFilesDir("font")
        for (drawObject in drawObjects) {
            val type = drawObject.type
            val font = drawObject.font ?: continue
            val fontFamily = font.fontFamily
            // Text and Barcode share one rule: an empty family, or one equal to defaultFont[1],
            // needs nothing.
            if ("Text" == type || "Barcode" == type) {
                if (TextUtils.isEmpty(fontFamily) || TextTypefaceHolder.getSingleHolder().defaultFont[1] == fontFamily) {
                    continue
                }
                val appFontFile = File(appFontDir, font.fontFamily)
                val fontFile = File(fontDir, font.fontFamily)
                // The LitePal placeholder binds fontFamily as an argument to the fontName filter.
                val dbFonts = LitePal.where("fontName=?", fontFamily).find(DbFont::class.java)
                // A font counts as lost only when neither file exists and the database knows it.
                // The first matching row is the one reported. A missing file with no database row
                // falls through to the replacement check below.
                if (!appFontFile.exists() && !fontFile.exists() && dbFonts.size > 0) {
                    val dbFont = dbFonts[0]
                    if (!checkFontInList(fontLostList, fontFamily!!)) {
                        fontLostList.add(dbFont)
                    }
                    continue
                }
                // Compares against the localized default-font string resource. A family equal to
                // that text is kept even though it is not in typeList.
                if (!typeList.contains(fontFamily)
                        && !ObjectUtils.equals(App.CONTEXT.getString(R.string.base_text_default), fontFamily)) {
                    font.fontFamily = TextTypefaceHolder.getSingleHolder().defaultFont[1]
                }
            } else if ("Table" == type) {
                // Cells are read from a copy of the text list. Unlike Text objects, the empty and
                // default checks apply only inside the lost-font branch, so a cell's file and
                // database lookups run even for an empty family.
                val cellObjects = drawObject.textList?.textList?.toList() ?: emptyList()
                for (cellObj in cellObjects) {
                    val cellFont = cellObj.font ?: continue
                    val cellFontFamily = cellFont.fontFamily
                    val appFontFile = File(appFontDir, cellFont.fontFamily)
                    val fontFile = File(fontDir, cellFont.fontFamily)
                    val dbFonts = LitePal.where("fontName=?", cellFontFamily).find(DbFont::class.java)
                    if (!appFontFile.exists() && !fontFile.exists() && dbFonts.size > 0) {
                        if (!TextUtils.isEmpty(cellFontFamily)
                                && TextTypefaceHolder.getSingleHolder().defaultFont[1] != cellFontFamily) {
                            val dbFont = dbFonts[0]
                            if (!checkFontInList(fontLostList, cellFontFamily!!)) {
                                fontLostList.add(dbFont)
                            }
                        }
                        continue
                    }
                    if (!typeList.contains(cellFontFamily)
                            && !ObjectUtils.equals(App.CONTEXT.getString(R.string.base_text_default), cellFontFamily)) {
                        cellFont.fontFamily = TextTypefaceHolder.getSingleHolder().defaultFont[1]
                    }
                }
            }
        }
        return fontLostList
    }

    /**
     *
     * 检查是否包含
     *
     */
    private fun checkFontInList(list: List<DbFont>, fontFamily: String): Boolean {
        // Linear scan by fontName, used to keep duplicates out of the lost-font list. An empty
        // list always yields false.
        if (list.isNotEmpty()) {
            repeat(list.size) {
                if (list[it].fontName == fontFamily) {
                    return true
                }
            }
        }
        return false
    }

    /**
     *
     * Xml To Bean
     *
     */
    private fun createText(drawObject: DrawObject): GraphicalText {
        // Ids come from drawObject.id as a Long. A missing, non-numeric, zero or negative id is
        // replaced by the current time in milliseconds. Every create builder uses the same rule.
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        // Template coordinates are millimetres. mm2pxFloat turns them into pixels at the scale
        // last given to UnitHelper.init.
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        // With no font record, the size falls back to "5", in the template's millimetre units,
        // before conversion.
        val textSize =
                UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.font?.fontSize ?: "5"))
        val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width ?: "0"))
        val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height ?: "0"))
        // An empty family, or one not among the loaded typefaces, falls back to defaultFont[0].
        // That is a different slot from the defaultFont[1] that checkFontLost and
        // wrapDrawObjectText compare against.
        val fontFamily = drawObject.font?.run {
            val fontLocal = this.fontFamily
            if (TextUtils.isEmpty(fontLocal) || !TextTypefaceHolder.getTypefaceList().contains(fontLocal)) {
                TextTypefaceHolder.getSingleHolder().defaultFont[0]
            } else {
                fontLocal
            }
        } ?: TextTypefaceHolder.getSingleHolder().defaultFont[0]

        // timeText "yes", in any case, makes a date element; anything else makes plain text.
        // sendEvent stays false while properties are assigned and is switched back on near the end
        // of the apply block.
        val newText =
                if ("yes".equals(drawObject.timeText, true)) {
                    GraphicalDate(AppUtils.getContext()).also {
                        it.sendEvent = false
                        it.content = drawObject.data
                        it.timeType = drawObject.timeFormatString
                        // Explicit dateFormat or timeFormat win, even when only one of them is
                        // set. When both are empty, timeFormatString is split on a space:
                        // "yyyy/MM/dd HH:mm" gives date "yyyy/MM/dd" and time "HH:mm". A single
                        // token sets only the date format. With no format at all, both defaults
                        // are used.
                        if (drawObject.dateFormat.isNullOrEmpty() && drawObject.timeFormat.isNullOrEmpty()) {
                            if (!drawObject.timeFormatString.isNullOrEmpty()) {
                                val fmt = drawObject.timeFormatString?.split(" ")
                                if (fmt != null) {
                                    it.dateFormat = fmt[0]
                                    if (fmt.size > 1) {
                                        it.timeFormat = fmt[1]
                                    }
                                }
                            } else {
                                it.dateFormat = "yyyy-MM-dd"
                                it.timeFormat = "HH:mm:ss"
                            }
                        } else {
                            it.dateFormat = drawObject.dateFormat
                            it.timeFormat = drawObject.timeFormat
                        }
                        // Offsets are parsed as doubles and truncated toward zero: "2.7" becomes 2
                        // and "-1.5" becomes -1. Missing or non-numeric values become 0.
                        it.dayOffSet = drawObject.dayOffset?.toDoubleOrNull()?.toInt() ?: 0
                        it.minuteOffSet = drawObject.minuteOffset?.toDoubleOrNull()?.toInt() ?: 0
                        // setTimeSource receives the date's current timeStamp, set before the
                        // template's stored timestamp is applied below. A non-numeric timeType
                        // makes toInt throw a NumberFormatException, which this block does not
                        // catch.
                        it.setTimeSource(drawObject.timeType?.toInt() ?: 0, it.timeStamp)
                        drawObject.timeStamp?.apply {
                            if (this.isNullOrEmpty()) {
                                return@apply
                            }
                            // The digit count decides the unit. Ten digits are taken as seconds,
                            // so "1234567890" becomes 1234567890000 ms. Thirteen digits are
                            // already milliseconds. Any other length is parsed as a double, so
                            // "1.5E12" becomes 1500000000000.
                            it.timeStamp = when (this.length) {
                                10 -> {
                                    this.toLong() * 1000
                                }
                                13 -> {
                                    this.toLong()
                                }
                                else -> {
                                    this.toDouble().toLong()
                                }
                            }
                        }
                    }
                } else {
                    GraphicalText(AppUtils.getContext()).also {
                        it.sendEvent = false
                        it.content = drawObject.data
                    }
                }

        val text = newText.apply {
            this.id = id

            name = drawObject.name
            this.textSize = textSize
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                // "0" clears the second colour, and any other non-empty value enables it as red. A
                // null or empty attribute leaves the graphic's own value untouched. The same rule
                // appears in every builder.
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            rotate(StringUtils.parseFloat(drawObject.rotate ?: "0.0"))
            isBold = "yes".equals(drawObject.overStriking, true)
            isItalic = "yes".equals(drawObject.italic, true)
            isUnderline = "yes".equals(drawObject.underLine, true)
            isDeleteLine = "yes".equals(drawObject.deleteLine, true)
            setFont(fontFamily, TextTypefaceHolder.getTypefaceByFontFamily(fontFamily))
            isAutoLine = "yes".equals(drawObject.textAutoLine, true)
            // Alignment defaults to "1" when absent. Here it is parsed with toInt, so a
            // non-numeric value throws.
            alignType = (drawObject.textAlign ?: "1").toInt()
            setMirror("yes".equals(drawObject.mirrorImage ?: "no", true))
            isBlankMirror = "yes".equals(drawObject.antiMirror ?: "no", true)
            // Stored as a ratio to the pixel text size. wrapDrawObjectText multiplies by textSize
            // before converting back to millimetres, so a linear UnitHelper returns the original
            // template value on save.
            wordSpacing = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.wordSpacing ?: "0") / textSize)
            lineSpacing = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.lineSpacing ?: "0"))
            contentLeft = drawObject.textPrefix ?: ""
            contentRight = drawObject.textSuffix ?: ""
            saveTime = drawObject.saveTime
            sendEvent = true
            // isInitAutoFontSize records only that the attribute was present. wrapDrawObjectText
            // writes autoFontSize back only in that case.
            val autoFontSize = "yes".equals(drawObject.autoFontSize, true)
            isInitAutoFontSize = !drawObject.autoFontSize.isNullOrEmpty()
            // The template width and height are applied only in these cases: auto font size, auto
            // line wrap, align type 3, or height when textArrange is 1. In all other cases this
            // block does not assign them.
            if (autoFontSize) {
                this.width = width
                this.height = height
            } else {
                if (isAutoLine) {
                    // 宽度不变
                    this.width = width
                } else if (alignType == 3) {
                    // 宽度不变
                    this.width = width
                }
                if ((drawObject.textArrange ?: "0").toIntOrNull() == 1) {
                    this.height = height
                }
            }
            // arrangeRadian is parsed as a float and truncated, so "45.9" gives a sweep angle of
            // 45. A non-numeric value throws.
            setTextOrientation((drawObject.textArrange ?: "0").toInt(), false)
            setSweepAngle((drawObject.arrangeRadian ?: "0").toFloat().toInt())
            this.mirrorType = drawObject.mirrorType
            isAutoFontSize = autoFontSize

            // Auto font size forces auto line wrap and restores the template width, since the two
            // settings are applied together.
            if (isAutoFontSize) {
                if (!isAutoLine) {
                    isAutoLine = true
                    this.width = width
                }
            }
            // Without auto wrap, a box narrower than the template width is turned into auto-wrap
            // text at that width. For example, a 30 mm template box over 20 mm of text ends up 30
            // mm wide and wrapping.
            if (isAutoLine) {
                resetSize()
            } else {
                if (width > this.width) {
                    isAutoLine = true
                    this.width = width
                }
            }
            // Positioning comes after sizing, rotation and orientation, so the final top-left
            // matches the template.
            moveTo(x, y)

            isLock = "yes".equals(drawObject.lock, true)
            // Must stay last: setDataSource begins with saveContent, which should see the fully
            // configured content.
            setDataSource(drawObject, this)
        }
        return text
    }

    /**
     * A cell-text variant of createText. It assigns no id, and it uses null-tolerant parsing for
     * alignment, orientation and sweep angle. Its height always comes from the template.
     */
    private fun createTableText(drawObject: DrawObject, lineWidth: Float): GraphicalText {
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val textSize =
                UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.font?.fontSize ?: "5"))
        val fontFamily = drawObject.font?.run {
            val fontLocal = this.fontFamily
            if (TextUtils.isEmpty(fontLocal) || !TextTypefaceHolder.getTypefaceList().contains(fontLocal)) {
                TextTypefaceHolder.getSingleHolder().defaultFont[0]
            } else {
                fontLocal
            }
        } ?: TextTypefaceHolder.getSingleHolder().defaultFont[0]

        val newText =
                if ("yes".equals(drawObject.timeText, true)) {
                    GraphicalDate(AppUtils.getContext()).also {
                        it.sendEvent = false
                        it.content = drawObject.data
                        it.timeType = drawObject.timeFormatString
                        if (drawObject.dateFormat.isNullOrEmpty() && drawObject.timeFormat.isNullOrEmpty()) {
                            if (!drawObject.timeFormatString.isNullOrEmpty()) {
                                val fmt = drawObject.timeFormatString?.split(" ")
                                if (fmt != null) {
                                    it.dateFormat = fmt[0]
                                    if (fmt.size > 1) {
                                        it.timeFormat = fmt[1]
                                    }
                                }
                            } else {
                                it.dateFormat = "yyyy-MM-dd"
                                it.timeFormat = "HH:mm:ss"
                            }
                        } else {
                            it.dateFormat = drawObject.dateFormat
                            it.timeFormat = drawObject.timeFormat
                        }
                        it.dayOffSet = drawObject.dayOffset?.toDoubleOrNull()?.toInt() ?: 0
                        it.minuteOffSet = drawObject.minuteOffset?.toDoubleOrNull()?.toInt() ?: 0
                        it.setTimeSource((drawObject.timeType ?: "0").toInt(), it.timeStamp)
                        drawObject.timeStamp?.apply {
                            if (this.isNullOrEmpty()) {
                                return@apply
                            }
                            it.timeStamp = when (this.length) {
                                10 -> {
                                    this.toLong() * 1000
                                }
                                13 -> {
                                    this.toLong()
                                }
                                else -> {
                                    this.toDouble().toLong()
                                }
                            }
                        }
                    }
                } else {
                    GraphicalText(AppUtils.getContext()).also {
                        it.sendEvent = false
                        it.content = drawObject.data
                    }
                }

        val text = newText.apply {
            name = drawObject.name
            this.textSize = textSize
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            rotate(StringUtils.parseFloat(drawObject.rotate ?: "0.0"))
            isBold = "yes".equals(drawObject.overStriking, true)
            isItalic = "yes".equals(drawObject.italic, true)
            isUnderline = "yes".equals(drawObject.underLine, true)
            isDeleteLine = "yes".equals(drawObject.deleteLine, true)
            setFont(fontFamily, TextTypefaceHolder.getTypefaceByFontFamily(fontFamily))
            isAutoLine = "yes".equals(drawObject.textAutoLine, true)
            alignType = (drawObject.textAlign ?: "1").toIntOrNull() ?: 1
            setMirror("yes".equals(drawObject.mirrorImage ?: "no", true))
            isBlankMirror = "yes".equals(drawObject.antiMirror ?: "no", true)
            wordSpacing = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.wordSpacing ?: "0") / textSize)
            lineSpacing = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.lineSpacing ?: "0"))
            contentLeft = drawObject.textPrefix ?: ""
            contentRight = drawObject.textSuffix ?: ""
            saveTime = drawObject.saveTime
            sendEvent = true
            // Only wrapping cells take the template width. Non-wrapping cells keep whatever width
            // the text graphic holds.
            if (isAutoLine) {
                // 宽度不变
                width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width ?: "0"))
            }
            if ((drawObject.textArrange?.toIntOrNull() ?: 0) == 1) {
                this.height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height ?: "0"))
            } else {
                this.height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height ?: "0"))
            }
            setTextOrientation(drawObject.textArrange?.toIntOrNull() ?: 0, false)
            setSweepAngle((drawObject.arrangeRadian?.toFloatOrNull() ?: 0.0f).toInt())

            // A positive stroke grows the cell by half the line width on every side. With
            // lineWidth 2 px, x 10 and width 40, the cell starts at 9 and is 42 wide. Any stroked
            // cell also wraps.
            if (lineWidth > 0) {
                isAutoLine = true
                moveTo(x - lineWidth / 2, y - lineWidth / 2)
                width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width ?: "0")) + lineWidth
                height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height ?: "0")) + lineWidth
            } else {
                moveTo(x, y)
            }
            isLock = "yes".equals(drawObject.lock, true)
            setDataSource(drawObject, this)
        }
        return text
    }

    /**
     * Reads only the first dataSourceList entry and maps its template type to a dataType. Template
     * 0 becomes 1, 1 becomes Excel 3, 2 becomes increment 2, and 3 becomes bind 4. saveDataSource
     * writes the reverse. Any other template type leaves dataType as it was.
     */
    private fun setDataSource(drawObject: DrawObject, text: BaseIncrementalGraphical) {
        text.saveContent()
        // The elvis fallback to the increase attribute runs only when dataSourceList itself is
        // null. apply returns its receiver, so a present but empty list stops here and never
        // consults increase.
        drawObject.dataSourceList?.apply {
            if (this.dataSourceList.isNullOrEmpty()) {
                return@apply
            }
            // A null type fails the non-null assertion, and a non-numeric one fails toInt. Neither
            // is caught.
            when (this.dataSourceList?.get(0)!!.type!!.toInt()) {
                0 -> {
                    text.dataType = 1
                }
                1 -> {
                    // An Excel source without a connection string is ignored entirely, and
                    // dataType is left as it was.
                    if (this.dataSourceList?.get(0)!!.connectionStr.isNullOrEmpty()) {
                        return@apply
                    }
                    text.dataType = 3
                    // excel
                    text.connectionStr = this.dataSourceList?.get(0)!!.connectionStr
                    // When excelName is absent, it is taken from the path's last segment up to the
                    // first dot. "dir/report.v2.xlsx" gives "report". With no connection string
                    // either, the name is "".
                    text.excelName = this.dataSourceList?.get(0)!!.excelName ?: this.dataSourceList?.get(0)!!.connectionStr?.split("/")?.lastOrNull()?.split(".")?.firstOrNull() ?: ""
                    text.tableName = this.dataSourceList?.get(0)!!.tableName
                    text.columnName = this.dataSourceList?.get(0)!!.columnName
                    if (!this.dataSourceList?.get(0)!!.excelFileData.isNullOrEmpty()) {
                        // excelFileData is JSON parsed with Gson into ExcelData. Only its content
                        // is kept on the graphic.
                        val excelData = GsonUtils.fromJson(this.dataSourceList?.get(0)!!.excelFileData, ExcelData::class.java)
                        text.excelFileData = excelData.content
                    }
                }
                2 -> {
                    text.dataType = 2
                    // Missing step and count default to 1. Present but non-numeric values make
                    // toInt throw.
                    text.increment = this.dataSourceList?.get(0)!!.addedValue?.let {
                        it.toInt()
                    } ?: 1
                    text.incCount = this.dataSourceList?.get(0)!!.quantity?.let {
                        it.toInt()
                    } ?: 1
                }
                3 -> {
                    // A missing bind id becomes 0, as does one that is not a valid Long.
                    // checkElementList ignores bindId 0, so such an element is never filled from
                    // another.
                    text.bindId = this.dataSourceList?.get(0)!!.id?.let {
                        it.toLongOrNull() ?: 0L
                    } ?: 0
                    text.dataType = 4
                    this.dataSourceList?.get(0)!!.firstValue?.let { firstValue ->
                        text.content = firstValue
                    }
                }
            }
        } ?: drawObject.increase?.apply {
            this.toIntOrNull()?.let {
                text.increment = it
                text.dataType = 2
            }
        }
    }

    /**
     * Returns null when width or height converts to 0 px, which makes convertToGraphList drop the
     * barcode.
     */
    private fun createBarCode(drawObject: DrawObject): GraphicalBarcode? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width))
        val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height))
        val textSize = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.font?.fontSize ?: "5"))
        if (width == 0.0f || height == 0.0f) {
            return null
        }
        val barcode = GraphicalBarcode(AppUtils.getContext(), x, y, width, height).apply {
            this.id = id
            sendEvent = false
            // Only "0", "1" and "2" change textPosition. Any other value keeps the barcode's
            // default.
            drawObject.barcodeNumPosition?.apply {
                when (this) {
                    "0" -> {
                        textPosition = 0
                    }
                    "1" -> {
                        textPosition = 1
                    }
                    "2" -> {
                        textPosition = 2
                    }
                }
            }
            // Any exception from setting the alignment is swallowed, so the barcode keeps its
            // previous alignment.
            try {
                setTextAlign(drawObject.barcodeTextAlign?.toIntOrNull() ?: 0)
            } catch (e: Exception) {
            }
            name = drawObject.name
            // The template code is translated by the companion's mapping table. Unknown codes take
            // that mapping's else value.
            codeType = dispatchBarCodeTypeFromTemplate(drawObject.barcodeType ?: "0")
            rotate(StringUtils.parseFloat(drawObject.rotate))
            this.textSize = textSize
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            aiType = drawObject.barCodeAiShowType?.let {
                it.toIntOrNull() ?: 0
            } ?: 0
            content = drawObject.data
            moveTo(x, y)
            isLock = "yes".equals(drawObject.lock, true)
            mirrorType = drawObject.mirrorType
            setDataSource(drawObject, this)
            sendEvent = true
        }
        return barcode
    }


    /**
     * Same shape as createBarCode: null when either dimension is zero, and properties set with
     * events suppressed.
     */
    private fun createQrCode(drawObject: DrawObject): GraphicalQRCode? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width))
        val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height))
        if (width == 0.0f || height == 0.0f) {
            return null
        }
        val qrCode = GraphicalQRCode(AppUtils.getContext(), x, y, width, height).apply {
            this.id = id
            sendEvent = false
            name = drawObject.name
            content = drawObject.data
            mirrorType = drawObject.mirrorType
            this.codeType = dispatchQrCodeType(drawObject.qrCodeType ?: "0")
            rotate(StringUtils.parseFloat(drawObject.rotate))
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            moveTo(x, y)
            isLock = "yes".equals(drawObject.lock, true)
            setDataSource(drawObject, this)
            sendEvent = true
        }
        return qrCode
    }

    /**
     * Template codes "2" to "7" map to 9 and 11 to 15. Anything else, including "0", "1" and
     * null-defaulted "0", becomes 10. dispatchQrCodeTypeToTemplate turns 10 into "1", so "0" is
     * saved back as "1".
     */
    private fun dispatchQrCodeType(templateType: String): Int {
        return when (templateType) {
            "2" -> {
                9
            }
            "3" -> {
                11
            }
            "4" -> {
                12
            }
            "5" -> {
                13
            }
            "6" -> {
                14
            }
            "7" -> {
                15
            }
            else -> {
                10
            }
        }
    }

    /**
     * The image is rebuilt from the Base64 data field. Undecodable bitmap bytes, or a zero width
     * or height, return null. An exception is printed and the current image reference is returned:
     * null if thrown before construction, or the partly configured image if thrown after.
     */
    private fun createImage(drawObject: DrawObject): GraphicalImage? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        var image: GraphicalImage? = null
        try {
            val bytes = Base64.decode(drawObject.data, Base64.DEFAULT)
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bmp == null) {
                return null
            }
            val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
            val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
            val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width))
            val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height))
            if (width == 0.0f || height == 0.0f) {
                return null
            }
            image = GraphicalImage(AppUtils.getContext())
            image.apply {
                this.id = id
                sendEvent = false
                originImage = bmp
                this.width = width
                this.height = height
                mirrorType = drawObject.mirrorType
                // An empty mode is written back into the DrawObject as "BINARY". Unknown names get
                // the same code as BINARY. On save, wrapDrawObjectImage turns any code outside its
                // three cases into "COLORFUL".
                if (StringUtils.isEmpty(drawObject.imageDisplayMode)) {
                    drawObject.imageDisplayMode = "BINARY"
                }
                this.displayMode =
                        when (drawObject.imageDisplayMode) {
                            "GRAY" -> 1024
                            "FLOYD" -> 512
                            "COLORFUL" -> 768
                            "BINARY" -> 1280
                            else -> 1280
                        }
                rotate(StringUtils.parseFloat(drawObject.rotate))
                drawObject.doubleColor?.apply {
                    if (isEmpty()) {
                        return@apply
                    }
                    doubleColor = if ("0" == drawObject.doubleColor) {
                        null
                    } else {
                        "#FF0000"
                    }
                }
                // An empty scale type or threshold keeps the image's default. A non-numeric value
                // becomes 0.
                drawObject.imageScaleType?.apply {
                    if (isEmpty()) {
                        return@apply
                    }
                    scaleType = toIntOrNull() ?: 0
                }
                drawObject.threshold?.apply {
                    if (isEmpty()) {
                        return@apply
                    }
                    threshold = toIntOrNull() ?: 0
                }
                moveTo(x, y)
                isLock = "yes".equals(drawObject.lock, true)
                sendEvent = true
            }
            return image
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image
    }

    /**
     * Returns null for a zero-length line. No width and height are read: the two end points define
     * it.
     */
    private fun createLine(drawObject: DrawObject): GraphicalLine? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        val startX = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val startY = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val endX = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.endX))
        val endY = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.endY))
        val penWidth = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.penWidth))
        if (endX - startX == 0f && endY - startY == 0f) {
            return null
        }
        val line = GraphicalLine(AppUtils.getContext(), startX, startY, endX, endY).apply {
            this.id = id
            mirrorType = drawObject.mirrorType
            sendEvent = false
            // Only a non-empty rotate attribute sets the degree. Otherwise the line keeps the
            // angle given by its end points.
            drawObject.rotate?.apply {
                if (isEmpty()) {
                    return@apply
                }
                setDegree(StringUtils.parseFloat(this))
            }
            this.lineWidth = penWidth
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            // Only the number of comma-separated parts matters; the values are not used. Two parts
            // give an equal dash of pen width. More than two give the pattern 2, 1, 6, 1 times the
            // pen width. One part gives null. wrapDrawObjectLine writes "10,4" or "4,10,4" to
            // restore these counts.
            drawObject.dashLengths?.apply {
                val dash = this.split(",")
                dashList = if (dash.size == 2) {
                    floatArrayOf(penWidth, penWidth)
                } else if (dash.size > 2) {
                    floatArrayOf(penWidth * 2f, penWidth, penWidth * 6f, penWidth)
                } else {
                    null
                }
            }
            isDot = "yes".equals(drawObject.dash, true)
            isLock = "yes".equals(drawObject.lock, true)
            sendEvent = true
        }
        return line
    }

    /**
     * Builds the table from its four corners and one text cell per textList entry. Returns null
     * when textList is empty or lostRowOrColumn reports true, or, on the newer path, when the grid
     * has fewer slots than cells.
     */
    private fun createTable(drawObject: DrawObject, fileInfo: FileInfo): GraphicalTable? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width))
        val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height))
        val lineWidth = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.penWidth))
        var rotate = drawObject.rotate

        val table = GraphicalTable(AppUtils.getContext(), PointF(x, y), PointF(x, height + y),
                PointF(width + x, y), PointF(width + x, height + y), lineWidth).apply {
            this.id = id
            this.mirrorType = drawObject.mirrorType
        }

        //check data version
        val version = fileInfo.creator.version
        val platform = fileInfo.creator.platform
        if (drawObject.textList?.textList.isNullOrEmpty() || drawObject.textList?.lostRowOrColumn() == true) {
            return null
        }
        table.sendEvent = false
        // The older layout path applies only when App.isCN holds true and the creator is an
        // Android version below one of the two limits. Otherwise the newer path is used.
        val isCheckOld = (App.isCN.value == true && checkTemplateVersionOld(platform, version!!, 201200000L))
                || (App.isCN.value == true && checkTemplateVersionOld(platform, version!!, 201000500L))

        if (!isCheckOld) {
            // Newer path. Each cell's text is built with the stroke allowance, wrapped in a Cell
            // and rendered. The grid is then derived from the cells, and the whole table is
            // rotated and placed last.
            val cellList = mutableListOf<Cell>()
            repeat(drawObject.textList?.textList!!.size) {
                // Each cell's rotation is reset to "0" on the template object itself, so the
                // stored cell rotations are overwritten in the DrawObject.
                val textObj = drawObject.textList?.textList!![it].apply {
                    this.rotate = "0"
                }
                if (!(textObj.rotate.isNullOrEmpty())) {
                    if (StringUtils.parseFloat(textObj.rotate) != 0.0f) {
                        if (rotate?.toFloatOrNull() == 0.0f) {
                            rotate = textObj.rotate
                        }
                    }
                }
                val cell = createTableText(textObj, lineWidth).run {
                    Cell(AppUtils.getContext(), this, lineWidth)
                }
                Log.e("Create-cell[$it]", "${cell.getCellContentRectF(lineWidth)}")
                cellList.add(cell.apply {
                    setBitmap(lineWidth)
                })
            }
            table.cells = cellList
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                table.doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            // Row and column counts come from the cells. A 2×3 grid holding 7 cells fails the
            // check below, and the table is discarded.
            table.initRectFsByCells()

            if (table.row * table.col < table.cells.size) {
                return null
            }

            // A table-level increase attribute makes the whole table an increment source. A
            // non-numeric step becomes 1.
            drawObject.increase?.apply {
                table.increment = this.toIntOrNull() ?: 1
                table.dataType = 2
            }

            // Cells are rendered again after the grid is initialised, before rotation and
            // positioning.
            repeat(table.cells.size) {
                table.cells[it].setBitmap(lineWidth)
            }

            table.sendEvent = true

            if (!rotate.isNullOrEmpty()) {
                table.rotate(StringUtils.parseFloat(rotate))
            }

            table.moveTo(x, y)

            table.isLock = "yes".equals(drawObject.lock, true)

            Log.e("Create-table", table.measure.toString())
        } else {
            // Older path. Cell text is moved by the table origin before wrapping. There is no
            // grid-size check and no second colour. The degree is set with setDegree rather than
            // rotate, and cells are re-rendered only when a rotation is present.
            val cellList = mutableListOf<Cell>()
            repeat(drawObject.textList?.textList!!.size) {
                val textObj = drawObject.textList?.textList!![it].apply {
                    this.rotate = "0"
                }
                val cell = createTableText(textObj, lineWidth).run {
                    move(x, y)
                    Cell(AppUtils.getContext(), this, lineWidth)
                }
                Log.e("Create-cell[$it]", "${cell.getCellContentRectF(lineWidth)}")
                cellList.add(cell.apply {
                    setBitmap(lineWidth)
                })
            }
            table.cells = cellList
            table.initRectFsByCells()
            table.isLock = "yes".equals(drawObject.lock, true)

            drawObject.increase?.apply {
                table.increment = this.toIntOrNull() ?: 1
                table.dataType = 2
            }

            if (!rotate.isNullOrEmpty()) {
                table.setDegree(StringUtils.parseFloat(rotate))
                repeat(table.cells.size) {
                    table.cells[it].setBitmap(lineWidth)
                }
            }
            table.sendEvent = true
        }
        return table
    }

    /**
     * Newer templates store shape bounds that include the stroke. For them, the box is inset by
     * half the pen width on each side: pen 2 px, x 10 and width 50 become x 11 and width 48.
     * Templates that checkTemplateVersionOld reports as old keep their bounds.
     */
    private fun createShape(fileInfo: FileInfo, drawObject: DrawObject): GraphicalShape? {
        var id = drawObject.id?.toLongOrNull() ?: System.currentTimeMillis()
        if (id <= 0) {
            id = System.currentTimeMillis()
        }
        val x = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startX))
        val y = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.startY))
        val width = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.width))
        val height = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.height))
        val penWidth = UnitHelper.mm2pxFloat(StringUtils.parseFloat(drawObject.penWidth))
        if (width == 0.0f || height == 0.0f) {
            return null
        }

        // strip the border line width from the bounds of newer templates
        var finalX = x
        var finalY = y
        var finalWidth = width
        var finalHeight = height
        val plat = fileInfo.creator.platform
        val version = fileInfo.creator.version
        // A null creator version fails the non-null assertion. An empty version, or a non-Android
        // platform, counts as not old, so it is inset.
        if (!checkTemplateVersionOld(plat, version!!, 201200500L)) {
            finalX += penWidth / 2
            finalY += penWidth / 2
            finalWidth -= penWidth
            finalHeight -= penWidth
        }

        val rectangle = GraphicalShape(AppUtils.getContext(), finalX, finalY, finalWidth, finalHeight).apply {
            this.id = id
            mirrorType = drawObject.mirrorType
            sendEvent = false
            rotate(StringUtils.parseFloat(drawObject.rotate))
            this.lineWidth = penWidth
            // Shape codes 1 to 5 follow the type name, ignoring case. wrapDrawObjectShape maps
            // them back to the same names.
            if ("Rectangle".equals(drawObject.type, true)) {
                shape = 1
            } else if ("RoundRectangle".equals(drawObject.type, true)) {
                shape = 2
            } else if ("Ellipse".equals(drawObject.type, true)) {
                shape = 3
            } else if ("Diamond".equals(drawObject.type, true)) {
                shape = 4
            } else if ("Triangle".equals(drawObject.type, true)) {
                shape = 5
            }
            // A numeric radius is converted from millimetres. A missing or non-numeric radius
            // becomes 10, taken as pixels without conversion.
            drawObject.cornerRadius?.toFloatOrNull()?.let {
                cornerRadius = UnitHelper.mm2pxFloat(it)
            } ?: let {
                cornerRadius = 10F
            }

            isFill = "yes".equals(drawObject.fill, true)
            isDot = "yes".equals(drawObject.dash, true)
            drawObject.doubleColor?.apply {
                if (isEmpty()) {
                    return@apply
                }
                doubleColor = if ("0" == drawObject.doubleColor) {
                    null
                } else {
                    "#FF0000"
                }
            }
            // Unlike lines, one or two parts both give the equal dash. Only more than two parts
            // give the long pattern.
            drawObject.dashLengths?.apply {
                val dash = this.split(",")
                dashList = if (dash.size > 2) {
                    floatArrayOf(penWidth * 2f, penWidth, penWidth * 6f, penWidth)
                } else {
                    floatArrayOf(penWidth, penWidth)
                }
            }
            moveTo(finalX, finalY)
            isLock = "yes".equals(drawObject.lock, true)
            sendEvent = true
        }
        return rectangle

    }

    /**
     *
     * Bean To Xml
     *
     */
    fun convertToXml(fileInfo: FileInfo?, graphicalList: List<BaseGraphical>): PrtLabel {
        val prtLabel = PrtLabel()
        prtLabel.fileInfo = fileInfo
        val drawObjects = mutableListOf<DrawObject>()
        graphicalList.forEach {
            // GraphicalDate is tested before GraphicalText. A date element therefore always takes
            // the date writer, even if it is also a GraphicalText.
            when (it) {
                is GraphicalDate -> {
                    drawObjects.add(wrapDrawObjectDate(it))
                }
                is GraphicalText -> {
                    drawObjects.add(wrapDrawObjectText(it))
                }
                is GraphicalBarcode -> {
                    drawObjects.add(wrapDrawObjectBarCode(it))
                }
                is GraphicalQRCode -> {
                    drawObjects.add(wrapDrawObjectQrCode(it))
                }
                is GraphicalImage -> {
                    drawObjects.add(wrapDrawObjectImage(it))
                }
                is GraphicalLine -> {
                    drawObjects.add(wrapDrawObjectLine(it))
                }
                is GraphicalShape -> {
                    drawObjects.add(wrapDrawObjectShape(it))
                }
                is GraphicalTable -> {
                    drawObjects.add(wrapDrawObjectTable(it))
                }
            }
        }
        prtLabel.objectList = ObjectList().apply {
            this.drawObjects = drawObjects
        }
        return prtLabel
    }

    /**
     * Writes a table through a copy restored from a memento at ratio 1.0, so the written numbers
     * do not follow the live graphic's current ratio. The copy is unrotated before its size is
     * read. The rotation written comes from the original table.
     */
    private fun wrapDrawObjectTable(graphicalTable: GraphicalTable): DrawObject {
        // Memento 缩放回 1.0
        val memento = graphicalTable.getRatioMemento(1.0f)
        val table = GraphicalTable(AppUtils.getContext()).apply {
            this.resetByMemento(memento)
        }
        return DrawObject().apply {
            id = graphicalTable.id.toString()
            type = "Table"
            startX = UnitHelper.px2mmSecondFloat(table.startX)
                    .toString()
            startY = UnitHelper.px2mmSecondFloat(table.startY)
                    .toString()
            penWidth = UnitHelper.px2mmSecondFloat(table.lineWidth)
                    .toString()
            doubleColor = if (table.doubleColor == null) "0" else "1"
            name = table.name
            // Undoing the copy's rotation first makes width and height describe the unrotated
            // table.
            if (table.degree != 0f) {
                table.rotate(-table.degree)
            }
            width = UnitHelper.px2mmSecondFloat(table.width).toString()
            height = UnitHelper.px2mmSecondFloat(table.height).toString()
            mirrorType = table.mirrorType

            val list = TextList()

            val drawObjects = mutableListOf<DrawObject>()
            val cells = table.cells
            cells.forEachIndexed { index, it ->
                val drawObject = DrawObject().apply {
                    this.type = "Text"
                    // Each cell's content rect, minus the table origin, gives cell coordinates
                    // relative to the table.
                    val cellRect = it.getCellContentRectF(table.lineWidth)
                    Log.e("Convert-cell[$index]", "$cellRect")
                    startX = UnitHelper.px2mmSecondFloat(cellRect.left.minus(table
                            .startX)).toString()
                    startY = UnitHelper.px2mmSecondFloat(cellRect.top.minus(table
                            .startY)).toString()
                    width = UnitHelper.px2mmSecondFloat(cellRect.width()).toString()
                    height = UnitHelper.px2mmSecondFloat((cellRect.height())).toString()
                    rotate = it.degree.toString()
                    font = Font().apply {
                        this.fontSize = UnitHelper.px2mmThirdFloat(it.textSize)
                                .toString()
                        this.fontFamily = it.fontFamily
                    }
                    this.timeText = "no"
                    this.data = it.content
                    this.overStriking = if (it.isBold) "yes" else "no"
                    this.italic = if (it.isItalic) "yes" else "no"
                    this.underLine = if (it.isUnderline) "yes" else "no"
                    this.deleteLine = if (it.isDeleteLine) "yes" else "no"
                    this.textAutoLine = if (it.isAutoLine) "yes" else "no"
                    this.mirrorImage = if (it.isMirror) "yes" else "no"
                    this.antiMirror = if (it.isBlankMirror) "yes" else "no"
                    this.textAlign = it.alignType.toString()
                    // Undoes the ratio that createTableText stored, turning it back into a
                    // millimetre spacing.
                    this.wordSpacing = UnitHelper.px2mmSecondFloat(it.wordSpacing * it.textSize).toString()
                    this.lineSpacing = UnitHelper.px2mmSecondFloat(it.lineSpacing).toString()
                    this.saveTime = this.saveTime

                    // Merged cells store their first and last row and column. A cell covering rows
                    // {1,2} in column 0 gives "1,0" and "2,0".
                    this.localtionStart = "${Collections.min(it.row)},${Collections.min(it.col)}"
                    this.localtionEnd = "${Collections.max(it.row)},${Collections.max(it.col)}"
                    saveDataSource(it, this)
                }
                drawObjects.add(drawObject)
            }
            list.textList = drawObjects
            this.textList = list
            lock = if (table.isLock) "yes" else "no"
            if (graphicalTable.degree != 0f) {
                rotate = graphicalTable.degree.toString()
            }
        }
    }

    /**
     * Writes a date as a Text object with timeText "yes". Empty date or time formats are written
     * as "yyyy-MM-dd" and "HH:mm:ss".
     */
    private fun wrapDrawObjectDate(date: GraphicalDate): DrawObject {
        return DrawObject().apply {
            id = date.id.toString()
            mirrorType = date.mirrorType
            type = "Text"
            startX = UnitHelper.px2mmSecondFloat(date.startX).toString()
            startY = UnitHelper.px2mmSecondFloat(date.startY).toString()
            width = UnitHelper.px2mmSecondFloat(date.width).toString()
            height = UnitHelper.px2mmSecondFloat(date.height).toString()
            font = Font().apply {
                this.fontSize = UnitHelper.px2mmThirdFloat(date.textSize).toString()
                this.fontFamily = date.fontFamily
            }
            this.autoFontSize = if (date.isAutoFontSize) "yes" else "no"
            this.name = date.name
            this.timeText = "yes"
            this.data = date.content
            this.timeStamp = date.timeStamp.toString()
            // The names cross over: the date's timeType goes to timeFormatString, and its
            // timeSource goes to the timeType attribute. createText reads them back the same
            // crossed way.
            this.timeFormatString = date.timeType
            this.dateFormat = if (date.dateFormat.isNullOrEmpty()) "yyyy-MM-dd" else date.dateFormat
            this.timeFormat = if (date.timeFormat.isNullOrEmpty()) "HH:mm:ss" else date.timeFormat
            this.rotate = date.degree.toString()
            this.overStriking = if (date.isBold) "yes" else "no"
            this.italic = if (date.isItalic) "yes" else "no"
            this.underLine = if (date.isUnderline) "yes" else "no"
            this.deleteLine = if (date.isDeleteLine) "yes" else "no"
            this.textAutoLine = if (date.isAutoLine) "yes" else "no"
            this.antiMirror = if (date.isBlankMirror) "yes" else "no"
            // Mirror type 1 becomes mirrorImage and type 2 becomes copyMirrorImage. Any other type
            // writes "no" to both.
            this.mirrorImage = if (date.mirrorType == 1) "yes" else "no"
            this.copyMirrorImage = if (date.mirrorType == 2) "yes" else "no"
            this.textAlign = date.alignType.toString()
            this.timeType = date.timeSource.toString()
            this.dayOffset = date.dayOffSet.toString()
            this.doubleColor = if (date.doubleColor == null) "0" else "1"
            this.minuteOffset = date.minuteOffSet.toString()
            this.wordSpacing = UnitHelper.px2mmSecondFloat(date.wordSpacing * date.textSize).toString()
            this.lineSpacing = UnitHelper.px2mmSecondFloat(date.lineSpacing).toString()
            this.lock = if (date.isLock) "yes" else "no"
            this.arrangeRadian = date.sweepAngle.toString()
            this.textArrange = date.textOrientation.toString()
        }
    }

    private fun wrapDrawObjectText(text: GraphicalText): DrawObject {
        return DrawObject().apply {
            id = text.id.toString()
            type = "Text"
            startX = UnitHelper.px2mmSecondFloat(text.startX).toString()
            startY = UnitHelper.px2mmSecondFloat(text.startY).toString()
            width = UnitHelper.px2mmSecondFloat(text.width).toString()
            height = UnitHelper.px2mmSecondFloat(text.height).toString()
            font = Font().apply {
                this.fontSize = UnitHelper.px2mmThirdFloat(text.textSize).toString()
                // When the family equals defaultFont[1], it is saved as a fixed font-name literal
                // rather than the default slot's value. Any other family is saved as it is.
                this.fontFamily = text.fontFamily.run {
                    if (TextTypefaceHolder.getSingleHolder().defaultFont[1] == this) {
                        "阿里巴巴普惠体"
                    } else {
                        this
                    }
                }
            }
            // autoFontSize is written only when it was present on load. A text whose source
            // omitted it also omits it on save.
            if (text.isInitAutoFontSize) {
                this.autoFontSize = if (text.isAutoFontSize) "yes" else "no"
            }
            this.timeText = "no"
            this.name = text.name
            this.data = text.content
            this.rotate = text.degree.toString()
            this.overStriking = if (text.isBold) "yes" else "no"
            this.italic = if (text.isItalic) "yes" else "no"
            this.underLine = if (text.isUnderline) "yes" else "no"
            this.deleteLine = if (text.isDeleteLine) "yes" else "no"
            this.textAutoLine = if (text.isAutoLine) "yes" else "no"
            this.textPrefix = text.contentLeft
            this.textSuffix = text.contentRight
            this.mirrorImage = if (text.mirrorType == 1) "yes" else "no"
            this.copyMirrorImage = if (text.mirrorType == 2) "yes" else "no"
            this.antiMirror = if (text.isBlankMirror) "yes" else "no"
            this.textAlign = text.alignType.toString()
            this.wordSpacing = UnitHelper.px2mmSecondFloat(text.wordSpacing * text.textSize).toString()
            this.lineSpacing = UnitHelper.px2mmSecondFloat(text.lineSpacing).toString()
            this.saveTime = text.saveTime
            this.doubleColor = if (TextUtils.isEmpty(text.doubleColor)) "0" else "1"
            this.lock = if (text.isLock) "yes" else "no"
            this.textArrange = text.textOrientation.toString()
            this.arrangeRadian = text.sweepAngle.toString()
            saveDataSource(text, this)
        }
    }

    /**
     * The inverse of setDataSource. It always writes exactly one entry, so dataType 2 becomes "2",
     * 3 becomes "1", 4 becomes "3", and anything else becomes "0". Every branch stores the current
     * content as firstValue.
     */
    private fun saveDataSource(graphical: BaseIncrementalGraphical, drawObject: DrawObject) {
        drawObject.dataSourceList = DataSourceList().apply {
            this.dataSourceList = mutableListOf()
            this.dataSourceList!!.add(Value().apply {
                when (graphical.dataType) {
                    2 -> {
                        type = "2"
                        addedValue = graphical.increment.toString()
                        quantity = graphical.incCount.toString()
                        firstValue = graphical.content

                        // Increment sources also set the increase attribute. The read path falls
                        // back to increase only when dataSourceList is null.
                        drawObject.increase = graphical.increment.toString()
                    }
                    3 -> {
                        type = "1"
                        connectionStr = graphical.connectionStr
                        excelName = graphical.excelName
                        tableName = graphical.tableName
                        columnName = graphical.columnName
                        firstValue = graphical.content
                    }
                    4 -> {
                        type = "3"
                        id = graphical.bindId.toString()
                        firstValue = graphical.content
                    }
                    else -> {
                        type = "0"
                        firstValue = graphical.content
                    }
                }
            })
        }
    }

    /**
     * The same mapping, for table cells, which are Cell objects rather than incremental graphics.
     */
    private fun saveDataSource(graphical: Cell, drawObject: DrawObject) {
        drawObject.dataSourceList = DataSourceList().apply {
            this.dataSourceList = mutableListOf()
            this.dataSourceList!!.add(Value().apply {
                when (graphical.dataType) {
                    2 -> {
                        type = "2"
                        addedValue = graphical.increment.toString()
                        quantity = graphical.incCount.toString()
                        firstValue = graphical.content

                        drawObject.increase = graphical.increment.toString()
                    }
                    3 -> {
                        type = "1"
                        connectionStr = graphical.connectionStr
                        excelName = graphical.excelName
                        tableName = graphical.tableName
                        columnName = graphical.columnName
                        firstValue = graphical.content
                    }
                    4 -> {
                        type = "3"
                        id = graphical.bindId.toString()
                        firstValue = graphical.content
                    }
                    else -> {
                        type = "0"
                        firstValue = graphical.content
                    }
                }
            })
        }
    }

    /**
     * A textPosition outside 0 to 2 leaves barcodeNumPosition unset, and createBarCode then keeps
     * the barcode's default. No font family is written for barcodes.
     */
    private fun wrapDrawObjectBarCode(barcode: GraphicalBarcode): DrawObject {
        return DrawObject().apply {
            id = barcode.id.toString()
            mirrorType = barcode.mirrorType
            type = "Barcode"
            startX = UnitHelper.px2mmSecondFloat(barcode.startX).toString()
            startY = UnitHelper.px2mmSecondFloat(barcode.startY).toString()
            width = UnitHelper.px2mmSecondFloat(barcode.width).toString()
            height = UnitHelper.px2mmSecondFloat(barcode.height).toString()
            name = barcode.name
            font = Font().apply {
                this.fontSize = UnitHelper.px2mmThirdFloat(barcode.textSize).toString()
            }
            if (0 == barcode.textPosition) {
                barcodeNumPosition = "0"
            } else if (1 == barcode.textPosition) {
                barcodeNumPosition = "1"
            } else if (2 == barcode.textPosition) {
                barcodeNumPosition = "2"
            }
            barcodeTextAlign = barcode.textAlign.toString()
            // codeType goes through the companion's reverse table. The else result "1" reads back
            // as the same code that unknown template values get.
            barcodeType = dispatchBarCodeTypeToTemplate(barcode.codeType.toFloat())
            barCodeAiShowType = barcode.aiType.toString()
            rotate = barcode.degree.toString()
            doubleColor = if (TextUtils.isEmpty(barcode.doubleColor)) "0" else "1"
            data = barcode.content
            lock = if (barcode.isLock) "yes" else "no"
            saveDataSource(barcode, this)
        }
    }

    private fun wrapDrawObjectQrCode(qrCode: GraphicalQRCode): DrawObject {
        return DrawObject().apply {
            id = qrCode.id.toString()
            mirrorType = qrCode.mirrorType
            type = "QRcode"
            startX = UnitHelper.px2mmSecondFloat(qrCode.startX).toString()
            startY = UnitHelper.px2mmSecondFloat(qrCode.startY).toString()
            width = UnitHelper.px2mmSecondFloat(qrCode.width).toString()
            height = UnitHelper.px2mmSecondFloat(qrCode.height).toString()
            name = qrCode.name
            rotate = qrCode.degree.toString()
            qrCodeType = dispatchQrCodeTypeToTemplate(qrCode.codeType)
            doubleColor = if (TextUtils.isEmpty(qrCode.doubleColor)) "0" else "1"
            data = qrCode.content
            lock = if (qrCode.isLock) "yes" else "no"
            saveDataSource(qrCode, this)
        }
    }

    /**
     * The inverse of dispatchQrCodeType. 10, and any unknown code, becomes "1".
     */
    private fun dispatchQrCodeTypeToTemplate(codeType: Int): String {
        return when {
            9 == codeType -> {
                "2"
            }
            11 == codeType -> {
                "3"
            }
            12 == codeType -> {
                "4"
            }
            13 == codeType -> {
                "5"
            }
            14 == codeType -> {
                "6"
            }
            15 == codeType -> {
                "7"
            }
            else -> {
                "1"
            }
        }
    }

    private fun wrapDrawObjectImage(image: GraphicalImage): DrawObject {
        return DrawObject().apply {
            id = image.id.toString()
            mirrorType = image.mirrorType
            type = "Image"
            startX = UnitHelper.px2mmSecondFloat(image.startX).toString()
            startY = UnitHelper.px2mmSecondFloat(image.startY).toString()
            width = UnitHelper.px2mmSecondFloat(image.width).toString()
            height = UnitHelper.px2mmSecondFloat(image.height).toString()
            name = image.name
            rotate = image.degree.toString()
            doubleColor = if (TextUtils.isEmpty(image.doubleColor)) "0" else "1"
            imageScaleType = image.scaleType.toString()
            threshold = image.threshold.toString()
            // Only 512, 1024 and 1280 have names here. Every other code, including the one
            // createImage assigns for "COLORFUL", is saved as "COLORFUL".
            when (image.displayMode) {
                512 -> {
                    imageDisplayMode = "FLOYD"
                }
                1024 -> {
                    imageDisplayMode = "GRAY"
                }
                1280 -> {
                    imageDisplayMode = "BINARY"
                }
                else -> {
                    imageDisplayMode = "COLORFUL"
                }
            }
            try {
                ByteArrayOutputStream().use { outPutStream ->
                    val bmp = com.lee.editorpanel.utils.ImageUtils.scaleBitmap(image.originImage, image.width, image.height)
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, outPutStream)
                    // Base64.DEFAULT inserts line breaks into the output. createImage decodes with
                    // the same flag, which accepts them.
                    val dataString = Base64.encodeToString(outPutStream.toByteArray(), Base64.DEFAULT)
                    data = dataString
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            lock = if (image.isLock) "yes" else "no"
        }
    }

    /**
     * Saves a line by its pointLT and pointRB corners, converted back to millimetres.
     */
    private fun wrapDrawObjectLine(line: GraphicalLine): DrawObject {
        return DrawObject().apply {
            id = line.id.toString()
            mirrorType = line.mirrorType
            type = "Line"
            startX = UnitHelper.px2mmSecondFloat(line.pointLT.x).toString()
            startY = UnitHelper.px2mmSecondFloat(line.pointLT.y).toString()
            endX = UnitHelper.px2mmSecondFloat(line.pointRB.x).toString()
            endY = UnitHelper.px2mmSecondFloat(line.pointRB.y).toString()
            name = line.name
            penWidth = UnitHelper.px2mmSecondFloat(line.lineWidth).toString()
            rotate = line.degree.toString()
            doubleColor = if (TextUtils.isEmpty(line.doubleColor)) "0" else "1"
            dash = if (line.isDot) "yes" else "no"
            lock = if (line.isLock) "yes" else "no"
            // These fixed strings only restore the part count that createLine looks at: two parts,
            // or more than two.
            dashLengths = if (line.dashList != null && line.dashList?.size == 2) {
                "10,4"
            } else if ((line.dashList?.size ?: 0) > 2) {
                "4,10,4"
            } else {
                null
            }
        }
    }

    private fun wrapDrawObjectShape(shape: GraphicalShape): DrawObject {
        // 保存去掉的边界
        return DrawObject().apply {
            id = shape.id.toString()
            mirrorType = shape.mirrorType
            // A shape code outside 1 to 5 leaves type unset. convertToGraphList then has no
            // builder for it on the next load.
            when (shape.shape) {
                1 -> {
                    type = "Rectangle"
                }
                2 -> {
                    type = "RoundRectangle"
                }
                3 -> {
                    type = "Ellipse"
                }
                4 -> {
                    type = "Diamond"
                }
                5 -> {
                    type = "Triangle"
                }
            }
            // Adds half the stroke back on each side, reversing the inset in createShape. It is
            // added for every shape, whatever the template version.
            startX = UnitHelper.px2mmSecondFloat(shape.startX - shape.lineWidth / 2).toString() //恢复点的位置
            startY = UnitHelper.px2mmSecondFloat(shape.startY - shape.lineWidth / 2).toString()
            width = UnitHelper.px2mmSecondFloat(shape.width + shape.lineWidth).toString() //恢复size同样的修正
            height = UnitHelper.px2mmSecondFloat(shape.height + shape.lineWidth).toString()
            name = shape.name
            rotate = shape.degree.toString()
            fill = if (shape.isFill) "yes" else "no"
            penWidth = UnitHelper.px2mmSecondFloat(shape.lineWidth).toString()
            dash = if (shape.isDot) "yes" else "no"
            doubleColor = if (TextUtils.isEmpty(shape.doubleColor)) "0" else "1"
            dashLengths = if (shape.dashList != null && shape.dashList?.size == 2) {
                "10,4"
            } else if ((shape.dashList?.size ?: 0) > 2) {
                "4,10,4"
            } else {
                null
            }
            cornerRadius = UnitHelper.px2mmSecondFloat(shape.cornerRadius).toString()
            lock = if (shape.isLock) "yes" else "no"
        }
    }

    /**
     * Reports true only for an Android platform (any case) whose version string contains "-" and
     * whose version code is below the limit. A null or empty platform, an empty version, or any
     * other platform yields false.
     */
    private fun checkTemplateVersionOld(platform: String?, version: String, limitVersionCode: Long): Boolean {
        if (platform.isNullOrEmpty() || version.isEmpty()) {
            return false
        }
        if ("Android".equals(platform, true) && version.contains("-")) {
            if (StringUtils.getVersionCode(version) < limitVersionCode) {
                return true
            }
        }
        return false
    }

    /**
     * 替换默认字体
     */
    fun setDefaultFont(
            drawObjects: List<DrawObject>,
            fontLostList: List<DbFont>
    ) {
        drawObjects.forEach { object1 ->
            if ("Text".equals(object1.type, true)) {
                object1.font?.run {
                    this.fontFamily?.apply {
                        for (i in fontLostList) {
                            if (this == i.fontName) {
                                this@run.fontFamily = "阿里巴巴普惠体"
                                break
                            }
                        }
                    }
                }
            } else if ("Table".equals(object1.type, true)) {
                object1.textList?.textList?.toList()?.forEach {
                    it.font?.run {
                        this.fontFamily?.apply {
                            for (i in fontLostList) {
                                if (this == i.fontName) {
                                    this@run.fontFamily = "阿里巴巴普惠体"
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a panel for the template. It sets the page attribute and UnitHelper's scale before
     * any conversion, because every mm/px step depends on that scale. Then it converts the
     * graphics and sets up the background. It checks fonts and downloads them, applies the printer
     * offsets, and finally hands the graphics to the panel.
     */
    suspend fun convertToEditorPanel(context: Context, prtLabel: PrtLabel): EditorPanel {
        val editorPanel = EditorPanel(context)
        editorPanel.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // 设置属性
        val fileInfo = prtLabel.fileInfo
        // 页面大小
        val attribute = prtLabel.fileInfo.convertTagAttribute()
        editorPanel.setAttribute(attribute)
        // The scale comes from the page width in millimetres against the panel width in pixels.
        // Converting before this line would use whatever scale was set last.
        UnitHelper.init(attribute.width, editorPanel.widthInPx)
        // 初始化 Graphics
        val graphicalList = convertToGraphList(prtLabel, true)
        //初始化背景
        editorPanel.setShowBackground(attribute.isShowBackground)
        // 显示背景
        if (fileInfo.background != null) {
            // A background string is decoded as Base64. If the bytes are not a valid image,
            // decodeByteArray yields a null cache.
            val bytes = Base64.decode(fileInfo.background, Base64.DEFAULT)
            editorPanel.backgroundImageCache = (BitmapFactory.decodeByteArray(bytes, 0,
                    bytes.size))
        } else {
            editorPanel.backgroundImageCache = null
        }
        // 刷新背景
        editorPanel.resetBackgroundImage()
        // 画布背景
        editorPanel.setCanvasImage()
        // 检查字体丢失 下载字体
        val drawObjects = prtLabel.objectList.drawObjects
        // Runs after the graphics were built, so family rewrites or downloads made here do not
        // change fonts already set on those graphics.
        val fontLostList = checkFontLost(drawObjects)
        if (fontLostList.isNotEmpty()) {
            downloadFonts(fontLostList)
        }
        val settingDataList = PrintSettingUtils.getPrintSettingData()
        // Uses the first stored print setting. With none stored, a freshly constructed
        // PrinterSettingData supplies its default offsets.
        val printSettingData = if (settingDataList.isNotEmpty()) {
            settingDataList[0]
        } else {
            // 默认值
            PrinterSettingData()
        }
        // 设置图形
        graphicalList.forEach { g->
            val startX = UnitHelper.px2mmSecondFloat(g.startX)
            val startY = UnitHelper.px2mmSecondFloat(g.startY)
            // Offsets are added in millimetres. A graphic at 10 mm with a horizontal offset of 1.5
            // moves to 11.5 mm, then back to pixels. The new positions are therefore what the
            // panel receives.
            g.moveTo(UnitHelper.mm2pxFloat(startX+ printSettingData.printHorizontalOffset), UnitHelper.mm2pxFloat(startY+ printSettingData.printVerticalOffset))
        }
        editorPanel.setGraphics(graphicalList)

        // Runs after setGraphics, so the panel already holds every graphic when its data sources
        // are set.
        editorPanel.setAllDataSource()
        return editorPanel
    }

    private suspend fun downloadFonts(checkFontLost: List<DbFont>) {
        for (dbFont in checkFontLost) {
            val fontName = dbFont.fontName
            val fontUrl = dbFont.fontUrl
            coroutineScope {
            }
        }
    }

    companion object {

        /**
         * JvmName renames the getter to instanceValue. Without it, Java would see two
         * getInstance() methods with the same signature.
         */
        val instance: TemplateConvert
            @JvmName("instanceValue") get() = SingletonHolder.instance

        /** the form most callers write, Kotlin and Java */
        @JvmStatic
        fun getInstance() = SingletonHolder.instance

        /**
         * Maps template barcode codes "2" to "10" to editor codeType values. Any other string,
         * including "0" and "1", takes the else value. dispatchBarCodeTypeToTemplate must stay its
         * exact inverse for saving to round-trip.
         */
        private fun dispatchBarCodeTypeFromTemplate(templateType: String): Int {
            return when {
                "2" == templateType -> {
                    6
                }
                "3" == templateType -> {
                    7
                }
                "4" == templateType -> {
                    5
                }
                "5" == templateType -> {
                    4
                }
                "6" == templateType -> {
                    2
                }
                "7" == templateType -> {
                    3
                }
                "8" == templateType -> {
                    0
                }
                "9" == templateType -> {
                    1
                }
                "10" == templateType -> {
                    16
                }
                else -> {
                    8
                }
            }
        }

        /**
         * Reverse of the table above. It compares floats exactly, which holds because
         * createBarCode assigns whole-number codes. Any unmatched code becomes "1".
         */
        private fun dispatchBarCodeTypeToTemplate(codeType: Float): String {
            return when {
                6.0f == codeType -> {
                    "2"
                }
                7.0f == codeType -> {
                    "3"
                }
                5.0f == codeType -> {
                    "4"
                }
                4.0f == codeType -> {
                    "5"
                }
                2.0f == codeType -> {
                    "6"
                }
                3.0f == codeType -> {
                    "7"
                }
                0.0f == codeType -> {
                    "8"
                }
                1.0f == codeType -> {
                    "9"
                }
                16.0f == codeType -> {
                    "10"
                }
                else -> {
                    "1"
                }
            }
        }
    }

    /**
     * A Kotlin object is initialised on first access, so the single TemplateConvert is created
     * when instance or getInstance() is first called.
     */
    private object SingletonHolder {
        val instance = TemplateConvert()
    }

}
