/*
 * Draws a millimetre scale as tick marks and numbers, either along the bottom edge of its area or,
 * when vertical, along the right edge. setData turns a physical length and its pixel length into
 * pixels per millimetre and a tick count, then refresh sizes the area for the current direction,
 * and the two draw methods read those values. Each tick is one millimetre: every stepNumber-th
 * tick is full height and labelled with its index, half-step ticks are two thirds of that height,
 * and the rest are half. Nothing is drawn until show is set.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.lee.editorpanel.utils.DensityHelper;

/**
 * 刻度尺
 */
public class Ruler {
    private static final int DEFAULT_LINE_HEIGHT = 6;
    private static final int DEFAULT_LINE_STROKE_WIDTH = 2;
    private static final int DEFAULT_TEXT_SIZE = 8;
    private static final int DEFAULT_LINE_MARGIN_WORD = 10;
    private static final int DEFAULT_STEP_NUMBER = 10;

    private Context context;

    private int textSize;

    private int lineHeight;

    private int lineWidth;

    private int textMarginBottom;

    private int colorLine;

    private int colorBackground;

    private Paint paint;

    private Path path;

    private int height;

    private int width;

    /**
     * Pixels per millimetre, set by setData; tick i sits at i times this from the start.
     */
    private float dotPerMM;

    /**
     * Index of the last tick; the loops run to it inclusively, so there are totalDraw + 1 ticks.
     */
    private int totalDraw;

    private boolean show;

    private int lengthInPx;

    /**
     * Space added at both ends of the long side in refresh, and also the starting width and
     * height.
     */
    private int reservedArea;

    /**
     * Must be positive because it is a modulo divisor. With 1 every tick is labelled and the
     * half-step branch is never reached; an odd value such as 5 gives half-step ticks every 5 / 2
     * = 2.
     */
    private int stepNumber;

    /**
     * 0:横向标尺  1: 纵向标尺
     */
    private int direction;

    public Ruler(Context context) {
        this.context = context;
        init();
    }

