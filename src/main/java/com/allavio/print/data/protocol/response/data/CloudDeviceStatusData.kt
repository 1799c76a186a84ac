/*
 * Gson payload that maps the JSON "list" field to cloud device statuses.
 */
package com.allavio.print.data.protocol.response.data

import com.google.gson.annotations.SerializedName

data class CloudDeviceStatusData(@SerializedName("list") val list: List<CloudDeviceStatus> = emptyList())
