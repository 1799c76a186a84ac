/*
 * Recolors every visible pixel of an image to one solid color while keeping its shape, from a
 * Bitmap or from a Drawable first drawn into a Bitmap. The string and integer overloads split the
 * color into red, green and blue and pass them, with an alpha of 255, to the RGBA overload. That
 * overload draws the source through a color matrix onto a new bitmap of the same size and config,
 * leaving the input bitmap untouched.
 */
package com.allavio.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.lee.editorpanel.utils.CalculationUtils

/**
 * @description：改变 bitmap 透明图片 颜色工具
 */
object ChangeIconColorUtils {
    // 通过字符串颜色膜版
    fun setSingleColorImageByARGB(baseBitmap: Bitmap, colorStr: String): Bitmap {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and any
        // alpha given in the string is dropped because only red, green and blue are read.
        val color = Color.parseColor(colorStr)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return setSingleColorImageByARGB(baseBitmap, red, green, blue, 255)
    }

    // 通过字符串颜色膜版
    fun setSingleColorImageByARGB(drawable: Drawable, colorStr: String): Bitmap {
        val color = Color.parseColor(colorStr)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return setSingleColorImageByARGB(getBitmapFromDrawable(
            drawable
        ), red, green, blue, 255)
    }

    // 通过整型颜色膜版
    fun setSingleColorImageByARGB(drawable: Drawable, color: Int): Bitmap {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return setSingleColorImageByARGB(getBitmapFromDrawable(
            drawable
        ), red, green, blue, 255)
    }

    // 根据RGBA值改变图片颜色
    fun setSingleColorImageByARGB(baseBitmap: Bitmap, rValue: Int, gValue: Int, bValue: Int, alpha: Int): Bitmap {
        val colorBitmap = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, baseBitmap.config)
        val canvas = Canvas(colorBitmap)
        // 创建画笔
        val paint = Paint()
        // The RGB rows ignore the input and add a constant, so every pixel becomes (rValue,
        // gValue, bValue); only the alpha row reads the source, scaling its alpha by the
        // calcFloatValue result, so transparent areas stay transparent.
        val colorTransform = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            rValue.toFloat(),
            0f,
            0f,
            0f,
            0f,
            gValue.toFloat(),
            0f,
            0f,
            0f,
            0f,
            bValue.toFloat(),
            0f,
            0f,
            0f,
            CalculationUtils.calcFloatValue(alpha.toFloat(),255f,"divide"),
            0f)
        val colorMatrix = ColorMatrix()
        colorMatrix.set(colorTransform)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // 画图片，并设置矩阵和画笔
        canvas.drawBitmap(baseBitmap, Matrix(), paint)

        return colorBitmap
    }

    // 将 Drawable 按固有尺寸绘制为 Bitmap
    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // A drawable reporting an intrinsic size of -1 makes createBitmap throw; opaque drawables
        // get RGB_565, which has no alpha, so their recolored result fills the whole rectangle.
        val bitmap = Bitmap.createBitmap(width, height, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
