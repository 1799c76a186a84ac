// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

/**
 * The speech recognizer. No speech service is available here, so start answers its listener
 * with an error and recognizes nothing.
 */
public class MyRecognizer {
    /** The speech service cannot be reached from this device. */
    public static final int ERROR_NOT_AVAILABLE = 2;

    private IRecogListener listener;
    private boolean released;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public void setEventListener(IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (released) throw new IllegalStateException("recognizer released");
        if (listener != null) {
            listener.onAsrFinishError(ERROR_NOT_AVAILABLE, 0, "speech recognition is not available on this device");
        }
    }

    public void stop() {
    }

    public void cancel() {
    }

    public void release() {
        released = true;
        listener = null;
    }
}
