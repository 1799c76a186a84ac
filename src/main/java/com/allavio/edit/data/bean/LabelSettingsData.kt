/*
 * Carries one label's size, background, type and column layout between Android components.
 */
package com.allavio.edit.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel reading and writing from the constructor properties.
 */
@Parcelize
data class LabelSettingsData(
    val name: String,
    val width: Float,
    val height: Float,
    val backgroundPath: String?,
    val imageType: Int,
    val printBackground: Boolean,
    val canvasUrls: List<String>? = null,
    val labelType: Int,
    var shapeType: Int = 0,
    var columnCount: Int = 1,
    var columnPadding: Int = 2,
    var canvasRotate: Int
) :
    Parcelable
