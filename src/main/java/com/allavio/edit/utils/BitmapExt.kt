package com.allavio.edit.utils

import android.graphics.Bitmap

import com.blankj.utilcode.util.ImageUtils

import java.io.File

/**
 * 保存图片到tarFile
 */

fun Bitmap.save(tarFile: File): Bitmap {
    // Writes to a sibling temp file, then renames it, so the target never holds a half-written
    // PNG.
    var tmpFile = File("${tarFile.absolutePath}@save")
    if (!ImageUtils.save(this, tmpFile, Bitmap.CompressFormat.PNG)) {
        tmpFile.delete()
        return this
    }
    // Any existing target is removed only after a successful save, because renameTo may fail when the destination exists.
    if (tarFile.exists()) {
        tarFile.delete()
    }
    if (!tmpFile.renameTo(tarFile)) {
        tmpFile.copyTo(tarFile, true)
        tmpFile.delete()
    }
    return this
}
