package com.allavio.edit.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lee.editorpanel.EditorPanel

fun EditorPanel.setCanvasImage(pos: Int = 0) {
    // Null or empty canvas list means there is no background to load; pos must still be in range.
    if (attribute.canvasList.isNullOrEmpty()) return
    val bgUrl = attribute.canvasList[pos]
    // The request is bound to this view's lifecycle, so it is dropped when the view is detached.
    Glide.with(this@setCanvasImage)
        .asBitmap()
        .load(bgUrl)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Applies a copy of the loaded bitmap and redraws; the panel keeps its own copy,
                // so onLoadCleared has nothing to release.
                setBackgroundCanvasImage(
                    resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false) ?: resource
                )
                refresh()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
