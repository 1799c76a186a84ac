/*
 * Data-binding adapters that let layout attributes load images into an ImageView or set a view's
 * background, tint or alpha. Coil's shared loader handles the image adapters that take arbitrary
 * data or a string URL, and Glide handles bitmaps and the radius-10 variant. Each loader returns
 * early on null, so the view keeps what it already shows. The file-type adapter picks a bundled
 * icon from a name's extension.
 */
package com.evbelor.lib.mvvm.ktx

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import hprt.com.evteren.R

/**************************** ImageView字段注入 ******************************/

/**
 * 加载图片
 */
@BindingAdapter("loadImage")
fun ImageView.loadImage(url: Any?) {
    if (null == url) return
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .also {
            // The placeholder is shown while the request is still running.
            it.placeholder(R.mipmap.base_icon_glide_place_pic)
        }
        .build()

    imageLoader.enqueue(request)

}

/**
 * 加载图片
 */
@BindingAdapter("loadBitmap")
fun ImageView.loadBitmap(bitmap: Bitmap?) {
    if (null == bitmap) return
    val options = RequestOptions().apply { error(R.mipmap.base_icon_glide_place_pic) }
    Glide.with(context).load(bitmap).apply(options).into(this)
}

/**
 * 加载圆角图片
 */
@BindingAdapter("loadRoundImage")
fun ImageView.loadRoundImage(url: String?) {
    if (null == url) return
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .also {
            it.error(R.drawable.base_app_icon_round)
            // The 20f radius is applied to all four corners.
            it.transformations(RoundedCornersTransformation(20f))
        }
        .build()
    imageLoader.enqueue(request)

}

@BindingAdapter("loadRoundImageRadius10")
fun ImageView.loadRoundImageRadius10(url: Any?) {
    if (url == null) return
    var options = RequestOptions().apply { error(R.mipmap.base_icon_glide_place_pic) }
    // A signature built from the current time gives each call a new cache key, so Glide normally
    // does not reuse results cached by earlier calls.
    Glide.with(context).load(url).transform(RoundedCorners(10)).signature(ObjectKey(System.currentTimeMillis())).apply(options).into(this)
}

/**
 * 设置背景
 */
@BindingAdapter("setBackground")
fun View.setBackground(url: Int) {
    // The Int is passed straight through as a resource id.
    setBackgroundResource(url)
}

/**
 * 改变颜色
 */
@BindingAdapter("tint")
fun ImageView.tint(color: Int) {
    setColorFilter(color)
}

/**
 * 改变透明度
 */
@BindingAdapter("nAlpha")
fun View.nAlpha(alpha: Float) {
    this.alpha = alpha
}

@BindingAdapter("loadImageByFileType")
fun ImageView.loadImageByFileType(fileType: String?) {
    if (fileType == null) return
    // 取最后一个"."之后的后缀
    val filterSuffix = fileType.split(".").last()
    // Matching is case-sensitive against all-lowercase or all-uppercase forms only. So "Pdf" falls
    // to the else branch, and the view keeps its current image.
    when (filterSuffix) {
        "csv", "CSV" -> setImageResource(R.mipmap.base_icon_csv)
        "pdf", "PDF" -> setImageResource(R.mipmap.base_icon_pdf)
        "docx", "DOCX", "doc", "DOC" -> setImageResource(R.mipmap.base_icon_word)
        "pptx", "PPTX", "ppt", "PPT" -> setImageResource(R.mipmap.base_icon_ppt)
        "xlsx", "XLSX", "xls", "XLS" -> setImageResource(R.mipmap.base_icon_excel)
        else -> {}
    }
}
