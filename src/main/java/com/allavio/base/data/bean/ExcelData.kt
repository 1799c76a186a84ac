/*
 * Holds spreadsheet content; content defaults to null, so readers must handle an absent map.
 */
package com.allavio.base.data.bean

data class ExcelData(
    //key为sheetName,二维数组为Excel数据
    var content : Map<String, Array<Array<String>>>? = null
)
