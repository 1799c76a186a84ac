/*
 * Holds the PDF preview's settings as LiveData and copies each change onto every page in pdfPages.
 * Each setter first stores the new value in its own LiveData, then overwrites the matching field
 * on the pages the list holds at that moment, so pages added later keep their own values until a
 * setter runs again. Width and height stay in millimetres here, but pages receive them in pixels.
 */
package com.allavio.print.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lee.editorpanel.LabelBackgroundScaleType
import com.allavio.base.utils.UnitHelper.mm2pxFloat
import com.allavio.print.data.bean.PDFPage

import java.io.File

class PDFPreviewViewModel : ViewModel() {
    var onLoading = MutableLiveData(false)
    var refresh = MutableLiveData(false)
    var pdfFile = MutableLiveData<File?>(null)
    var maxHeight = MutableLiveData(0)
    var width = MutableLiveData(0F)
    var height = MutableLiveData(0F)
    var scaleType = MutableLiveData(0)
    var displayMode = MutableLiveData(0)
    var threshold = MutableLiveData(0)
    var printWhitePadding = MutableLiveData(-1)
    var pdfPages = MutableLiveData<MutableList<PDFPage>>(mutableListOf())
    /** The print (scale) mode of the old preview screen: 1 or 2 (fit the label). */
    var printMode = MutableLiveData<Int>()
    /** The rendered page's size in mm, and the request to show it again. */
    var imageWidth = MutableLiveData(0)
    var imageHeight = MutableLiveData(0)
    var requireRefresh = MutableLiveData(false)

    fun setThreshold(value: Int) {
        threshold.value = value
        pdfPages.value?.forEach { it.threshold = value }
    }

    /** The threshold of one page, the one at [position] of the list. */
    fun setPrintThreshold(position: Int, value: Int) {
        // getOrNull makes an out-of-range position or a null list a no-op, and the shared
        // threshold LiveData is left unchanged.
        pdfPages.value?.getOrNull(position)?.threshold = value
    }

    fun setScaleType(value: Int) {
        scaleType.value = value
        pdfPages.value?.forEach {
            // Codes 0, 1 and 2 map to crop, fill and inside; any other code, such as 5, falls back
            // to filling, while scaleType still records 5.
            it.scaleType = when (value) {
                0 -> LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP
                1 -> LabelBackgroundScaleType.SCALE_TYPE_FILLING
                2 -> LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE
                else -> LabelBackgroundScaleType.SCALE_TYPE_FILLING
            }
        }
    }

    fun setDisplayMode(value: Int) {
        displayMode.value = value
        pdfPages.value?.forEach { it.displayMode = value }
    }

    fun setPrintWhitePadding(value: Int) {
        printWhitePadding.value = value
        pdfPages.value?.forEach { it.whitePadding = value }
    }

    fun setWidth(value: Float) {
        width.value = value
        // mm2pxFloat converts millimetres to pixels and toInt drops the fraction, so 10.7 px
        // becomes 10.
        pdfPages.value?.forEach { it.width = mm2pxFloat(value).toInt() }
    }

    fun setHeight(value: Float){
        height.value = value
        pdfPages.value?.forEach { it.height = mm2pxFloat(value).toInt() }
    }
}
