/*
 * Gson-mapped search options holding the label list and the series list.
 */
package com.allavio.template.data.bean

import com.google.gson.annotations.SerializedName

data class TemplateSearchCondition(
    @SerializedName("label_list") val labelList: List<TemplateLabel>,
    @SerializedName("series_list") val seriesList: List<TemplateSeries>
)
