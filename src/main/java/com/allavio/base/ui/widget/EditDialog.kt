/*
 * Centered input popup with a title, an editable field, an optional unit label and cancel and
 * confirm buttons. Callers chain setters that mostly just store values; beforeShow copies them
 * into the views that onCreate looked up, so settings made before showDialog take effect. Confirm
 * trims the text and rejects it if it is empty or a lone dot. beforeCompleteListener can then veto
 * it; otherwise the popup dismisses and hands the text to onCompleteListener.
 */
package com.allavio.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

import hprt.com.evteren.R

/**
 * 编辑输入弹窗
 */
@SuppressLint("ViewConstructor")
class EditDialog(private val context: Context) : CenterPopupView(context) {

    /**
     * These stay null until onCreate runs initView, so setters that touch them before that do
     * nothing to the views.
     */
    private var tvTitle: TextView? = null
    private var tvUnit: TextView? = null
    private var etInput: ClearEditText? = null

    private var title: String? = null
    private var hint: String? = null
    private var unit: String? = null
    private var content: String? = null
    /**
     * -1 means not set: beforeShow then leaves the field's existing input type alone.
     */
    private var inputType: Int = -1
    /**
     * Toast text for rejected input; when it is empty, a generic invalid-value string is shown
     * instead.
     */
    private var tip: String = ""
    private var length: Int = -1
    private var inputFilters: Array<InputFilter>? = null

    private var onCompleteListener: ((String) -> Unit)? = null
    /**
     * Returning false keeps the dialog open and skips onCompleteListener; null or true lets
     * confirm go on.
     */
    private var beforeCompleteListener: ((String) -> Boolean)? = null
    private var onCancelListener: (() -> Unit)? = null

    fun setBeforeCompleteListener(beforeCompleteListener: ((String) -> Boolean)? = null): EditDialog {
        this.beforeCompleteListener = beforeCompleteListener
        return this
    }

    fun setOnCompleteListener(onCompleteListener: ((String) -> Unit)? = null): EditDialog {
        this.onCompleteListener = onCompleteListener
        return this
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Empty title, hint or content leave the layout's own text in place, while an empty unit hides
     * the unit label.
     */
    override fun beforeShow() {
        super.beforeShow()
        if (this.inputType != -1) {
            etInput?.inputType = this.inputType
        }
        // Assigning filters replaces any filters already on the field; null filters leave them
        // untouched.
        inputFilters?.let {
            etInput?.filters = it
        }
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle?.text = this.title
        }
        if (!TextUtils.isEmpty(this.hint)) {
            etInput?.hint = this.hint
        }
        if (!TextUtils.isEmpty(this.content)) {
            etInput?.setText(this.content)
        }
        if (TextUtils.isEmpty(this.unit)) {
            tvUnit?.visibility = GONE
        } else {
            tvUnit?.visibility = VISIBLE
            tvUnit?.text = this.unit
        }
    }

    private fun initView() {
        tvTitle = findViewById(R.id.base_tv_dialog_title)
        tvUnit = findViewById(R.id.base_tv_unit)
        etInput = findViewById(R.id.base_et_input)

        val tvCancel = findViewById<TextView>(R.id.base_tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.base_tv_confirm)

        findViewById<View>(R.id.base_fl_container).clickWithTrigger {
            // Tapping the container hides the keyboard; this requires the layout to contain
            // base_et_input.
            KeyboardUtils.hideSoftInput(etInput!!)
        }
        tvConfirm.clickWithTrigger {
            // Strips all leading and trailing chars at or below space, including control
            // characters, so "  12 " becomes "12".
            val content = etInput!!.text.toString().trim { it <= ' ' }
            // A lone "." counts as empty input, so a field holding only a decimal point is
            // rejected.
            if (TextUtils.isEmpty(content) || "." == content) {
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtils.showShort(tip)
                } else {
                    // Reached only when tip is empty, so appending tip adds nothing and only the
                    // generic message shows.
                    ToastUtils.showShort(context.getString(R.string.base_input_value_invalid) + tip)
                }
                return@clickWithTrigger
            }

            if (beforeCompleteListener?.invoke(content) == false) {
                return@clickWithTrigger
            }

            // onCompleteListener receives the trimmed text once dismissal completes.
            dismissWith {
                onCompleteListener?.invoke(content)
            }
        }

