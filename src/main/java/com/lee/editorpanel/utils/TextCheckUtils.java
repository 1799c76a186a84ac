package com.lee.editorpanel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.text.BreakIterator;

/**
 * Text measuring for horizontal text elements: the height a text needs at a width, the box it
 * needs at a size, and the largest size that fits a box. The text is laid out as ImageUtils draws
 * it: letter spacing in em, line spacing as extra pixels between lines, fake bold, italic skew.
 */
public class TextCheckUtils {

    private static final float ITALIC_SKEW = -0.25f;
    private static final float MIN_SIZE = 1f;

    public static class TextSizeResult {
        private float width;
        private float height;

        public TextSizeResult(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    private static TextPaint paint(float textSize, Typeface typeface, float letterSpacing, boolean bold, boolean italic) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setLetterSpacing(letterSpacing);
        paint.setFakeBoldText(bold);
        if (italic) {
            paint.setTextSkewX(ITALIC_SKEW);
        }
        return paint;
    }

    private static StaticLayout layout(String content, int width, float textSize, Typeface typeface,
                                       float letterSpacing, float lineSpacing, boolean bold, boolean italic) {
        String text = content == null ? "" : content;
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint(textSize, typeface, letterSpacing, bold, italic), Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(lineSpacing, 1f)
                .setIncludePad(false)
                .build();
    }

    /** Widest line of the text when it is broken only at its own line breaks. */
    private static float singleLineWidth(String content, float textSize, Typeface typeface, float letterSpacing, boolean bold, boolean italic) {
        TextPaint paint = paint(textSize, typeface, letterSpacing, bold, italic);
        float widest = 0;
        for (String line : (content == null ? "" : content).split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return (float) Math.ceil(widest);
    }

    public static float getOptimalHeightByWidth(Context context, String content, int width, float textSize, Typeface typeface,
                                                float letterSpacing, float lineSpacing, boolean bold, boolean italic) {
        return layout(content, width, textSize, typeface, letterSpacing, lineSpacing, bold, italic).getHeight();
    }

    /**
     * The box the text needs at textSize: with autoLine it keeps the width and grows in height;
     * without, it is as wide as its longest line (at most maxWidth when one is set).
     */
    public static TextSizeResult getOptimalSizeByContent(Context context, String content, int width, int height, int maxWidth,
                                                         float textSize, Typeface typeface, float letterSpacing, float lineSpacing,
                                                         boolean bold, boolean italic, boolean autoLine) {
        float needWidth = autoLine ? width : singleLineWidth(content, textSize, typeface, letterSpacing, bold, italic);
        if (!autoLine && maxWidth > 0 && needWidth > maxWidth) {
            needWidth = maxWidth;
        }
        float needHeight = layout(content, (int) Math.ceil(needWidth), textSize, typeface, letterSpacing, lineSpacing, bold, italic).getHeight();
        return new TextSizeResult(needWidth, needHeight);
    }

    /** Whether the text, wrapped at width, fits in width × height with no word cut. */
    private static boolean fits(String content, int width, int height, float textSize, Typeface typeface,
                                float letterSpacing, float lineSpacing, boolean bold, boolean italic) {
        StaticLayout layout = layout(content, width, textSize, typeface, letterSpacing, lineSpacing, bold, italic);
        if (layout.getHeight() > height) {
            return false;
        }
        String text = layout.getText().toString();
        BreakIterator breaks = BreakIterator.getLineInstance();
        breaks.setText(text);
        for (int i = 0; i < layout.getLineCount(); i++) {
            int end = layout.getLineEnd(i);
            if (layout.getLineWidth(i) > width || (end > 0 && end < text.length() && !breaks.isBoundary(end))) {
                return false;
            }
        }
        return true;
    }

    /** The largest size from minTextSize up to the box height at which the text fits the box. */
    private static float largestFit(String content, int width, int height, float minTextSize, Typeface typeface,
                                    float letterSpacing, float lineSpacing, boolean bold, boolean italic) {
        float low = Math.max(minTextSize, MIN_SIZE);
        float high = Math.max(height, low);
        if (!fits(content, width, height, low, typeface, letterSpacing, lineSpacing, bold, italic)) {
            return low;
        }
        while (high - low > 0.1f) {
            float mid = (low + high) / 2;
            if (fits(content, width, height, mid, typeface, letterSpacing, lineSpacing, bold, italic)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return low;
    }

    public static float getOptimalTextSizeBySize(Context context, String content, int width, int height, float textSize,
                                                 float minTextSize, Typeface typeface, float letterSpacing, float lineSpacing,
                                                 boolean bold, boolean italic) {
        return largestFit(content, width, height, minTextSize, typeface, letterSpacing, lineSpacing, bold, italic);
    }

    /** The size at which the text still fits its box once the line spacing changes. */
    public static float getOptimalTextSizeByLineSpacing(String content, int width, int height, float textSize, Typeface typeface,
                                                        float letterSpacing, float oldLineSpacing, float newLineSpacing,
                                                        boolean bold, boolean italic) {
        return largestFit(content, width, height, MIN_SIZE, typeface, letterSpacing, newLineSpacing, bold, italic);
    }

    /** The size at which the text still fits its box once the letter spacing changes. */
    public static float getOptimalTextSizeByLetterSpacing(String content, int width, int height, float textSize, Typeface typeface,
                                                          float oldLetterSpacing, float newLetterSpacing, float lineSpacing,
                                                          boolean bold, boolean italic) {
        return largestFit(content, width, height, MIN_SIZE, typeface, newLetterSpacing, lineSpacing, bold, italic);
    }
}
