package com.allavio.print.data.protocol.response.data

/** A bound cloud printer's state as the backend reports it: status 1 ready, 0 not. */
data class CloudDeviceStatus(
    val sn: String? = null,
    val status: Int = 0,
    val isOnline: Boolean = false,
    val message: String? = null
)
