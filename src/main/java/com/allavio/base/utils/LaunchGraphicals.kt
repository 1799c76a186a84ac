/*
 * Launches one child coroutine per draw object, each converting its object and appending the
 * result to the shared list, and returns only when all children finish. Append order can differ
 * from source order, so positionInList carries the original index.
 */
package com.allavio.base.utils

import com.lee.editorpanel.item.BaseGraphical
import com.allavio.provider.data.template.DrawObject
import com.allavio.provider.data.template.PrtLabel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun launchGraphicals(
    drawObjects: List<DrawObject>,
    convert: TemplateConvert,
    prtLabel: PrtLabel,
    graphicalList: MutableList<BaseGraphical>,
    beginTime: Ref.LongRef
) {
    coroutineScope {
        for (i in drawObjects.indices) {
            val obj = drawObjects[i]
            launch {
                createGraphical(convert, obj, prtLabel, i, graphicalList, beginTime)
            }
        }
    }
}
