package com.allavio.edit.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class EditorPanelBgHelper {

    /**
     * Width and height are equal, so the line loops may use either one as the far end.
     */
    private static final int WIDTH = 1000;
    private static final int HEIGHT = 1000;
    private static final int CELL_SIZE = 50;
    private Paint background = new Paint();
    private Paint line = new Paint();
    private Paint midLine = new Paint();

    public Drawable create(int backgroundColorR, int lineColor, Resources resources) {
        // RGB_565 has no alpha channel, so the result is opaque whatever background colour is
        // passed.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        background.setColor(backgroundColorR);
        canvas.drawRect(0, 0, WIDTH, HEIGHT, background);
        line.setAntiAlias(true);
        line.setColor(lineColor);
        midLine.setAntiAlias(true);
        midLine.setColor(lineColor);
        midLine.setStrokeWidth(5);
        // Indexes 0 to 19 place lines at 0 through 950px; none is drawn at 1000.
        for (int i = 0; i < 20; i++) {
            if (i == 10) {
                // Uses a 5px stroke; the other lines use the default hairline stroke.
                canvas.drawLine(i * CELL_SIZE, 0, i * CELL_SIZE, WIDTH, midLine);
            } else {
                canvas.drawLine(i * CELL_SIZE, 0, i * CELL_SIZE, WIDTH, line);
            }
        }
        for (int i = 0; i < 20; i++) {
            if (i == 10) {
                canvas.drawLine(0, i * CELL_SIZE, HEIGHT, i * CELL_SIZE, midLine);
            } else {
                canvas.drawLine(0, i * CELL_SIZE, HEIGHT, i * CELL_SIZE, line);
            }
        }
        return new BitmapDrawable(resources, bitmap);
    }
}
