/*
 * Persists label designs from the editor in a LitePal database, rebuilds them, and keeps their
 * image files in the app's files directory. saveLabel writes one LabelAttribute row first. It then
 * passes each editor item, by its graphicalType code (1 to 8), to a save method that maps it onto
 * an element row linked to the label by labelId. getFromDB reads those rows back through matching
 * get methods into editor items, and cell rows also carry a composed tableId string that links
 * them to their table. deleteLabel, copyLabel and convertLabel work on the same rows and files,
 * and convertLabel writes a label out as a template file through getFromDB.
 */
package com.allavio.provider.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.Cell
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.lxj.xpopup.XPopup
import com.allavio.base.utils.ImageUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.BaseElement
import com.allavio.provider.data.database.ElementBarcode
import com.allavio.provider.data.database.ElementCell
import com.allavio.provider.data.database.ElementDate
import com.allavio.provider.data.database.ElementImage
import com.allavio.provider.data.database.ElementLine
import com.allavio.provider.data.database.ElementQRCode
import com.allavio.provider.data.database.ElementShape
import com.allavio.provider.data.database.ElementTable
import com.allavio.provider.data.database.ElementText
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.database.RecentlyUseOpenIconInfo
import com.allavio.provider.data.template.FileCreator
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.utils.ActivityUtils.hideHmLoading
import com.allavio.provider.utils.ActivityUtils.showHmLoading

import hprt.com.evteren.R

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers

import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

/**
 * Holds no fields of its own. Every method works on LitePal tables and on files under
 * App.CONTEXT.filesDir. Calls run on the calling thread, except the ones wrapped in
 * scope(Dispatchers.IO).
 */
object DatabaseHelper {

    /**
     * saveOrUpdate with the "path=?" condition updates a stored row whose path equals history.path
     * and inserts a new row when none matches. Saving the same path again therefore refreshes that
     * entry instead of adding another.
     */
    fun savePDFHistory(history: PDFHistory) {
        history.saveOrUpdate("path=?", history.path)
    }

    /**
     * Returns every stored history row, newest openTime first, with no limit.
     */
    fun getPDFHistories(): MutableList<PDFHistory> {
        return LitePal.order("openTime desc").find(PDFHistory::class.java)
    }

    /**
     * Returns at most 30 rows, with the most recently added (addLocalTime) first.
     */
    fun getRecentlyUseOpenIcons(): MutableList<RecentlyUseOpenIconInfo> {
        return LitePal.order("addLocalTime desc").limit(30).find(RecentlyUseOpenIconInfo::class.java)
    }

    /**
     * Sorted by updateTime descending, so a label given a fresh updateTime in saveLabel moves to
     * the front. The query's elapsed milliseconds are logged.
     */
    fun getAllLabelFromDB(): MutableList<LabelAttribute> {
        val curTime = System.currentTimeMillis()
        val list = LitePal.order("updateTime desc").find(LabelAttribute::class.java)
        LogUtils.d("allLabelFromDB time = ${System.currentTimeMillis() - curTime}")
        return list
    }

    /**
     * findFirst loads at most one row and returns null when the table is empty, so this tests for
     * a label without loading them all. The query time is logged.
     */
    fun isExistLabel(): Boolean {
        val curTime = System.currentTimeMillis()
        val list = LitePal.findFirst(LabelAttribute::class.java)
        LogUtils.d("isExistLabel time = ${System.currentTimeMillis() - curTime}")
        return list != null
    }

    /**
     * Selects the labels whose isConvertToLocal column holds "0", meaning convertLabel has not yet
     * set the flag on them.
     */
    private fun getAllLabelNeedConvert(): MutableList<LabelAttribute> {
        return LitePal.where("isConvertToLocal = ?", "0").find(LabelAttribute::class.java)
    }

    /**
     * Saves the editor state as one label row plus one element row per graphic. Returns the
     * label's row id, which is also written into tagAttribute.id. The KEY_EDIT_SAVE_HISTORY
     * preference (false when unset) chooses between updating the stored label in place and writing
     * a fresh record, and addNew true always writes a new label row. Each saved graphic gets its
     * row id copied back onto it, so a later call with addNew false updates those rows instead of
     * inserting duplicates.
     */
    fun saveLabel(tagAttribute: TagAttribute, graphics: List<BaseGraphical>, deleteGraphics: List<BaseGraphical>, addNew: Boolean): Long {
        // Read on every call, so a change to the preference takes effect on the next save.
        val saveUpdate = SPUtils.getInstance().getBoolean("KEY_EDIT_SAVE_HISTORY", false)
        // editing in place reuses the stored record instead of a new one
        val labelAttribute = if (saveUpdate && !addNew && tagAttribute.id != -1L) {
            LitePal.find(LabelAttribute::class.java, tagAttribute.id)
        } else {
            LabelAttribute()
        }
        labelAttribute.width = tagAttribute.width
        labelAttribute.height = tagAttribute.height
        labelAttribute.name = tagAttribute.name
        labelAttribute.previewPath = tagAttribute.previewImagePath
        labelAttribute.paperType = tagAttribute.paperType
        labelAttribute.printDirection = tagAttribute.printDirection
        labelAttribute.dataSource = tagAttribute.dataSource
        val canvasList = tagAttribute.canvasList
        // The canvas list is joined into one comma-separated string and is written only when it
        // has entries. With an empty or null list, a reused record keeps its stored canvasUrl.
        if (canvasList != null && canvasList.size > 0) {
            labelAttribute.canvasUrl = StringUtils.getStringWithCommaByList(canvasList)
        }
        val backgroundPath = tagAttribute.backgroundImagePath
        // A null or empty background path is stored as an empty string, so after a save the column
        // holds no null.
        if (TextUtils.isEmpty(backgroundPath)) {
            labelAttribute.backgroundPath = ""
        } else {
            labelAttribute.backgroundPath = backgroundPath
        }
        labelAttribute.isShowBackground = tagAttribute.isShowBackground
        labelAttribute.imageType = tagAttribute.imageType

        // The timestamp and app version code are refreshed only for new records or when in-place
        // saving is off. An in-place edit keeps the label's old updateTime, and with it the
        // label's place in lists sorted by updateTime descending. The version code is turned into
        // a Long through its string form.
        if (!saveUpdate || addNew) {
            labelAttribute.updateTime = System.currentTimeMillis()
            labelAttribute.versionCode = AppUtils.getAppVersionCode().toString().toLong()
        }
        if (saveUpdate && !addNew) {
            // editing in place: drop the stored texts and renumber by the current list order
            LitePal.deleteAll("ElementText", "labelid = ?", tagAttribute.id.toString())
            // Example: graphics [image, text, barcode] get positions 0, 1, 2. On API 24 and up,
            // getFromDB sorts by these positions to restore the same stacking order.
            graphics.forEachIndexed { index, item ->
                item.positionInList = index
            }
        }

        // With a known id and addNew false, this updates that row, or inserts one if the row is
        // gone. Otherwise save() inserts, and LitePal assigns labelAttribute.id, which every
        // element row below needs as its labelId.
        if (!addNew && tagAttribute.id != -1L) {
            labelAttribute.saveOrUpdate("id = ?", tagAttribute.id.toString())
        } else {
            labelAttribute.save()
        }
        // Removals run after the label row is stored and before any element is saved, using the
        // ids the removed items carry.
        deleteLabelGraphical(deleteGraphics)
        graphics.forEach {
            // Type codes map as follows: 1 text, 2 shape, 3 image, 4 barcode, 5 QR code, 6 line, 7
            // date, 8 table, the same mapping deleteLabelGraphical uses. For any other code
            // nothing is saved. addNew is passed through to each save method, which inserts when
            // it is true.
            val entity: BaseElement? = when (it.graphicalType) {
                1 -> {
                    saveText(it as GraphicalText, labelAttribute, addNew)
                }
                2 -> {
                    saveShape(it as GraphicalShape, labelAttribute, addNew)
                }
                3 -> {
                    saveImage(it as GraphicalImage, labelAttribute, addNew)
                }
                4 -> {
                    saveBarcode(it as GraphicalBarcode, labelAttribute, addNew)
                }
                5 -> {
                    saveQRCode(it as GraphicalQRCode, labelAttribute, addNew)
                }
                6 -> {
                    saveLine(it as GraphicalLine, labelAttribute, addNew)
                }
                7 -> {
                    saveDate(it as GraphicalDate, labelAttribute, addNew)
                }
                8 -> {
                    saveTable(it as GraphicalTable, labelAttribute, addNew)
                }
                else -> null
            }
            // Writing the stored id back onto the editor item lets a later save with addNew false
            // target the same row.
            if (entity != null) {
                it.id = entity.id
            }
        }
        // Copied after all saves, so the caller gets the id of the row actually written, including
        // a new id when addNew was true.
        tagAttribute.id = labelAttribute.id

        return tagAttribute.id
    }

