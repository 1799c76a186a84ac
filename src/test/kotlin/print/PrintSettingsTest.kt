package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.allavio.print.ui.activity.PrintSettingActivity
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.allavio.print.utils.PrintSettingUtils
import evteren.AppRunner
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * In the printer settings (reached from image print) the user picks black-mark paper, which the
 * printer is told at once, and density 5 (the printer's last, no "not set" among them), which is kept and sent with the next label printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintSettingsTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun paperTypeAndDensityReachThePrinter() {
        val runner = AppRunner(backend)
        val home = FromHome.connected(runner)
        val homeTab = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        homeTab.HomeFragmentClick().imagePrint()
        val imagePrint = runner.followNextActivity(3_000)!!
        Thread.sleep(350)
        imagePrint.findViewById<View>(R.id.iv_setting).performClick()
        val settings = runner.followNextActivity(3_000) as PrintSettingActivity
        runner.pause(300)

        HPRTPrinterHelper.clearSent()
        button(settings, R.id.print_bg_paper_type, 2).performClick()
        assertTrue(FromHome.sent(), FromHome.sent().contains("BLINE 2,0"))
        button(settings, R.id.print_bg_density, 4).performClick()
        runner.pause(100)
        // the screen's save button
        Thread.sleep(350)
        ArrayList<View>().also { settings.window.decorView.findViewsWithText(it, "Save", View.FIND_VIEWS_WITH_TEXT) }
            .single { it.hasOnClickListeners() }.performClick()
        assertTrue(runner.runUntil(2_000) { PrintSettingUtils.getPrintSettingData().first().printDensity == 5 })
        assertEquals(4, PrintSettingUtils.getPrintSettingData().first().paperType)

        val preview = FromHome.labelInPreview(runner, home)
        HPRTPrinterHelper.clearSent()
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(runner.runUntil(8_000) { FromHome.pages() == 1 })
        assertTrue(FromHome.sent().contains("SET 203 5"))
    }

    /** The [index]th button of a button group (its cards, between the separators). */
    private fun button(settings: PrintSettingActivity, group: Int, index: Int): View =
        settings.findViewById<ViewGroup>(group).let { g -> (0 until g.childCount).map(g::getChildAt) }
            .filterIsInstance<QMUILinearLayout>()[index]
}
