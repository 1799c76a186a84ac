package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import backend.BackendServer
import evteren.AppRunner
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Paper learning, tapped in the printer settings (reached from image print): the user picks label
 * paper and confirms, and the printer is told the paper type and to learn it. The button's tap
 * reaches the screen through its data binding's click proxy.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperLearnTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun tappingPaperLearningSendsTheLearnCommand() {
        val runner = AppRunner(backend)
        val home = FromHome.connected(runner)
        home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().HomeFragmentClick().imagePrint()
        val imagePrint = runner.followNextActivity(3_000)!!
        Thread.sleep(350)
        imagePrint.findViewById<View>(R.id.iv_setting).performClick()
        val settings = runner.followNextActivity(3_000)!!
        runner.pause(300)

        HPRTPrinterHelper.clearSent()
        tap(runner, settings.window.decorView, "Paper learning")
        tap(runner, runner.latestDialog()?.window?.decorView ?: settings.window.decorView, settings.getString(R.string.base_label_set_label_paper))
        (runner.latestDialog()?.window?.decorView ?: settings.window.decorView).findViewById<View>(R.id.base_tv_i_know).performClick()
        assertTrue(FromHome.sent(), runner.runUntil(3_000) { FromHome.sent().contains("LEARN") })
    }

    /** Taps the view showing [text] (or the clickable row holding it). */
    private fun tap(runner: AppRunner, root: View, text: String) {
        runner.pause(300)
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
