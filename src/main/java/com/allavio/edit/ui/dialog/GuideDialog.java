/*
 * Non-cancelable guide dialog that rocks a drag image back and forth and closes from either of two
 * buttons. One of these buttons also stores a do-not-show-again preference in EditorPrefs. Its
 * window is sized to the full screen width and to the screen height less the status bar. The
 * rotation runs while the dialog is started and is cancelled when it stops.
 */
package com.allavio.edit.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allavio.edit.R;
import com.allavio.edit.utils.EditorPrefs;

public class GuideDialog extends Dialog {
    private ValueAnimator animator;

    public GuideDialog(@NonNull Context context) {
        super(context, R.style.EditGuideDialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.edit_dialog_guide);
        setCancelable(false);
        //动画
        ImageView dragView = findViewById(R.id.edit_iv_guide_drag);
        // The keyframes swing the image from 0 to 45 degrees, back through 0 to -45, and back to 0
        // over 1.5 s, then restart without end.
        animator = ValueAnimator.ofFloat(0, 45f, 0, -45f, 0);
        animator.setDuration(1500);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            dragView.setRotation(value);
        });
        animator.start();

        findViewById(R.id.edit_tv_not_show_again).setOnClickListener(this::onNotShowAgainClick);
        findViewById(R.id.edit_tv_i_know).setOnClickListener(this::onKnowClick);
        //尺寸兼容
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            // For example, a 2000 px tall screen with a 72 px status bar gives a 1928 px dialog.
            // If the status bar resource is not found, it counts as 0.
            lp.height = dm.heightPixels - getStatusBarHeight(getContext());
            window.setAttributes(lp);
        }
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void onNotShowAgainClick(View v) {
        EditorPrefs.setGuideNotShowAgain(true);
        dismiss();
    }

    private void onKnowClick(View v) {
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animator has already started in initView, so here it is restarted only after onStop
        // has cancelled it.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        animator.cancel();
        super.onStop();
    }
}
