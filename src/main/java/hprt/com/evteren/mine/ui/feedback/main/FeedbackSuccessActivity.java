/*
 * Shows the feedback-submitted screen, which uses the same white status bar and toolbar back
 * handling as the form and has a history icon that routes to the feedback history screen.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.allavio.base.ui.activity.BaseActivity;

import hprt.com.evteren.R;

/**
 * 问题反馈 提交成功
 */
public class FeedbackSuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById call, so the toolbar and history views exist
        // when they are looked up.
        setContentView(R.layout.user_feedback_success_activity);
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite).
                statusBarDarkFont(true)
                .init();

        Toolbar toolbar = findViewById(R.id.tbTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The toolbar navigation icon simply finishes through the back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        findViewById(R.id.ivHistory).setOnClickListener(v -> ARouter.getInstance().build("/UserModule/feedbackHistoryActivity").navigation());

    }
}
