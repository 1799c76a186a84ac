package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

/**
 * A template as the template lists of the backend give it (cloud, industry and fast-print
 * lists), with the selection, visibility and copy count the lists keep while shown.
 */
class TemplateNet {
    @SerializedName("id")
    var templateId: String? = null

    @SerializedName("name")
    var templateName: String? = null

    @SerializedName("width")
    var templateWidth: String? = null

    @SerializedName("height")
    var templateHeight: String? = null

    @SerializedName("remark")
    var templateBrief: String? = null

    @SerializedName(value = "url", alternate = ["file_web"])
    var fileUrl: String? = null

    @SerializedName(value = "img_url", alternate = ["image_address"])
    var imageUrl: String? = null

    @SerializedName("file_pc")
    var imagePcUrl: String? = null

    @SerializedName("update_time")
    var updateTime: String? = null

    @SerializedName("shop_url")
    var shopUrl: String? = null

    @SerializedName("unit_size")
    var unitSize: String? = null

    @SerializedName("canvas_img")
    var canvasImg: MutableList<String>? = null

    @SerializedName(value = "groupId", alternate = ["group_id", "parent_id"])
    var groupId: String? = null

    var isSelect = false
    var visible = 0
    var printCount = 1
}
