/*
 * Gson reads the JSON keys cat_id and cat_name into catId and catName, while pid keeps its name.
 */
package com.allavio.template.data.bean

import com.google.gson.annotations.SerializedName

data class TemplateLabelChildren(
    @SerializedName("cat_id")
    val catId: Int,
    @SerializedName("cat_name")
    val catName: String,
    val pid: Int
)
