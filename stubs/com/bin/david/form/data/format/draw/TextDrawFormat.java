// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws the cell's text centred in the cell. */
public class TextDrawFormat<T> implements IDrawFormat<T> {
    @Override
    public int measureWidth(String text, Paint paint) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    @Override
    public void draw(Canvas canvas, Rect rect, String text, Paint paint) {
        if (text == null) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = rect.centerX() - paint.measureText(text) / 2;
        float y = rect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.save();
        canvas.clipRect(rect);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
