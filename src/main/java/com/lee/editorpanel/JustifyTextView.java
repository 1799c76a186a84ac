/*
 * Replaces TextView's text drawing with its own justified rendering. TextView's Layout still
 * decides where each line breaks, and onDraw walks those lines and draws each one character by
 * character. The space left over on each line is spread evenly across the gaps between characters,
 * so the line reaches the view's measured width. An optional underline and strike-through are
 * drawn per line with a copy of the text paint. onDraw sets mViewWidth and the baseline mLineY
 * before calling the helpers, so drawScaledText, drawUnderLine and drawDeleteLine depend on being
 * called from inside its loop.
 */
package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    /**
     * Stroke width in px for the underline and strike-through, applied to textPaint in onDraw.
     */
    private static final int LINE_WIDTH = 3;//下滑线与删除线线宽
    public static final String TWO_CHINESE_BLANK = "  ";
    private int mViewWidth;
    private int mLineY;
    public boolean underline = false;//是否下滑线
    public boolean deleteLine = false;//是否删除线
    /**
     * textPaint is refreshed from getPaint on every onDraw so the decoration lines use the current
     * text colour and size.
     */
    Rect bounds = new Rect();
    TextPaint textPaint = new TextPaint();

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean needScale(String line) {
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    private void drawScaledText(Canvas canvas, String line, float justifyWidth) {
        // Drops the line's trailing newline so it is not drawn or counted as a gap.
        if (line.length() > 0 && line.charAt(line.length() - 1) == '\n') {
            line = line.substring(0, line.length() - 1);
        }
        float x = 0;
        // A paragraph-opening line keeps its two-space indent at natural width; only the rest of
        // the line is stretched.
        if (isFirstLineOfParagraph(line)) {
            String blanks = TWO_CHINESE_BLANK;
            canvas.drawText(blanks, x, mLineY, getPaint());
            float bw = Layout.getDesiredWidth(blanks, getPaint());
            x += bw;
            line = line.substring(2);
        }

        int gapCount = line.length() - 1;
        int i = 0;
        //中文
        if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
            String substring = line.substring(0, 2);
            float cw = Layout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, x, mLineY, getPaint());
            x += cw;
            i = 2;
            gapCount = line.length() - 3;
        }
        // Extra px per gap; for example, a 300 px view with a 280 px line of 5 characters has 4
        // gaps, so 20 / 4 = 5 px is added after each character.
        float d = (mViewWidth - justifyWidth) / gapCount;
        for (; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = Layout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            x += cw + d;
        }
    }

    private boolean isFirstLineOfParagraph(String line) {
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Glyph bounds are relative to the baseline, so this is the bounds height plus how far the
        // glyphs reach below the baseline.
        return rect.height() + rect.bottom;
    }


    public int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Right edge of the glyph bounds measured from the drawing origin.
        return rect.left + rect.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // super.onDraw is never called, so the colour and drawable state for the current view
        // state must be copied onto the paint here.
        paint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();
        String text = getText().toString();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 计算开始绘制的位置
        mLineY = 0;

        Layout layout = getLayout();
        Math.abs(layout.getTopPadding());

        // Starts the first baseline at -fm.top so the tallest glyphs touch the top of the view.
        mLineY += -fm.top;
        textPaint.set(getPaint());
        textPaint.setStrokeWidth(LINE_WIDTH);
        // 文字的高度
        int textHeight = (int) ((fm.bottom - fm.top) * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Natural width of the laid-out line, including any trailing newline; the difference
            // from the view width becomes the inter-character gap.
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            drawScaledText(canvas, line, width);
            drawUnderLine(canvas, lineStart, lineEnd, width);
            drawDeleteLine(canvas, fm, lineStart, lineEnd, width);

            // Moves the baseline to the next line, adjusted by the layout's top and bottom
            // padding.
            mLineY += layout.getTopPadding() + textHeight - layout.getBottomPadding();
            Log.e("JustifyTextView", "onDraw: " + mLineY + "  " + layout.getBottomPadding() + "  " + layout.getTopPadding());
        }
    }

    //是否显示下划线和删除线
    public void setUnderline(boolean underline) {
        this.underline = underline;
        invalidate();
    }

    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;
        invalidate();
    }

    private void drawUnderLine(Canvas canvas, int lineStart, int lineEnd, float mLineWidth) {
        if (underline) {//是否显示下划线
            // A one-character line is not spread out, so its underline spans only that character's
            // measured width; other lines span the full view width.
            if (lineEnd - lineStart == 1) {
                canvas.drawLine(0, mLineY + LINE_WIDTH, mLineWidth, mLineY + LINE_WIDTH, textPaint);
            } else {
                canvas.drawLine(0, mLineY + LINE_WIDTH, mViewWidth, mLineY + LINE_WIDTH, textPaint);
            }
        }
    }

    private void drawDeleteLine(Canvas canvas, Paint.FontMetricsInt fm, int lineStart, int lineEnd, float mLineWidth) {
        // Integer division happens before the conversion to float; for example, top -30, bottom 8
        // and descent 8 give an offset of 12 and a gap of 4, so the line sits 8 px above the
        // baseline when there is no top padding.
        float offset = Math.abs((fm.bottom - fm.top) / 3);
        float vGap = fm.descent / 2f;
        int topPadding = getLayout().getTopPadding();
        float v = mLineY - offset + vGap + Math.abs(topPadding / 2);//这里三个长度的计算都是根据文字内容做的大致处理
        if (deleteLine) {//是否显示删除线
            if (lineEnd - lineStart == 1) {
                canvas.drawLine(0, v, mLineWidth, v, textPaint);
            } else {
                canvas.drawLine(0, v, mViewWidth, v, textPaint);
            }
        }
    }
}
