/*
 * Shows a centered permission-request dialog whose body is two lines of string resources, with the
 * last word drawn in red through HTML. The constructor inflates the layout, then initView fills in
 * default texts, wires both buttons to the listener and sizes the window. The public setters can
 * later replace single texts, but they ignore null or empty input. Tapping yes reports 1 and
 * tapping no reports 0, and the dialog dismisses only when a listener is set.
 */
package com.allavio.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import hprt.com.evteren.R;

/**
 * 添加权限的提示对话框
 */
public class AddPermissionDialog extends Dialog {

    /**
     * Stays null until setOnClickListener is called, and while it is null neither button reacts or
     * closes the dialog.
     */
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The layout must be set before initView, because every findViewById there needs the inflated
     * views.
     */
    public AddPermissionDialog(Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.base_print_dialog_request_permission);
        initView();
    }

    /**
     * A null or empty text keeps the default that initView set.
     */
    public void setYesText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((TextView) findViewById(R.id.print_tv_yes)).setText(text);
    }

    public void setNoText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((TextView) findViewById(R.id.print_tv_no)).setText(text);
    }

    public void setContentText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((TextView) findViewById(R.id.contentText)).setText(text);
    }

    public void setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((TextView) findViewById(coil.base.R.id.title)).setText(text);
    }


    private void initView() {
        TextView tvYes = findViewById(R.id.print_tv_yes);
        TextView tvNo = findViewById(R.id.print_tv_no);
        TextView title = findViewById(coil.base.R.id.title);
        TextView contentText = findViewById(R.id.contentText);
        // Builds the first resource, a line break, the second resource, a non-breaking space and
        // then the third resource in red.
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getResources().getString(R.string.evteren_text_to_authorization));
        sb.append("<br>");
        sb.append(getContext().getResources().getString(R.string.evteren_text_select));
        sb.append("&nbsp;<font color='#dd4343'>");
        sb.append(getContext().getResources().getString(R.string.evteren_text_use));
        sb.append("</font>");
        // API 24 and later take the mode flag, and older versions only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentText.setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            contentText.setText(Html.fromHtml(sb.toString()));
        }
        title.setText(getContext().getResources().getString(R.string.evteren_text_authorization));
        tvYes.setText(getContext().getResources().getString(R.string.evteren_text_authorization));
        tvNo.setText(getContext().getResources().getString(R.string.base_cancel));
        // Reports 1 and dismisses, but only when a listener is present.
        tvYes.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm(1);
                dismiss();
            }
        });
        // Reports 0, with the same listener condition as the yes button.
        tvNo.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm(0);
                dismiss();
            }
        });

        // 设置布局
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        final Dialog dialog = this;
        final Window window = dialog.getWindow();
        if (window == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division runs first, so a 1000 px wide screen gives 333 * 2 = 666, not 667.
        lp.width = dm.widthPixels / 3 * 2;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Receives 1 for the yes button and 0 for the no button.
     */
    public interface OnClickListener {
        void confirm(int resultCode);
    }
}
