/*
 * Data binding adapters for views. Two of them set a view's height from the screen height minus a
 * dimension resource and the status, action and navigation bar heights, plus an extra offset. The
 * other two set a text span and load an image URL. Both height adapters store their computed
 * default in the same vs1 view tag, so on one view each reads the default the other last stored.
 */
package com.evbelor.lib.mvvm.binding

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import hprt.com.evteren.R

@SuppressLint("ResourceType")
@BindingAdapter(value = ["defaultHeight"], requireAll = false)
fun View.height(
    height: Int = 0
) {
    val layoutParams = layoutParams
    val defaultHeight =
        (ScreenUtils.getScreenHeight() - resources.getDimension(R.dimen.normal_1066dp)).toInt() -
                BarUtils.getStatusBarHeight() - BarUtils.getActionBarHeight() - BarUtils.getNavBarHeight()
    // A zero height, or a view with no stored default yet, stores the computed default in the vs1
    // tag, so a non-zero height is added to the last stored default.
    if (height == 0 || getTag(R.id.vs1) == null) {
        setTag(R.id.vs1, defaultHeight)
        Log.d("height[ddh]", defaultHeight.toString())
    }
    // The vs1 tag always holds a stored default at this point.
    layoutParams.height = getTag(R.id.vs1) as Int + height
    // The result is in pixels, because the screen and bar heights and getDimension all return
    // pixels.
    Log.d("height[d]->", layoutParams.height.toString())
    setLayoutParams(layoutParams)
}

@SuppressLint("ResourceType")
@BindingAdapter(value = ["rcyHeight"], requireAll = false)
fun View.rcyHeight(
    height: Int = 0
) {
    val layoutParams = layoutParams
    // Uses the 1130dp dimension, so this default is smaller than the one in height by the 64dp
    // difference, converted to pixels.
    val defaultHeight =
        (ScreenUtils.getScreenHeight() - resources.getDimension(R.dimen.normal_1130dp)).toInt() -
                BarUtils.getStatusBarHeight() - BarUtils.getActionBarHeight() - BarUtils.getNavBarHeight()
    // Only a zero height refreshes the stored default, and a non-zero height is added to whatever
    // default is already in the vs1 tag.
    if (height == 0) {
        setTag(R.id.vs1, defaultHeight)
        Log.d("height[drc]", defaultHeight.toString())
    }
    layoutParams.height = getTag(R.id.vs1) as Int + height
    Log.d(
        "height[r]->",
        layoutParams.height.toString() + "  " + ScreenUtils.getScreenHeight() + "  app-" + ScreenUtils.getAppScreenHeight()
    )
    setLayoutParams(layoutParams)
}

@BindingAdapter("textExt")
fun TextView.textExt(span: SpannableStringBuilder?) {
    setText(span)
}

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String?) {
    // A null URL leaves the current image unchanged.
    url?.let {
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply {
                // Shown when the load fails.
                error(R.drawable.base_app_icon_round)
            }
            .build()
        // Loads asynchronously and sets the image on this view when the request finishes.
        imageLoader.enqueue(request)
    }
}
