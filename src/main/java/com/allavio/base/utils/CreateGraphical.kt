/*
 * Turns one template DrawObject into an editor graphical by dispatching on its type string to the
 * matching TemplateConvert factory, then stamps it with its source index, appends it to the shared
 * list and refreshes it. Each call logs the time elapsed since beginTime and then resets
 * beginTime, so successive calls log the gap between one creation and the next.
 */
package com.allavio.base.utils

import android.util.Log
import com.lee.editorpanel.item.BaseGraphical
import com.allavio.provider.data.template.DrawObject
import com.allavio.provider.data.template.PrtLabel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 数据模型转图形模型
 * @param prtLabel 模板模型
 * @param obj 数据模型
 */
fun CoroutineScope.createGraphical(
    convert: TemplateConvert,
    obj: DrawObject,
    prtLabel: PrtLabel,
    idx: Int,
    graphicalList: MutableList<BaseGraphical>,
    beginTime: Ref.LongRef
) {
    // Shapes and tables also receive the label's fileInfo; any unrecognized type string yields
    // null, so nothing is added or refreshed.
    val graphical = when (obj.type) {
        "Text" -> convert.createText(obj)
        "Image" -> convert.createImage(obj)
        "QRcode" -> convert.createQrCode(obj)
        "Rectangle",
        "Diamond",
        "Ellipse",
        "Triangle",
        "RoundRectangle" -> convert.createShape(prtLabel.fileInfo, obj)

        "Line" -> convert.createLine(obj)
        "Barcode" -> convert.createBarCode(obj)
        "Table" -> convert.createTable(obj, prtLabel.fileInfo)
        else -> null
    }
    graphical?.let {
        it.positionInList = idx
        graphicalList.add(it)
        it.refresh()
    }
    Log.e(
        "Create-graphical", "type:${obj.type} timeType:${obj.timeText} ${graphical?.positionInList}" + "  time:${System.currentTimeMillis() - beginTime.element}"
    )
    beginTime.element = System.currentTimeMillis()
}
