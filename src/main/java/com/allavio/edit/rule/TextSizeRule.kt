/*
 * Derives a default text size and a step from a width passed to init, then adds or subtracts that
 * step from a given size; until init runs, both values are zero.
 */
package com.allavio.edit.rule

import android.util.Log

import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper

/**
 * @FileName:   com.allavio.edit.rule
 * @Description: 文本大小规则
 *
 */
object TextSizeRule {
    var textSizeChange = 0f
    private var defaultSizeInPx = 0f

    fun init(epWidthInPx: Float) {
        defaultSizeInPx = epWidthInPx / 15f
        // For example, a width of 150 px gives a default of 10 px, and if that converts to less
        // than 12 pt, the default is raised to the pixel size of 12 pt.
        if (UnitConvertUtils.convertMmToPt(UnitHelper.px2mmSecondFloat(defaultSizeInPx)) < 12f) {
            defaultSizeInPx = UnitHelper.mm2pxFloat(UnitConvertUtils.convertPtToMm(12f))
        }
        textSizeChange = UnitHelper.px2mmSecondFloat(epWidthInPx / 150f)
        Log.d(
            "TextSizeRule",
            "defaultSizeInPx: $defaultSizeInPx textSizeChange: $textSizeChange"
        )
    }

    fun defaultSizeInPx(): Float {
        return defaultSizeInPx
    }

    fun add(textSize: Float): Float {
        return textSize + textSizeChange
    }

    fun sub(textSize: Float): Float {
        // The step is subtracted only when the result stays above zero; otherwise the size is
        // returned unchanged.
        return if (textSize - textSizeChange > 0) textSize - textSizeChange else textSize
    }

}
