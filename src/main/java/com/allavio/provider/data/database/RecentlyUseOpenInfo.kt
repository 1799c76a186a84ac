/*
 * Keeps a recently opened template as a LitePal row whose fields also map to JSON keys through
 * Gson SerializedName annotations. getInstance copies a TemplateNet into this object and stamps
 * the time it was added, while getTemplateNet goes the other way and builds a new TemplateNet from
 * the stored fields. Data therefore flows TemplateNet to row on save and row to TemplateNet on
 * read.
 */
package com.allavio.provider.data.database

import com.google.gson.annotations.SerializedName
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.bean.TemplateNet
import org.litepal.crud.LitePalSupport

/**
 *  @param : templateId 模板id
 *  @param : templateName  模板名称
 *  @param : templateHeight 模板高
 *  @param : templateWidth 模板宽
 *  @param : imageUrl 缩略图url
 *  @param : shopUrl 预览图url
 *  @param : addLocalTime 加入本地的时间
 */

class RecentlyUseOpenInfo(
    @SerializedName("id")
    var templateId: String? = null,
    @SerializedName("name")
    var templateName : String? = null,
    @SerializedName("height")
    var templateHeight: String? = null,
    @SerializedName("width")
    var templateWidth: String? = null,
    @SerializedName("remark")
    var templateBrief: String? = null,
    @SerializedName("file_web")
    var fileUrl: String? = null,
    @SerializedName("file_pc")
    var imagePcUrl: String? = null,
    @SerializedName("image_address")
    var imageUrl: String? = null,
    @SerializedName("update_time")
    var updateTime: String? = null,
    @SerializedName("shop_url")
    var shopUrl: String? = null,
    @SerializedName("unit_size")
    var unitSize: String? = null,
    var canvasImg: String? =null,
    var addLocalTime : Long = 0

): LitePalSupport() {


    /**
     * Fills this instance in place and returns it rather than a new object; addLocalTime takes the
     * current epoch milliseconds, so calling it again on the same record refreshes that time.
     */
    fun getInstance(templateNet: TemplateNet): RecentlyUseOpenInfo { //获取实例
        this.templateId = templateNet.templateId
        this.templateName = templateNet.templateName
        this.templateWidth = templateNet.templateWidth
        this.templateHeight = templateNet.templateHeight
        this.fileUrl = templateNet.fileUrl
        this.imageUrl = templateNet.imageUrl
        this.imagePcUrl = templateNet.imagePcUrl
        this.shopUrl = templateNet.shopUrl
        this.templateBrief = templateNet.templateBrief
        this.updateTime = templateNet.updateTime
        this.unitSize = templateNet.unitSize
        // canvasImg is held here as one String, so the list form on TemplateNet goes through
        // StringUtils here and is split back by the matching StringUtils call in getTemplateNet.
        this.canvasImg= StringUtils.getStringWithCommaByList(templateNet.canvasImg)
        this.addLocalTime = System.currentTimeMillis()
        return this
    }

    /**
     * Builds a fresh TemplateNet on each call; addLocalTime is not copied into it, so the time a
     * record was added stays only on this row.
     */
    fun getTemplateNet(): TemplateNet { //获取模板
        var templateNet= TemplateNet()
        templateNet.templateId=this.templateId
        templateNet.fileUrl=this.fileUrl
        templateNet.templateName=this.templateName
        templateNet.templateWidth=this.templateWidth
        templateNet.templateHeight=this.templateHeight
        templateNet.imageUrl=this.imageUrl
        templateNet.imagePcUrl=this.imagePcUrl
        templateNet.shopUrl=this.shopUrl
        templateNet.unitSize=this.unitSize
        templateNet.templateBrief=this.templateBrief
        templateNet.canvasImg= StringUtils.getListByStringWithComma(canvasImg)
        templateNet.updateTime=this.updateTime
        return templateNet
    }

}
