/*
 * Holds a cloud printer's name, id and type, each defaulting to empty.
 */
package com.allavio.print.data.bean

data class PrinterCloudInfo(
    val printerName: String = "",
    val printerId: String = "",
    val printerType: String = ""
)
