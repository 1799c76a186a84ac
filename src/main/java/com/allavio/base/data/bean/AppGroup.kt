/*
 * Gson model of an app group; the children key fills apps, and missing keys leave the defaults.
 */
package com.allavio.base.data.bean

import com.google.gson.annotations.SerializedName

data class AppGroup(
    @SerializedName("am_id")
    var id: Int = 0,
    @SerializedName("app_name")
    var groupTitle: String = "",
    @SerializedName("children")
    var apps: List<AppItem>? = null,
    var description: String = "",
    @SerializedName("parent_id")
    var parentId: Int = 0,
)
