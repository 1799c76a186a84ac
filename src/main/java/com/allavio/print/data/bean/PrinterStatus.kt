package com.allavio.print.data.bean

/**
 * The printer's status word (bytes 0-1 of its status reply, little-endian): 0 means ready; each
 * set bit is a fault: 0x01 cover open, 0x02 out of paper, 0x04 print head too hot, 0x08 label
 * gap not found, 0x10 battery low.
 */
class PrinterStatus @JvmOverloads constructor(val statusValue: Int = 0) {
    val isNormal: Boolean get() = statusValue == 0
    val isOpenCover: Boolean get() = statusValue and 0x01 != 0
    val isNoPaper: Boolean get() = statusValue and 0x02 != 0
    val isHeightTemp: Boolean get() = statusValue and 0x04 != 0
    val isLocateFail: Boolean get() = statusValue and 0x08 != 0
    val isLowBattery: Boolean get() = statusValue and 0x10 != 0

    override fun toString() = "PrinterStatus(statusValue=$statusValue)"
}
