// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm dialog with a text field; confirm hands the typed text on. */
public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    protected OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    /**
     * When the layout has no et_input view, this stub inserts a bare EditText as the third child,
     * after the title and message, rather than using an input field from the library's own layout.
     */
    @Override
    protected void addInnerContent(ViewGroup container) {
        super.addInnerContent(container);
        if (editText == null && implView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) implView;
            editText = new EditText(getContext());
            root.addView(editText, Math.min(2, root.getChildCount()));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (editText != null) {
            editText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(hint)) editText.setHint(hint);
            if (!TextUtils.isEmpty(inputContent)) {
                editText.setText(inputContent);
                editText.setSelection(inputContent.length());
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelTextView) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == confirmTextView) {
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(editText.getText().toString().trim());
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
