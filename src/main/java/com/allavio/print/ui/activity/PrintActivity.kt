/*
 * Preview screen that prints one label. initData binds DeviceService and registers on EventBus.
 * The sticky PreviewEvent fills the editor panel and its bitmap preview, and the print button
 * hands the panel, copies and settings to the service binder. Results come back as ConnectionEvent
 * actions and become toasts or dialogs; the position and out-of-size tips let the user resend with
 * those checks skipped. onDestroy undoes both the bind and the registration.
 */
package com.allavio.print.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.TagAttribute
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.vm.PrintViewModel
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintActivityPrintBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.roundToInt

/**
 * The print preview: shows the label handed over in the sticky PreviewEvent, takes the number of
 * copies and prints it on the connected printer through DeviceService (or opens the connect
 * screen when none is connected).
 */
@Route(path = "/PrintModule/printActivity")
class PrintActivity : BaseVBActivity<PrintActivityPrintBinding>(R.layout.print_activity_print) {

    private val printViewModel: PrintViewModel by lazy { getViewModel() }
    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * Copied from the PreviewEvent and passed to toPrint unchanged.
     */
    private var origin = 0
    /**
     * changeCopies keeps this at 1 or more.
     */
    private var copies = 1
    /** Set once the user resumes past an out-of-size or position tip: later sends go on regardless. */
    private var keepPrintWhenOutOfPaper = false

    /** The density chosen for this print (the printer settings' at first); -1 keeps the printer's own. */
    var density = -1

    val tvPageNum: TextView get() = mBinding.printTvPageNum

    /**
     * deviceBinder stays null until the bind completes and again after a disconnect; print()
     * quietly does nothing while it is null.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
        }
    }

    override fun startObserve() {
        mBinding.vm = printViewModel
    }

    override fun initView() {
        mBinding.printTvPrintCopies.text = copies.toString()
        mBinding.printLbAddPrintCopies.clickWithTrigger { changeCopies(1) }
        mBinding.printLbDecPrintCopies.clickWithTrigger { changeCopies(-1) }
        mBinding.printLlPrinterName.clickWithTrigger {
            ARouter.getInstance().build("/PrintModule/GConnectActivity").navigation()
        }
        mBinding.printTvBluetoothPrint.clickWithTrigger { print() }
    }

    override fun initData() {
        // The density starts from the first print-settings entry.
        density = PrintSettingUtils.getPrintSettingData().first().printDensity
        // BIND_AUTO_CREATE starts the service if it is not running; the binder arrives later, in
        // onServiceConnected.
        bindService(Intent(this, DeviceService::class.java), deviceConnection, Context.BIND_AUTO_CREATE)
        // Registering delivers a pending sticky PreviewEvent to onPreviewReceive on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning from the connect screen shows the new printer:
        // printerName if set, else name, else the not-connected text.
        mBinding.printTvPrinterName.text =
            DeviceHelper.getDeviceKeep()?.let { it.printerName ?: it.name } ?: getString(R.string.print_printer_un_connection)
    }

    private fun changeCopies(step: Int) {
        // Example: with copies 1, step -1 gives 0, which is raised back to 1.
        copies = (copies + step).coerceAtLeast(1)
        mBinding.printTvPrintCopies.text = copies.toString()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewReceive(event: PreviewEvent) {
        // Removing the sticky event stops a later instance of this screen from showing the same
        // preview again.
        EventBus.getDefault().removeStickyEvent(event)
        origin = event.origin
        val tagAttribute = TagAttribute(event.tagAttribute.memento)
        mBinding.printTvLabelName.text =
            getString(R.string.base_tip_width_and_height, tagAttribute.width.toString(), tagAttribute.height.toString())
        val panel = mBinding.printEpToIncrement
        panel.attribute = tagAttribute
        // When mementos are null or empty, the panel keeps its current content and only the
        // attribute changes.
        if (!event.mementos.isNullOrEmpty()) {
            panel.clearContent()
            panel.resetByMementos(event.mementos)
        }
        // post defers the drawing until after layout, so the panel has its size first; a null
        // bitmap leaves the preview unchanged.
        panel.post {
            panel.getBitmap(0)?.let { mBinding.printIvPrintPreview.setImage(ImageSource.bitmap(it)) }
        }
    }

    private fun print() {
        val printer = DeviceHelper.getDeviceKeep()
        // With no kept printer, the user is sent to the connect screen instead of printing.
        if (printer == null) {
            ToastUtils.showShort(R.string.print_printer_un_connection)
            ARouter.getInstance().build("/PrintModule/GConnectActivity").navigation()
            return
        }
        if (!printer.checkInstruct()) {
            ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
            return
        }
        // If the service is not bound yet, the tap does nothing and shows no message.
        val binder = deviceBinder ?: return
        val data = PrintSettingUtils.getPrintSettingData().first()
        val panel = mBinding.printEpToIncrement
        // The stored paper position is 1-based and becomes 0-based (1 gives 0). The direction
        // setting becomes degrees: 1, 2 and 3 give 0, 90 and 180. Paper type 3 is passed as true.
        // The ratio comes from the printer dpi, the label width and the panel's pixel width.
        binder.toPrint(
            this, copies, data.printPaperPosition - 1, 90 * (data.printDirection - 1), data.paperType == 3, panel,
            binder.calculatePrinterRatioDeviceInPX(printer.printerDpi, panel.attribute.width, panel.widthInPx),
            keepPrintWhenOutOfPaper, origin, density
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEvent(event: ConnectionEvent) {
        // The action strings must match the ones the service sends; any other action is ignored.
        when (event.intent.action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> ToastUtils.showShort(R.string.print_send_success)
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> ToastUtils.showShort(R.string.print_send_failed)
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> resumeTip(getString(R.string.print_image_position_error_tips))
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" ->
                NotifyDialog(this).setNotifyTitle(R.string.base_tip).setContent(R.string.print_hint_set_paper_type_failed).showDialog()
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> ToastUtils.showShort(R.string.print_image_out_of_count)
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> ToastUtils.showShort(R.string.print_set_density_fail)
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // the printable width plus a 10 mm margin, in mm; the tip names the width without it
                val width = event.intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10
                // Example: an extra of 58 leaves 48, shown as "48mm". A missing extra gives -1 -
                // 10 = -11, which picks the tip without a value below.
                val shown = if (App.isInchUnit) "${UnitConvertUtils.convertMmToInch(width, false)}\"" else "${width.roundToInt()}mm"
                resumeTip(if (width > 0) getString(R.string.print_text_print_max_size_tips_with_value, shown)
                    else getString(R.string.print_text_print_max_size_tips_without_value))
            }
        }
    }

    /** Asks whether to print anyway; resuming sends the label again, past the check. */
    private fun resumeTip(message: String) {
        // Cancel only closes the dialog and leaves the flag as it was.
        GTipDialog(this).tipTitle(R.string.base_tip).tipMsg(message)
            .cancelText(R.string.base_cancel_printing).confirmText(R.string.base_resume_printing)
            .confirmClick { tip ->
                tip.cancel()
                // The flag stays set for the rest of this screen's life, so every later print also
                // skips the checks.
                keepPrintWhenOutOfPaper = true
                print()
            }.show()
    }

    override fun onDestroy() {
        // The subscription ends before the unbind, so no event arrives after the binder is
        // dropped.
        EventBus.getDefault().unregister(this)
        unbindService(deviceConnection)
        super.onDestroy()
    }
}