        // Goes through the overridden dismiss, so onCancelListener fires.
        tvCancel.setOnClickListener { _ ->
            dismiss()
        }
        // The unit label's right padding switches between these two sizes depending on focus and
        // typing.
        val padding_16dp = resources.getDimensionPixelSize(R.dimen.normal_16dp)
        val padding_40dp = resources.getDimensionPixelSize(R.dimen.normal_40dp)
        etInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On gaining focus, the unit label gets 40dp of right padding only if it is
                // visible.
                if (tvUnit != null && tvUnit?.isVisible == true) {
                    tvUnit?.apply {
                        setPadding(paddingLeft, paddingTop, padding_40dp, paddingBottom)
                    }
                }
            } else {
                // Losing focus resets the padding to 16dp, even if text remains or the label is
                // hidden.
                tvUnit?.apply {
                    setPadding(paddingLeft, paddingTop, padding_16dp, paddingBottom)
                }
            }
        }
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (tvUnit != null && tvUnit?.isVisible == true) {
                    // count is the number of chars just inserted, not the text length: typing
                    // gives 40dp, but deleting one char of "12" gives count 0 and 16dp although
                    // "1" remains.
                    if (count > 0) {
                        tvUnit?.apply {
                            setPadding(paddingLeft, paddingTop, padding_40dp, paddingBottom)
                        }
                    } else {
                        tvUnit?.apply {
                            setPadding(paddingLeft, paddingTop, padding_16dp, paddingBottom)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    fun setDialogTitle(strId: Int): EditDialog {
        this.title = context.getString(strId)
        return this
    }

    fun setDialogTitle(title: String): EditDialog {
        this.title = title
        return this
    }

    fun setInputHint(strId: Int): EditDialog {
        this.hint = context.getString(strId)
        return this
    }

    fun setInputHint(strId: String): EditDialog {
        this.hint = strId
        return this
    }

    fun setInputContent(strId: Int): EditDialog {
        val content = context.getString(strId)
        return setInputContent(content)
    }

    /**
     * The selection applies only if the field already exists; any exception, such as a range
     * longer than the current text, is swallowed. beforeShow sets the text itself later.
     */
    fun setInputContent(content: String): EditDialog {
        this.content = content
        if (!TextUtils.isEmpty(content)) {
            try {
                etInput?.setSelection(0, content.length)
            } catch (_: Exception) {
            }
        }
        return this
    }

    /**
     * Unlike setUnit(String), this updates the label at once when it exists; beforeShow applies
     * the stored unit either way.
     */
    fun setUnit(strId: Int): EditDialog {
        val content = context.getString(strId)
        if (TextUtils.isEmpty(content)) {
            tvUnit?.visibility = GONE
        } else {
            tvUnit?.visibility = VISIBLE
            tvUnit?.text = content
        }

        this.unit = content
        return this
    }

    fun setUnit(unit: String): EditDialog {
        this.unit = unit
        return this
    }

    /**
     * 设置输入框模式
     */
    fun setInputType(inputType: Int, inputFilters: Array<InputFilter>?): EditDialog {
        this.inputType = inputType
        this.inputFilters = inputFilters
        return this
    }

    fun setTipType(tip: String): EditDialog {
        this.tip = tip
        return this
    }

    /**
     * Returns Unit, unlike the other setters, so it can't be chained.
     */
    fun setOnCancelListener(cancelListener: (() -> Unit)? = null) {
        this.onCancelListener = cancelListener
    }

    /**
     * Every call to dismiss, including the cancel button's, runs onCancelListener after the base
     * dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onCancelListener?.invoke()
    }

    fun showDialog() {
        // autoOpenSoftInput asks XPopup to raise the keyboard on show; the popup is destroyed when
        // dismissed.
        XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asCustom(this)
                .show()

    }

    override fun getImplLayoutId() = R.layout.base_dialog_edit

}
