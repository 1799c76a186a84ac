// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** A bottom sheet listing items; a tap picks one and closes it. */
public class BottomListPopupView extends com.lxj.xpopup.core.BottomPopupView {
    protected final int bindLayoutId;
    protected final int bindItemLayoutId;
    protected CharSequence title;
    protected String[] data;
    protected int[] iconIds;
    protected int checkedPosition = -1;
    protected int contentGravity = Gravity.CENTER;
    protected OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    /**
     * The rows are a ScrollView appended to the bind layout (or to the container), unlike XPopup,
     * which fills a RecyclerView that is part of its layout.
     */
    @Override
    protected void addInnerContent(ViewGroup container) {
        ViewGroup holder = container;
        if (bindLayoutId != 0) {
            holder = (ViewGroup) LayoutInflater.from(getContext()).inflate(bindLayoutId, container, false);
            container.addView(holder);
        }
        implView = ListRows.build(getContext(), title, data, iconIds, checkedPosition, bindItemLayoutId,
                Gravity.CENTER, popupInfo.isDarkTheme, (position, text) -> {
                    ListRows.select(selectListener, position, text);
                    if (popupInfo.autoDismiss) dismiss();
                });
        holder.addView(implView);
    }
}
