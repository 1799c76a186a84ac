/*
 * Short tip dialog that closes itself after a delay. A factory builds the dialog, sizes its window
 * to two thirds of the screen width and one seventh of its height, and attaches a show listener.
 * Each time the dialog is shown, that listener posts a delayed message to a main-looper handler,
 * which dismisses the dialog if it is still showing. Callers create the dialog, then call show
 * with a string resource.
 */
package com.allavio.base.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import hprt.com.evteren.R;

import java.lang.ref.SoftReference;

/**
 * 适用于复制提示框或者某种操作提示框
 */
public class KTipDialog extends Dialog {

    private static final long DEFAULT_DURATION = 500L;
    private TextView tvTip;

    private KTipDialog(Context context) {
        super(context, R.style.BaseKIDialog);
        setContentView(R.layout.base_dialog_tip);
    }

    /**
     * 显示提示文字
     */
    public void show(int resId) {
        // The text view is looked up on the first show and cached for later calls.
        if (tvTip == null) {
            tvTip = findViewById(R.id.base_tv_tip);
        }
        tvTip.setText(resId);
        show();
    }

    public static KTipDialog create(Context context) {
        return init(context, DEFAULT_DURATION);
    }

    public static KTipDialog create(Context context, long duration) {
        SoftReference<Context> softReference = new SoftReference<>(context);
        // Durations below 500 ms are raised to 500, so passing 200 still keeps the tip up for 500
        // ms.
        duration = duration < DEFAULT_DURATION ? DEFAULT_DURATION : duration;
        return init(softReference.get(), duration);
    }

    private static KTipDialog init(Context context, long showTime) {
        MyHandler handler = new MyHandler();
        KTipDialog dialog = new KTipDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The timer starts on each show rather than at creation, so showing the same dialog again
        // schedules a new dismissal.
        dialog.setOnShowListener(d -> {
            Message message = Message.obtain();
            message.obj = dialog;
            handler.sendMessageDelayed(message,showTime);
        });

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Window window = dialog.getWindow();
        if (window == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes come from the display metrics in pixels; a 1080 by 2340 screen gives a window of
        // 720 by 334.
        int height = metrics.heightPixels / 7;
        int width = metrics.widthPixels * 2 / 3;
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        return dialog;
    }

    @SuppressLint("HandlerLeak")
    private static class MyHandler extends Handler {

        MyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof KTipDialog) {
                KTipDialog dialog = (KTipDialog) msg.obj;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

}
