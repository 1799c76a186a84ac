/*
 * Gson model of one cloud file entry; add_time stays a raw string and only name is mutable.
 */
package com.allavio.edit.data.bean

import com.google.gson.annotations.SerializedName

data class CloudFileItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("add_time")
    val addTime: String,
)
