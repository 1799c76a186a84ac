// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed next to its anchor view ({@code atView}): below it unless a position is given
 * or there is no room below, shifted by offsetX/offsetY, and kept inside the window.
 */
public class AttachPopupView extends BasePopupView {
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;
    /** Whether the last layout put the content above (or left of) the anchor. */
    protected boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScrollAlphaFromTop;
    }

    /** The anchor's bounds in this layer's coordinates, or null without an anchor. */
    protected Rect anchorRect() {
        View at = popupInfo.atView;
        if (at == null) return null;
        int[] a = new int[2];
        at.getLocationOnScreen(a);
        int[] me = new int[2];
        getLocationOnScreen(me);
        int l = a[0] - me[0];
        int t = a[1] - me[1];
        return new Rect(l, t, l + at.getWidth(), t + at.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        Rect anchor = anchorRect();
        if (content == null || anchor == null) return;
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int ox = popupInfo.offsetX + defaultOffsetX;
        int oy = popupInfo.offsetY + defaultOffsetY;
        PopupPosition pos = popupInfo.popupPosition;
        if (pos == null) pos = anchor.bottom + oy + h > getHeight() && anchor.top - oy - h >= 0 ? PopupPosition.Top : PopupPosition.Bottom;
        int x;
        int y;
        switch (pos) {
            case Top:
                x = popupInfo.isCenterHorizontal ? anchor.centerX() - w / 2 : anchor.left + ox;
                y = anchor.top - h - oy;
                isShowUp = true;
                break;
            case Left:
                x = anchor.left - w - ox;
                y = anchor.centerY() - h / 2 + oy;
                isShowUp = true;
                break;
            case Right:
                x = anchor.right + ox;
                y = anchor.centerY() - h / 2 + oy;
                isShowUp = false;
                break;
            default:
                x = popupInfo.isCenterHorizontal ? anchor.centerX() - w / 2 : anchor.left + ox;
                y = anchor.bottom + oy;
                isShowUp = false;
                break;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
        onPlaced(anchor, x, y);
    }

    /** Called after the content is placed at (x, y) next to the anchor. */
    protected void onPlaced(Rect anchor, int x, int y) {
    }
}
