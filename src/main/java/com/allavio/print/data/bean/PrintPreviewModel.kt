package com.allavio.print.data.bean

import android.graphics.Bitmap

/**
 * One page of a print preview list: its image, its position text, and whether it is the page shown.
 */
class PrintPreviewModel(val bitmap: Bitmap?, val posValue: String?, var show: Boolean = false)
