/*
 * Fits an image onto a white RGB_565 bitmap whose size comes from a fixed 2336-pixel reference,
 * after rotating portrait images 90 degrees to landscape. setA5Bitmap picks the target size and
 * hands rotation to setBitmap90 and drawing to setToBitmap.
 */
package utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect

class BmpUtil() {

    fun setA5Bitmap(bitmap: Bitmap): Bitmap {
        var bitmap = bitmap
        if (bitmap.width < bitmap.height) {
            bitmap = setBitmap90(bitmap)
        }
        var newBitmap: Bitmap
        val setHeight = bitmap.height
        val setWidth = bitmap.width
        val setSize = setHeight * 1.0f / setWidth
        // With a height/width ratio above 0.8, height is capped at 1635 (2336 * 0.7 truncated) and
        // width follows the ratio; ratio 1.0 gives 1635x1635.
        if (setSize > 0.8) {
            newBitmap = setToBitmap(
                bitmap,
                ((2336 * 0.7).toInt() / setSize).toInt(),
                (2336 * 0.7).toInt()
            )
        } else {
            // Otherwise width becomes 2336 and height scales proportionally; 1000x500 gives
            // 2336x1168.
            newBitmap = setToBitmap(
                bitmap,
                2336,
                (setHeight * (2336 / setWidth.toDouble())).toInt()
            )
        }
        return newBitmap
    }

    /**
     * 纵向图片我们变成横向图片
     */
    fun setBitmap90(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(90f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun setToBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // 创建一个新的位图对象
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        newBitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(newBitmap)
        val dstRect = Rect(0, 0, newBitmap.width, newBitmap.height)
        // A null source rect draws the whole image, stretched to fill the destination.
        canvas.drawBitmap(bitmap, null, dstRect, null)
        return newBitmap
    }
}
