/*
 * Gson-mapped token response holding a nullable token, with the JSON key url stored as baseUrl.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

data class QiNiuToken(
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("url")
        val baseUrl: String,
        @SerializedName("data")
        val data: String)
