/*
 * Holds template data decoded by Gson from snake_case keys, and is Parcelable so it can travel in
 * Bundles and Intents.
 */
package com.allavio.base.data.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicTemp(
    @SerializedName("file_pc")
    val pcUrl: String = "",
    @SerializedName("file_web")
    val appUrl: String? = "",
    val height: String = "",
    val id: Int = 0,
    @SerializedName("image_address")
    val imageUrl: String = "",
    val name: String = "",
    val remark: String = "",
    val width: String = "",
    @SerializedName("canvas_img")
    val canvasImg: List<String>,
    @SerializedName("unit_size")
    val unitSize: String? = null,
) : Parcelable
