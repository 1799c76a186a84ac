/*
 * Holds one page's print settings: the page index, its crop rectangle, copy count, grid split,
 * rotation, mirroring and scaling options. copy combines another page's settings with this page's
 * index and crop range, and the derived getters report whether the page bitmap must change and
 * format its size.
 */
package com.allavio.print.data.bean

import android.graphics.RectF
import com.lee.editorpanel.LabelBackgroundScaleType

data class PDFPage(
    var page: Int, var cropRange: RectF,

    var part: Int = 0,//份数
    var dividerHorizontalCount: Int = 1,
    var dividerVerticalCount: Int = 1,
    var rotate:Int=0,
    var horizontalMirror:Boolean=false,
    var verticalMirror:Boolean=false,
    var print:Boolean=true,
    var displayMode:Int=-1,
    var whitePadding:Int=-1,
    var scaleType: LabelBackgroundScaleType = LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE,
    var width:Int=0,
    var height:Int=0,
    var threshold:Int=0,
    var isFirstCrop:Boolean=true
) {
    /**
     * Builds a new page from this page's index and crop range (the same RectF object, passed on as
     * is) and takes every other setting from pdfPage.
     */
    fun copy(pdfPage: PDFPage): PDFPage {
        val page =
            PDFPage(
                page = page, cropRange
            )
        page.part=pdfPage.part
        page.dividerHorizontalCount=pdfPage.dividerHorizontalCount
        page.dividerVerticalCount=pdfPage.dividerVerticalCount
        page.rotate=pdfPage.rotate
        page.horizontalMirror=pdfPage.horizontalMirror
        page.verticalMirror=pdfPage.verticalMirror
        page.print=pdfPage.print
        page.displayMode=pdfPage.displayMode
        page.whitePadding=pdfPage.whitePadding
        page.scaleType = pdfPage.scaleType
        page.width=pdfPage.width
        page.height=pdfPage.height
        page.threshold=pdfPage.threshold
        page.isFirstCrop=pdfPage.isFirstCrop

        return page
    }

    /**
     * True when the grid has more than one cell along either axis, e.g. 1 by 2 gives true and 1 by
     * 1 gives false.
     */
    val isNeedAvg get() = dividerVerticalCount > 1 || dividerHorizontalCount > 1

    /**
     * True if splitting, a nonzero rotate or either mirror flag applies; false only when none of
     * them does.
     */
    val needChangeBitmap get(): Boolean {
        if (isNeedAvg) return true
        if (rotate != 0) return true
        if (horizontalMirror) return true
        if (verticalMirror) return true
        return false
    }
    /**
     * Formats the size as width*height, e.g. width 300 and height 200 give "300*200".
     */
    val whRadio get() = "$width*$height"


}
