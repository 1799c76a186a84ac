/*
 * Shows a non-cancellable, centered loading dialog whose Lottie animation plays only while it is
 * visible: showLoading shows the window and then starts the animation, and hideLoading pauses it
 * before dismissing.
 */
package com.evbelor.lib.mvvm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.allavio.base.R;

public class KCircleProgressDialog extends Dialog {

    private LottieAnimationView animationView;

    public KCircleProgressDialog(Context context) {
        super(context, R.style.BaseLightProgressDialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.base_dialog_circel_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Checked before the attributes are read; without a window the gravity and dim settings
        // cannot be applied.
        if (getWindow() == null) throw new NullPointerException("dialog.getWindow() is null");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.2F;
        getWindow().setAttributes(params);
        // Needs the layout set above to contain base_lottie; otherwise animationView stays null
        // and showLoading throws a NullPointerException.
        animationView = findViewById(R.id.base_lottie);
    }


    public void showLoading() {
        super.show();
        animationView.playAnimation();
    }

    public void hideLoading() {
        animationView.pauseAnimation();
        super.dismiss();
    }

}
