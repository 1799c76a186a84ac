/*
 * Draws a rounded horizontal progress bar, a percentage label and an optional transfer-speed
 * label. setProgress stores a fraction, where 1 means a full bar, plus an optional speed in bytes,
 * and asks for a redraw from whichever thread it runs on. onDraw paints the background track, the
 * filled part, the percentage above the end of the fill and the speed below the right end. Passing
 * SPEED_NULL as the speed hides the speed label.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.allavio.base.utils.StringUtils;

import hprt.com.evteren.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class KProgressView extends View {
    private Paint paint;
    private int width;
    private int height;
    private float textSize;
    /**
     * 进度条宽度(高度)
     */
    private float progressHeight;
    /**
     * Half the bar height, used as the corner radius so both ends of the bar are semicircles.
     */
    private float proCircle;
    /**
     * Fraction of the width to fill; 0.5 fills half the bar and is shown as 50%.
     */
    private float progress;
    private int progressColor;
    private int progressBgColor;
    /**
     * Bytes per unit of time; drawTextSpeed overwrites it with its value rounded to two decimals.
     */
    private float speed;
    /**
     * 是否需要绘制 速度
     */
    private boolean isDrawSpeed = false;
    /**
     * Sentinel speed meaning "no speed"; setProgress turns drawing of the speed label off when it
     * receives this value.
     */
    public static final int SPEED_NULL = -1;

    /**
     * Two-decimal pattern with '.' forced as the separator, so its output can be parsed back with
     * Float.parseFloat whatever the device locale.
     */
    private DecimalFormat df;

    public KProgressView(Context context) {
        this(context, null);
    }

    public KProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KProgressView);
        // Attribute index 1 gives the fill colour and index 0 the track colour, with BaseColorNew
        // and BaseBackgroundColor as defaults.
        progressColor = ta.getColor(1, ContextCompat.getColor(context, R.color.BaseColorNew));
        progressBgColor = ta.getColor(0, ContextCompat.getColor(context, R.color.BaseBackgroundColor));
        ta.recycle();
        initView();
    }

    private void initView() {
        df = new DecimalFormat("#0.00");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        textSize = getContext().getResources().getDimension(R.dimen.normal_28sp);
        progressHeight = getContext().getResources().getDimension(R.dimen.normal_28dp);
        proCircle = progressHeight / 2;
    }

    /**
     * Width and height are read at draw time, and the drawing order puts the fill over the track
     * and the text over both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();

        drawBackground(canvas);
        drawProgress(canvas);
        drawTextProgress(canvas);
        drawTextSpeed(canvas);
    }

    public void setProgress(float progress) {
        setProgress(progress, SPEED_NULL);
    }

    /**
     * Any speed other than SPEED_NULL, including 0, turns the speed label on.
     */
    public void setProgress(float progress, float speed) {
        isDrawSpeed = false;
        if (SPEED_NULL != speed) {
            isDrawSpeed = true;
        }
        this.speed = speed;
        this.progress = progress;
        // 刷新,调用onDraw()
        invalidateView();
    }

    /**
     * 刷新view
     */
    private void invalidateView() {
        // invalidate must run on the UI thread, so calls from other threads use postInvalidate
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 背景
     * 绘制背景，颜色背景颜色
     *
     * @param canvas
     */
    private void drawBackground(Canvas canvas) {
        // Full-width track centred vertically; height / 2 is integer division, so an odd height
        // such as 101 centres on 50.
        paint.setColor(progressBgColor);
        final float left = 0;
        final float top = height / 2 - progressHeight / 2;
        final float right = width;
        final float bottom = height / 2 + progressHeight / 2;

        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, proCircle, proCircle, paint);
    }

    /**
     * 进度
     * 绘制进度条
     * right值是width和progress的乘积
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        // Same vertical band as the track, but it ends at width * progress, so progress 0 gives an
        // empty rectangle.
        paint.setColor(progressColor);
        final float left = 0;
        final float top = height / 2 - progressHeight / 2;
        final float right = width * progress;
        final float bottom = height / 2 + progressHeight / 2;

        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, proCircle, proCircle, paint);
    }

    /**
     * 进度文字
     *
     * @param canvas
     */
    private void drawTextProgress(Canvas canvas) {
        // No percentage is drawn at exactly zero progress.
        if (progress == 0f) {
            return;
        }
        // The fraction is rounded to two decimals, scaled to a percentage and rounded to an int.
        // Example: 0.456 formats as "0.46" and 0.46 * 100 + 0.5 gives 46, so the label reads
        // "46%".
        paint.setColor(progressColor);
        paint.setTextSize(textSize);
        // 进度文字x坐标固定了进度条结束的位置
        String progressText = StringUtils.builder((int) (Float.parseFloat(df.format(progress)) * 100 + 0.5f), "%");
        Rect textBound = new Rect();
        paint.getTextBounds(progressText, 0, progressText.length(), textBound);
        int textWidth = textBound.width();
        // The label ends a little before the fill's end. Example: width 500, progress 0.46 and a
        // label 50px wide give 230 - 60 = 170; a negative start is clamped to 0.
        float textStart = progress * width - textWidth * 1.2f;
        // The baseline sits one bar height above the centre, which is half a bar above the top of
        // the bar.
        canvas.drawText(progressText, textStart > 0 ? textStart : 0, height / 2 - progressHeight, paint);
    }

    /**
     * 速度文字
     *
     * @param canvas
     */
    private void drawTextSpeed(Canvas canvas) {
        // 当进度是1时,不绘制速度
        if (!isDrawSpeed || progress == 1f) {
            return;
        }
        // Reached only when a real speed was set and the bar is not full.
        paint.setColor(progressColor);
        paint.setTextSize(textSize);
        // Rounding to two decimals happens once here, before the unit is chosen.
        speed = StringUtils.parseFloat(df.format(speed));
        String speedText;
        // Units are chosen with strict comparisons. Example: 2048 shows "2.00KB" and 3145728 shows
        // "3.00M", while exactly 1024 or 1048576 fall to the byte branch, and 0 or less shows the
        // connecting string.
        if (speed > 1024 && speed < 1024 * 1024) {
            speedText = StringUtils.builder(df.format(speed / 1024), "KB");
        } else if (speed > 1024 * 1024) {
            speedText = StringUtils.builder(df.format(speed / 1024 / 1024), "M");
        } else if (speed > 0) {
            speedText = StringUtils.builder(df.format(speed), "B");
        } else {
            speedText = getContext().getString(R.string.base_connecting);
        }
        Rect textBound = new Rect();
        paint.getTextBounds(speedText, 0, speedText.length(), textBound);
        int textWidth = textBound.width();
        int textHeight = textBound.height();
        float textStart = width - textWidth;
        // The label is right-aligned with an inset of half the bar height, and its baseline sits
        // 1.2 text heights below the bottom of the bar.
        canvas.drawText(speedText, textStart - progressHeight / 2, height / 2 + progressHeight / 2 + textHeight * 1.2f, paint);
    }

}
