package com.allavio.print.data.protocol.response.data

/** A bound cloud printer's state as the backend reports it: status 1 ready, 0 not. */
data class CloudDeviceStatus(
    val sn: String? = null,
    val status: Int = 0,
    val isOnline: Boolean = false,
    val message: String? = null,
    val macPrinterStatus: String? = null,
    val imei: String? = null,
    val reportAt: String? = null,
    val soc: String? = null
) {
    /** A printer that the backend no longer holds for the user reports status 0 */
    val isBound: Boolean get() = status == 1
}
