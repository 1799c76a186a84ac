package com.allavio.print.event

/**
 * 打印机设置内容正在修改，但是还没保存到打印机
 */
data class PrinterSettingEvent(val haveChange: Boolean)
