// Stand-in for the ToastUtils library (com.hjq.toast), written from the project's callers: shows a real Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;

    private ToastUtils() {
    }

    /** Optional: the app context to show toasts with; found through ActivityThread when not set. */
    public static void init(Application application) {
        sContext = application;
    }

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void show(int id) {
        showText(textOf(id), Toast.LENGTH_SHORT);
    }

    public static void show(Object object) {
        showText(object == null ? "null" : object.toString(), Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        showText(textOf(id), Toast.LENGTH_SHORT);
    }

    public static void showShort(Object object) {
        showText(object == null ? "null" : object.toString(), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        showText(textOf(id), Toast.LENGTH_LONG);
    }

    public static void showLong(Object object) {
        showText(object == null ? "null" : object.toString(), Toast.LENGTH_LONG);
    }

    private static CharSequence textOf(int id) {
        Context context = context();
        if (context == null) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getText(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    private static void showText(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        // ToastUtils throws when show is called before init, but this stub falls back to the
        // current Application found through ActivityThread and drops the toast silently when there
        // is none.
        final Context context = context();
        if (context == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    private static Context context() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                sContext = (Context) app;
            } catch (Exception ignored) {
                return null;
            }
        }
        return sContext;
    }
}
