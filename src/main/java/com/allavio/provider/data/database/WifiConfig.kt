package com.allavio.provider.data.database

import com.allavio.print.data.bean.CloudPrinterInfo

/**
 * The cloud printers last listed for a user (one row per userId).
 */
data class WifiConfig(
    val userId: String,
    var printerList: List<CloudPrinterInfo>
)
