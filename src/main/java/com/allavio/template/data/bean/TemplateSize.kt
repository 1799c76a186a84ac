/*
 * Pairs a template's width and height as Float values and exposes display values that depend on
 * the inch setting and on whether each value is below 10. The getters return Any because their
 * branches yield values of different types.
 */
package com.allavio.template.data.bean

import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App

data class TemplateSize(
    var width: Float,
    var height: Float
) {

    // Values below 10 are shown with a unit conversion applied; larger ones as given
    val showWidth: Any get() {
        return if (App.isInchUnit()) {
            // Below 10, the value passes through checkOffset as a string and is converted back to
            // Float. At 10 or more, it goes through convertMmToInch.
            if (width < 10) {
                UnitConvertUtils.checkOffset(width.toString()).toFloat()
            } else {
                UnitConvertUtils.convertMmToInch(width, true)
            }
        } else {
            // In metric mode, a width of 5f goes through convertInchToMmRound, while 25f comes
            // back unchanged.
            if (width < 10) {
                UnitConvertUtils.convertInchToMmRound(width)
            } else {
                width
            }
        }
    }

    /**
     * Same threshold rule as showWidth, applied to height.
     */
    val showHeight: Any get() {
        return if (App.isInchUnit()) {
            if (height < 10) {
                UnitConvertUtils.checkOffset(height.toString()).toFloat()
            } else {
                UnitConvertUtils.convertMmToInch(height, true)
            }
        } else {
            if (height < 10) {
                UnitConvertUtils.convertInchToMmRound(height)
            } else {
                // Returns the raw Float, so callers of showHeight must handle mixed result types.
                height
            }
        }
    }

}
