package com.allavio.print.event

import com.allavio.print.data.bean.PDFPage
import com.allavio.provider.data.database.PDFHistory

/**
 * A PDF to print and how: the file (history), the label size in mm and the prepared pages; the
 * old preview screen also gives the scale type, paper, page range, image mode and white-edge
 * crop padding (-1: no cropping).
 */
class PDFPrintEvent(
    val history: PDFHistory?,
    val labelWidth: Double,
    val labelHeight: Double,
    val pdfPages: List<PDFPage> = emptyList(),
    val scaleType: Int = 2,
    val isLabel: Boolean = true,
    val start: Int = 0,
    val end: Int = 0,
    val imageMode: Int = 0,
    val rangeMode: Int = 0,
    val whiteCropPadding: Int = -1
) {
    constructor(
        history: PDFHistory?, labelWidth: Double, labelHeight: Double, scaleType: Int, isLabel: Boolean,
        start: Int, end: Int, imageMode: Int, rangeMode: Int, whiteCropPadding: Int
    ) : this(history, labelWidth, labelHeight, emptyList(), scaleType, isLabel, start, end, imageMode, rangeMode, whiteCropPadding)
}
