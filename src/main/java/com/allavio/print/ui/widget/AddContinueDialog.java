/*
 * Shows a centered dialog with two buttons: one dismisses and then notifies the listener's onExit,
 * the other only dismisses. The window is sized in the constructor, before any show.
 */
package com.allavio.print.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allavio.base.R;

public class AddContinueDialog extends Dialog {

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    private OnOperationListener onOperationListener;

    public AddContinueDialog(@NonNull Context context) {
        super(context, R.style.BaseKDialog);

        setContentView(R.layout.print_dialog_add_printer_continue);

        initView();
    }

    private void initView() {
        TextView yesView = findViewById(R.id.print_tv_yes);
        TextView continueView = findViewById(R.id.print_tv_continue);

        // Dismiss runs before the callback; with no listener set, the click only closes the
        // dialog.
        yesView.setOnClickListener(v -> {
            dismiss();
            if (onOperationListener != null) {
                onOperationListener.onExit();
            }
        });

        continueView.setOnClickListener(v -> {
            dismiss();
        });

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        Window dialogWindow = getWindow();
        if (null == dialogWindow) {
            // Sizing needs the window, so a dialog without one fails at construction rather than
            // showing unsized.
            throw new NullPointerException("dialog.getWindow() is null");
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Divides before multiplying in integer math: a 1080-pixel-wide display gives 1080/3 =
        // 360, times 2 = 720 pixels; a 1000-pixel width gives 333*2 = 666.
        lp.width = dm.widthPixels / 3 * 2;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public interface OnOperationListener{
        void onExit();
    }

}
