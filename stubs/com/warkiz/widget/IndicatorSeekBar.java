// Stand-in for IndicatorSeekBar (com.warkiz.widget), written from the project's callers.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

/**
 * A horizontal seek bar over a float range [min, max]: a track, the progress part of the track
 * in mProgressTrackColor, a round thumb and, unless hidden, the value drawn above the thumb.
 * Dragging or tapping moves it and reports the value, rounded to the decimal scale. The layout
 * attributes isb_min, isb_max and isb_progress set the first range and value; the value drawn is
 * a whole number unless isb_progress_value_float is true.
 */
public class IndicatorSeekBar extends View {
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private int mScale = 1;
    private boolean hideThumbText = false;
    private boolean mProgressValueFloat = false;
    private int mBackgroundTrackColor = Color.parseColor("#D7D7D7");
    private int mProgressTrackColor = Color.parseColor("#FF4081");
    private int mThumbColor = Color.parseColor("#FF4081");
    private OnSeekChangeListener onSeekChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        if (attrs == null) return;
        // Only these four attribute names are read in this stub, so the library's other
        // attributes, such as tick, indicator and colour settings, have no effect.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("isb_min".equals(name)) mMin = attrs.getAttributeFloatValue(i, mMin);
            else if ("isb_max".equals(name)) mMax = attrs.getAttributeFloatValue(i, mMax);
            else if ("isb_progress".equals(name)) mProgress = attrs.getAttributeFloatValue(i, mProgress);
            else if ("isb_progress_value_float".equals(name)) mProgressValueFloat = attrs.getAttributeBooleanValue(i, false);
        }
        mMax = Math.max(mMin, mMax);
        mProgress = Math.max(mMin, Math.min(mProgress, mMax));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float textHeight() {
        return hideThumbText ? 0 : paint.getFontMetrics().descent - paint.getFontMetrics().ascent + 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius() * 2 + textHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbX() {
        float range = mMax - mMin;
        float f = range <= 0 ? 0 : (mProgress - mMin) / range;
        return trackLeft() + (trackRight() - trackLeft()) * f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - thumbRadius();
        float x = thumbX();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setColor(mBackgroundTrackColor);
        canvas.drawLine(x, cy, trackRight(), cy, paint);
        paint.setColor(mProgressTrackColor);
        canvas.drawLine(trackLeft(), cy, x, cy, paint);
        paint.setColor(mThumbColor);
        canvas.drawCircle(x, cy, thumbRadius() * (isEnabled() ? 1f : 0.7f), paint);
        if (!hideThumbText) {
            String text = progressText();
            paint.setColor(mThumbColor);
            canvas.drawText(text, x - paint.measureText(text) / 2, cy - thumbRadius() - paint.getFontMetrics().descent - 2 * density, paint);
        }
    }

    private String progressText() {
        return mProgressValueFloat ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (onSeekChangeListener != null) onSeekChangeListener.onStopTrackingTouch(this);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float f = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - trackLeft()) / width));
        float value = mMin + (mMax - mMin) * f;
        if (value != mProgress) {
            mProgress = value;
            invalidate();
            notifyChange(true);
        }
    }

    private void notifyChange(boolean fromUser) {
        if (onSeekChangeListener == null) return;
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = getProgressFloat();
        params.fromUser = fromUser;
        onSeekChangeListener.onSeeking(params);
    }

    public synchronized void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(progress, mMax));
        invalidate();
        notifyChange(false);
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    /** The progress rounded to the decimal scale. */
    public synchronized float getProgressFloat() {
        return new BigDecimal(Float.toString(mProgress)).setScale(Math.max(mScale, 0), BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public float getMax() {
        return mMax;
    }

    public synchronized void setMax(float max) {
        mMax = Math.max(mMin, max);
        if (mProgress > mMax) mProgress = mMax;
        invalidate();
    }

    public float getMin() {
        return mMin;
    }

    public synchronized void setMin(float min) {
        mMin = Math.min(min, mMax);
        if (mProgress < mMin) mProgress = mMin;
        invalidate();
    }

    /** Number of decimals kept in the float progress. */
    public void setDecimalScale(int scale) {
        mScale = scale;
        invalidate();
    }

    public void hideThumbText(boolean hide) {
        hideThumbText = hide;
        requestLayout();
        invalidate();
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }
}
