// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.view;

import android.view.View;
import android.widget.TextView;

/** One row: its content view and its side menus, searched together by id. */
public class ItemView {
    private final View contentView;
    private final View[] menus;

    ItemView(View contentView, View... menus) {
        this.contentView = contentView;
        this.menus = menus;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = contentView.findViewById(id);
        for (int i = 0; v == null && i < menus.length; i++) {
            if (menus[i] != null) v = menus[i].findViewById(id);
        }
        return (V) v;
    }

    public ItemView setText(int id, CharSequence text) {
        View v = getView(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
        return this;
    }

    public ItemView setOnClickListener(int id, View.OnClickListener listener) {
        View v = getView(id);
        if (v != null) v.setOnClickListener(listener);
        return this;
    }
}
