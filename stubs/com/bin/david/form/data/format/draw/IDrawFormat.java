// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Measures and draws a cell's text. */
public interface IDrawFormat<T> {
    int measureWidth(String text, Paint paint);

    void draw(Canvas canvas, Rect rect, String text, Paint paint);
}
