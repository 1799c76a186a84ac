/*
 * Caps sbTextSize at the barcode's maxTextSize after UnitHelper.px2pt, and writes the new cap on
 * the main thread.
 */
package com.allavio.edit.ui.fragment

import com.drake.net.utils.runMain
import com.lee.editorpanel.item.GraphicalBarcode
import com.allavio.base.utils.UnitHelper

suspend fun AttributeBarCodeFragment.refreshTextSizeMax(editItemBarcode: GraphicalBarcode) {
    val maxTextSize = editItemBarcode.maxTextSize
    runMain {
        sbTextSize.max = UnitHelper.px2pt(maxTextSize)
    }
}
