/*
 * Shows the screen seen after feedback is submitted. It sets a white status bar with dark icons,
 * uses a toolbar whose back arrow goes back, and has a button that opens the feedback history
 * through a router path.
 */
package evteren.mine.ui.feedback.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.activity.BaseActivity
import hprt.com.evteren.R

class FeedbackSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_feedback_success_activity)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        val tbTitle = findViewById<Toolbar>(R.id.tbTitle)
        setSupportActionBar(tbTitle)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // Only the up arrow is shown; the action bar's own title text is hidden.
            setDisplayShowTitleEnabled(false)
        }
        tbTitle.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The route string must match the path the history screen registers with ARouter, or the
        // navigation finds no target.
        findViewById<View>(R.id.ivHistory).clickWithTrigger {
            ARouter.getInstance().build("/UserModule/feedbackHistoryActivity").navigation()
        }
    }
}
