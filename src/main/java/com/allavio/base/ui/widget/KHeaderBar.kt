/*
 * A custom title bar that inflates its own layout and reads its initial state from XML attributes.
 * That state covers back-button visibility, title, right text, and left and right icons. The init
 * block has to read the attributes before calling initView, because initView sets visibility and
 * images from those fields. Click handlers are wired once and read the listener fields at click
 * time, so listeners set after construction still take effect. The right side shows either the
 * image or the text, chosen by whether a right drawable was given.
 */
package com.allavio.base.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.ViewUtils
import hprt.com.evteren.R

class KHeaderBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isShowBack: Boolean = true
    private var titleText: String? = ""
    private var rightText: String? = ""
    /**
     * Both drawables are vals assigned only in init; a null value means the attribute was absent.
     */
    private val rightImage: Drawable?
    private val leftImage: Drawable?
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvRight: TextView
    private var onBackListener: (() -> Unit)? = null
    private var onRightImageClickListener: (() -> Unit)? = null
    private var onRightTextListener: (() -> Unit)? = null
    private var onTitleLongClickListener: (() -> Unit)? = null
    init {
        // 按 KHeaderBar 属性的下标读取
        context.obtainStyledAttributes(attrs, R.styleable.KHeaderBar).apply {
            // Indexes are positional in the styleable array, so reordering the declared attributes
            // silently swaps these values.
            isShowBack = getBoolean(0, isShowBack)
            // getString returns null when the attribute is missing, replacing the empty default.
            titleText = getString(4)
            rightText = getString(3)
            rightImage = getDrawable(2)
            leftImage = getDrawable(1)
            recycle()
        }
        initView(context)
    }

    fun setOnRightTextListener(onRightTextListener: () -> Unit) {
        this.onRightTextListener = onRightTextListener
    }

    fun setOnBackListener(onBackListener: () -> Unit) {
        this.onBackListener = onBackListener
    }

    fun setOnRightImageClickListener(onRightImageClickListener: () -> Unit) {
        this.onRightImageClickListener = onRightImageClickListener
    }

    fun setOnTitleLongClickListener(onTitleLongClickListener: () -> Unit) {
        this.onTitleLongClickListener = onTitleLongClickListener
    }
    private fun initView(context: Context) {
        val view = inflate(context, R.layout.base_view_k_header_bar, this)
        ViewUtils.setForceDarkAllowed(view, false)
        ivBack = view.findViewById(R.id.base_iv_back)
        tvTitle = view.findViewById(R.id.base_tv_title)
        tvRight = view.findViewById(R.id.base_tv_right)
        val ivRight = view.findViewById<ImageView>(R.id.base_iv_right)
        if (isShowBack) {
            ivBack.visibility = VISIBLE
        } else {
            ivBack.visibility = GONE
        }
        // With a right image present, the text view is hidden but still receives rightText below.
        if (rightImage != null) {
            tvRight.visibility = GONE
            ivRight.visibility = VISIBLE
            ivRight.setImageDrawable(rightImage)
        } else {
            tvRight.visibility = VISIBLE
            ivRight.visibility= GONE
        }
        if (leftImage != null) {
            ivBack.setImageDrawable(leftImage)
        } else {
            // Without a leftImage attribute, the back icon falls back to the bundled pressed-state
            // selector.
            ivBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.base_selector_back_pressed))
        }
        tvTitle.text = titleText
        tvRight.text = rightText
        // The back handler is attached only when the context is an Activity; otherwise tapping
        // back does nothing, even after setOnBackListener.
        if (context is Activity) {
            ivBack.clickWithTrigger {
                // invoke returns Unit, which is non-null, so onBackPressed runs only when no
                // listener is set.
                onBackListener?.invoke() ?: context.onBackPressed()
            }
        }
        // Debounced single-click handling keeps rapid taps from firing the callback repeatedly.
        ClickUtils.applySingleDebouncing(
            tvRight
        ) {
           onRightTextListener?.invoke()
        }
        ClickUtils.applySingleDebouncing(
            ivRight
        ) {
            onRightImageClickListener?.invoke()
        }
        tvTitle.setOnLongClickListener {
            onTitleLongClickListener?.invoke()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /**
     * 设置标题
     * @param text
     */
    fun setCenterText(text: String?) {
        // Null or empty text shows the base_empty_text resource instead of leaving the title
        // blank.
        if (TextUtils.isEmpty(text)) {
            tvTitle.text = context.getString(R.string.base_empty_text)
        } else {
            tvTitle.text = text
        }
    }

    /**
     * 设置右边按钮
     * @param text
     */
   fun setRightText(text: String?) {
        // Same fallback as setCenterText; for example, "" displays the base_empty_text string.
        if (TextUtils.isEmpty(text)) {
            tvRight.text = context.getString(R.string.base_empty_text)
        } else {
            tvRight.text = text
        }
    }

    /**
     * 设置右侧文案标题
     * @param strId
     */

    fun setRightText(strId: Int) {
        // Unlike the String overload, there is no empty fallback here.
        tvRight.setText(strId)
    }

    /**
     * Passing null clears the back icon.
     */
    fun setLeftImage(drawable: Drawable?) {
        ivBack.setImageDrawable(drawable)
    }


}
