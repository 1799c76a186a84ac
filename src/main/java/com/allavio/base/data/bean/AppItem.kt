/*
 * Gson model of one app entry; the annotated fields map API keys such as app_logo and skip_url.
 */
package com.allavio.base.data.bean

import com.google.gson.annotations.SerializedName

data class AppItem(
    @SerializedName("am_id")
    val id: Int = 0,
    @SerializedName("app_logo")
    val appUrl: String = "",
    @SerializedName("app_name")
    val appName: String = "",
    val description: String = "",
    @SerializedName("download_url")
    val downloadUrlKey: String = "",
    @SerializedName("parent_id")
    val parentId: Int = 0,
    var parentName: String? = null,
    @SerializedName("skip_url")
    var skipUrl: String = "",
    @SerializedName("is_log_in")
    var isLogIn: Int = 0,
    val type: Int = 0

)
