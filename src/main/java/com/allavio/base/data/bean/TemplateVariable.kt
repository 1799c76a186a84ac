/*
 * Describes a label template as Gson reads it from JSON, with its sizes kept as strings.
 * getTemplateSize turns the file width and height into display text, in inches or millimetres
 * depending on the app-wide unit setting.
 */
package com.allavio.base.data.bean

import com.google.gson.annotations.SerializedName
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App

class TemplateVariable {
    @SerializedName("add_time")
    var addTime: String? = null

    @SerializedName("classification")
    var classification: String? = null


    @SerializedName("id")
    var templateId: String? = null

    @SerializedName("is_default")
    var default = 0

    @SerializedName("is_del")
    var delete = 1

    @SerializedName("file_height")
    var fileHeight: String? = null

    @SerializedName("file_width")
    var fileWidth: String? = null

    @SerializedName("name")
    var templateName: String? = null

    @SerializedName("height")
    var templateHeight: String? = null

    @SerializedName("img_url")
    var imageUrl: String? = null

    @SerializedName("remark")
    var templateBrief: String? = null

    @SerializedName("url")
    var fileUrl: String? = null

    @SerializedName("width")
    var templateWidth: String? = null

    /**
     * With no SerializedName, Gson matches this field to a JSON key of the same name.
     */
    var suffix: String? = null


    @SerializedName("update_time")
    var updateTime: String? = null

    var databaseName: String? = null

    // Formats the file size in inches or millimetres depending on the app's unit setting
    fun getTemplateSize(): String {
        val w = fileWidth
        val h = fileHeight
        var size = ""
        if (App.isInchUnit()) {
            // A missing width or height prints as 0.0. A non-numeric string makes toFloat throw
            // NumberFormatException instead of producing text.
            size = (if (w == null) "0.0" else UnitConvertUtils.convertMmToInch(w.toFloat())) +
                    "\" X " +
                    (if (h == null) "0.0" else UnitConvertUtils.convertMmToInch(h.toFloat())) +
                    "\""
        } else {
            // Each value is rounded through UnitConvertUtils.round before "mm" is added, and a
            // missing value prints as 0. For example, a null height gives text ending in "X 0mm".
            size = (if (w == null) "0" else UnitConvertUtils.round(w.toString()).toString()) + "mm X " +
                    (if (h == null) "0" else UnitConvertUtils.round(h.toString()).toString()) + "mm"
        }
        return size
    }
}
