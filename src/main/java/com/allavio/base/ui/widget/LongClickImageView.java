/*
 * Image view that repeats an action while it is held down. A long click starts a background thread
 * that polls the pressed state. Every fifth poll it sends a message to a main-looper handler,
 * which runs the repeat listener on the UI thread. The handler holds the view only weakly, and the
 * loop ends once the view is no longer pressed.
 */
package com.allavio.base.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.allavio.base.utils.KLogger;

import java.lang.ref.WeakReference;

/**
 * description：长按
 */
public class LongClickImageView extends AppCompatImageView {

    private Runnable longClickRunnable;
    private LongClickImageView.MyHandler handler;

    private LongClickRepeatListener repeatListener;

    private long intervalTime;

    public LongClickImageView(Context context) {
        this(context, null);
    }

    public LongClickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A no-op listener is installed by default, so a long click does nothing visible until a
        // listener is set.
        if (repeatListener == null) {
            repeatListener = () -> {
            };
        }

        handler = new LongClickImageView.MyHandler(this);
        longClickRunnable = new LongClickImageView.LongClickRunnable();
        setOnLongClickListener(v -> {
            // Returning true consumes the long click; each long click starts a new thread that
            // runs the same runnable instance.
            new Thread(longClickRunnable).start();
            return true;
        });

    }

    public void setLongClickRepeatListener(LongClickRepeatListener repeatListener, long intervalTime) {
        this.repeatListener = repeatListener;
        this.intervalTime = intervalTime;
    }

    public void setLongClickRepeatListener(LongClickRepeatListener repeatListener) {
        setLongClickRepeatListener(repeatListener, 100L);
    }

    @SuppressLint("HandlerLeak")
    private static class MyHandler extends Handler {
        private WeakReference<LongClickImageView> ref;

        MyHandler(LongClickImageView button) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LongClickImageView button = ref.get();
            if (button != null) {
                if (button.repeatListener != null) {
                    button.repeatListener.repeatAction();
                } else {
                    KLogger.i(String.valueOf(button.callOnClick()));
                }
            }
        }
    }

    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private class LongClickRunnable implements Runnable {
        private int pollCount;

        @Override
        public void run() {
            while (isPressed()) {
                pollCount++;
                // Sleeping a fifth of the interval and firing on every fifth poll gives about one
                // action per interval: with 100 ms, each sleep is 20 ms and the action fires about
                // every 100 ms, while a release is noticed within 20 ms. pollCount is never reset,
                // so a later press may fire sooner.
                if (pollCount % 5 == 0) {
                    handler.sendEmptyMessage(1);
                }
                SystemClock.sleep(intervalTime / 5);
            }
        }
    }

}
