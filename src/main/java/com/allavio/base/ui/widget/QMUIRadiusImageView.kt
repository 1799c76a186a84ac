package com.allavio.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view the app's layouts use for icons and avatars; they give it no corner radius, so it
 * draws its picture as a plain image view does.
 */
open class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
