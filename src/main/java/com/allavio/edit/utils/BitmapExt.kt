package com.allavio.edit.utils

import android.graphics.Bitmap

import com.blankj.utilcode.util.ImageUtils

import java.io.File

/**
 * 保存图片到tarFile
 */

fun Bitmap.save(tarFile: File): Bitmap {
    // Any existing target is removed first because renameTo may fail when the destination exists.
    if (tarFile.exists()) {
        tarFile.delete()
    }
    // Writes to a sibling temp file, then renames it, so the target never holds a half-written
    // PNG.
    var tmpFile = File("${tarFile.absolutePath}@save")
    ImageUtils.save(this, tmpFile, Bitmap.CompressFormat.PNG)
    tmpFile.renameTo(tarFile)
    return this
}
