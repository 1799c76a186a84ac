// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** An attached popup drawn as a speech bubble whose arrow points at the anchor. */
public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleColor = Color.WHITE;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private int bubbleRadius;
    private float arrowCenterX = -1;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 9);
        bubbleRadius = XPopupUtils.dp2px(context, 6);
    }

    @Override
    protected View buildContent() {
        BubbleLayout bubble = new BubbleLayout(getContext());
        addInnerContent(bubble);
        return bubble;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    /**
     * The arrow radius is stored, but onDraw never reads it, so the arrow tip stays sharp in this
     * stub; the library rounds the tip with this radius.
     */
    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    @Override
    protected void onPlaced(Rect anchor, int x, int y) {
        arrowCenterX = anchor.centerX() - x;
        View content = getPopupContentView();
        if (content != null) content.invalidate();
    }

    private final class BubbleLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setPadding(0, arrowHeight, 0, arrowHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            paint.setColor(bubbleColor);
            RectF body = new RectF(0, arrowHeight, w, h - arrowHeight);
            path.reset();
            path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
            float cx = arrowCenterX < 0 ? w / 2 : Math.max(arrowWidth, Math.min(arrowCenterX, w - arrowWidth));
            if (isShowUp) {
                path.moveTo(cx - arrowWidth / 2f, h - arrowHeight);
                path.lineTo(cx, h);
                path.lineTo(cx + arrowWidth / 2f, h - arrowHeight);
            } else {
                path.moveTo(cx - arrowWidth / 2f, arrowHeight);
                path.lineTo(cx, 0);
                path.lineTo(cx + arrowWidth / 2f, arrowHeight);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
