/*
 * Describes one Gson-parsed two-color entry, plus a selection flag kept outside the parsed fields.
 */
package com.allavio.edit.data.bean

import com.google.gson.annotations.SerializedName

data class TwoColorItem(
    @SerializedName(value = "tc_id")
    val id: Int,
    @SerializedName(value = "name")
    var name: String,
    @SerializedName(value = "illustrate")
    var illustrate: String,
    @SerializedName(value = "img")
    val img: String,
    @SerializedName(value = "a_url_type")
    val urlType: Int,
    @SerializedName(value = "a_url")
    val url: String
) {
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString leave it out.
     */
    var select: Boolean = false
}
