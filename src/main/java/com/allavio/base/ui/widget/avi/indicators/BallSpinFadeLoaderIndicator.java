/*
 * A single endless ValueAnimator moves phase from 0 to 1 each turn, and every update asks the host
 * to redraw. draw() places each dot by its index and sets its radius and alpha from how far phase
 * has moved past it, so phase is the only state that changes between frames. The colour comes from
 * the paint's filter (the host's tint), and setAlpha scales every dot's alpha.
 */
package com.allavio.base.ui.widget.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Eight dots on a circle that grow and fade one after another, so the bright dot seems to run
 * round the circle (one turn a second).
 */
public class BallSpinFadeLoaderIndicator extends Drawable implements Animatable {
    private static final int DOTS = 8;
    private static final long TURN_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Linear and repeating, so phase grows evenly from 0 to 1 and starts again at 0 each turn.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;
    private int alpha = 255;

    public BallSpinFadeLoaderIndicator() {
        paint.setColor(Color.WHITE);
        animator.setDuration(TURN_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        // Full-size dots stay inside the bounds: at 100 px the dot radius is 10 and the circle
        // radius 40, so the outer edge reaches 50.
        float dotRadius = size / 10f;
        float circleRadius = size / 2f - dotRadius;
        for (int i = 0; i < DOTS; i++) {
            // How long ago (in turns) the bright spot passed this dot: 0 just now, near 1 long ago.
            float age = (phase - i / (float) DOTS + 1f) % 1f;
            // Size and alpha fall with age: age 0 gives full size and alpha, age near 1 gives 0.4
            // of the radius and 0.3 of the alpha (alpha 255 at age 0.5 gives 165). Adding 1 before
            // % keeps age positive: phase 0.3 gives dot 2 age 0.05 and dot 3 age 0.925.
            float scale = 1f - 0.6f * age;
            // Dot 0 sits to the right of the centre; with y pointing down, higher indices go
            // clockwise, which is the way the bright spot moves as phase grows.
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha((int) (alpha * (1f - 0.7f * age)));
            canvas.drawCircle(b.exactCenterX() + (float) (circleRadius * Math.cos(angle)),
                    b.exactCenterY() + (float) (circleRadius * Math.sin(angle)), dotRadius * scale, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // ValueAnimator.start() restarts from 0, so a second start (e.g. from setIndicator and
        // then from attach) would make the spin jump.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancel leaves phase where it was; the next start begins again at 0.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
