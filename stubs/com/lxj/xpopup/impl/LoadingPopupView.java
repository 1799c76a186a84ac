// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/** A centred spinner with an optional title that can be changed while it shows. */
public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    protected TextView tvTitle;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        if (bindLayoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(bindLayoutId, container, false);
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            if (id != 0) tvTitle = implView.findViewById(id);
        } else {
            // With no layout id, this stub builds the view in code, as a plain ProgressBar and
            // title over a dark rounded background, whereas the XPopup library inflates its own
            // bundled loading layout.
            Context c = getContext();
            int pad = XPopupUtils.dp2px(c, 16);
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setGravity(Gravity.CENTER);
            root.setPadding(pad, pad, pad, pad);
            root.setBackground(XPopupUtils.createDrawable(Color.parseColor("#CF000000"), popupInfo.borderRadius));
            root.addView(new ProgressBar(c));
            tvTitle = new TextView(c);
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setPadding(0, pad / 2, 0, 0);
            root.addView(tvTitle);
            implView = root;
        }
        container.addView(implView);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    private void showTitle() {
        if (tvTitle == null) return;
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }
}
