/*
 * Asks the user for one line of text in a modal dialog built through the nested Builder. The
 * Builder carries the title, hint, input type, whether empty input is accepted, and both listeners
 * into the private constructor. Confirm hands the text to the confirm listener and dismisses,
 * cancel notifies the cancel listener and closes, and show opens the soft keyboard on the edit
 * field.
 */
package com.allavio.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.allavio.base.utils.KeyBoardUtil;
import com.allavio.base.utils.StringUtils;

import hprt.com.evteren.R;

/**
 * 单个编辑的弹窗
 */
public class SingleEditDialog extends Dialog {

    private boolean contentCanBeNull;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;
    private EditText etContent;

    /**
     * Only Builder.build reaches this constructor, so every setting is copied from the builder
     * once. Later builder changes do not affect a dialog already built.
     */
    private SingleEditDialog(Context context, Builder builder) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.base_dialog_single_edit);
        // Back presses and outside touches do not close the dialog, so the cancel view is the way
        // out.
        setCancelable(false);

        ((TextView) findViewById(R.id.base_tv_title)).setText(builder.title);

        etContent = findViewById(R.id.base_et_edit_content);
        etContent.setInputType(builder.inputType);
        // Selecting all text on focus lets the user replace preset text by typing.
        etContent.setSelectAllOnFocus(true);
        etContent.setHint(builder.hint);

        contentCanBeNull = builder.contentCanBeNull;
        onConfirmClickListener = builder.onConfirmClickListener;
        onCancelClickListener = builder.onCancelClickListener;

        findViewById(R.id.base_tv_confirm).setOnClickListener(v -> {
            // Without a confirm listener the tap does nothing and the dialog stays open. Otherwise
            // text that StringUtils.isEmpty reports as empty is refused with a toast, unless
            // contentCanBeNull is set. The dialog dismisses only after the listener has run.
            if (onConfirmClickListener != null) {
                if (contentCanBeNull || !StringUtils.isEmpty(etContent.getText().toString())) {
                    onConfirmClickListener.onConfirmClick(etContent.getText().toString());
                    dismiss();
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.base_content_can_not_be_empty));
                }
            }
        });

        findViewById(R.id.base_tv_cancel).setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
            // cancel() runs whether or not a cancel listener was given, so this view always closes
            // the dialog.
            cancel();
        });
    }

    /**
     * 设置默认的content
     *
     * @param content content
     */
    public SingleEditDialog setContent(String content) {
        // content must be non-null, since its length is read. The whole text is selected so the
        // next keystroke replaces it.
        etContent.setText(content);
        etContent.setSelection(0, content.length());
        return this;
    }

    /**
     * Replaces the confirm listener taken from the builder. The cancel listener has no such setter
     * and stays as built.
     */
    public SingleEditDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested after super.show, so the edit field is already in a showing
        // window.
        KeyBoardUtil.showSoftInput(getContext(), etContent);
    }

    public static class Builder {
        private String title;
        private String hint;
        /**
         * Defaults to plain text when the caller sets no input type.
         */
        private int inputType = InputType.TYPE_CLASS_TEXT;// 编辑框的输入类型
        private boolean contentCanBeNull;
        private OnConfirmClickListener onConfirmClickListener;
        private OnCancelClickListener onCancelClickListener;

        public Builder() {

        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getHint() {
            return hint;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public int getInputType() {
            return inputType;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public boolean isContentCanBeNull() {
            return contentCanBeNull;
        }

        public Builder setContentCanBeNull(boolean contentCanBeNull) {
            this.contentCanBeNull = contentCanBeNull;
            return this;
        }

        public OnConfirmClickListener getOnConfirmClickListener() {
            return onConfirmClickListener;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public OnCancelClickListener getOnCancelClickListener() {
            return onCancelClickListener;
        }

        public Builder setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * Each call returns a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public SingleEditDialog build(Context context) {
            return new SingleEditDialog(context, this);
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String content);
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
