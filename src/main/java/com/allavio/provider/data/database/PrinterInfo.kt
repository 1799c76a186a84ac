/*
 * Holds a printer's identity, firmware, print-head width, DPI, compression, encryption,
 * packet-splitting and two-colour flags as a LitePal record; every field has a default, so it can
 * be constructed with no arguments.
 */
package com.allavio.provider.data.database

import org.litepal.crud.LitePalSupport

data class PrinterInfo(
    var connectType: Int = 0,
    var name: String? = null,
    var address: String? = null,
    var distance: String? = null,
    var printerName: String? = null,
    var firmwareVersion: String? = null,
    var printerHeadWidth: Int = 0,
    var printerDpi: Int = 0,
    var compress: Int = 0,
    var compressModel: Int = 0,
    var encryption: Int = 0,
    var instruct: String? = null,
    var dpm: Float = 0f,
    var subcontract: Int = 0, // 分包传输
    var biColorPrint: Int = 0, // 双色打印
    var sn: String? = null,
) : LitePalSupport()
