/*
 * Holds one Drawable and acts as its callback, so the drawable's own invalidations redraw this
 * view once verifyDrawable accepts it. setIndicator swaps drawables: the old one is stopped and
 * unhooked, and the new one gets the current tint and a centred square box, then starts if the
 * view is visible. The animation follows visibility and the window: show and onAttachedToWindow
 * start it (attach only when visible), hide and onDetachedFromWindow stop it.
 */
package com.allavio.base.ui.widget.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A loading animation view: it draws an indicator drawable centred in itself, in one colour, and
 * runs the indicator's animation while shown.
 */
public class AVLoadingIndicatorView extends View {
    private Drawable indicator;
    /**
     * Opaque white until changed; stored so a drawable set later gets the same tint as the current
     * one.
     */
    private int indicatorColor = 0xFFFFFFFF;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(Drawable indicator) {
        // The old drawable is stopped and loses its callback so it no longer animates or redraws
        // this view after being replaced.
        if (this.indicator instanceof Animatable) {
            ((Animatable) this.indicator).stop();
        }
        if (this.indicator != null) {
            this.indicator.setCallback(null);
        }
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setCallback(this);
            // SRC_IN keeps the drawable's own alpha but replaces its colour, so every dot is drawn
            // in indicatorColor.
            indicator.setColorFilter(new PorterDuffColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN));
            // onSizeChanged fires only when the size changes, so the box is set here too; before
            // the first layout the width and height are 0 and the box is empty until layout.
            updateBounds();
            if (getVisibility() == VISIBLE && indicator instanceof Animatable) {
                ((Animatable) indicator).start();
            }
        }
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        if (indicator != null) {
            indicator.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        if (indicator instanceof Animatable) {
            ((Animatable) indicator).start();
        }
    }

    public void hide() {
        if (indicator instanceof Animatable) {
            ((Animatable) indicator).stop();
        }
        setVisibility(GONE);
    }

    private void updateBounds() {
        if (indicator == null) {
            return;
        }
        // Centres the largest square that fits inside the padding: a 200 x 100 view without
        // padding gives size 100, left 50, top 0.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(w, h);
        int left = getPaddingLeft() + (w - size) / 2;
        int top = getPaddingTop() + (h - size) / 2;
        indicator.setBounds(left, top, left + size, top + size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this match the drawable's invalidateSelf would not redraw this view.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE && indicator instanceof Animatable) {
            ((Animatable) indicator).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching so the endless animation does not keep running for a view
        // outside the window.
        if (indicator instanceof Animatable) {
            ((Animatable) indicator).stop();
        }
        super.onDetachedFromWindow();
    }
}