    public void drawHorizontalPath(Canvas canvas, float startX, float startY) {
        if (!show) {
            return;
        }

        // 每隔1mm长度绘制一次
        for (int i = 0; i <= totalDraw; i++) {
            path.reset();
            // With lineHeight 18 px and stepNumber 10, ticks 0, 10, 20 are 18 px and labelled,
            // ticks 5 and 15 are 12 px, and the rest are 9 px.
            int length = lineHeight;

            float currentX = startX + i * dotPerMM;
            // 步长刻度的线需要加长一些
            if (i % stepNumber == 0) {
                // 绘制刻度文字
                String text = String.valueOf(i);
                // The label is centred on the tick, with its baseline textMarginBottom above the
                // bottom edge, where the ticks start and rise toward it.
                canvas.drawText(text, currentX - paint.measureText(text) / 2, height - textMarginBottom, paint);
            } else if (i % (stepNumber / 2) == 0) {
                length = (int) (length / 1.5);
            } else {
                // 绘制刻度短线
                length = length / 2;
            }

            // 绘制一个大概1毫米的线
            if (i != totalDraw) {
                // Adds the stretch of baseline up to the next tick; skipping it at the last tick
                // makes the baseline end on the final mark.
                path.moveTo(currentX, height);
                path.lineTo(currentX + dotPerMM, height);
            }

            path.moveTo(currentX, height);
            path.lineTo(currentX, height - length);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Takes startY before startX, the reverse order of drawHorizontalPath.
     */
    public void drawVerticalPath(Canvas canvas, float startY, float startX) {
        if (!show) {
            return;
        }

        // 每隔1mm长度绘制一次
        for (int i = 0; i <= totalDraw; i++) {
            path.reset();
            int length = lineHeight;

            float currentY = startY + i * dotPerMM;
            // 步长刻度的线需要加长一些
            if (i % stepNumber == 0) {
                // 绘制刻度文字
                String text = String.valueOf(i);
                float textWidth = paint.measureText(text);

                float drawTextX = width - textMarginBottom;
                // Shifting by half the text width centres the label on the tick once it is turned
                // -90 degrees to read upward.
                float drawTextY = currentY + textWidth / 2;
                canvas.rotate(-90, drawTextX, drawTextY);
                canvas.drawText(text, drawTextX, drawTextY, paint);
                // Turning back by 90 degrees about the same point restores the canvas, so the
                // following ticks are not drawn rotated.
                canvas.rotate(90, drawTextX, drawTextY);
            } else if (i % (stepNumber / 2) == 0) {
                length = (int) (length / 1.5);
            } else {
                // 绘制刻度短线
                length = length / 2;
            }

            // 绘制一个大概1毫米的线
            if (i != totalDraw) {
                path.moveTo(width, currentY);
                path.lineTo(width, currentY + dotPerMM);
            }

            // Vertical ticks grow leftward from the right edge at x = width.
            path.moveTo(width, currentY);
            path.lineTo(width - length, currentY);
            canvas.drawPath(path, paint);
        }
    }

    public int getHeight() {
        return height;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getTextMarginBottom() {
        return textMarginBottom;
    }

    public int getTextSize() {
        return textSize;
    }

    public void init() {
        // 绘制初始化
        this.lineWidth = DEFAULT_LINE_STROKE_WIDTH; // 2
        this.lineHeight = DensityHelper.dip2px(context, DEFAULT_LINE_HEIGHT); // 6
        this.textMarginBottom = DensityHelper.dip2px(context, DEFAULT_LINE_MARGIN_WORD); // 10
        this.colorLine = Color.BLACK;
        this.colorBackground = Color.WHITE;
        this.textSize = DensityHelper.sp2px(context, DEFAULT_TEXT_SIZE); // 8

        paint = new Paint();
        path = new Path();
        paint.setStrokeWidth(lineWidth);
        //STROKE画笔模式 FILL填充模式 FILL_AND_STROKE即 画笔模式+填充模式
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //当画笔样式为STROKE或FILL_AND_STROKE时，设置笔刷转弯处的连接风格
        //有MITER——尖角、BEVEL——平角和ROUND——圆弧效果
        paint.setStrokeJoin(Paint.Join.ROUND);
        //当画笔样式为STROKE或FILL_AND_STROKE时，设置笔刷的图形样式
        //ROUND——圆形样式和SQUARE——方形样式 BUTT——不变
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(colorLine);
        paint.setTextSize(textSize);

        // Four times the text size in pixels: a 24 px text size gives 96.
        reservedArea = textSize * 4;
        width = reservedArea;
        height = reservedArea;

        this.stepNumber = DEFAULT_STEP_NUMBER;

        // Starts hidden; setShow(true) is needed before either draw method outputs anything.
        this.show = false;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The long side is the scale length plus reservedArea at each end, and the short side fits the
     * text and its margin; other direction values leave the size as it was. setDirection does not
     * call this, so a new direction takes effect on the next setData or refresh.
     */
    public void refresh() {
        if (direction == 0) {
            width = lengthInPx + reservedArea * 2;
            height = textSize + textMarginBottom;
        } else if (direction == 1) {
            height = lengthInPx + reservedArea * 2;
            width = textSize + textMarginBottom;
        }
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public void setColorLine(int color) {
        this.colorLine = color;
        paint.setColor(colorLine);
    }

    /**
     * Example: 50.5 mm over 505 px gives 10 px per mm and totalDraw 51, so the last tick falls at
     * 510 px, past lengthInPx. lengthInMM must be non-zero.
     */
    public void setData(float lengthInMM, int lengthInPx) {
        this.lengthInPx = lengthInPx;
        dotPerMM = lengthInPx / lengthInMM;
        totalDraw = (int) Math.ceil(lengthInMM);
        refresh();
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Stores the value only; the paint keeps the stroke width set in init.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setTextMarginBottom(int textMarginBottom) {
        this.textMarginBottom = textMarginBottom;
    }

    /**
     * Updates the paint as well, but reservedArea keeps the value computed from the old size until
     * init runs again.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
    }
}
