// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * A window-wide popup that drops down under its anchor; only the area below the anchor is
 * shaded, so the screen above it stays visible.
 */
public class PartShadowPopupView extends AttachPopupView {
    private final Paint shadowPaint = new Paint();
    private int shadeTop;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int shadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        Rect anchor = anchorRect();
        if (content == null || anchor == null) return;
        int y = anchor.bottom + popupInfo.offsetY;
        content.layout(0, y, getWidth(), y + content.getMeasuredHeight());
        shadeTop = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            shadowPaint.setColor(popupInfo.shadowBgColor);
            canvas.drawRect(0, shadeTop, getWidth(), getHeight(), shadowPaint);
        }
    }
}
