/*
 * Converts between editor pixels, millimetres and points using one label width in millimetres and
 * its width in pixels, held as shared state in this object. init must run before the pixel
 * conversions; until it does, they return 0. Each later call to init replaces the scale for every
 * caller.
 */
package com.allavio.base.utils

import java.math.RoundingMode
import kotlin.text.toFloatOrNull

object UnitHelper {
    //每毫米的8个点
    const val DEFAULT_CLOUD_DPM = 8

    const val DEFAULT_MPI = 25.4f
    private var labelWidthInMM = 0f
    private var widthInPx = 0f

    fun init(labelWidth: Float, epWidthInPx: Int) {
        this.labelWidthInMM = labelWidth
        this.widthInPx = epWidthInPx.toFloat()
    }

    /**
     * Scales by labelWidthInMM / widthInPx: on a 50 mm label drawn 400 px wide, 200 px maps to 25
     * mm.
     */
    fun px2mm(px: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): Float {
        if (widthInPx == 0F) return 0F
        return FormatUtils.formatFloat(px * labelWidthInMM / widthInPx, roundingMode)
    }
    @JvmStatic
    fun px2mmSecondFloat(px: Float, roundingMode: RoundingMode = RoundingMode.HALF_UP): Float {
        if (widthInPx == 0F) return 0F
        return FormatUtils.formatFloatSecond(px * labelWidthInMM / widthInPx * 1f, roundingMode)
    }
    @JvmStatic
    fun px2mmThirdFloat(px: Float, roundingMode: RoundingMode = RoundingMode.HALF_UP): Float {
        if (widthInPx == 0F) return 0F
        return FormatUtils.formatFloat3Str(px * labelWidthInMM / widthInPx * 1f, roundingMode).toFloatOrNull()?:0f
    }

    @JvmStatic
    fun mm2pxFloat(mm: Float, roundingMode: RoundingMode = RoundingMode.HALF_UP): Float {
        // Inverse of the px-to-mm scaling, so the same label maps 25 mm back to 200 px.
        if (labelWidthInMM == 0F) return 0F
        return FormatUtils.formatFloatSecond(mm * widthInPx / labelWidthInMM * 1f, roundingMode)
    }

    /**
     * Rounds to millimetres via px2mmSecondFloat before converting to points.
     */
    fun px2pt(px: Float): Float {
        return mm2pt(px2mmSecondFloat(px))
    }

    private fun pt2mm(textSizeInPt: Float): Float {
        return textSizeInPt * DEFAULT_MPI / 72
    }

    fun mm2pt(textSizeInMm: Float): Float {
        return textSizeInMm * 72 / DEFAULT_MPI
    }

    /**
     * Divides the printer dots across the label by its width in pixels: 203 dpi, 50.8 mm and 400
     * px give 203 × 2 / 400 = 1.015.
     */
    fun calculatePrinterRatioDeviceInPX(printDpi: Int, labelWidth: Float, labelWidthInPx: Int): Float {
        return (printDpi * labelWidth) / (DEFAULT_MPI * labelWidthInPx)
    }

}
