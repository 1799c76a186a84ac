package com.allavio.print.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by name, using the snake_case keys for userId and bindTime; id stays -1 when
 * the key is absent.
 */
data class CloudPrinterInfo(
    val id: Long = -1L,
    val sn: String? = null,
    val name: String? = null,
    val model: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("bind_time")
    val bindTime: Long = 0,
    // The state that the device status request reports, copied in by ConnectViewModel
    var macPrinterStatus: String? = null,
    var imei: String? = null,
    var isOnline: Boolean = false,
    var reportAt: String? = null,
    var soc: String? = null,
    var isBound: Boolean = true,
)
