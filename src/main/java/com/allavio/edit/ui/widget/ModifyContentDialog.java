/*
 * A full-width, top-anchored text-editing dialog whose input reports every text change to an
 * optional OnTextChangedListener. The constructor inflates the layout and initView wires it, so
 * setContent and setOnTextChangedListener can be called right after construction. Showing the
 * dialog raises the soft keyboard. A cancel, whether from the finish button or any other source,
 * hides the keyboard again through the cancel listener.
 */
package com.allavio.edit.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.KeyBoardUtil;
import com.allavio.edit.R;

import java.util.Objects;

public class ModifyContentDialog extends Dialog {

    private EditText inputView;

    private OnTextChangedListener textListener;

    public ModifyContentDialog(@NonNull Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.edit_dialog_modify_content);
        initView();
    }

    private void initView() {
        inputView = (EditText) findViewById(R.id.edit_et_input_content);
        ImageView clearView = (ImageView) findViewById(R.id.edit_iv_input_clear);
        // Outside touches do not dismiss the dialog, so closing it goes through the finish button
        // or another cancel.
        setCanceledOnTouchOutside(false);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        Objects.requireNonNull(window, "dialog.getWindow() is null");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window takes the full screen width and the content's height, pinned to the top edge.
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        // dimAmount 0 leaves the screen behind the dialog undimmed. FLAG_NOT_TOUCH_MODAL lets
        // touches outside the dialog's bounds reach the windows behind it, so the content
        // underneath stays usable while editing.
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setWindowAnimations(R.style.EditInputContentDialogAnim);
        // The attributes object was edited in place, but the window applies the changes only once
        // the object is passed back through setAttributes.
        window.setAttributes(layoutParams);
        findViewById(R.id.edit_iv_finish).setOnClickListener(this::onFinishClick);
        clearView.setOnClickListener(this::onClearClick);
        // Keyboard handling lives in these two listeners. The finish button only calls cancel(),
        // which in turn runs onDialogCancel.
        setOnCancelListener(this::onDialogCancel);
        setOnShowListener(this::onDialogShow);
        inputView.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText also goes through this watcher, so setContent and the clear button fire
                // it just as typing does. The field is read on each change, so a listener set
                // after construction still receives every later change.
                if (textListener != null) {
                    textListener.onTextChanged2(s);
                }
            }
        });
    }


    private void onFinishClick(View view) {
        cancel();
    }

    private void onClearClick(View view) {
        inputView.setText("");
    }


    private void onDialogCancel(DialogInterface dialog) {
        KeyBoardUtil.hideSoftInput(getContext(), inputView);
    }

    private void onDialogShow(DialogInterface dialog) {
        KeyBoardUtil.showSoftInput(getContext(), inputView);
    }

    /**
     * setText fires the change listener, and the cursor is then moved to the end; content "abc"
     * puts it at index 3. Empty or null content skips the selection step. A failing setSelection
     * is only logged, so the call still returns this for chaining.
     */
    public ModifyContentDialog setContent(String content) {
        inputView.setText(content);
        if (!TextUtils.isEmpty(content)) {
            try {
                inputView.setSelection(content.length());
            } catch (Exception e) {
                KLogger.error(e.getMessage());
            }
        }
        return this;
    }

    public void setOnTextChangedListener(OnTextChangedListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void show() {
        super.show();
        KeyBoardUtil.showSoftInput(getContext(), inputView);
    }

    public interface OnTextChangedListener {
        /**
         * 文本改变
         *
         * @param s 内容
         */
        void onTextChanged2(CharSequence s);
    }
}
