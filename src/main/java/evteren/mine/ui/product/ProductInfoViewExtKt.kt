/*
 * Data binding adapters for views: two load images, one through Glide and one through Coil, one
 * sets a drawable resource, and one puts styled text on a TextView. Each can be set from layout
 * attributes.
 */
@file:JvmName("ProductInfoViewExtKt")

package evteren.mine.ui.product

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import hprt.com.evteren.R

/**
 * With requireAll false, any attribute may be left out. A null url shows defaultImage if one is
 * given and otherwise leaves the view as it is.
 */
@BindingAdapter("loadImageByGlide", "defaultImage", "refresh", requireAll = false)
fun ImageView.loadImageByGlide(url: Any?, defaultImage: Drawable? = null, refresh: Boolean = false) {
    if (url == null) {
        defaultImage?.let { Glide.with(this).load(defaultImage).into(this) }
        return
    }
    if (defaultImage == null) {
        // With refresh true the signature is the current time, so each call gets a new cache key
        // and the cached copy is skipped. Without it the key stays 0L and the cached image is
        // reused.
        Glide.with(this).load(url)
            .signature(ObjectKey(if (refresh) System.currentTimeMillis() else 0L))
            .into(this)
    } else {
        // Same as the branch above, but defaultImage is shown while the url loads.
        Glide.with(this).load(url).placeholder(defaultImage)
            .signature(ObjectKey(if (refresh) System.currentTimeMillis() else 0L))
            .into(this)
    }
}

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String?) {
    // A null url leaves the current image in place.
    url ?: return
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
    // A failed load shows the app's round icon.
    request.error(R.drawable.base_app_icon_round)
    imageLoader.enqueue(request.build())
}

@BindingAdapter("loadDrawable")
fun ImageView.loadDrawable(@DrawableRes drawable: Int?) {
    // A null resource id leaves the current image unchanged.
    if (drawable == null) return
    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}

@BindingAdapter("textExt")
fun TextView.textExt(text: SpannableStringBuilder?) {
    this.text = text
}
