// Stand-in for XPopup's LoadingView (not served by a registry): a spinner of twelve strokes, turning while shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStrokeWidth(r / 6f);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(40 + 215 * ((i + step) % 12) / 11);
            canvas.drawLine(0, -r / 2f, 0, -r + paint.getStrokeWidth(), paint);
            canvas.rotate(30);
        }
        canvas.restore();
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            step = (step + 1) % 12;
            postInvalidateDelayed(80);
        }
    }
}
