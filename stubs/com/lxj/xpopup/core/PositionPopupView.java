// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup placed at (offsetX, offsetY) from the window's top-left, or centred horizontally. */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null) return;
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? (getWidth() - w) / 2 : popupInfo.offsetX;
        int y = popupInfo.offsetY;
        content.layout(x, y, x + w, y + h);
    }
}
