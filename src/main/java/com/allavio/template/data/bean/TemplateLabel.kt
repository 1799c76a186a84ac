package com.allavio.template.data.bean

import com.google.gson.annotations.SerializedName

//模板标签
data class TemplateLabel(
    @SerializedName("cat_id")
    val catId: Int,
    @SerializedName("cat_name")
    val catName: String,
    var children: List<TemplateLabelChildren>? = null,
    val pid: Int
)
