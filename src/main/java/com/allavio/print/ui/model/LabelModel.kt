/*
 * Holds a label size in millimetres with a selection flag and formats it for binding as inch,
 * two-decimal millimetre, rounded millimetre, combined or width:height text; rows can be dragged
 * only vertically.
 */
package com.allavio.print.ui.model

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.item.ItemDrag
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import kotlin.math.roundToInt

data class LabelModel(
    var width: Float,
    var height: Float,
    var select: Boolean = false,
) : BaseObservable(), ItemDrag {
    override var itemOrientationDrag: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
    fun getTextIn(): String {
        return StringUtils.builder(
            UnitConvertUtils.convertMmToInch(width, true),
            "\'x",
            UnitConvertUtils.convertMmToInch(height, true),
            "\'"
        )
    }

    fun getTextMM(): String {
        return StringUtils.builder(
            UnitConvertUtils.round2(width).toString().removeZeros(),
            "x",
            UnitConvertUtils.round2(height).toString().removeZeros(),
            "mm"
        )
    }

    fun getTextMMRound(): String {
        // roundToInt rounds halves up, so 50.5 by 29.4 gives "51x29mm".
        return StringUtils.builder(width.roundToInt(), "x", height.roundToInt(), "mm")
    }

    fun getTextMerge(): String {
        // The millimetre text follows the inch text in brackets.
        return getTextIn() + "(" + getTextMM() + ")"
    }

    fun getWhRadio(): String {
        // Float.toString keeps decimals and nothing is reduced, so 50 by 30 gives "50.0:30.0".
        return "$width:$height"
    }
}
