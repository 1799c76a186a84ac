/*
 * Holds a locally saved template file with its preview image path and dimensions, and derives a
 * display name and a size label whose unit follows the app-wide inch setting.
 */
package com.allavio.template.data.bean

import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App

data class TemplateLocal(
    var imgPath: String,
    var filePath: String,
    var fileName: String,
    var createData: Long = 0L,
    var width: String,
    var height: String,
    var visible: Int,
    var isSelect: Boolean = false,
    var isHistory: Boolean = false,
    var dataType: Int = 0
) {
    val templateName: String get() {
        // Keeps the text before the first dot, so "a.b.json" gives "a", and a name without a dot
        // comes back whole.
        return fileName.split(".")[0]
    }

    fun getTemplateSize(): String {
        // Width and height are strings. The inch branch parses them with toFloat, which throws
        // NumberFormatException on non-numeric text.
        if (!App.isInchUnit()) {
            return UnitConvertUtils.round(width).toString() + "mm" + "X" + UnitConvertUtils.round(height) + "mm"
        }
        return UnitConvertUtils.convertMmToInch(width.toFloat(), false) + "''" + "X" + UnitConvertUtils.convertMmToInch(
            height.toFloat(),
            false
        ) + "''"
    }

}
