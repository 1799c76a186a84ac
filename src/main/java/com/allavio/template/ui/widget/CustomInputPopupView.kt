/*
 * Shows a centered text-input dialog with an optional title, hint and prefilled text, and reports
 * either the trimmed text on confirm or a cancel event. The setters only store values. onCreate,
 * which runs during showDialog, copies them into the views, so the setters must be called before
 * showDialog. A list of titles shared by all instances stops a second dialog with the same title
 * from opening while one is showing. showDialog adds the title and dismiss removes it.
 */
package com.allavio.template.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import hprt.com.evteren.R
import java.util.concurrent.CopyOnWriteArrayList

class CustomInputPopupView(
    context: Context
) : InputConfirmPopupView(context, R.layout.xpopup_custom_center_input_confirm) {
    private var hint: String = ""
    private var mTitle: String = ""
    private var ipContent: String = ""
    private lateinit var etInput: EditText
    private var autoDismiss = false
    /**
     * Read only when the XPopup builder is created in showDialog.
     */
    private var isDismissOnTouchOutside = true//点击外部自动取消


    override fun onCreate() {
        super.onCreate()
        etInput = findViewById<EditText>(R.id.et_input)
        etInput.hint = hint
        etInput.setText(ipContent)
        // Restyles the field after every edit, so its background tracks whether the text is blank.
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeInputBackground(s.toString())

            }
        })
        if (ipContent.isBlank()) {
            changeInputBackground("")
        } else {
            changeInputBackground(ipContent)
        }
        titleTextView.text = mTitle
        if (mTitle.isNotBlank()) {
            XPopupUtils.setVisible(titleTextView, true)
        } else {
            XPopupUtils.setVisible(titleTextView, false)

        }
        // Places the cursor after any prefilled text.
        etInput.setSelection(etInput.text.length)
        setAutoDismiss(autoDismiss)
        findViewById<View>(R.id.tv_confirm).clickWithTrigger {
            if (null != inputConfirmListener) {
                // The trim drops every leading and trailing character whose code is at or below a
                // space, which includes control characters.
                inputConfirmListener!!.onConfirm(etInput.text.toString().trim { it <= ' ' })
            }
            // Reads the local autoDismiss flag set through setAutoDismiss.
            if (autoDismiss) dismiss()
        }
        findViewById<View>(R.id.tv_cancel).clickWithTrigger {
            if (null != cancelListener) {
                cancelListener!!.onCancel()
            }
            // Cancel always dismisses. Confirm dismisses only when autoDismiss is true, and
            // otherwise the caller must close the dialog.
            dismiss()
        }

    }

    /**
     * Blank input, including whitespace-only text, gets the selector background. Any other input
     * gets the blue outline drawable.
     */
    private fun changeInputBackground(input: String) {
        if (input.isNotBlank()) {
            etInput.background =
                ContextCompat.getDrawable(context, R.drawable.base_shape_button_blue_outside)

        } else {
            etInput.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.base_selector_bg_choice
                )
        }
    }

    private var inputConfirmListener: OnInputConfirmListener? = null
    private var cancelListener: OnCancelListener? = null

    /**
     * Overridden with no body, so clicks routed to the base handler do nothing. Confirm and cancel
     * are handled by the listeners set in onCreate.
     */
    override fun onClick(v: View?) {
    }

    fun setTitle(title: String) {
        this.mTitle = title
    }

    fun setInputContent(inputContent: String) {
        this.ipContent = inputContent
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    /**
     * 设置外部点击是否关闭popup
     */
    fun setOutSideDismiss(outSideDismiss: Boolean) {
        this.isDismissOnTouchOutside = outSideDismiss
    }

    fun showDialog() {
        // Returns without showing if a dialog with an equal title is already tracked as open, and
        // that includes two blank titles.
        if (inputTipSingle.contains(mTitle)) {
            return
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .customAnimator(IosPopupAnimator())
            .asCustom(this)
            .show()
        inputTipSingle.add(mTitle)
    }

    override fun dismiss() {
        super.dismiss()
        // remove drops one matching entry, which frees the title for the next showDialog.
        inputTipSingle.remove(mTitle)
    }

    companion object {
        /**
         * Shared by every instance. Being copy-on-write, it lets iteration proceed even while
         * other code adds or removes titles.
         */
        val inputTipSingle = CopyOnWriteArrayList<String>()
    }

    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    /**
     * Keeps both listeners in this class's own fields for the onCreate handlers. Either may be
     * null, in which case that button only applies its dismiss rule.
     */
    override fun setListener(
        inputConfirmListener: OnInputConfirmListener?,
        cancelListener: OnCancelListener?
    ) {
        this.inputConfirmListener = inputConfirmListener
        this.cancelListener = cancelListener
    }

}
