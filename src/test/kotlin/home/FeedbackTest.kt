package home

import android.widget.EditText
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import evteren.mine.ui.feedback.main.FeedBackActivity
import evteren.mine.ui.feedback.main.FeedbackSuccessActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback from settings: the text is sent to the backend stand-in, which answers success. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun feedbackIsSent() {
        env.reachHome()
        // what settings' feedback row does
        ARouter.getInstance().build("/UserModule/feedbackActivity").navigation()
        val screen = env.runner.followNextActivity(3_000)
        assertTrue("opened $screen", screen is FeedBackActivity)
        screen!!.findViewById<EditText>(R.id.user_et_feedback_content).setText("The printer skips a label")
        screen.findViewById<EditText>(R.id.user_et_phone).setText("user@example.com")
        screen.findViewById<View>(R.id.user_tv_commit_feedback).performClick()

        val next = env.runner.followNextActivity(10_000)
        assertTrue("after sending: $next ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", next is FeedbackSuccessActivity)
    }
}
