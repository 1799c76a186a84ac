package com.evbelor.lib.mvvm.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieDrawable
import hprt.com.evteren.databinding.WidgetStatusLayoutBinding

/**
 * A page drawn over a screen's content for the loading, empty and error states
 * (layout widget_status_layout): an icon or animation, a title, a hint and a retry button. The page
 * is built the first time it is shown.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetStatusLayoutBinding? = null
    private var listener: OnRetryListener? = null
    private var hideRetryBtn = false

    private fun page(): WidgetStatusLayoutBinding = binding ?: WidgetStatusLayoutBinding
        .inflate(LayoutInflater.from(context), this, false).also {
            binding = it
            // The page takes the touches, so the content below cannot be used while it shows.
            it.root.isClickable = true
            it.ivStatusRetry.setOnClickListener { listener?.onRetry(this) }
            addView(it.root)
        }

    fun show() {
        page().root.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    fun hide() {
        binding?.ivStatusIcon?.cancelAnimation()
        binding?.root?.visibility = View.INVISIBLE
        visibility = View.GONE
    }

    fun isShow(): Boolean = visibility == View.VISIBLE && binding?.root?.visibility == View.VISIBLE

    /** Plays the Lottie animation from res/raw in a loop in place of the icon. */
    fun setAnimResource(@RawRes id: Int) {
        page().ivStatusIcon.apply {
            setAnimation(id)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun setIcon(drawable: Drawable?) {
        page().ivStatusIcon.apply {
            cancelAnimation()
            setImageDrawable(drawable)
        }
    }

    /** The icon at the given size in pixels. */
    fun setIcon(drawable: Drawable?, width: Int, height: Int) {
        setIcon(drawable)
        page().ivStatusIcon.layoutParams = page().ivStatusIcon.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    fun setHint(hint: CharSequence?) {
        page().ivStatusText.apply {
            text = hint
            visibility = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setTitle(title: String) {
        page().tvStatusTitle.apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    fun hideTitle() {
        page().tvStatusTitle.visibility = View.GONE
    }

    fun retryText(text: String) {
        page().ivStatusRetry.text = text
    }

    fun setHideRetryBtn(hide: Boolean) {
        hideRetryBtn = hide
        updateRetry()
    }

    /** The retry button shows only while there is a listener (and it is not hidden). */
    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
        updateRetry()
    }

    private fun updateRetry() {
        page().ivStatusRetry.visibility = if (listener != null && !hideRetryBtn) View.VISIBLE else View.GONE
    }

    interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }
}
