package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView that writes its text in vertical columns, one character under the next, columns from
 * left to right; a line break or a full column starts the next column. ImageUtils draws it into a
 * bitmap for vertical text elements.
 * justifyType places the characters in a column: 0 top, 1 centre, 2 bottom, 3 spread over the
 * whole height, 4 top (the caller stretches the result up to the height).
 */
public class QMUIVerticalTextView extends TextView {

    private int justifyType;
    private final List<String> columns = new ArrayList<>();
    private float charHeight;
    private float columnWidth;
    private float maxMeasureHeight;

    public QMUIVerticalTextView(Context context) {
        super(context);
    }

    public void setJustifyType(int justifyType) {
        this.justifyType = justifyType;
    }

    /** Height of the tallest column's characters, as last measured. */
    public float getMaxMeasureHeight() {
        return maxMeasureHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextPaint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        charHeight = (fm.descent - fm.ascent) + getLetterSpacing() * getTextSize();
        float widest = 0;
        String text = getText() == null ? "" : getText().toString();
        for (int i = 0; i < text.length(); i++) {
            widest = Math.max(widest, paint.measureText(text, i, i + 1));
        }
        columnWidth = widest + getLineSpacingExtra();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int perColumn = heightMode == MeasureSpec.UNSPECIFIED || charHeight <= 0
                ? Integer.MAX_VALUE : Math.max(1, (int) (height / charHeight));
        columns.clear();
        for (String line : text.split("\n", -1)) {
            int start = 0;
            do {
                int end = Math.min(line.length(), start + Math.min(perColumn, Math.max(line.length(), 1)));
                columns.add(line.substring(start, end));
                start = end;
            } while (start < line.length());
        }
        int longest = 0;
        for (String column : columns) {
            longest = Math.max(longest, column.length());
        }
        maxMeasureHeight = longest * charHeight;
        if (heightMode != MeasureSpec.EXACTLY) {
            height = (int) Math.ceil(maxMeasureHeight);
        }
        setMeasuredDimension((int) Math.ceil(columns.size() * columnWidth), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = getHeight();
        for (int c = 0; c < columns.size(); c++) {
            String column = columns.get(c);
            int count = column.length();
            float used = count * charHeight;
            float top = 0, step = charHeight;
            if (justifyType == 1) {
                top = (height - used) / 2;
            } else if (justifyType == 2) {
                top = height - used;
            } else if (justifyType == 3 && count > 1) {
                step = (height - charHeight) / (count - 1);
            }
            float left = c * columnWidth;
            for (int i = 0; i < count; i++) {
                float w = paint.measureText(column, i, i + 1);
                canvas.drawText(column, i, i + 1, left + (columnWidth - w) / 2, top + i * step - fm.ascent, paint);
            }
        }
    }
}
