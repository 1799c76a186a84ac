package com.allavio.print.data.bean

import com.blankj.utilcode.util.Utils
import hprt.com.evteren.R

/**
 * The printer's status word (the first two bytes of its status reply, little-endian). 0 means
 * ready; each set bit is one fault: bit 0 out of paper, 1 cover open, 2 print head too hot,
 * 3 paper not located, 4 battery low.
 */
data class PrinterStatus(val value: Int = 0) {
    val isNoPaper: Boolean get() = value and NO_PAPER != 0
    val isOpenCover: Boolean get() = value and OPEN_COVER != 0
    val isHeightTemp: Boolean get() = value and HEIGHT_TEMP != 0
    val isLocateFail: Boolean get() = value and LOCATE_FAIL != 0
    val isLowBattery: Boolean get() = value and LOW_BATTERY != 0
    val isNormal: Boolean get() = value and (NO_PAPER or OPEN_COVER or HEIGHT_TEMP or LOCATE_FAIL or LOW_BATTERY) == 0

    /** One item per fault, in bit order, with the status numbers of PrintBottomTipPopup. */
    val statusItems: List<StatusItem>
        get() {
            val context = Utils.getApp()
            val items = mutableListOf<StatusItem>()
            if (isNoPaper) items.add(StatusItem(context.getString(R.string.base_print_no_paper), R.string.base_print_tip_no_paper_tip, -1, 1, R.drawable.base_svg_no_paper))
            if (isOpenCover) items.add(StatusItem(context.getString(R.string.base_print_open_cover), R.string.base_print_open_cover_tip, -1, 3, R.drawable.base_svg_open_cover))
            if (isHeightTemp) items.add(StatusItem(context.getString(R.string.base_print_height_temp), R.string.base_print_height_temp_tip, -1, 4, R.drawable.base_svg_height_temp))
            if (isLocateFail) items.add(StatusItem(context.getString(R.string.base_print_locate_fail), R.string.base_print_locate_fail_tip, -1, 5, R.drawable.base_svg_locate_fail))
            if (isLowBattery) items.add(StatusItem(context.getString(R.string.base_print_low_battery), R.string.base_print_low_battery_tip, -1, 6, R.drawable.base_svg_low_battery))
            return items
        }

    companion object {
        const val NO_PAPER = 1
        const val OPEN_COVER = 1 shl 1
        const val HEIGHT_TEMP = 1 shl 2
        const val LOCATE_FAIL = 1 shl 3
        const val LOW_BATTERY = 1 shl 4
    }
}
