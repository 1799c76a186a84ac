/*
 * Both tests reach home, sign in a user and open the feedback screen through its ARouter path, as
 * the settings row would. The first test types a message and a contact, submits them and expects
 * the success screen; from there it opens the history and waits until the first row shows the same
 * message. The second test grants image access, marks the camera as one that needs a rationale and
 * taps the add-picture tile. It then delivers a denial to the permission library's fragment by
 * hand and expects a toast built from the camera's name.
 */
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Feedback from settings: the text is sent to the backend stand-in, which answers success; the history lists it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun feedbackIsSent() {
        env.reachHome()
        // The user is signed in only after home is reached, so the feedback screen opens for a
        // signed-in user.
        env.runner.signIn("13700137000")
        // what settings' feedback row does
        ARouter.getInstance().build("/UserModule/feedbackActivity").navigation()
        val screen = env.runner.followNextActivity(3_000)
        assertTrue("opened $screen", screen is FeedBackActivity)
        screen!!.findViewById<EditText>(R.id.user_et_feedback_content).setText("The printer skips a label")
        // The contact field's id says phone, but the field is given an email address here.
        screen.findViewById<EditText>(R.id.user_et_phone).setText("user@example.com")
        screen.findViewById<View>(R.id.user_tv_commit_feedback).performClick()

        val next = env.runner.followNextActivity(10_000)
        // The latest toast is added to the failure message, so a failed send shows the app's own
        // reason.
        assertTrue("after sending: $next ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", next is FeedbackSuccessActivity)

        // the success screen's history: the row shows the text sent (a feedback without pictures too)
        next!!.findViewById<View>(R.id.ivHistory).performClick()
        val history = env.runner.followNextActivity(3_000)!!
        val rows = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.user_rv_feedback_history)
        // The history loads its rows before it binds them, and findViewHolderForAdapterPosition(0)
        // stays null until row 0 is laid out. For that reason the row is polled for up to 60 s.
        assertTrue("the history's row", env.runner.runUntil(60_000) {
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.user_tv_feedback_content)
                ?.text?.toString() == "The printer skips a label"
        })
    }
}

/** Feedback's add-picture tile when the user denies the camera: the toast names the permission (one class a start). */
@RunWith(RobolectricTestRunner::class)
class FeedbackCameraDeniedTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun deniedCameraIsNamed() {
        env.reachHome()
        env.runner.signIn("13700137000")
        ARouter.getInstance().build("/UserModule/feedbackActivity").navigation()
        val screen = env.runner.followNextActivity(3_000) as FeedBackActivity
        // Image access is granted first, so the request that follows the tap can only be the
        // camera's.
        shadowOf(screen.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true)
        val images = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.user_rv_problem_image)
        // Position 0 of the problem-image list holds the add-picture tile.
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.setting_rv_add_problem_image).performClick()
        // the user denies the camera in the system's request
        assertTrue("asked", env.runner.runUntil(3_000) { shadowOf(screen).peekNextStartedActivityForResult() != null })
        // The request goes through com.hjq.permissions' PermissionFragment, a platform fragment,
        // which is why the deprecated fragmentManager is used. Its result is delivered with the
        // request code it started and -1, which is PackageManager.PERMISSION_DENIED.
        @Suppress("DEPRECATION")
        screen.fragmentManager.fragments.filterIsInstance<com.hjq.permissions.PermissionFragment>().single().onRequestPermissionsResult(
            shadowOf(screen).nextStartedActivityForResult.requestCode, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(-1))
        // The expected text is built from the same string resources the app uses, so the check
        // does not depend on the locale.
        val named = screen.getString(R.string.common_permission_fail_assign_hint, screen.getString(R.string.common_permission_camera))
        // The toast may appear after the result is handled, so it is polled for up to 3 s.
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", env.runner.runUntil(3_000) { ShadowToast.getTextOfLatestToast() == named })
    }
}
