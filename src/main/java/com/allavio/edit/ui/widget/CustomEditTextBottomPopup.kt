/*
 * Shows a bottom sheet with a single text field for editing content, with the soft keyboard opened
 * on show. Values set before creation are kept in content and hint and applied in onCreate; once
 * the field exists, setEdContent and setEdHint write to it directly. The finish icon and the input
 * area both pass the current text to the confirm listener, which decides what happens next, and a
 * dismiss-check listener can veto closing. A text watcher forwards edits to an optional listener
 * but is detached while text is set in code.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.utils.CommonTextWatcher
import com.allavio.base.utils.KLogger
import hprt.com.evteren.R

class CustomEditTextBottomPopup(context: Context) : BottomPopupView(context) {

    private var onConfirmListener: ((popup: CustomEditTextBottomPopup, content: String) -> Unit)? =
        null

    /**
     * Null until onCreate; members that use !! on it, such as comment, and dismiss when a check
     * listener is set, need the sheet to be created first.
     */
    private var contentEt: EditText? = null
    var content: String? = null
    var hint: String? = null
    private var onDismissListener: ((input: String) -> Boolean)? = null


    /**
     * The watcher looks up onTextChangedListener at each change, so that listener may be set at
     * any time.
     */
    private val watcher = object : CommonTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChangedListener?.invoke(s)
        }
    }

    private var onTextChangedListener: ((s: CharSequence) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The popup itself is passed so the handler can dismiss it or keep it open; nothing here
        // dismisses on confirm.
        findViewById<View>(R.id.edit_iv_finish).clickWithTrigger {
            onConfirmListener?.invoke(this, contentEt!!.text.toString())
        }
        contentEt = findViewById<EditText>(R.id.edit_et_input_content)
        if (!TextUtils.isEmpty(hint) && contentEt != null) {
            contentEt!!.hint = hint
        }
        // The cursor goes to the end, e.g. content "abc" puts it at 3. If content equals the
        // default placeholder string, the field is then cleared so the user starts empty.
        if (!TextUtils.isEmpty(content)) {
            contentEt?.setText(content)
            try {
                contentEt?.setSelection(content!!.length)
            } catch (e: Exception) {
                KLogger.e(e.message)
            }
            if (content == context.getString(R.string.edit_default_text_element_content)) {
                contentEt?.setText("")
            }
        }
        // The watcher is added only after the initial text is set, so filling the field does not
        // fire onTextChangedListener.
        contentEt?.addTextChangedListener(watcher)

        findViewById<LinearLayout>(R.id.edit_ll_input_area).clickWithTrigger {
            onConfirmListener?.invoke(this, contentEt!!.text.toString())
        }
    }

    val comment: String
        get() = contentEt!!.text.toString()


    fun setOnTextChangedListener(onTextChangedListener: (s: CharSequence) -> Unit) {
        this.onTextChangedListener = onTextChangedListener
    }

    fun setOnConfirmListener(onConfirmListener: (popup: CustomEditTextBottomPopup, content: String) -> Unit): CustomEditTextBottomPopup {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setOnDismissCheckListener(onDismissListener: (input: String) -> Boolean): CustomEditTextBottomPopup {
        this.onDismissListener = onDismissListener
        return this
    }

    /**
     * The check listener gets the current text; returning false keeps the sheet open, and true
     * lets it close.
     */
    override fun dismiss() {
        if (onDismissListener != null) {
            if (onDismissListener!!.invoke(contentEt!!.text.toString())) {
                super.dismiss()
            }
        } else {
            super.dismiss()
        }
    }
    /**
     * Does nothing before onCreate, because the resource id is not stored; setEdHint keeps its
     * value until creation.
     */
    fun setHint(strId: Int): CustomEditTextBottomPopup {
        if (contentEt != null) {
            contentEt!!.setHint(strId)
        }
        return this
    }

    fun setEdHint(hint: String?): CustomEditTextBottomPopup {
        if (contentEt != null) {
            contentEt!!.setHint(hint)
        } else {
            this.hint = hint
        }
        return this
    }

    fun setEdContent(content: String): CustomEditTextBottomPopup {
        if (contentEt != null) {
            // Detaching the watcher around setText keeps changes made in code from reaching
            // onTextChangedListener.
            contentEt!!.removeTextChangedListener(watcher)
            contentEt!!.setText(content)
            if (!TextUtils.isEmpty(content)) {
                try {
                    contentEt!!.setSelection(content.length)
                } catch (e: Exception) {
                    KLogger.e(e.message)
                }
                if (content == context.getString(R.string.edit_default_text_element_content)) {
                    contentEt!!.setText("")
                }
            }
            contentEt!!.addTextChangedListener(watcher)
        } else {
            this.content = content
        }
        return this
    }

    override fun getImplLayoutId() = R.layout.edit_dialog_modify_content

    fun showDialog() {
        // The instance is kept after dismiss, so the same field can be shown again. Back press
        // does not close the sheet, and the navigation bar flag comes from a saved preference that
        // defaults to false.
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .isLightStatusBar(true)
            .hasNavigationBar(SPUtils.getInstance().getBoolean("KEY_NAV_BAR_VISIBLE", false))
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

}
