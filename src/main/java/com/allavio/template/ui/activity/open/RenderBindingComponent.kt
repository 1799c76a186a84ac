/*
 * Data-binding adapters that take the integer resource ids returned by the row models and apply
 * them to views.
 */
package com.allavio.template.ui.activity.open

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object RenderBindingComponent {
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageRes(image: ImageView, drawable: Int) {
        image.setImageResource(drawable)
    }

    @BindingAdapter("backgroundColor")
    @JvmStatic
    fun setBackgroundColor(image: View, drawable: Int) {
        // setBackgroundResource accepts either a color or a drawable resource id.
        image.setBackgroundResource(drawable)
    }

    @BindingAdapter("newBackground")
    @JvmStatic
    fun setNewBackground(view: View, drawable: Int) {
        view.background = ContextCompat.getDrawable(view.context,drawable)
    }

    @BindingAdapter("textColor")
    @JvmStatic
    fun setTextColor(text: TextView, drawable:Int) {
        // The Int must be a color resource id, because ContextCompat.getColor throws
        // Resources.NotFoundException for an id it cannot resolve.
        text.setTextColor(ContextCompat.getColor(text.context,drawable))
    }

}
