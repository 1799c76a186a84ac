/*
 * Shows a two-choice dialog whose edit and download entries each pass a tap to a listener supplied
 * by the caller and then close the dialog. Callers chain the two setters after construction,
 * before or after showing it, because the click handlers read the fields only at tap time.
 */
package com.allavio.template.ui.widget;

import android.app.Dialog;
import android.content.Context;

import hprt.com.evteren.R;

public class AddVariableTemplateDialog extends Dialog {

    private OnEditClickListener onEditClickListener;
    private OnDownloadClickListener onDownloadClickListener;

    public AddVariableTemplateDialog(Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.template_dialog_add_variable_template);
        // Dismissal sits inside the null check, so with no listener set a tap does nothing and the
        // dialog stays open.
        findViewById(R.id.template_tv_edit).setOnClickListener(view -> {
            if (onEditClickListener != null) {
                onEditClickListener.onEditClick();
                dismiss();
            }
        });

        findViewById(R.id.template_tv_download).setOnClickListener(view -> {
            if (onDownloadClickListener != null) {
                onDownloadClickListener.onDownloadClick();
                dismiss();
            }
        });


    }

    /**
     * Returns this so both listeners can be set in one chained expression.
     */
    public AddVariableTemplateDialog setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
        return this;
    }

    public AddVariableTemplateDialog setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    public interface OnEditClickListener {
        void onEditClick();
    }

    public interface OnDownloadClickListener {
        void onDownloadClick();
    }
}
