/*
 * Mutable holder that groups a source bitmap with numeric, text and flag settings.
 */
package com.allavio.edit.event

import android.graphics.Bitmap

class ImageEvent {
    var oriImage: Bitmap? = null
    var threshold = 0//画笔颜色阈值
    var imageType =0
    var scaleType=0
    var doubleColor:String?= null
    var doubleClick = false
}
