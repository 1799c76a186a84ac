// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A centred title / message / cancel + confirm dialog. With a bind layout the views are looked
 * up in it by the ids tv_title, tv_content, tv_cancel, tv_confirm (and et_input); otherwise the
 * dialog builds them itself.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    protected int bindLayoutId;
    protected OnCancelListener cancelListener;
    protected OnConfirmListener confirmListener;
    public TextView titleTextView;
    public TextView contentTextView;
    public TextView cancelTextView;
    public TextView confirmTextView;
    public EditText editText;
    private CharSequence title;
    private CharSequence content;
    protected CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    public boolean isHideCancel = false;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addView(buildContent(), contentLayoutParams()); // callers use the views before show()
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        if (bindLayoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(bindLayoutId, container, false);
        } else {
            implView = buildDefaultContent();
        }
        container.addView(implView);
        titleTextView = find("tv_title");
        contentTextView = find("tv_content");
        cancelTextView = find("tv_cancel");
        confirmTextView = find("tv_confirm");
        editText = find("et_input");
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        if (bindLayoutId == 0) return (T) implView.findViewWithTag(idName);
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) implView.findViewById(id);
    }

    /**
     * Without a bind layout, this stub builds a plain LinearLayout whose views are found by tag,
     * unlike XPopup, which inflates its own dialog layout and finds these views by id.
     */
    private View buildDefaultContent() {
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 20);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView t = text(c, "tv_title", 18, Gravity.CENTER);
        TextView m = text(c, "tv_content", 15, Gravity.CENTER);
        m.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        TextView cancel = text(c, "tv_cancel", 16, Gravity.CENTER);
        TextView confirm = text(c, "tv_confirm", 16, Gravity.CENTER);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setTextColor(XPopup.getPrimaryColor());
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(t);
        root.addView(m);
        root.addView(buttons);
        return root;
    }

    private static TextView text(Context c, String tag, int sp, int gravity) {
        TextView v = new TextView(c);
        v.setTag(tag);
        v.setTextSize(sp);
        v.setGravity(gravity);
        v.setTextColor(Color.parseColor("#333333"));
        return v;
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        if (bindLayoutId == 0 && implView != null) {
            implView.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius));
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        if (bindLayoutId == 0 && implView != null) {
            implView.setBackground(XPopupUtils.createDrawable(Color.parseColor("#2D2D2D"), popupInfo.borderRadius));
            for (TextView v : new TextView[]{titleTextView, contentTextView, cancelTextView}) {
                if (v != null) v.setTextColor(Color.parseColor("#EEEEEE"));
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (titleTextView != null) {
            titleTextView.setText(title);
            titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentTextView != null) {
            contentTextView.setText(content);
            contentTextView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (cancelTextView != null) {
            if (!TextUtils.isEmpty(cancelText)) cancelTextView.setText(cancelText);
            else if (TextUtils.isEmpty(cancelTextView.getText())) cancelTextView.setText(android.R.string.cancel);
            cancelTextView.setOnClickListener(this);
            if (isHideCancel) cancelTextView.setVisibility(GONE);
        }
        if (confirmTextView != null) {
            if (!TextUtils.isEmpty(confirmText)) confirmTextView.setText(confirmText);
            else if (TextUtils.isEmpty(confirmTextView.getText())) confirmTextView.setText(android.R.string.ok);
            confirmTextView.setOnClickListener(this);
        }
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelTextView) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == confirmTextView) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
