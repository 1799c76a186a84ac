/*
 * An AppCompat button whose long-click handler starts a Runnable that posts itself again. Each run
 * calls the repeat listener and schedules the next run while the button is still pressed.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that repeats an action while it is held: a long press starts the repeats, one every
 * 100 ms, and lifting the finger stops them.
 */
public class LongClickButton extends AppCompatButton {
    private static final long INTERVAL_MS = 100L;
    private LongClickImageView.LongClickRepeatListener repeatListener;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Once the finger lifts, isPressed is false and the chain ends without another post.
            if (isPressed() && repeatListener != null) {
                repeatListener.repeatAction();
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(v -> {
            // Removing first keeps a second long press from starting a second chain.
            removeCallbacks(repeat);
            post(repeat);
            // Returning true marks the long click as handled, so no plain click follows on
            // release.
            return true;
        });
    }

    public void setLongClickRepeatListener(LongClickImageView.LongClickRepeatListener listener) {
        repeatListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so it does not outlive the window.
        removeCallbacks(repeat);
        super.onDetachedFromWindow();
    }
}
