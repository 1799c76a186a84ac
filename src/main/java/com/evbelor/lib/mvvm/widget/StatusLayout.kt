package com.evbelor.lib.mvvm.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import hprt.com.evteren.R

/**
 * Covers a screen's content with a state page (loading animation, empty or error picture, a hint,
 * an optional title and a retry button); StatusAction drives it. Hidden until shown.
 */
class StatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    private var mainLayout: View? = null
    private lateinit var iconView: LottieAnimationView
    private lateinit var retryView: TextView
    private lateinit var hintView: TextView
    private lateinit var titleView: TextView
    private var listener: OnRetryListener? = null

    init {
        visibility = GONE
    }

    private fun ensureLayout() {
        if (mainLayout != null) return
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_status_layout, this, false)
        iconView = layout.findViewById(R.id.iv_status_icon)
        retryView = layout.findViewById(R.id.iv_status_retry)
        hintView = layout.findViewById(R.id.iv_status_text)
        titleView = layout.findViewById(R.id.tv_status_title)
        retryView.setOnClickListener { listener?.onRetry(this) }
        addView(layout)
        mainLayout = layout
    }

    fun show() {
        ensureLayout()
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun isShow(): Boolean = mainLayout != null && visibility == VISIBLE

    fun setIcon(drawable: Drawable?) {
        ensureLayout()
        iconView.cancelAnimation()
        iconView.setImageDrawable(drawable)
    }

    fun setIcon(drawable: Drawable?, width: Int, height: Int) {
        setIcon(drawable)
        iconView.layoutParams = iconView.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /** Plays the Lottie animation [id] (from res/raw) in a loop, as the loading picture. */
    fun setAnimResource(@RawRes id: Int) {
        ensureLayout()
        iconView.setAnimation(id)
        iconView.repeatCount = -1
        iconView.playAnimation()
    }

    fun setHint(hint: CharSequence?) {
        ensureLayout()
        hintView.text = hint
        hintView.visibility = if (hint.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setTitle(title: CharSequence?) {
        ensureLayout()
        titleView.text = title
        titleView.visibility = VISIBLE
    }

    fun hideTitle() {
        ensureLayout()
        titleView.visibility = GONE
    }

    fun retryText(text: String) {
        ensureLayout()
        retryView.text = text
    }

    fun setHideRetryBtn(hide: Boolean) {
        ensureLayout()
        retryView.visibility = if (hide || listener == null) GONE else VISIBLE
    }

    /** The retry button shows only while a listener is set. */
    fun setOnRetryListener(listener: OnRetryListener?) {
        ensureLayout()
        this.listener = listener
        retryView.visibility = if (listener == null) GONE else VISIBLE
    }
}

/** Runs [notNull] with [value], or [isNull] when it is null. */
fun <T, R> explicitLet(value: T?, notNull: (T) -> R, isNull: () -> R): R = if (value != null) notNull(value) else isNull()
