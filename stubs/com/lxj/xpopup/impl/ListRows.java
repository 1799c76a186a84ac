// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;

/** Builds the rows of the list popups: one row per item, a tap selects it. */
final class ListRows {
    interface OnRowClick {
        void onRow(int position, String text);
    }

    private ListRows() {
    }

    static int id(Context c, String name) {
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    /** A scrolling column of the items; {@code bindItemLayoutId} 0 means plain text rows. */
    static ScrollView build(Context c, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                            int bindItemLayoutId, int gravity, boolean dark, OnRowClick click) {
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = XPopupUtils.dp2px(c, 15);
        int textColor = dark ? Color.parseColor("#EEEEEE") : Color.parseColor("#333333");
        if (title != null && title.length() > 0) {
            TextView t = new TextView(c);
            t.setText(title);
            t.setTextSize(16);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            t.setTextColor(textColor);
            column.addView(t);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            View row;
            if (bindItemLayoutId != 0) {
                row = LayoutInflater.from(c).inflate(bindItemLayoutId, column, false);
                TextView tv = row.findViewById(id(c, "tv_text"));
                ImageView iv = row.findViewById(id(c, "iv_image"));
                View check = row.findViewById(id(c, "check_view"));
                if (tv != null) {
                    tv.setText(text);
                    if (position == checkedPosition) tv.setTextColor(XPopup.getPrimaryColor());
                }
                if (iv != null) {
                    if (iconIds != null && position < iconIds.length) iv.setImageResource(iconIds[position]);
                    else iv.setVisibility(View.GONE);
                }
                if (check != null) {
                    check.setVisibility(checkedPosition >= 0 && position == checkedPosition ? View.VISIBLE : View.GONE);
                    if (check instanceof CheckView) ((CheckView) check).setColor(XPopup.getPrimaryColor());
                }
            } else {
                TextView tv = new TextView(c);
                tv.setText(text);
                tv.setTextSize(15);
                tv.setGravity(gravity);
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextColor(position == checkedPosition ? XPopup.getPrimaryColor() : textColor);
                if (iconIds != null && position < iconIds.length) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(iconIds[position], 0, 0, 0);
                    tv.setCompoundDrawablePadding(pad / 2);
                }
                row = tv;
            }
            row.setOnClickListener(v -> click.onRow(position, text));
            // an item layout keeps its own row height (inflated against the column, its params are the column's kind)
            if (bindItemLayoutId != 0) column.addView(row); else column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(column);
        scroll.setBackground(XPopupUtils.createDrawable(dark ? Color.parseColor("#2D2D2D") : Color.WHITE, 0));
        return scroll;
    }

    static void select(OnSelectListener listener, int position, String text) {
        if (listener != null) listener.onSelect(position, text);
    }
}