    /**
     * Runs convertLabel for one label in a coroutine on the IO dispatcher, so the template is
     * written off the calling thread and this method returns at once.
     */
    private fun saveHistoryToCloud(labelAttribute: LabelAttribute) {
        scope(Dispatchers.IO) {
            convertLabel(labelAttribute)
        }
    }

    /**
     * Deletes the stored row for each removed editor item, chosen by the same type codes saveLabel
     * uses. The item's id must be the row id that saveLabel wrote back; an id with no matching row
     * deletes nothing. Types outside 1 to 8 are ignored.
     */
    fun deleteLabelGraphical(deleteGraphical: List<BaseGraphical>) {
        deleteGraphical.forEach {
            when (it.graphicalType) {
                1 -> {
                    LitePal.delete(ElementText::class.java, it.id)
                }
                2 -> {
                    LitePal.delete(ElementShape::class.java, it.id)
                }
                3 -> {
                    LitePal.delete(ElementImage::class.java, it.id)
                }
                4 -> {
                    LitePal.delete(ElementBarcode::class.java, it.id)
                }
                5 -> {
                    LitePal.delete(ElementQRCode::class.java, it.id)
                }
                6 -> {
                    LitePal.delete(ElementLine::class.java, it.id)
                }
                7 -> {
                    LitePal.delete(ElementDate::class.java, it.id)
                }
                8 -> {
                    val tableId = LitePal.find(ElementTable::class.java, it.id)?.tableId ?: ""
                    LitePal.delete(ElementTable::class.java, it.id)
                    // Cell rows are keyed by the composed table key, not by element id, so the key
                    // is read from the stored table row before that row is deleted.
                    LitePal.deleteAll(ElementCell::class.java, "tableId=?", tableId)
                }
            }
        }
    }

