/*
 * Shows one toast at a time from any thread by posting each request to a Handler bound to the main
 * looper. Each show cancels the toast held in sToast before a new one is built, and the
 * synchronized methods guard that shared field.
 */
package com.allavio.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class KToast {
    private static Handler sHandler;
    private static Toast sToast;

    static {
        // Built once in the static initializer, so calls from background threads still run on the
        // main thread.
        sHandler = new Handler(Looper.getMainLooper());
    }

    private KToast() {
        throw new UnsupportedOperationException("You can't instantiate me...");
    }

    public static void showShortToast(final CharSequence text) {
        sHandler.post(() -> showToast(text, Toast.LENGTH_SHORT));
    }

    public static void showShortToast(final String format, final Object... args) {
        sHandler.post(() -> showToast(format, Toast.LENGTH_SHORT, args));
    }

    public static void showLongToast(final CharSequence text) {
        sHandler.post(() -> showToast(text, Toast.LENGTH_LONG));
    }

    public static void showLongToast(final String format, final Object... args) {
        sHandler.post(() -> showToast(format, Toast.LENGTH_LONG, args));
    }

    private static void showToast(String format, int duration, Object... args) {
        // Formatting runs inside the posted runnable, so a bad pattern throws on the main thread
        // rather than in the caller.
        showToast(String.format(format, args), duration);
    }

    private static synchronized void showToast(CharSequence text, int duration) {
        // Cancelling first replaces a toast still on screen instead of queuing behind it.
        cancelToast();
        if (sToast == null) {
            sToast = Toast.makeText(AppUtils.getContext(), text, duration);
        } else {
            sToast.setText(text);
            sToast.setDuration(duration);
        }
        sToast.show();
    }

    public static synchronized void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
