/*
 * Gson-mapped template series; sizeList is the list TemplateSearch.copySize scans to match and
 * convert a search's width and height, and recSize is a second size list.
 */
package com.allavio.template.data.bean

import com.google.gson.annotations.SerializedName

data class TemplateSeries(
    @SerializedName("model_ids_name") val modelIdsName: String,
    @SerializedName("model_series") val modelSeries: String,
    @SerializedName("series_id") val seriesId: Int,
    @SerializedName("size_list") val sizeList: List<TemplateSize>,
    @SerializedName("thumbnail_one") val thumbnailOne: String,
    @SerializedName("thumbnail_two") val thumbnailTwo: String,
    @SerializedName("label_list") val labelList: List<TemplateLabel>,
    @SerializedName("rec_size") val recSize: List<TemplateSize>
)
