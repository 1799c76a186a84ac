package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.ui.widget.PrintBottomTipPopup
import com.allavio.provider.common.App
import com.blankj.utilcode.util.ActivityUtils
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A new user connects a printer with a roll in it (a model that checks its consumables); the printer
 * reports its cover open, and the app shows it: the status on the connected device and the bottom tip listing
 * "cover open". A roll with a blank tag put in then is named no official consumable.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterStatusTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        HPRTPrinterHelper.setStatus(0)
        HPRTPrinterHelper.loadRoll(null, null)
        HPRTPrinterHelper.setModel(HPRTPrinterHelper.MODEL_NAME)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun coverOpenShowsInTheApp() {
        HPRTPrinterHelper.setModel("T1")
        HPRTPrinterHelper.loadRoll("04A1B2C3", "T1-4030")
        val runner = AppRunner(backend)
        FromHome.connected(runner)
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep()?.isCheckConsumables == true })
        runner.pause(500)

        HPRTPrinterHelper.setStatus(PrinterStatus.OPEN_COVER)
        assertTrue(runner.runUntil(3_000) { App.printerStatus.value?.isOpenCover == true })
        assertTrue(runner.runUntil(3_000) { App.deviceInfo.value?.statusValue == PrinterStatus.OPEN_COVER })
        val coverOpen = runner.app.getString(R.string.base_print_open_cover)
        assertTrue(runner.runUntil(3_000) {
            (ShadowDialog.getShownDialogs().map { it.window!!.decorView } + ActivityUtils.getActivityList().map { it.window.decorView })
                .flatMap(::popups).any { popup ->
                    popup.findViewById<RecyclerView>(R.id.rvContent)?.let(NewUser::layOut)
                    NewUser.texts(popup).contains(coverOpen)
                }
        })

        // with the cover open the user puts in a roll whose tag is blank: the consumables check tells them it
        // is no official consumable, and no template is recommended for it
        assertTrue(runner.runUntil(3_000) { App.recommendTemplate.value != null })
        HPRTPrinterHelper.loadRoll("FFFFFFFF", null)
        val noUid = runner.app.getString(R.string.base_check_consumables_no_uid)
        assertTrue(runner.runUntil(3_000) {
            ShadowDialog.getShownDialogs().any { it.isShowing && NewUser.texts(it.window!!.decorView).contains(noUid) }
        })
        assertNull(App.recommendTemplate.value)
    }

    private fun popups(view: View): List<PrintBottomTipPopup> = when (view) {
        is PrintBottomTipPopup -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { popups(view.getChildAt(it)) }
        else -> emptyList()
    }
}
