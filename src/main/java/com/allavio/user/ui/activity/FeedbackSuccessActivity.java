/*
 * Shows a fixed success layout whose header bar's right image routes to the feedback history path.
 */
package com.allavio.user.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.user.R;

@Route
public class FeedbackSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_feedback_success);

        KHeaderBar headerBar = findViewById(R.id.user_k_header_bar);
        // Navigation goes by path string, so the history screen must be registered under exactly
        // this path.
        headerBar.setOnRightImageClickListener(() -> {
            ARouter.getInstance()
                    .build("/UserModule/feedbackHistoryActivity")
                    .navigation();
        });
    }
}