    /**
     * Deletes label rows one at a time, newest first, and returns false at the first delete that
     * reports no affected rows. Labels deleted before that stay deleted and the rest are left. An
     * empty table returns true.
     */
    fun clearAllLabelFromDB(): Boolean {
        val labels = LitePal.order("updateTime desc").find(LabelAttribute::class.java)
        labels.forEach {
            if (it.delete() <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Collects labels whose versionCode is below 200901312, newest first, and stops once maxCount
     * are collected; a maxCount of zero or less means no limit. Example: maxCount 3 with five
     * qualifying labels returns the three most recently updated of them.
     */
    private fun getAllLabelFromDBNotVersionCode(
        maxCount: Int
    ): MutableList<LabelAttribute> {
        val labels = LitePal.order("updateTime desc").find(LabelAttribute::class.java)
        val filterVersionCodeLabels = mutableListOf<LabelAttribute>()
        for (label in labels) {
            if (label.versionCode < 200901312) {
                filterVersionCodeLabels.add(label)
            }
            if (maxCount > 0 && filterVersionCodeLabels.size >= maxCount) {
                break
            }
        }
        return filterVersionCodeLabels
    }

    /**
     * Returns up to limit RecentlyUseInfo rows, newest first. When fewer than 20 come back, it
     * tops the list up to 20 with labels from getAllLabelFromDBNotVersionCode, wrapped as
     * RecentlyUseInfo. Example: 12 stored rows add at most 8 labels, and 20 or more add none. The
     * top-up count is based on the fixed 20, not on limit.
     */
    fun getRecentlyUseInfo(limit: Int): MutableList<RecentlyUseInfo> {
        val localLabels = LitePal.order("updateTime desc").limit(limit).find(RecentlyUseInfo::class.java)
        val infos = mutableListOf<RecentlyUseInfo>()
        infos.addAll(localLabels)
        if (localLabels.size < 20) {
            val used = getAllLabelFromDBNotVersionCode(20 - localLabels.size)
            used.forEachIndexed { index, labelAttribute ->
                val item = RecentlyUseInfo().apply {
                    // used[index] is the same object as labelAttribute; the index lookup and the
                    // lambda parameter refer to one element.
                    updateTime = used[index].updateTime
                    name = labelAttribute.name
                    width = labelAttribute.width
                    height = labelAttribute.height
                    imageUrl = labelAttribute.previewPath
                    // The whole label row is serialized to JSON in data, so the caller can rebuild
                    // the LabelAttribute from the wrapper item.
                    data = GsonUtils.toJson(labelAttribute)
                }
                // Wrapped labels are appended after the stored rows, so stored recent entries come
                // first.
                infos.add(item)
            }
        }
        return infos
    }

    /**
     * Matches the search text anywhere in the name, width or height column, using SQL LIKE with %
     * on both sides. SQLite compares numeric columns as text here, so "40" matches widths 40 and
     * 140. No ordering is requested.
     */
    fun getAllLabelFromDBBySearch(search: String): MutableList<LabelAttribute> {
        return LitePal.where("name like ? or width like ? or height like ?", "%$search%", "%$search%", "%$search%").find(LabelAttribute::class.java)
    }

    /**
     * Exact match on the whole name, with no ordering.
     */
    fun getAllLabelFromDBByName(name: String): MutableList<LabelAttribute> {
        return LitePal.where("name = ?", name).find(LabelAttribute::class.java)
    }

    /**
     * Widens the Int id to Long for LitePal.find.
     */
    fun getLabelFromDB(id: Int): LabelAttribute {
        return LitePal.find(LabelAttribute::class.java, id.toLong())
    }

    /**
     * query db  by label's id
     * @param id
     * */
    fun getFromDB(id: Long): List<BaseGraphical> {
        // Rebuilds the editor items of one label and fills a TagAttribute with the label's
        // settings. That TagAttribute is a local and is not returned, so only the graphics list
        // reaches the caller.
        val list = mutableListOf<BaseGraphical>()
        val tagAttribute = TagAttribute()
        // When no label row has this id, the first label whose labelid column equals the id is
        // used instead. tagAttribute.id keeps the requested id either way.
        val labelAttribute = LitePal.find(LabelAttribute::class.java, id)
            ?: LitePal.where("labelid = ?", id.toString()).findFirst(LabelAttribute::class.java)
        tagAttribute.id = id
        tagAttribute.name = labelAttribute.name
        tagAttribute.width = labelAttribute.width
        tagAttribute.height = labelAttribute.height
        tagAttribute.paperType = labelAttribute.paperType
        tagAttribute.printDirection = labelAttribute.printDirection
        tagAttribute.dataSource = labelAttribute.dataSource
        tagAttribute.previewImagePath = labelAttribute.previewPath
        tagAttribute.isShowBackground = labelAttribute.isShowBackground
        tagAttribute.imageType = labelAttribute.imageType
        val canvasString = labelAttribute.canvasUrl
        // Splits the comma-joined canvasUrl written by saveLabel back into a list.
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(canvasString)

        // Each element table is queried by the same labelId, so the result holds every element
        // type stored for this label.
        val textList: MutableList<ElementText> =
            LitePal.where("labelId = ?", id.toString()).find(ElementText::class.java)
        val barcodeList: MutableList<ElementBarcode> =
            LitePal.where("labelId = ?", id.toString()).find(ElementBarcode::class.java)
        val qrcodeList: MutableList<ElementQRCode> =
            LitePal.where("labelId = ?", id.toString()).find(ElementQRCode::class.java)
        val imageList: MutableList<ElementImage> =
            LitePal.where("labelId = ?", id.toString()).find(ElementImage::class.java)
        val lineList: MutableList<ElementLine> =
            LitePal.where("labelId = ?", id.toString()).find(ElementLine::class.java)
        val shapeList: MutableList<ElementShape> =
            LitePal.where("labelId = ?", id.toString()).find(ElementShape::class.java)
        val dateList: MutableList<ElementDate> =
            LitePal.where("labelId = ?", id.toString()).find(ElementDate::class.java)
        val tableList: MutableList<ElementTable> =
            LitePal.where("labelId = ?", id.toString()).find(ElementTable::class.java)

        // Elements are appended type by type; below API 24 they are numbered by list size and the
        // grouped type order is kept. On API 24 and up the list is sorted by the loaded
        // positionInList, which each getter restores from the stored row.
        textList.forEach {
            getText(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        barcodeList.forEach {
            getBarcode(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        qrcodeList.forEach {
            getQRCode(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        imageList.forEach {
            getImage(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        lineList.forEach {
            getLine(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        shapeList.forEach {
            getShape(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        dateList.forEach {
            getDate(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                list.add(this)
            }
        }
        tableList.forEach {
            getTable(it).apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) this.positionInList = list.size
                // Cell rows are looked up by the stored table's tableId key and attached before
                // initColAndRow is called on the table.
                this.cells = getCells(it)
                this.initColAndRow()
                list.add(this)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorts by the stored positionInList so the editor sees the saved stacking order. The
            // sort is stable, so items with equal positions keep the type-by-type order above.
            // Example: a text at position 2 and an image at position 0 come back image first.
            list.sortWith { o1, o2 -> o1.positionInList.compareTo(o2.positionInList) }
        }
        return list
    }

    /**
     * Deletes a label together with its files and rows. It removes the preview, background and
     * image files from filesDir, then every element and cell row with this labelId, then the label
     * row itself. The image rows are read before the try so their file paths are known before the
     * rows disappear. An exception is logged and ends the deletion, leaving whatever was not yet
     * removed.
     */
    fun deleteLabel(id: Long) {
        val label = LitePal.find(LabelAttribute::class.java, id)
        val imageList: MutableList<ElementImage> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementImage::class.java)
        try {
            // Paths are stored relative to filesDir, so each file is found by joining filesDir
            // with the stored name. A missing file is skipped.
            val file = File(App.CONTEXT.filesDir.path + File.separator + label.previewPath)
            val backgroundFile =
                File(App.CONTEXT.filesDir.path + File.separator + label.backgroundPath)
            if (file.exists()) {
                val result = file.delete()
                Log.e("DatabaseHelper", "previewFile delete $result")
            }
            if (backgroundFile.exists()) {
                val result = backgroundFile.delete()
                Log.e("DatabaseHelper", "backgroundFile delete $result")
            }
            imageList.forEach {
                val imageFile = File(App.CONTEXT.filesDir.path + File.separator + it.imagePath)
                if (imageFile.exists()) {
                    val result = imageFile.delete()
                    Log.e("DatabaseHelper", "imageFile delete $result")
                }
            }
            LitePal.deleteAll(ElementText::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementBarcode::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementQRCode::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementLine::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementShape::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementDate::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementImage::class.java, "labelId = ?", id.toString())
            LitePal.deleteAll(ElementTable::class.java, "labelId = ?", id.toString())
            // Cells are matched here by their labelId column, which saveTable and copyLabel both
            // fill in, not by the tableId key.
            LitePal.deleteAll(ElementCell::class.java, "labelId = ?", id.toString())
            // The label row is removed last, after every row that points to it.
            LitePal.deleteAll(LabelAttribute::class.java, "id = ?", id.toString())
        } catch (e: Exception) {
            Log.e("DatabaseHelper", e.message!!)
        }
    }

    /**
     * Duplicates a stored label under a new name and a fresh updateTime. It copies the preview,
     * background and image files and all element and cell rows, and returns false when any step
     * throws. The element lists are read from the source label before the copy is saved.
     */
    fun copyLabel(id: Long, name: String): Boolean {
        // Only the in-memory copy gets the new name and time; the source row is not written here.
        val label = LitePal.find(LabelAttribute::class.java, id).copy().apply {
            this.updateTime = System.currentTimeMillis()
            this.name = name
        }
        val textList: MutableList<ElementText> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementText::class.java)
        val barcodeList: MutableList<ElementBarcode> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementBarcode::class.java)
        val qrcodeList: MutableList<ElementQRCode> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementQRCode::class.java)
        val imageList: MutableList<ElementImage> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementImage::class.java)
        val lineList: MutableList<ElementLine> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementLine::class.java)
        val shapeList: MutableList<ElementShape> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementShape::class.java)
        val dateList: MutableList<ElementDate> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementDate::class.java)
        val tableList: MutableList<ElementTable> =
            LitePal.where("labelId = ?", id.toString())
                .find(ElementTable::class.java)
        try {
            val file = File(App.CONTEXT.filesDir.path + File.separator + label.previewPath)
            val backgroundFile =
                File(App.CONTEXT.filesDir.path + File.separator + label.backgroundPath)
            if (file.exists() && !TextUtils.isEmpty(label.previewPath)) {
                // Example: preview "P1" becomes "P1_copy_<millis>". A preview already named
                // "P1_copy_123" is split at "_copy_" and also becomes "P1_copy_<millis>", so
                // copies of copies do not pile up suffixes.
                var copyFileName = label.previewPath + "_copy_" + System.currentTimeMillis()
                if (label.previewPath!!.contains("_copy_")) {
                    val result = label.previewPath?.split("_copy_")
                    copyFileName = (result?.get(0) ?: "") + "_copy_" + System.currentTimeMillis()
                }
                val copyFile = File(App.CONTEXT.filesDir.path + File.separator + copyFileName)
                // Kotlin's File.copyTo throws when the target already exists unless overwrite is
                // set. That exception ends the copy through the catch below with a false result.
                file.copyTo(copyFile)
                label.previewPath = copyFileName
            }
            // The background file follows the same naming rule as the preview.
            if (backgroundFile.exists() && !TextUtils.isEmpty(label.backgroundPath)) {
                var copyFileName = label.backgroundPath + "_copy_" + System.currentTimeMillis()
                if (label.backgroundPath!!.contains("_copy_")) {
                    val result = label.backgroundPath?.split("_copy_")
                    copyFileName = (result?.get(0) ?: "") + "_copy_" + System.currentTimeMillis()
                }
                val copyFile = File(App.CONTEXT.filesDir.path + File.separator + copyFileName)
                backgroundFile.copyTo(copyFile)
                label.backgroundPath = copyFileName
            }
            // Element rows are copied only after the new label row is saved, because they need its
            // new id.
            if (label.save()) {
                val labelId = label.id
                textList.forEach {
                    // labelId is changed on the loaded source object before copying, so the copy
                    // carries the new label id. Only the copy is saved.
                    it.labelId = labelId
                    it.copy().save()
                }
                barcodeList.forEach {
                    it.labelId = labelId
                    it.copy().save()
                }
                qrcodeList.forEach {
                    it.labelId = labelId
                    it.copy().save()
                }
                imageList.forEach {
                    val imageFile = File(App.CONTEXT.filesDir.path + File.separator + it.imagePath)
                    // An image whose file is missing is skipped entirely, so the new label gets no
                    // row for it.
                    if (imageFile.exists()) {
                        // Image copies append "_copy_<millis>" to the full stored name, without
                        // the splitting used for the preview.
                        val copyFileName = it.imagePath + "_copy_" + System.currentTimeMillis()
                        val copyFile = File(App.CONTEXT.filesDir.path + File.separator + copyFileName)
                        // Any file already at the target name is deleted first, because copyTo
                        // does not overwrite by default.
                        if (copyFile.exists()) {
                            copyFile.delete()
                        }
                        imageFile.copyTo(copyFile)
                        it.imagePath = copyFileName
                        it.labelId = labelId
                        it.copy().save()
                    }
                }
                lineList.forEach {
                    it.labelId = labelId
                    it.copy().save()
                }
                shapeList.forEach {
                    it.labelId = labelId
                    it.copy().save()
                }
                dateList.forEach {
                    it.labelId = labelId
                    it.copy().save()
                }
                tableList.forEach {
                    // The source table's cells are read by its own tableId before the new table
                    // row is saved under a new key.
                    val cells: MutableList<ElementCell> = LitePal.where("tableId = ?", it.tableId.toString()).find(ElementCell::class.java)
                    val table = it.copy().apply {
                        // The copied table gets a "table_" prefix, unlike saveTable's "tableId_"
                        // prefix, so a later saveTable on this table builds a different key than
                        // the copied cells carry.
                        this.tableId = "table_" + labelId + "_" + this.positionInList
                        // The table row is saved before its cells, and each cell copy takes the
                        // new key and labelId. Example: new label 57 and table position 2 give
                        // "table_57_2".
                        this.labelId = labelId
                    }.also { table -> table.save() }
                    cells.forEach {
                        val cell = it.copy().apply {
                            this.tableId = table.tableId
                            this.labelId = labelId
                        }.also { cell -> cell.save() }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("DatabaseHelper", e.message!!)
            return false
        }
        return true
    }


    /**
     * Builds a GraphicalText from the four stored corners and copies each stored text attribute
     * onto it.
     */
    private fun getText(element: ElementText): GraphicalText {
        val text = GraphicalText(
            App.CONTEXT,
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        text.id = element.id
        text.name = element.name
        text.setContent(element.content)
        val isAutoLine = element.isAutoLine
        text.isAutoLine = isAutoLine
        // The stored width is applied only to auto-line text; otherwise the width set by the
        // constructor is left as it is.
        if (isAutoLine) {
            text.width = element.width
        }
        text.gravity = element.gravity
        text.degree = element.degree
        text.positionInList = element.positionInList
        val fontFamily = element.fontFamily
        // Falls back to the first default font when the stored family is empty or is not among the
        // available typefaces. The stored family name is still passed to setFont, together with
        // the resolved typeface.
        val finalFamily = if (TextUtils.isEmpty(fontFamily) || !TextTypefaceHolder.getTypefaceList().contains(fontFamily)) {
            TextTypefaceHolder.getSingleHolder().defaultFont[0]
        } else {
            fontFamily
        }
        text.setFont(element.fontFamily, TextTypefaceHolder.getTypefaceByFontFamily(finalFamily))
        text.textSize = element.textSize
        text.isItalic = element.isItalic
        text.isBold = element.isBold
        text.isDeleteLine = element.isDeleteLine
        text.isMirror = element.isMirror
        text.isBlankMirror = element.isAntiMirror
        text.isUnderline = element.isUnderline
        text.dataType = element.dataType
        text.increment = element.increment
        text.incCount = element.incCount
        text.incPosition = element.incPosition
        text.connectionStr = element.connectionStr
        text.tableName = element.excelTableName
        text.columnName = element.columnName
        text.wordSpacing = element.letterSpacing
        text.lineSpacing = element.lineSpacing
        text.contentLeft = element.prefix
        text.contentRight = element.suffix
        text.alignType = element.textAlign
        text.doubleColor = element.doubleColor
        text.saveTime = element.saveTime
        return text
    }

    /**
     * Built from the four corners like getText. The stored code string becomes the barcode
     * content, and aiShowType is read into aiType.
     */
    private fun getBarcode(element: ElementBarcode): GraphicalBarcode {
        val barcode = GraphicalBarcode(
            App.CONTEXT,
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        barcode.id = element.id
        barcode.name = element.name
        barcode.setContent(element.code)
        barcode.codeType = element.codeType
        barcode.degree = element.degree
        barcode.ecl = element.ecl
        barcode.textSize = element.textSize
        barcode.textPosition = element.textPosition
        barcode.textAlign = element.textAlign
        barcode.dataType = element.dataType
        barcode.increment = element.increment
        barcode.incCount = element.incCount
        barcode.incPosition = element.incPosition
        barcode.connectionStr = element.connectionStr
        barcode.tableName = element.excelTableName
        barcode.columnName = element.columnName
        barcode.doubleColor = element.doubleColor
        barcode.aiType = element.aiShowType
        barcode.positionInList = element.positionInList
        return barcode
    }

    /**
     * Mirrors getBarcode, without the text size, text position and alignment fields.
     */
    private fun getQRCode(element: ElementQRCode): GraphicalQRCode {
        val qrCode = GraphicalQRCode(
            App.CONTEXT,
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        qrCode.id = element.id
        qrCode.name = element.name
        qrCode.setContent(element.code)
        qrCode.codeType = element.codeType
        qrCode.ecl = element.ecl
        qrCode.degree = element.degree
        qrCode.dataType = element.dataType
        qrCode.increment = element.increment
        qrCode.incCount = element.incCount
        qrCode.incPosition = element.incPosition
        qrCode.connectionStr = element.connectionStr
        qrCode.tableName = element.excelTableName
        qrCode.columnName = element.columnName
        qrCode.doubleColor = element.doubleColor
        qrCode.positionInList = element.positionInList
        return qrCode
    }

    /**
     * Builds a GraphicalImage and loads its bitmap from the file in filesDir named by imagePath.
     */
    private fun getImage(element: ElementImage): GraphicalImage {
        val image = GraphicalImage(
            com.allavio.base.utils.AppUtils.getContext(), PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        // A blank ARGB bitmap, sized to the image's rounded width and height, is used when the
        // file cannot be opened; the exception is printed. Example: width 99.6 and height 40.2
        // give a 100 by 40 bitmap.
        var bitmap = Bitmap.createBitmap(
            Math.round(image.width),
            Math.round(image.height),
            Bitmap.Config.ARGB_8888
        )
        try {
            val fileInputStream = App.CONTEXT.openFileInput(element.imagePath)
            bitmap = BitmapFactory.decodeStream(fileInputStream)
            fileInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        image.id = element.id
        image.name = element.name
        image.setOriginImage(bitmap)
        image.degree = element.degree
        image.displayMode = element.displayMode
        image.positionInList = element.positionInList
        image.doubleColor = element.doubleColor
        image.scaleType = element.scaleType
        image.threshold = element.threshold
        return image
    }

    /**
     * A line is built from its top-left and bottom-right coordinates only.
     */
    private fun getLine(element: ElementLine): GraphicalLine {
        val line = GraphicalLine(
            com.allavio.base.utils.AppUtils.getContext(), element.ltX,element.ltY,element.rbX, element.rbY
        )
        line.id = element.id
        line.name = element.name
        line.lineWidth = element.lineWidth
        line.isDot = element.isDot
        line.lineOrientation = element.lineOrientation
        // an unrotated line stored with orientation 45 becomes horizontal or vertical when its points line up
        val degree = element.degree
        // Example: degree 0, orientation 45 and Y values 10.2, 10.9, 10.0, 10.5 all truncate to
        // 10, so the line is set horizontal (0). The toInt comparison ignores sub-pixel
        // differences.
        val ltY = element.ltY
        val lbY = element.lbY
        val rbY = element.rbY
        val rtY = element.rtY
        val ltX = element.ltX
        val lbX = element.lbX
        val rtX = element.rtX
        val rbX = element.rbX
        if (degree == 0f && element.lineOrientation == 45) {
            if (ltY.toInt() == lbY.toInt() && lbY.toInt() == rbY.toInt() && rbY.toInt() == rtY.toInt()) {
                line.lineOrientation = 0
            } else if (ltX.toInt() == lbX.toInt() && lbX.toInt() == rtX.toInt() && rtX.toInt() == rbX.toInt()) {
                line.lineOrientation = 90
            }
        }
        line.degree = element.degree
        line.positionInList = element.positionInList
        line.doubleColor = element.doubleColor
        return line
    }

    private fun getShape(element: ElementShape): GraphicalShape {
        val shape = GraphicalShape(
            com.allavio.base.utils.AppUtils.getContext(),
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        shape.id = element.id
        shape.name = element.name
        shape.setShape(element.shape)
        shape.lineWidth = element.lineWidth
        // The stored corner value is an Int, because saveShape truncates the float radius; a
        // radius of 4.7 is read back as 4.0.
        shape.cornerRadius = element.cornerRatio.toFloat()
        shape.degree = element.degree
        shape.isFill = element.isFill
        shape.isDot = element.isDot
        shape.positionInList = element.positionInList
        shape.doubleColor = element.doubleColor
        return shape
    }

    private fun getDate(element: ElementDate): GraphicalDate {
        val date = GraphicalDate(
            App.CONTEXT,
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY)
        )
        date.name = element.name
        date.id = element.id
        val isAutoLine = element.isAutoLine
        date.isAutoLine = isAutoLine
        if (isAutoLine) {
            date.width = element.width
        }
        date.degree = element.degree
        date.gravity = element.gravity
        date.timeStamp = element.timeStamp
        date.timeType = element.timeType
        date.textSize = element.textSize
        date.isBold = element.isBold
        date.isItalic = element.isItalic
        date.isDeleteLine = element.isDeleteLine
        date.isUnderline = element.isUnderline
        date.isMirror = element.isMirror
        date.isBlankMirror = element.isAntiMirror
        date.dayOffSet = element.dayOffset
        date.minuteOffSet = element.minuteOffset
        // isSystemTime true gives source 0 and false gives 1, and setTimeSource also receives the
        // stored timestamp. saveDate sets the flag from timeSource == GraphicalDate.TIME_SYSTEM.
        val source = if (element.isSystemTime) 0 else 1
        date.setTimeSource(source, element.timeStamp)
        date.wordSpacing = element.letterSpacing
        date.lineSpacing = element.lineSpacing
        date.positionInList = element.positionInList
        date.alignType = element.textAlign
        date.doubleColor = element.doubleColor
        return date
    }

    /**
     * Rebuilds only the table frame; getFromDB attaches the cells from getCells afterwards.
     */
    private fun getTable(element: ElementTable): GraphicalTable {
        val table = GraphicalTable(
            App.CONTEXT,
            PointF(element.ltX, element.ltY),
            PointF(element.lbX, element.lbY),
            PointF(element.rtX, element.rtY),
            PointF(element.rbX, element.rbY),
            element.lineWidth
        )
        table.positionInList = element.positionInList
        table.degree = element.degree
        table.setDefaultTextSize(element.defaultTextSize)
        table.doubleColor = element.doubleColor
        table.id = element.id
        return table
    }

    /**
     * Loads the cells stored under the table's tableId key and rebuilds them as editor cells.
     */
    private fun getCells(element: ElementTable): MutableList<Cell> {
        val cells = mutableListOf<Cell>()
        LitePal.where("tableId=?", element.tableId).find(ElementCell::class.java).forEach {
            val cell = Cell(
                App.CONTEXT,
                PointF(it.ltX, it.ltY),
                PointF(it.rtX, it.rtY),
                PointF(it.lbX, it.lbY),
                PointF(it.rbX, it.rbY)
            )
            cell.id = it.id
            cell.rectFs = getRectFs(it.rectFs)
            cell.content = it.content
            cell.fontFamily = it.fontFamily
            cell.textSize = it.textSize
            cell.isBold = it.isBold
            cell.isItalic = it.isItalic
            cell.isUnderline = it.isUnderline
            cell.isDeleteLine = it.isDeleteLine
            cell.isAutoLine = it.isAutoLine
            cell.width = it.width
            cell.height = it.height
            cell.gravity = it.gravity
            cell.dataType = it.dataType
            cell.increment = it.increment
            cell.incCount = it.incCount
            cell.incPosition = it.incPosition
            cell.connectionStr = it.connectionStr
            cell.tableName = it.excelTableName
            cell.columnName = it.columnName
            cell.isMirror = it.isMirror
            cell.isBlankMirror = it.isAntiMirror
            cell.alignType = it.textAlign
            cell.wordSpacing = it.letterSpacing
            cell.lineSpacing = it.lineSpacing
            // Each cell takes the table's rotation and the table's line width, not values from its
            // own row.
            cell.degree = element.degree
            cell.doubleColor = it.doubleColor
            cell.setBitmap(element.lineWidth)
            // col and row hold the comma-joined strings written by getListString.
            cell.setCol(it.col)
            cell.setRow(it.row)
            cells.add(cell)
        }
        return cells
    }

    /**
     * Parses a JSON object whose keys each map to an object with left, top, right and bottom
     * numbers. Example: {"a":{"left":1,"top":2,"right":3,"bottom":4}} gives key "a" with RectF(1,
     * 2, 3, 4). On a JSONException the error is printed and the entries parsed before it are
     * returned.
     */
    private fun getRectFs(json: String): java.util.HashMap<String, RectF> {
        val rectFs = java.util.HashMap<String, RectF>()
        try {
            val jsonObject = JSONObject(json)
            val keys: MutableIterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                val rectObject = jsonObject[next] as JSONObject
                val rect =
                    RectF(
                        rectObject.getDouble("left").toFloat(),
                        rectObject.getDouble("top").toFloat(),
                        rectObject.getDouble("right").toFloat(),
                        rectObject.getDouble("bottom").toFloat()
                    )
                rectFs[next] = rect
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return rectFs
    }

    /**
     * Maps a text item onto an ElementText row linked to the label. It inserts when isSaveDB is
     * true or the item was never saved (id -1). Otherwise saveOrUpdate by the item's id updates
     * that row, or inserts one when none matches, as happens after saveLabel has deleted the
     * stored texts.
     */
    private fun saveText(
        item: GraphicalText,
        labelAttribute: LabelAttribute,
        isSaveDB: Boolean
    ): ElementText {
        val elementText = ElementText(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementText.name = item.name
        elementText.degree = item.degree
        elementText.positionInList = item.positionInList
        elementText.content = item.content
        elementText.prefix = item.contentLeft
        elementText.suffix = item.contentRight
        elementText.fontFamily = item.fontFamily
        elementText.textSize = item.textSize
        elementText.isLock = item.isLock
        elementText.isBold = item.isBold
        elementText.isItalic = item.isItalic
        elementText.isUnderline = item.isUnderline
        elementText.isDeleteLine = item.isDeleteLine
        elementText.isAutoLine = item.isAutoLine
        elementText.width = item.width
        elementText.gravity = item.gravity
        elementText.dataType = item.dataType
        elementText.increment = item.increment
        elementText.incCount = item.incCount
        elementText.incPosition = item.incPosition
        // Null data-source fields are stored as empty strings.
        elementText.connectionStr = item.connectionStr ?: ""
        elementText.excelTableName = item.tableName ?: ""
        elementText.columnName = item.columnName ?: ""
        elementText.labelId = labelAttribute.id
        elementText.isMirror = item.isMirror
        elementText.isAntiMirror = item.isBlankMirror
        elementText.textAlign = item.alignType
        elementText.letterSpacing = item.wordSpacing
        elementText.lineSpacing = item.lineSpacing
        elementText.saveTime = item.saveTime
        elementText.doubleColor = item.doubleColor
        if (isSaveDB || item.id == -1L) {
            elementText.save()
        } else {
            elementText.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementText
    }

    /**
     * Maps a barcode item onto its row. addNew true inserts; otherwise saveOrUpdate by the item's
     * id updates the matching row, or inserts one when none exists.
     */
    private fun saveBarcode(
        item: GraphicalBarcode,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementBarcode {
        val elementBarcode = ElementBarcode(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementBarcode.doubleColor = item.doubleColor
        elementBarcode.name = item.name
        elementBarcode.degree = item.degree
        elementBarcode.isLock = item.isLock
        elementBarcode.positionInList = item.positionInList
        elementBarcode.code = item.content
        elementBarcode.codeType = item.codeType
        elementBarcode.textSize = item.textSize
        elementBarcode.textPosition = item.textPosition
        elementBarcode.textAlign = item.textAlign
        elementBarcode.ecl = item.ecl
        elementBarcode.dataType = item.dataType
        elementBarcode.increment = item.increment
        elementBarcode.incCount = item.incCount
        elementBarcode.incPosition = item.incPosition
        elementBarcode.connectionStr = item.connectionStr ?: ""
        elementBarcode.excelTableName = item.tableName ?: ""
        elementBarcode.columnName = item.columnName ?: ""
        elementBarcode.aiShowType = item.aiType
        elementBarcode.labelId = labelAttribute.id
        if (addNew) {
            elementBarcode.save()
        } else {
            elementBarcode.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementBarcode
    }

    /**
     * Uses the same insert-or-update rule as saveBarcode.
     */
    private fun saveQRCode(
        item: GraphicalQRCode,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementQRCode {
        val elementQRCode = ElementQRCode(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementQRCode.doubleColor = item.doubleColor
        elementQRCode.name = item.name
        elementQRCode.degree = item.degree
        elementQRCode.isLock = item.isLock
        elementQRCode.positionInList = item.positionInList
        elementQRCode.code = item.content
        elementQRCode.codeType = item.codeType
        elementQRCode.ecl = item.ecl
        elementQRCode.dataType = item.dataType
        elementQRCode.increment = item.increment
        elementQRCode.incCount = item.incCount
        elementQRCode.incPosition = item.incPosition
        elementQRCode.connectionStr = item.connectionStr ?: ""
        elementQRCode.excelTableName = item.tableName ?: ""
        elementQRCode.columnName = item.columnName ?: ""
        elementQRCode.labelId = labelAttribute.id
        if (addNew) {
            elementQRCode.save()
        } else {
            elementQRCode.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementQRCode
    }

    /**
     * Uses the same insert-or-update rule. The bitmap itself is written to a file, and only the
     * file name is stored in the row.
     */
    private fun saveImage(
        item: GraphicalImage,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementImage {
        val elementImage = ElementImage(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementImage.doubleColor = item.doubleColor
        elementImage.name = item.name
        elementImage.degree = item.degree
        elementImage.isLock = item.isLock
        elementImage.positionInList = item.positionInList
        // Each save writes the current bitmap to a new file under a fresh name and stores that
        // name; the previous file is not touched here.
        elementImage.imagePath = saveImageAsFile(item.originImage)
        elementImage.displayMode = item.displayMode
        elementImage.scaleType = item.scaleType
        elementImage.threshold = item.threshold
        elementImage.labelId = labelAttribute.id
        if (addNew) {
            elementImage.save()
        } else {
            elementImage.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementImage
    }

    /**
     * Uses the same insert-or-update rule and stores the corner points, dash flag, width and
     * orientation.
     */
    private fun saveLine(
        item: GraphicalLine,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementLine {
        val elementLine = ElementLine(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementLine.doubleColor = item.doubleColor
        elementLine.name = item.name
        elementLine.degree = item.degree
        elementLine.isLock = item.isLock
        elementLine.positionInList = item.positionInList
        elementLine.isDot = item.isDot
        elementLine.lineWidth = item.lineWidth
        elementLine.lineOrientation = item.lineOrientation
        elementLine.labelId = labelAttribute.id
        if (addNew) {
            elementLine.save()
        } else {
            elementLine.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementLine
    }

    private fun saveShape(
        item: GraphicalShape,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementShape {
        val elementShape = ElementShape(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementShape.doubleColor = item.doubleColor
        elementShape.name = item.name
        elementShape.degree = item.degree
        elementShape.isLock = item.isLock
        elementShape.positionInList = item.positionInList
        elementShape.isDot = item.isDot
        elementShape.lineWidth = item.lineWidth
        // Truncated to Int, the reverse of the toFloat in getShape, so fractional radii are lost.
        elementShape.cornerRatio = item.cornerRadius.toInt()
        elementShape.isFill = item.isFill
        elementShape.shape = item.shape
        elementShape.labelId = labelAttribute.id
        if (addNew) {
            elementShape.save()
        } else {
            elementShape.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementShape
    }

    /**
     * Uses the same insert-or-update rule; timeSource is stored as the isSystemTime flag.
     */
    private fun saveDate(
        item: GraphicalDate,
        labelAttribute: LabelAttribute,
        addNew: Boolean
    ): ElementDate {
        val elementDate = ElementDate(
            item.pointLT,
            item.pointLB,
            item.pointRT,
            item.pointRB
        )
        elementDate.doubleColor = item.doubleColor
        elementDate.name = item.name
        elementDate.degree = item.degree
        elementDate.isLock = item.isLock
        elementDate.positionInList = item.positionInList
        elementDate.timeStamp = item.timeStamp
        elementDate.timeType = item.timeType
        elementDate.textSize = item.textSize
        elementDate.isBold = item.isBold
        elementDate.isItalic = item.isItalic
        elementDate.isUnderline = item.isUnderline
        elementDate.isDeleteLine = item.isDeleteLine
        elementDate.isAutoLine = item.isAutoLine
        elementDate.width = item.width
        elementDate.gravity = item.gravity
        elementDate.labelId = labelAttribute.id
        elementDate.isMirror = item.isMirror
        elementDate.isAntiMirror = item.isBlankMirror
        elementDate.letterSpacing = item.wordSpacing
        elementDate.lineSpacing = item.lineSpacing
        elementDate.textAlign = item.alignType
        elementDate.isSystemTime = item.timeSource == GraphicalDate.TIME_SYSTEM
        elementDate.dayOffset = item.dayOffSet
        elementDate.minuteOffset = item.minuteOffSet
        if (addNew) {
            elementDate.save()
        } else {
            elementDate.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementDate
    }

    /**
     * Writes the table row and all its cells. Stored cells under this table's key are deleted and
     * each current cell is written again, so the stored cells match the editor's list.
     */
    private fun saveTable(item: GraphicalTable, label: LabelAttribute, isNew: Boolean): ElementTable {
        val elementTable = ElementTable(
            item.pointLT, item.pointLB, item.pointRT, item.pointRB
        )
        // Table id is "tableId_" + label id + "_" + list position; deleteLabelGraphical reads it
        // from the stored table row to drop cells. Example: label 12, position 3 gives
        // "tableId_12_3".
        elementTable.tableId = "tableId_" + label.id + "_" + item.positionInList
        elementTable.col = item.col
        elementTable.row = item.row
        elementTable.isLock = item.isLock
        elementTable.name = item.name
        elementTable.degree = item.degree
        elementTable.doubleColor = item.doubleColor
        elementTable.labelId = label.id

        // delete cell
        LitePal.deleteAll(ElementCell::class.java, "tableid = ?", elementTable.tableId)
        // Cells are written before the table row, because their key is built from the label id and
        // position, not from the table's row id.
        val cells = item.cells

        cells.forEach {
            val cell = ElementCell(
                it.pointLT, it.pointLB, it.pointRT,  it.pointRB
            )
            cell.tableId = elementTable.tableId
            // indexOf gives the cell's index in the table's list, which is stored as its position.
            cell.positionInList = cells.indexOf(it)
            cell.content = it.content

            cell.fontFamily = it.fontFamily
            cell.textSize = it.textSize
            cell.isBold = it.isBold
            cell.isItalic = it.isItalic
            cell.degree = it.degree
            cell.isUnderline = it.isUnderline
            cell.isDeleteLine = it.isDeleteLine
            cell.isAutoLine = it.isAutoLine
            cell.width = it.width
            cell.height = it.height
            cell.gravity = it.gravity
            cell.doubleColor = it.doubleColor
            cell.dataType = it.dataType
            cell.increment = it.increment
            cell.incCount = it.incCount
            cell.incPosition = it.incPosition
            cell.connectionStr = it.connectionStr ?: ""
            cell.excelTableName = it.tableName ?: ""
            cell.columnName = it.columnName ?: ""
            cell.labelId = label.id
            cell.isMirror = it.isMirror
            cell.isAntiMirror = it.isBlankMirror
            cell.textAlign = it.alignType
            cell.letterSpacing = it.wordSpacing
            cell.lineSpacing = it.lineSpacing
            // Column and row index lists become comma strings, which getCells passes back to
            // setCol and setRow.
            cell.col = getListString(it.col)
            cell.row = getListString(it.row)
            // rectFs is stored as JSON, the format getRectFs parses on load.
            cell.rectFs = GsonUtils.toJson(it.rectFs)
            // The resulting row id is written back onto the editor cell so later saves target that
            // row.
            cell.saveOrUpdate("id = ?", it.id.toString())
            it.id = cell.id
        }

        // These table fields are set after the cell loop but before the table row is saved, so
        // they reach the database.
        elementTable.defaultTextSize = item.defaultCellTextSize
        elementTable.lineWidth = item.lineWidth
        elementTable.isSingleChoice = item.isSingleChoice
        if (isNew) {
            elementTable.save()
        } else {
            elementTable.saveOrUpdate("id = ?", item.id.toString())
        }
        return elementTable
    }

    /**
     * Joins the numbers with commas and drops the trailing comma. Example: [1, 2] gives "1,2", [5]
     * gives "5", and an empty list gives an empty string.
     */
    private fun getListString(list: MutableList<Int>): String {
        val builder = java.lang.StringBuilder()
        list.forEach {
            builder.append(it).append(",")
        }
        val string = if (builder.length >= 2) {
            builder.substring(0, builder.length - 1)
        } else {
            builder.toString()
        }
        return string
    }


    /**
     * Writes the bitmap as a PNG to a private file named "IMG_" plus the current millisecond time
     * in upper-case hex, and returns that name. Example: a time of 255 gives "IMG_FF". PNG ignores
     * the quality value. If writing fails, the exception is printed and the name is still
     * returned; getImage then falls back to its blank bitmap when it cannot open the file.
     */
    private fun saveImageAsFile(bitmap: Bitmap): String {
        val fileName = "IMG_" + System.currentTimeMillis().toString(16).uppercase(Locale.getDefault())
        try {
            val fileOutputStream = App.CONTEXT.openFileOutput(fileName, Context.MODE_PRIVATE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileName
    }

    /**
     * Loads the label by id, replaces only its name and writes it back by id; updateTime is left
     * unchanged.
     */
    fun updateLabelName(id: Long, name: String) {
        val labelAttribute = LitePal.find(LabelAttribute::class.java, id)
        labelAttribute.name = name
        labelAttribute.saveOrUpdate("id = ?", id.toString())
    }


    /**
     * Converts every stored label into a template file on the IO dispatcher, oldest first, and
     * shows progress in a loading popup on the main thread. It returns early when there are no
     * labels or no activity is on top. A failing label is printed and skipped, so the rest still
     * convert. Labels are converted whatever their isConvertToLocal flag.
     */
    fun convertHistoryToLocal() {
        scope(Dispatchers.IO) {
            // getAllLabelFromDB sorts newest first, so reversing runs the conversion from the
            // oldest label.
            val labels = getAllLabelFromDB().reversed()
            if (labels.isEmpty()) {
                return@scope
            }
            LogUtils.d("convertHistoryToLocal size ${labels.size}")
            val curTime = System.currentTimeMillis()
            // The popup needs an activity to attach to, so the run is skipped when none is on top.
            val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (topActivity == null) {
                LogUtils.d("convertHistoryToLocal topActivity is null")
                return@scope
            }
            val loadingPopup = XPopup.Builder(topActivity).asLoading("正在转换1/${labels.size}")
            // UI calls are posted to the main thread with runMain while the conversion stays on
            // the IO thread.
            runMain {
                loadingPopup.show()
            }
            labels.forEach {
                try {
                    convertLabel(it)
                    runMain {
                        // The title shows the 1-based position after that label is done; the popup
                        // starts at 1 of the total.
                        loadingPopup.setTitle("正在转换${labels.indexOf(it) + 1}/${labels.size}")
                    }
                    // Elapsed time is measured from the start of the whole run, so the logged cost
                    // grows from label to label.
                    LogUtils.d("convertLabel ${it.name} cost ${System.currentTimeMillis() - curTime}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            runMain {
                loadingPopup.dismiss()
            }
            LogUtils.d("convertHistoryToLocal cost ${System.currentTimeMillis() - curTime}")
        }
    }

    /**
     * Exports one label as a template file. It fills FileInfo metadata, embeds the background
     * image, rebuilds the graphics with getFromDB, converts them to XML and writes them under
     * template/history/file. It then copies the preview and marks the label as converted.
     * UnitHelper is initialised first, with the label width and a pixel dimension, before any
     * graphics are rebuilt or converted.
     */
    internal fun convertLabel(labelAttribute: LabelAttribute) {
        UnitHelper.init(labelAttribute.width, App.CONTEXT.resources.getDimensionPixelSize(R.dimen.normal_660dp))
        val info = FileInfo().apply {
            type = "express"
            labelName = labelAttribute.name
            width = labelAttribute.width.toString()
            height = labelAttribute.height.toString()
            canvasUrl = labelAttribute.canvasUrl
        }
        val creator = FileCreator().apply {
            platform = "Android"
            version = com.allavio.base.utils.AppUtils.getVersionName()
        }
        info.creator = creator
        val backgroundPath = labelAttribute.backgroundPath
        // A null background path skips the background. Only a bitmap that decodes is embedded,
        // packed by ImageUtils.packImageTo64.
        if (backgroundPath != null) {
            // Paths containing "editor" are treated as absolute files. Other paths are checked
            // and opened relative to filesDir.
            val backgroundBitmap = if (backgroundPath.contains("editor")) {
                BitmapFactory.decodeFile(backgroundPath)
            } else {
                var bitmap: Bitmap? = null
                if (File(App.CONTEXT.filesDir, backgroundPath).exists()) {
                    val fis = App.CONTEXT.openFileInput(backgroundPath)
                    bitmap = BitmapFactory.decodeStream(fis)
                }
                bitmap
            }
            if (backgroundBitmap != null) {
                info.background = ImageUtils.packImageTo64(backgroundBitmap)
            }
        }
        // Maps imageType 512 to FLOYD, 1024 to GRAY, 1280 to BINARY, and any other value to
        // COLORFUL.
        info.backgroundType = when (labelAttribute.imageType) {
            512 -> "FLOYD"
            1024 -> "GRAY"
            1280 -> "BINARY"
            else -> "COLORFUL"
        }
        info.printBackground = if (labelAttribute.isShowBackground) "yes" else "no"

        // Graphics are loaded through getFromDB, so the export uses the same rebuild as the
        // editor.
        val graphicList = getFromDB(labelAttribute.id)
        val label = TemplateConvert.getInstance().convertToXml(info, graphicList)

        // The preview is resolved relative to filesDir, the same base deleteLabel and copyLabel
        // use.
        val previewPath = StringUtils.builder(com.allavio.base.utils.AppUtils.getContext().filesDir, "/", labelAttribute.previewPath)
        // The file extension depends on App.showCreateTemplateTorts.
        val fileSuffix = if (App.showCreateTemplateTorts()) ".tprts" else ".tprt"
        var filePath = StringUtils.builder(
            com.allavio.base.utils.AppUtils.getRootFilesDir("template/history/file").absolutePath, "/", info.labelName ,fileSuffix
        )
        // append or bump a numeric "_n" suffix until the file name is free
        while (File(filePath).exists()) {
            // Example: if "Box" is taken, the name becomes "Box_1", then "Box_2". A name like
            // "Box_v" gets "_1" appended. replace changes every "_n" occurrence, so "A_2_2"
            // becomes "A_3_3". The changed info.labelName is also used for the preview copy and
            // the template.
            if (info.labelName.contains("_")) {
                val suffix = info.labelName.split("_")
                val newSuffix = suffix[suffix.size - 1]
                val suffixInt = newSuffix.toIntOrNull()
                if (suffixInt != null) {
                    info.labelName = info.labelName.replace("_$newSuffix", "_${suffixInt + 1}")
                } else {
                    info.labelName = info.labelName + "_1"
                }
            } else {
                info.labelName = info.labelName + "_1"
            }
            filePath = StringUtils.builder(
                com.allavio.base.utils.AppUtils.getRootFilesDir("template/history/file").absolutePath, "/", info.labelName, fileSuffix
            )
        }
        // The preview is copied to template/history/image under the final name. A failed copy
        // returns before the template is written and leaves the label unmarked; a missing preview
        // is skipped.
        if (File(previewPath).exists()) {
            if (!com.allavio.base.utils.FileUtils.copyFile(previewPath, StringUtils.builder(
                    com.allavio.base.utils.AppUtils.getRootFilesDir("template/history/image").absolutePath, "/", info.labelName))) {
                return
            }
        }

        // The template is created before the flag is written, so the flag is set only after create
        // returns.
        TemplateHelper.getInstance().create(label, info.labelName,
             com.allavio.base.utils.AppUtils.getRootFilesDir("template/history/file").absolutePath, fileSuffix)
        // 转换后修改数据库中转换标识
        labelAttribute.isConvertToLocal = true
        // Persists the converted flag on the label row by its id.
        labelAttribute.saveOrUpdate("id = ?", labelAttribute.id.toString())
    }


    /**
     * Makes copyNum copies of a label on the IO dispatcher, each through copyLabel. A loading
     * indicator is shown on the top activity before the copies and hidden after. Names get "_0",
     * "_1" and so on: "Tag" with copyNum 3 gives "Tag_0", "Tag_1", "Tag_2". A count of zero or
     * less makes no copies but still shows and hides the indicator.
     */
    fun copyLabelHistory(labelAttribute: LabelAttribute, copyNum: Int) {
        scope(Dispatchers.IO) {
            runMain {
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null) {
                    activity.showHmLoading()
                }
            }
            for (i in 0 until copyNum) {
                try {
                    val curTime = System.currentTimeMillis()
                    // copyLabel's false result is not checked and exceptions are printed, so one
                    // failed copy does not stop the others.
                    copyLabel(labelAttribute.id, labelAttribute.name + "_" + i)
                    LogUtils.d("copyLabel ${labelAttribute.name} cost ${System.currentTimeMillis() - curTime}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            runMain {
                // The top activity is looked up again here rather than reused from the first
                // lookup.
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (activity != null) {
                    activity.hideHmLoading()
                }
            }

        }
    }

}
