package com.allavio.provider.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import com.evbelor.ucrop.UCrop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the picked picture before the picker returns it. By default the crop frame is a fixed
 * square; freeStyle lets the user resize it, and aspectX:aspectY (when both are above 0) fixes
 * its ratio.
 */
class ImageFileCropEngine(
    private val freeStyle: Boolean = false,
    private val aspectX: Int = 1,
    private val aspectY: Int = 1
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val crop = UCrop.of(srcUri, destinationUri).withOptions(UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setRootViewBackgroundColor(Color.WHITE)
            setFreeStyleCropEnabled(freeStyle)
        })
        if (aspectX > 0 && aspectY > 0) {
            crop.withAspectRatio(aspectX.toFloat(), aspectY.toFloat())
        }
        crop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
