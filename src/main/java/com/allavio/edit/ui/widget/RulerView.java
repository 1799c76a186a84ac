/*
 * Draws a millimetre ruler along one edge of the view, either horizontal (direction 0) or vertical
 * (direction 1). setData turns a length in millimetres and its pixel length into pixels per
 * millimetre and a mark count, then calls refresh. refresh resizes the view through its layout
 * params and invalidates it, so onDraw repaints the ticks. A tick every stepNumber marks is full
 * length and labelled, a tick at each half step is medium, and all others are short. refresh
 * writes into getLayoutParams(), so the view must already have layout params before setData or
 * refresh is called.
 */
package com.allavio.edit.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import hprt.com.evteren.R;

public class RulerView extends View {

    private static final int DEFAULT_LINE_HEIGHT = 50;
    private static final int DEFAULT_LINE_STROKE_WIDTH = 2;
    private static final int DEFAULT_TEXT_SIZE = 20;
    private static final int DEFAULT_STEP_NUMBER = 10;
    /**
     * The direction of RulerView in the layout.
     * 0 means its orientation is same as horizontal edit string area.
     * 1 means its orientation is vertical to horizontal edit string area.
     */
    private int direction;
    /**
     * The main line is a long line within the ruler
     */
    private int lineHeight;
    /**
     * Stroke width in pixels given to the paint for ticks and the baseline.
     */
    private int lineWidth;
    private int colorLine;
    private int colorBackground;
    /**
     * The draw text size of ruler
     */
    private int textSize;
    /**
     * Fallback for the three margins below when the layout does not set them.
     */
    private int textMargin;
    /**
     * Horizontal ruler only: gap from a tick to the start of its label.
     */
    private int textMarginStart;
    /**
     * Vertical ruler only: offset of the label anchor below its tick.
     */
    private int textMarginEnd;
    /**
     * Distance from the edge to the label baseline; refresh also adds it to textSize to get the
     * ruler's thickness.
     */
    private int textMarginBottom;

    /**
     * The width and height of the RulerView
     */
    private int width;
    private int height;

    private Paint paint;
    private Path path;

    /**
     * This view need a little space at first
     */
    private int reservedArea;

    /**
     * Number of millimetre marks to draw
     */
    private int totalDraw;

    /**
     * Total length in pixels
     */
    private int lengthInPx;
    /**
     * the number of dots in one MM
     */
    private float dotPerMM;

    /**
     * steps between labelled gradations; half steps get a medium line
     * the default value is {@link #DEFAULT_STEP_NUMBER}
     */
    private int stepNumber;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the RulerView styleable array, so these indexes must
        // follow that array's declared order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        direction = array.getInt(1, 0);
        lineHeight = array.getDimensionPixelSize(4, DEFAULT_LINE_HEIGHT);
        lineWidth = array.getDimensionPixelSize(5, DEFAULT_LINE_STROKE_WIDTH);
        textSize = array.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE);
        textMargin = array.getDimensionPixelSize(6, 20);
        textMarginStart = array.getDimensionPixelSize(9, textMargin);
        textMarginEnd = array.getDimensionPixelSize(8, textMargin);
        textMarginBottom = array.getDimensionPixelSize(7, textMargin);
        colorLine = array.getColor(3, Color.BLACK);
        colorBackground = array.getColor(2, Color.TRANSPARENT);
        array.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        path = new Path();
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // Blank lead-in before the zero mark, e.g. textSize 20 gives 80px; refresh adds it at both
        // ends. The view stays this size until refresh runs.
        reservedArea = textSize*4;
        width = reservedArea;
        height = reservedArea;
        stepNumber = DEFAULT_STEP_NUMBER;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(colorBackground);
        paint.setColor(colorLine);
        paint.setTextSize(textSize);
        // Any direction other than 0 or 1 paints only the background.
        switch (direction) {
            case 0: {
                paint.setTextAlign(Paint.Align.LEFT);
                drawHorizontalPath(canvas);
                break;
            }
            case 1: {
                paint.setTextAlign(Paint.Align.RIGHT);
                drawVerticalPath(canvas);
                break;
            }
        }
    }

    private void drawHorizontalPath(Canvas canvas) {
        // The bound is inclusive, so totalDraw + 1 ticks are drawn.
        for (int i = 0; i <= totalDraw; i++) {
            path.reset();
            int lineHeight = this.lineHeight;
            // e.g. dotPerMM 16 and reservedArea 80 put mark 3 at x = 128.
            float xPos = i * dotPerMM + reservedArea;
            // stepNumber divides here, so it must not be 0. With the default of 10, marks 0, 10
            // and 20 are labelled at full height.
            if (i % stepNumber == 0) {
                canvas.drawText(String.valueOf(i), xPos + textMarginStart, height - textMarginBottom, paint);
            } else if (i % (stepNumber / 2) == 0) {
                lineHeight /= 1.5;
            } else {
                lineHeight /= 2;
            }
            // Joins this tick to the next one. The last tick is skipped so the baseline stops at
            // the final mark.
            if (i != totalDraw) {
                path.moveTo(xPos, height);
                path.lineTo(xPos + dotPerMM, height);
            }
            // Ticks rise from the bottom edge, and the labels sit near the top at a baseline of
            // height - textMarginBottom.
            path.moveTo(xPos, height);
            path.lineTo(xPos, height - lineHeight);
            canvas.drawPath(path, paint);
        }
    }

    private void drawVerticalPath(Canvas canvas) {
        for (int i = 0; i <= totalDraw; i++) {
            path.reset();
            int lineHeight = this.lineHeight;
            float yPos = i * dotPerMM + reservedArea;
            if (i % stepNumber == 0) {
                // x equals textSize after refresh, since width = textSize + textMarginBottom.
                final float x = width - textMarginBottom;
                final float y = yPos + textMarginEnd;
                // Turning -90° about the anchor makes the label read bottom-to-top. The turn back
                // restores the canvas so later ticks are not drawn rotated.
                canvas.rotate(-90, x, y);
                canvas.drawText(String.valueOf(i), x, y, paint);
                canvas.rotate(90, x, y);
            } else if (i % (stepNumber / 2) == 0) {
                lineHeight /= 1.5;
            } else {
                lineHeight /= 2;
            }
            if (i != totalDraw) {
                // The baseline runs down the right edge, and ticks extend leftward from it.
                path.moveTo(width, yPos);
                path.lineTo(width, yPos + dotPerMM);
            }
            path.moveTo(width, yPos);
            path.lineTo(width - lineHeight, yPos);
            canvas.drawPath(path, paint);
        }
    }

    public void refresh() {

        switch (direction) {
            case 0: {
                // e.g. lengthInPx 800 and reservedArea 80 give a width of 960.
                width = lengthInPx + reservedArea * 2;
                height = textSize + textMarginBottom;
                break;
            }
            case 1: {
                height = lengthInPx + reservedArea * 2;
                width = textSize + textMarginBottom;
                break;
            }
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        invalidate();
    }

    /**
     * scale is the length in millimetres and must be nonzero. e.g. 800px over 50mm gives 16px per
     * mark. ceil turns 50.5 into 51, so a partial millimetre still gets a mark.
     */
    public void setData(float scale, int lengthInPx) {
        this.lengthInPx = lengthInPx;
        this.dotPerMM = lengthInPx / scale;
        this.totalDraw = (int)Math.ceil(scale);
        refresh();
    }

    /**
     * The setters below only store a value. It appears after the next refresh or invalidate.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public void setColorLine(int colorLine) {
        this.colorLine = colorLine;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }
}
