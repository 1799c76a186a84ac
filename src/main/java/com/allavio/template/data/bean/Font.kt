/*
 * Describes one downloadable font. Gson maps the JSON keys name, url, md, img_url, is_me_sp,
 * install_name and max_size onto the first seven properties, and the other fields keep their own
 * names. BaseObservable lets data binding observe the object.
 */
package com.allavio.template.data.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class Font(
    @SerializedName("name") var fontName: String? = null,
    @SerializedName("url") var fontUrl: String? = null,
    @SerializedName("md") var md5: String? = null,
    @SerializedName("img_url") var imgUrl: String? = null,
    @SerializedName("is_me_sp") var vipRight: Int = 0,
    @SerializedName("install_name") var installName: String? = null,
    @SerializedName("max_size") var maxSize: String? = null,
    var sort: Int = 0,
    var fontState: Int = 0,
    var progress: Int = 0,
    var isSelect: Boolean = false,
    var createTime: Long = 0
) : BaseObservable() {

    /**
     * Values for fontState. Since 0 is the field's default, a newly built Font counts as not
     * downloaded.
     */
    companion object {
        /**
         * 未下载
         */
        const val FONT_STATE_UN_DOWNLOAD = 0

        /**
         * 下载中
         */
        const val FONT_STATE_DOWNLOADING = 1

        /**
         * 已下载
         */
        const val FONT_STATE_DOWNLOADED = 2
    }

}
