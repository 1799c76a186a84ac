/*
 * Loads spreadsheet data for a template's graphicals and stores it on them, picking a sheet and a
 * column for each. requestExcelData walks excelUrlMap. Its outer key indexes graphicalList and its
 * inner map holds file locations. For a GraphicalTable, every inner entry feeds one cell. For
 * other graphicals only the entry under "0" is read, and the result is kept only on a
 * BaseIncrementalGraphical. An http location is first sent to the business import endpoint; when
 * that reply's code is not 200, the file is downloaded and parsed locally by ExcelHelper. Any
 * other location is parsed as a local file. Every request blocks, so the whole loop runs on
 * Dispatchers.IO.
 */
package com.allavio.base.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.evbelor.lib.mvvm.data.network.Url
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalTable
import com.lzy.okgo.OkGo
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.edit.data.bean.ExcelResponse
import com.allavio.provider.model.remote.BusinessRequestMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Must be called from a coroutine. Results are written into the graphicals rather than returned,
 * and the call ends once every entry has been tried.
 */
suspend fun TemplateConvert.requestExcelData(
    excelUrlMap: Map<String, Map<String, String>>,
    graphicalList: List<BaseGraphical>
) = withContext(Dispatchers.IO) {
    for (mutableEntry in excelUrlMap) {
        //excel 相关数据保存到graphical内
        val graphical = graphicalList[mutableEntry.key.toInt()]
        if (graphical is GraphicalTable) {
            val table2 = graphical.getCells()
            val map = mutableEntry.value
            for (entry in map.entries) {
                // The inner key is the cell's position in getCells(). It is parsed at the cell
                // lookup below, inside the try, so a bad index only skips this cell.
                val cellIndex = entry.key
                val url = entry.value
                try {
                    // Starts as a one-sheet placeholder with an empty key. It is what gets stored
                    // when the request returns no body, and the sheet loop below never picks it
                    // because that loop skips empty keys.
                    var excelFileData = mutableMapOf<String, Array<Array<String>>>("" to arrayOf(arrayOf("")))
                    if (url.startsWith("http")) {
                        // The import endpoint receives the file URL, fixed RowIndex and TableIndex
                        // values, and the current language header.
                        val netParams = BusinessRequestMap.create(
                            "language" to LanguageHelper.getLanguageHeaderNew(),
                            "FileUrl" to url,
                            "RowIndex" to "0",
                            "TableIndex" to "-1"
                        )
                        val netUrl = Url.businessUrl.value + "/api/tem.new_class/import"
                        // execute() blocks until the reply arrives, which is why the function
                        // switches to the IO dispatcher.
                        val response =
                            OkGo.post<Any>(netUrl).tag(netUrl).params(netParams).execute()
                        val body = response.body
                        body?.let { responseBody ->
                            val responseString = responseBody.string()
                            val excelResponse =
                                GsonUtils.fromJson(responseString, ExcelResponse::class.java)
                            // Only code 200 with non-null data replaces the placeholder, via
                            // changeExcelDataToArray; code 200 with null data keeps the
                            // placeholder.
                            if (excelResponse.code == 200) {
                                excelResponse.data?.let {
                                    excelFileData = changeExcelDataToArray(it)
                                }
                            } else {
                                //接口解析失败时下载文件到本地解析
                                val tablesDir = AppUtils.getRootFilesDir("template/net/file")
                                val tableName = url
                                val fileName = tableName.substringAfterLast("/")
                                // The local copy is named after the URL's last path segment, so
                                // two URLs ending in the same name share and overwrite one file.
                                val file = File(StringUtils.builder(tablesDir.absoluteFile, fileName))
                                // Any earlier copy is deleted and recreated, so stale bytes never
                                // mix with the new download.
                                if (!file.exists()) file.createNewFile()
                                else {
                                    file.delete()
                                    file.createNewFile()
                                }
                                val netResponse = OkGo.get<Any>(tableName).tag(tableName).execute()
                                netResponse.body?.let { netBody ->
                                    netBody.bytes().apply {
                                        // An empty download leaves the file empty and keeps the
                                        // placeholder data.
                                        if (isNotEmpty()) {
                                            file.writeBytes(this)
                                            excelFileData = ExcelHelper.getExcelMap(file)
                                        }
                                    }
                                }
                            }
                            Log.e("ExcelData", responseString)
                        }
                    } else {
                        // A non-http value is read as a local path with no existence check, unlike
                        // the non-table branch; any exception is caught below for this cell only.
                        excelFileData = ExcelHelper.getExcelMap(File(url))
                    }
                    val cell = table2[cellIndex.toInt()]
                    // An empty result leaves the cell's previous excelFileData, tableName and
                    // columnName untouched.
                    if (excelFileData.isNotEmpty()) {
                        cell.excelFileData = excelFileData
                        // When no sheet is chosen, or the chosen one is gone, the last sheet with
                        // a non-empty name wins. columnName takes the first non-empty header cell
                        // of that sheet, unless it is already a non-empty header of that sheet.
                        if (cell.tableName.isNullOrEmpty() || excelFileData[cell.tableName] == null) {
                            for (entry2 in excelFileData.entries) {
                                if (entry2.key.isNotEmpty()) cell.tableName = entry2.key
                            }
                            val header = excelFileData[cell.tableName]?.firstOrNull()
                            // With header ["", "Name", "Age"] and columnName "Price", columnName
                            // becomes "Name". If the header has no non-empty cell, columnName is
                            // left as it was.
                            if (header != null && (cell.columnName.isNullOrEmpty() || !header.toList().contains(cell.columnName))) {
                                header.firstOrNull { it.isNotEmpty() }?.let { cell.columnName = it }
                            }
                        } else if (excelFileData[cell.tableName] != null && excelFileData[cell.tableName]!!.isNotEmpty()) {
                            if (!excelFileData[cell.tableName]!![0].toList()
                                    .contains(cell.columnName)
                            ) {
                                cell.columnName = excelFileData[cell.tableName]!![0][0]
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure in one cell is printed, and the loop moves on to the next cell.
                    e.printStackTrace()
                }
            }
        } else {
            try {
                var excelFileData = mutableMapOf<String, Array<Array<String>>>("" to arrayOf(arrayOf("")))
                // Other inner keys are ignored, and a graphical with no "0" entry is skipped.
                val urlValue = mutableEntry.value["0"]
                if (urlValue != null) {
                    val url = urlValue
                    if (url.startsWith("http")) {
                        val netParams = BusinessRequestMap.create(
                            "language" to LanguageHelper.getLanguageHeaderNew(),
                            "FileUrl" to url,
                            "RowIndex" to "0",
                            "TableIndex" to "-1"
                        )
                        val netUrl = Url.businessUrl.value + "/api/tem.new_class/import"
                        val response =
                            OkGo.post<Any>(netUrl).tag(netUrl).params(netParams).execute()
                        val body = response.body
                        body?.let { responseBody ->
                            val responseString = responseBody.string()
                            val excelResponse =
                                GsonUtils.fromJson(responseString, ExcelResponse::class.java)
                            if (excelResponse.code == 200) {
                                excelResponse.data?.let {
                                    excelFileData = changeExcelDataToArray(it)
                                }
                            } else {
                                //接口解析失败时下载文件到本地解析
                                val tablesDir = AppUtils.getRootFilesDir("template/net/file")
                                val fileName = url.substringAfterLast("/")
                                val file = File(StringUtils.builder(tablesDir.absoluteFile, fileName))
                                if (!file.exists()) file.createNewFile()
                                else {
                                    file.delete()
                                    file.createNewFile()
                                }
                                val netResponse = OkGo.get<Any>(url).tag(url).execute()
                                netResponse.body?.let { netBody ->
                                    netBody.bytes().apply {
                                        if (isNotEmpty()) {
                                            file.writeBytes(this)
                                            excelFileData = ExcelHelper.getExcelMap(file)
                                        }
                                    }
                                }
                            }
                            Log.e("ExcelData", responseString)
                        }
                    } else {
                        // Here a missing local file yields an empty map, which the isNotEmpty
                        // check below treats as nothing to store.
                        val file = File(url)
                        excelFileData =
                            if (file.exists()) ExcelHelper.getExcelMap(file) else mutableMapOf()
                    }
                    // Only a BaseIncrementalGraphical receives the loaded data; any other
                    // graphical is left unchanged.
                    if (graphical is BaseIncrementalGraphical) {
                        val baseGraphical = graphical
                        if (excelFileData.isNotEmpty()) {
                            baseGraphical.excelFileData = excelFileData
                            // Same sheet and column choice as for table cells above.
                            if (baseGraphical.tableName.isNullOrEmpty() || excelFileData[baseGraphical.tableName] == null) {
                                for (entry2 in excelFileData.entries) {
                                    if (entry2.key.isNotEmpty()) baseGraphical.tableName = entry2.key
                                }
                                val header = excelFileData[baseGraphical.tableName]?.firstOrNull()
                                if (header != null && (baseGraphical.columnName.isNullOrEmpty() || !header.toList().contains(baseGraphical.columnName))) {
                                    header.firstOrNull { it.isNotEmpty() }?.let { baseGraphical.columnName = it }
                                }
                            } else if (excelFileData[baseGraphical.tableName] != null && excelFileData[baseGraphical.tableName]!!.isNotEmpty()) {
                                // Unlike table cells, a null or empty columnName is kept here
                                // rather than replaced by the first header cell.
                                if (!baseGraphical.columnName.isNullOrEmpty()) {
                                    if (!excelFileData[baseGraphical.tableName]!![0].toList()
                                            .contains(baseGraphical.columnName)
                                    ) {
                                        baseGraphical.columnName = excelFileData[baseGraphical.tableName]!![0][0]
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure for this graphical is printed, and the loop continues with the next
                // entry.
                e.printStackTrace()
            }
        }
    }
}
