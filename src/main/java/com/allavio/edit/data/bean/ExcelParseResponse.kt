/*
 * One parsed spreadsheet sheet, holding its name and a grid of cell text.
 */
package com.allavio.edit.data.bean

data class ExcelParseResponse(
    var sheetName: String? = null,
    var data: Array<Array<String>>? = null
) {
    /**
     * Overridden because data-class equality compares arrays by reference. This version compares
     * the grid element by element, nested rows included, and hashCode matches it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcelParseResponse) return false
        if (sheetName != other.sheetName) return false
        if (!data.contentDeepEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sheetName?.hashCode() ?: 0
        result = 31 * result + data.contentDeepHashCode()
        return result
    }
}
