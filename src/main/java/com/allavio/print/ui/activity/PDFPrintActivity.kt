/*
 * Shows a PDF page by page and sends a chosen page range to a label printer, either over a bound
 * DeviceService or as one batch for a cloud printer. initView parses a PDFPrintEvent from JSON
 * saved under "sp_pdf_print_event", builds a ViewPager2 preview that renders each page with
 * PdfiumCore, and wires the button groups for paper type, density, paper position, direction,
 * offsets, copies and page range. loadData, run from initData, binds BluetoothService and
 * DeviceService and registers this screen on EventBus. A print renders each page in the range on a
 * worker thread, shifts it by the saved offsets and sends it, and the results come back as
 * ConnectionEvent actions. The page range and copy count live only as text in the bound views and
 * are parsed back with toInt, and the saved offsets live in printSettingVM and are mirrored into
 * vm.
 */
package com.allavio.print.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.SPreferencesUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.base.utils.number.NumberInputFilter
import com.allavio.event.BuriedPointUtils
import com.allavio.print.common.PrintConstant
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PDFPrintEvent
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.vm.PDFPrintViewModel
import com.allavio.print.ui.vm.PrintSettingViewModel
import com.allavio.print.ui.widget.PDFPreviewDialog
import com.allavio.print.utils.IncrementRule
import com.allavio.print.utils.PDFUtils
import com.allavio.print.utils.PaperPositionPrefs
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.attribute.DensityLevelHolder
import com.allavio.provider.attribute.PaperPositionHolder
import com.allavio.provider.attribute.PrintOrientationHolder
import com.allavio.provider.common.App
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.ThreadHelper
import com.allavio.provider.widget.GTipDialog
import com.shockwave.pdfium.PdfiumCore

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintActivityPdfPrintBinding

import java.io.File

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Most page and copy state lives in the bound text views rather than in fields, so every handler
 * that reads it parses the view text back into an Int.
 */
class PDFPrintActivity : BaseVBActivity<PrintActivityPdfPrintBinding>(R.layout.print_activity_pdf_print) {

    /**
     * Stays -1 until a density button is tapped, and then holds the level that densityLevelHolder
     * maps from the tapped position.
     */
    private var density = -1

    /**
     * Raw JSON read from SPUtils in initView. The "{}" default stands in when nothing is stored
     * under the key.
     */
    private var pdfPrintEvent: String? = null

    /**
     * Starts false and turns true once the user picks resume printing in an image-position or
     * out-of-size dialog. Every later toPrintPDF and toPrintCloudBitmap call then receives it, and
     * nothing in this class sets it back to false.
     */
    private var keepPrintWhenOutOfPaper = false

    /**
     * Created on first use. onDestroy calls isShow on it, so it is created by then at the latest.
     */
    private val progressDialog by lazy { KCircleProgressDialog(this) }

    private val vm by viewModel<PDFPrintViewModel>()

    /**
     * Holds the BluetoothService binder while that service is connected, and is null before the
     * connection completes and after a disconnect.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null

    /**
     * Callbacks for the BluetoothService binding made in initReceiverAndroidService. They only
     * store the binder or clear it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            bluetoothBinder = iBinder as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bluetoothBinder = null
        }

    }

    /**
     * realBluetoothPrint dereferences this with !! for each non-cloud page, so a print needs the
     * DeviceService connection to have completed first.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null

    /**
     * Set in initReceiverAndroidService and checked in onDestroy, because unbindService throws
     * IllegalArgumentException for a connection that was never bound.
     */
    private var servicesBound = false

    /**
     * Callbacks for the DeviceService binding. They store or clear deviceBinder, the binder every
     * non-cloud print goes through.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
        }
    }

    /**
     * One dialog instance reused for the copies, page range and offset prompts. Each prompt sets
     * its title, hint, filters and listeners again before showing it.
     */
    private lateinit var editDialog: EditDialog

    private lateinit var densityLevelHolder: DensityLevelHolder

    private lateinit var printOrientationHolder: PrintOrientationHolder

    private lateinit var paperPositionHolder: PaperPositionHolder

    private val printSettingVM by viewModel<PrintSettingViewModel>()

    /**
     * Shared by the preview adapter, the preview dialog and the print worker. Each of them opens
     * and closes its own document on it.
     */
    private lateinit var core: PdfiumCore

    /**
     * Assigned in loadData and used by the copies and page-range dialogs, so those dialogs must
     * not open before loadData has run.
     */
    private lateinit var inputFilters: Array<InputFilter>

    /**
     * The parsed print job: label size, page list and history entry with the file path. It stays
     * null when parsing the saved JSON fails, and bluetoothPrint then refuses to print.
     */
    private var event: PDFPrintEvent? = null

    /**
     * Current height of the advanced-settings scroll view as the expand and collapse animations
     * track it. The collapse animation starts from this value.
     */
    var actualHeight = 0

    /**
     * Number of visible advanced-setting rows. It starts at 6 and drops by one for each row
     * initAdvanceSetting hides, and it sets both the expanded height and the animation length.
     */
    var itemCount = 6

    /**
     * Scroll view height measured after the first layout with the settings collapsed.
     */
    var minScrollViewHeight = 0

    /**
     * Collapsed height plus one row height for each visible row, computed after layout in
     * initAdvanceSetting.
     */
    var maxScrollViewHeight = 0

    /**
     * Labels of the loading positions the printer offers, kept in left, middle, right order. The
     * paper position button group shows them by index.
     */
    val paperPositions = mutableListOf<String>()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        editDialog = EditDialog(this)

        densityLevelHolder = DensityLevelHolder(this)

        printOrientationHolder = PrintOrientationHolder(this)

        paperPositionHolder = PaperPositionHolder(this)

        core = PdfiumCore(this)

        // Loads the stored settings into printSettingVM's LiveData, and the lines below read those
        // values right away.
        printSettingVM.getPrintSetting()

        mBinding.printTvVerticalOffset.text = printSettingVM.verticalOffset.value.toString().removeZeros()

        mBinding.printTvHorizontalOffset.text = printSettingVM.horizontalOffset.value.toString().removeZeros()

        // vm gets the same offsets as printSettingVM, so both view models start from the saved
        // values.
        vm.verticalOffset.value = printSettingVM.verticalOffset.value

        vm.horizontalOffset.value = printSettingVM.horizontalOffset.value

        resetPaperType()

        resetDensity()

        // A parse failure leaves event null and hides the page navigation bar, so the preview
        // stays empty and a later print only shows the data-is-null toast.
        pdfPrintEvent = SPUtils.getInstance().getString("sp_pdf_print_event", "{}")

        if (pdfPrintEvent != null) {
            try {
                onPDFPrintEventReceive(GsonUtils.fromJson(pdfPrintEvent, PDFPrintEvent::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                event = null
                mBinding.printLlPage.visibility = View.GONE
            }
        }

        // Runs after the event is parsed and after the paper type and density groups exist,
        // because it only toggles the visibility of rows already filled.
        initAdvanceSetting()

        // The tapped index is saved under "sp_density_position", and the level derived from it
        // goes into density.
        mBinding.printBgDensity.setOnItemClickListener { _, position ->
            this@PDFPrintActivity.density = densityLevelHolder.getLevelByPosition(position)
            SPreferencesUtils.getInstance().putInt("sp_density_position", position)
        }

        printSettingVM.density.value?.let {
            mBinding.printBgDensity.setItemPosition(it)
        }

        setPaperPosition()
        // Turns the tapped label back into a loading-position code: left 0, middle 1, right 2. A
        // label that matches none of them falls back to the button index. The code is saved at
        // once, and the "havaChangePrintDirection" flag is set.
        mBinding.printBgPaperPosition.setOnItemClickListener { text, position ->
            var currentPosition = if (text == getString(R.string.provider_print_position_left)) {
                0
            } else if (text == getString(R.string.provider_print_position_mid)) {
                1
            } else if (text == getString(R.string.provider_print_position_right)) {
                2
            } else {
                position
            }
            printSettingVM.paperPosition.value = currentPosition
            printSettingVM.savePrintSetting()
            SPUtils.getInstance().put("havaChangePrintDirection", true)
        }

        mBinding.printBgDirection.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return printOrientationHolder.printOrientations.size
            }

            override fun getViewText(position: Int): String {
                return printOrientationHolder.printOrientations[position]
            }

        })

        // Button positions are 0-based and the stored direction is 1-based. Tapping the second
        // button, for example, stores direction 2 and sets the preview rotation to 90.
        mBinding.printBgDirection.setOnItemClickListener { _, position ->
            saveDirection(position)
            setBitmapDirection(position + 1)
        }
        // The editor panel keeps the direction 1-based, so subtracting one gives the button index
        // to select.
        val printDirection =
            mBinding.editorPanel.getAttribute().getPrintDirection() - 1
        mBinding.printBgDirection.setItemPosition(printDirection)
        with(mBinding) {
            printTvPrintCopies.setOnClickListener {
                clickPrintCopies()
            }
            printLbAddPrintCopies.setOnClickListener {
                printCopiesAdd()
            }
            printLbDecPrintCopies.setOnClickListener {
                printCopiesSub()
            }
            printLbAddPrintCopies.setLongClickRepeatListener {
                printCopiesAdd()
            }
            printLbDecPrintCopies.setLongClickRepeatListener {
                printCopiesSub()
            }
            printTvFirPrintCopies.text = "1"
            // By default the range covers the whole document: first page 1, last page equal to the
            // page count, or 1 when there is no event.
            printTvLastPrintCopies.text = (event?.pdfPages?.size ?: 1).toString()

            // The steppers pass the neighbouring value to changeFirstPage or changeLastPage, which
            // clamp it to the document and to the other end of the range. The text is always an
            // integer written by this code, so toInt does not fail here.
            printLbAddFirPrintCopies.setOnClickListener {
                changeFirstPage(printTvFirPrintCopies.text.toString().toInt() + 1)
            }

            printLbAddFirPrintCopies.setLongClickRepeatListener {
                changeFirstPage(printTvFirPrintCopies.text.toString().toInt() + 1)
            }

            printLbDecFirPrintCopies.setOnClickListener {
                changeFirstPage(printTvFirPrintCopies.text.toString().toInt() - 1)
            }

            printLbDecFirPrintCopies.setLongClickRepeatListener {
                changeFirstPage(printTvFirPrintCopies.text.toString().toInt() - 1)
            }

            printLbAddLastPrintCopies.setOnClickListener {
                changeLastPage(printTvLastPrintCopies.text.toString().toInt() + 1)
            }

            printLbAddLastPrintCopies.setLongClickRepeatListener {
                changeLastPage(printTvLastPrintCopies.text.toString().toInt() + 1)
            }

            printLbDecLastPrintCopies.setOnClickListener {
                changeLastPage(printTvLastPrintCopies.text.toString().toInt() - 1)
            }

            printLbDecLastPrintCopies.setLongClickRepeatListener {
                changeLastPage(printTvLastPrintCopies.text.toString().toInt() - 1)
            }

            // The check only validates, because changeFirstPage is called with check set to true.
            // The text changes only in the complete listener, after validation has passed.
            printTvFirPrintCopies.clickWithTrigger {
                editDialog
                    .setInputContent(mBinding.printTvFirPrintCopies.text.toString())
                    .setDialogTitle(R.string.print_input_first_page)
                    .setInputHint(R.string.print_input_first_page)
                    .setUnit(R.string.base_empty_text)
                    .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                    .setBeforeCompleteListener {
                        // Empty, non-integer or zero input is refused here, as is a page outside
                        // the document or after the last page.
                        if (!TextUtils.isEmpty(it) && StringUtils.isInteger(it) && it.toInt() != 0 && changeFirstPage(it.toInt(), true)) {
                            return@setBeforeCompleteListener true
                        }
                        ToastUtils.showShort(
                            getString(
                                R.string.base_value_set_fail, getString(R.string.base_home_page)
                            )
                        )
                        return@setBeforeCompleteListener false
                    }
                    .setOnCompleteListener { input ->
                        mBinding.printTvFirPrintCopies.text = input
                    }.showDialog()
            }

            printTvLastPrintCopies.clickWithTrigger {
                editDialog
                    .setInputContent(mBinding.printTvLastPrintCopies.text.toString())
                    .setDialogTitle(R.string.print_input_last_page)
                    .setInputHint(R.string.print_input_last_page)
                    .setUnit(R.string.base_empty_text)
                    .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                    .setBeforeCompleteListener {
                        // Empty, non-integer or zero input falls through to the generic failure
                        // toast at the end.
                        if (!TextUtils.isEmpty(it) && StringUtils.isInteger(it) && it.toInt() != 0) {
                            val value = it.toInt()
                            val firstPage = mBinding.printTvFirPrintCopies.text.toString().toInt()
                            // A last page before the current first page gets its own message that
                            // includes the first page number. changeLastPage would reject it too,
                            // but only with the generic toast.
                            if (value < firstPage) {
                                val errorMsg =
                                    getString(R.string.base_value_set_fail, getString(R.string.base_trailer_page))
                                ToastUtils.showShort(
                                    getString(R.string.base_first_page_tip, firstPage.toString()) + "," + errorMsg
                                )
                                return@setBeforeCompleteListener false
                            }
                            // This also catches values outside 1 to the page count. changeLastPage
                            // clamps the visible text in that case even though it is only
                            // validating.
                            if (!changeLastPage(value, true)) {
                                ToastUtils.showShort(
                                    getString(R.string.base_value_set_fail, getString(R.string.base_trailer_page))
                                )
                                return@setBeforeCompleteListener false
                            }
                            return@setBeforeCompleteListener true
                        }
                        ToastUtils.showShort(
                            getString(R.string.base_value_set_fail, getString(R.string.base_trailer_page))
                        )
                        return@setBeforeCompleteListener false
                    }
                    .setOnCompleteListener {
                        mBinding.printTvLastPrintCopies.text = it
                    }.showDialog()
            }

            // The 1000 ms trigger ignores repeated taps within that window, so one tap starts one
            // print.
            printTvBluetoothPrint.clickWithTrigger(1000) {
                bluetoothPrint()
            }

            printIbFirstPage.clickWithTrigger {
                // Jumps straight to the first page, without the scroll animation.
                printVpPdfPreview.setCurrentItem(0, false)
            }

            printIbLastPage.clickWithTrigger {
                // printIbLastPage steps back one page with animation and does nothing on the first
                // page.
                if (printVpPdfPreview.currentItem <= 0) {
                    return@clickWithTrigger
                }
                printVpPdfPreview.setCurrentItem(printVpPdfPreview.currentItem - 1, true)
            }

            printIbNextPage.clickWithTrigger {
                val page = printVpPdfPreview.currentItem
                // printIbNextPage steps forward one page. The guard compares the current index
                // with the page count.
                if (page == event!!.pdfPages!!.size) {
                    return@clickWithTrigger
                }
                printVpPdfPreview.setCurrentItem(printVpPdfPreview.currentItem + 1, true)
            }

            printIbPrevPage.clickWithTrigger {
                // printIbPrevPage jumps straight to the last page index.
                printVpPdfPreview.setCurrentItem(event!!.pdfPages!!.size - 1, false)
            }

            printLlPrinterName.clickWithTrigger {
                // Opens the printer connection screen through ARouter and marks the visit as
                // coming from document printing.
                ARouter.getInstance().build("/PrintModule/GConnectActivity")
                    .withString("connect_from", "document_print")
                    .navigation()
            }

            printTvPageNum.clickWithTrigger {
                // Each open parses the file into a new document for the dialog. An item tapped in
                // the dialog selects that page in the preview, and the dialog opens on the current
                // page.
                PDFPreviewDialog(this@PDFPrintActivity).apply {
                    val path = event?.history?.path ?: ""
                    initPdfPages(
                        event?.pdfPages ?: ArrayList(),
                        core,
                        core.newDocument(
                            ParcelFileDescriptor.open(
                                File(path), ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        )
                    )
                    addClickProxy { i ->
                        printVpPdfPreview.setCurrentItem(i, false)
                    }
                    setPage(printVpPdfPreview.currentItem)
                }.showDialog()
            }

            // Each stepper both steps the saved offset and moves every editor graphic by 0.1 mm in
            // the same direction. Long presses repeat the step.
            printLbReduceVerticalOffset.setOnClickListener {
                reduceVerticalOffset()
            }
            printLbReduceVerticalOffset.setLongClickRepeatListener {
                reduceVerticalOffset()
            }
            printLbAddVerticalOffset.setOnClickListener {
                incrementVerticalOffset()
            }
            printLbAddVerticalOffset.setLongClickRepeatListener {
                incrementVerticalOffset()
            }
            printLbReduceHorizontalOffset.setOnClickListener {
                reduceHorizontalOffset()
            }
            printLbReduceHorizontalOffset.setLongClickRepeatListener {
                reduceHorizontalOffset()
            }
            printLbAddHorizontalOffset.setOnClickListener {
                incrementHorizontalOffset()
            }
            printLbAddHorizontalOffset.setLongClickRepeatListener {
                incrementHorizontalOffset()
            }
            printTvVerticalOffset.clickWithTrigger {
                clickVerticalOffSet()
            }
            printTvHorizontalOffset.clickWithTrigger {
                clickHorizontalOffSet()
            }
        }
    }

    /**
     * Sets the vertical offset from typed text and moves every editor graphic by the difference
     * from the old offset. Input that is empty, not a float or beyond ±10 shows a toast and
     * changes nothing.
     */
    private fun clickVerticalOffSet() {
        editDialog
            .setInputContent(mBinding.printTvVerticalOffset.text.toString())
            .setDialogTitle(R.string.print_input_vertical_offset)
            .setInputHint(R.string.print_input_vertical_offset)
            .setUnit(R.string.base_empty_text)
            .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, arrayOf(NumLengthInputFilter.create()))
            .setOnCompleteListener {
                if (TextUtils.isEmpty(it) || !StringUtils.isFloat(it)) {
                    ToastUtils.showShort(R.string.print_vertical_offset_invalid)
                    return@setOnCompleteListener
                }
                val offset = it.toFloat()
                if (offset.absoluteValue > 10f) {
                    ToastUtils.showShort(R.string.print_vertical_offset_invalid)
                    return@setOnCompleteListener
                }
                // Converting to millimetres, removing the old offset and adding the new one keeps
                // each graphic at its base position plus the offset. For example, with the old
                // offset at 1.5, a new offset of -0.5 and a graphic at 20 mm, the graphic moves to
                // 18 mm.
                mBinding.editorPanel.getGraphics().forEach { tag ->
                    tag.moveTo(
                        tag.getStartX(),
                        UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartY()) - printSettingVM.verticalOffset.value!! + offset)
                    )
                }
                mBinding.printTvVerticalOffset.text = offset.toString().removeZeros()
                // The new value goes to printSettingVM for saving and to vm for printing, and the
                // shown text gets trailing zeros trimmed.
                printSettingVM.verticalOffset.postValue(offset)
                printSettingVM.savePrintSetting()
                vm.verticalOffset.postValue(offset)
            }.showDialog()
    }

    /**
     * Works like the vertical dialog on the X axis. It refuses empty, non-float or out-of-range
     * input and moves every graphic by the change from the old horizontal offset.
     */
    private fun clickHorizontalOffSet() {
        editDialog
            .setInputContent(mBinding.printTvHorizontalOffset.text.toString())
            .setDialogTitle(R.string.print_input_horizontal_offset)
            .setInputHint(R.string.print_input_horizontal_offset)
            .setUnit(R.string.base_empty_text)
            .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, arrayOf(NumLengthInputFilter.create()))
            .setOnCompleteListener {
                if (TextUtils.isEmpty(it) || !StringUtils.isFloat(it)) {
                    ToastUtils.showShort(R.string.print_horizontal_offset_invalid)
                    return@setOnCompleteListener
                }
                val offset = it.toFloat()
                if (offset.absoluteValue > 10f) {
                    ToastUtils.showShort(R.string.print_horizontal_offset_invalid)
                    return@setOnCompleteListener
                }
                // Only X changes. Each graphic's start X is shifted in millimetres by the new
                // offset minus the old one and converted back to pixels.
                mBinding.editorPanel.getGraphics().forEach { tag ->
                    tag.moveTo(
                        UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartX()) - printSettingVM.horizontalOffset.value!! + offset),
                        tag.getStartY()
                    )
                }
                mBinding.printTvHorizontalOffset.text = offset.toString().removeZeros()
                printSettingVM.horizontalOffset.postValue(offset)
                printSettingVM.savePrintSetting()
                vm.horizontalOffset.postValue(offset)
            }.showDialog()
    }

    /**
     * The view model applies the step first. The label, the save and the graphic move happen only
     * if the resulting offset is still within ±10, and otherwise nothing else changes here.
     */
    private fun reduceHorizontalOffset() {
        printSettingVM.subHorizontalOffSet()
        val offset = printSettingVM.horizontalOffset.value!!
        if (offset.absoluteValue <= 10) {
            // Each graphic moves 0.1 mm left, converted through millimetres so the step does not
            // depend on screen density.
            mBinding.editorPanel.getGraphics().forEach { tag ->
                tag.moveTo(
                    UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartX()) - 0.1f),
                    tag.getStartY()
                )
            }
            mBinding.printTvHorizontalOffset.text = offset.toString().removeZeros()
            printSettingVM.savePrintSetting()
            vm.horizontalOffset.postValue(offset)
        }
    }

    /**
     * Same pattern as reduceHorizontalOffset on the vertical axis. Graphics move up 0.1 mm only
     * while the stepped offset stays within ±10.
     */
    private fun reduceVerticalOffset() {
        printSettingVM.subVerticalOffSet()
        val offset = printSettingVM.verticalOffset.value!!
        if (offset.absoluteValue <= 10) {
            mBinding.editorPanel.getGraphics().forEach { tag ->
                tag.moveTo(
                    tag.getStartX(),
                    UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartY()) - 0.1f)
                )
            }
            mBinding.printTvVerticalOffset.text = offset.toString().removeZeros()
            printSettingVM.savePrintSetting()
            vm.verticalOffset.postValue(offset)
        }
    }

    /**
     * Steps the horizontal offset up in the view model. While the result stays within ±10, it
     * moves graphics 0.1 mm right, updates the label and saves.
     */
    private fun incrementHorizontalOffset() {
        printSettingVM.addHorizontalOffSet()
        val offset = printSettingVM.horizontalOffset.value!!
        if (offset.absoluteValue <= 10) {
            mBinding.editorPanel.getGraphics().forEach { tag ->
                tag.moveTo(
                    UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartX()) + 0.1f),
                    tag.getStartY()
                )
            }
            mBinding.printTvHorizontalOffset.text = offset.toString().removeZeros()
            printSettingVM.savePrintSetting()
            vm.horizontalOffset.postValue(offset)
        }
    }

    /**
     * Steps the vertical offset up. While the result stays within ±10, it moves graphics 0.1 mm
     * down and saves.
     */
    private fun incrementVerticalOffset() {
        printSettingVM.addVerticalOffSet()
        val offset = printSettingVM.verticalOffset.value!!
        if (offset.absoluteValue <= 10) {
            mBinding.editorPanel.getGraphics().forEach { tag ->
                tag.moveTo(
                    tag.getStartX(),
                    UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(tag.getStartY()) + 0.1f)
                )
            }
            mBinding.printTvVerticalOffset.text = offset.toString().removeZeros()
            printSettingVM.savePrintSetting()
            vm.verticalOffset.postValue(offset)
        }
    }

    /**
     * Hides advanced rows the connected printer cannot use and counts what remains, then sets up
     * the animated expand and collapse of the settings panel from that count.
     */
    private fun initAdvanceSetting() {
        itemCount = 6
        mBinding.llPaperType.visibility = View.VISIBLE
        mBinding.llDensity.visibility = View.VISIBLE
        mBinding.llPaperPosition.visibility = View.VISIBLE
        App.deviceInfo.value?.let { deviceInfo ->
            deviceInfo.printerBean?.let { printer ->
                val positionList = printer.loadingPosition.split(",").filter { it.isNotEmpty() }
                if (positionList.size <= 1) {
                    itemCount--
                    if (positionList.size == 1) {
                        printSettingVM.paperPosition.value = positionList[0].toInt()
                    } else {
                        printSettingVM.paperPosition.value = 1
                    }
                    printSettingVM.savePrintSetting()
                    mBinding.llPaperPosition.visibility = View.GONE
                } else {
                    deviceInfo.printerBean?.let {
                        if (it.isCloudPrinter) {
                            mBinding.llPaperPosition.visibility = View.GONE
                            itemCount--
                        }
                    }
                }
            }
            // The paper type row stays visible only when deviceInfo.paperType is 1, the printer
            // lists more than one comma-separated paper type, and it is not a cloud printer.
            if (deviceInfo.paperType == 1) {
                if (deviceInfo.printerBean?.paperType?.split(",")?.size == 1) {
                    mBinding.llPaperType.visibility = View.GONE
                    itemCount--
                } else {
                    deviceInfo.printerBean?.let {
                        if (it.isCloudPrinter) {
                            mBinding.llPaperType.visibility = View.GONE
                            itemCount--
                        }
                    }
                }
            } else {
                mBinding.llPaperType.visibility = View.GONE
                itemCount--
            }
            // The density row needs deviceInfo.density to be 1. It is hidden when the printer bean
            // reports havePrintDensitySetting or is a cloud printer.
            if (deviceInfo.density == 1) {
                deviceInfo.printerBean?.let {
                    if (it.havePrintDensitySetting) {
                        mBinding.llDensity.visibility = View.GONE
                        itemCount--
                    } else {
                        if (it.isCloudPrinter) {
                            mBinding.llDensity.visibility = View.GONE
                            itemCount--
                        }
                    }
                }
            } else {
                mBinding.llDensity.visibility = View.GONE
                itemCount--
            }
        }
        val llAdvanceSettingView = findViewById<LinearLayout>(R.id.print_ll_advanced_setting_container)
        val ivAdvanceSettingView = findViewById<ImageView>(R.id.print_iv_advanced_setting)
        val scrollView = findViewById<NestedScrollView>(R.id.print_ns_advanced_setting)
        val llPrinterContainer = findViewById<LinearLayout>(R.id.print_ll_printer_container)
        // One row's height in pixels. The collapsed container is one row tall, and each visible
        // row adds one row to the expanded scroll view.
        val dimen36dp = this@PDFPrintActivity.resources.getDimensionPixelSize(R.dimen.normal_88dp)
        // With the arrow at rest the panel starts collapsed at one row. Otherwise a click is
        // performed on the settings row instead.
        if (ivAdvanceSettingView.rotation == 0f) {
            llAdvanceSettingView.layoutParams.height = dimen36dp
        } else {
            mBinding.printLlAdvancedSetting.performClick()
        }
        // Measured heights are only valid after layout, so the bounds are computed in a posted
        // runnable. For example, a measured 400 px with 4 rows of 88 px gives a maximum of 752 px.
        llPrinterContainer.post {
            minScrollViewHeight = scrollView.measuredHeight
            this@PDFPrintActivity.maxScrollViewHeight = minScrollViewHeight + dimen36dp * itemCount
            actualHeight = maxScrollViewHeight
        }
        val dimen150dp = this@PDFPrintActivity.resources.getDimensionPixelSize(R.dimen.normal_300dp)
        mBinding.printLlAdvancedSetting.clickWithTrigger {
            if (ivAdvanceSettingView.rotation == 0f) {
                ivAdvanceSettingView.rotation = 180f
                val animator = ValueAnimator.ofInt(
                    minScrollViewHeight,
                    maxScrollViewHeight
                )
                // More than three visible rows take 400 ms, fewer take 300 ms.
                animator.duration = if (itemCount > 3) 400L else 300L
                animator.addUpdateListener { animation ->
                    val newHeight = animation.animatedValue as Int
                    // When the preview pager is no taller than the dimen150dp threshold, only the
                    // first animation frame resizes the scroll view, because that frame moves
                    // actualHeight away from the maximum. Later frames grow only the container.
                    if (mBinding.printVpPdfPreview.measuredHeight <= dimen150dp) {
                        if (minScrollViewHeight + dimen36dp * itemCount == actualHeight) {
                            actualHeight = newHeight
                            scrollView.layoutParams.height = newHeight
                            scrollView.requestLayout()
                        }
                    } else {
                        scrollView.layoutParams.height = newHeight
                        scrollView.requestLayout()
                    }
                    // The container grows by however much the animation has moved past the
                    // collapsed height, plus its base row height.
                    llAdvanceSettingView.layoutParams.height = newHeight - minScrollViewHeight + dimen36dp
                    llAdvanceSettingView.requestLayout()
                    // At the last frame actualHeight takes the height the scroll view actually
                    // measured, and the next collapse starts from it.
                    if (newHeight == maxScrollViewHeight) {
                        actualHeight = scrollView.measuredHeight
                    }
                }
                animator.start()

            } else {
                ivAdvanceSettingView.rotation = 0f
                // Collapsing animates from the tracked height down to the collapsed one, and the
                // container shrinks in step.
                val animator = ValueAnimator.ofInt(actualHeight, minScrollViewHeight)
                animator.duration = if (itemCount > 3) 400L else 300L
                animator.addUpdateListener { animation ->
                    val newHeight = animation.animatedValue as Int
                    if (newHeight <= actualHeight) {
                        scrollView.layoutParams.height = newHeight
                        scrollView.requestLayout()
                    }
                    llAdvanceSettingView.layoutParams.height = newHeight - minScrollViewHeight + dimen36dp
                    llAdvanceSettingView.requestLayout()
                }
                animator.start()
            }
        }
    }

    /**
     * Validates a proposed last page and, unless check is set, writes it to the view. Out-of-range
     * values clamp the visible text even when check is set. For example, 7 in a 5-page file shows
     * 5 and returns false. A value below the first page returns false and leaves the text
     * unchanged.
     */
    private fun changeLastPage(value: Int, check: Boolean = false): Boolean {
        if (value < 1) {
            mBinding.printTvLastPrintCopies.text = "1"
            return false
        }
        if (value > (event?.pdfPages?.size ?: 1)) {
            mBinding.printTvLastPrintCopies.text = (event?.pdfPages?.size ?: 1).toString()
            return false
        }

        val firstPage = mBinding.printTvFirPrintCopies.text.toString().toInt()
        if (value < firstPage) {
            return false
        }
        if (!check) {
            mBinding.printTvLastPrintCopies.text = value.toString()
        }
        return true
    }

    /**
     * Mirrors changeLastPage for the first page. Below 1 the text becomes 1, above the page count
     * it becomes the count, and a value past the current last page is refused without touching the
     * text. Every refusal returns false.
     */
    private fun changeFirstPage(value: Int, check: Boolean = false): Boolean {
        if (value < 1) {
            mBinding.printTvFirPrintCopies.text = "1"
            return false
        }
        if (value > (event?.pdfPages?.size ?: 1)) {
            mBinding.printTvFirPrintCopies.text = (event?.pdfPages?.size ?: 1).toString()
            return false
        }
        val lastPage = mBinding.printTvLastPrintCopies.text.toString().toInt()
        if (value > lastPage) {
            return false
        }
        if (!check) {
            mBinding.printTvFirPrintCopies.text = value.toString()
        }
        return true
    }

    /**
     * Builds the position labels from the printer's loadingPosition list in left, middle, right
     * order, whatever order the codes arrive in, and selects the saved position.
     */
    private fun setPaperPosition() {
        paperPositions.clear()
        // For example, "2,0,1" adds right, then puts left at the front, then puts middle at index
        // 1, giving left, middle, right. Codes other than 0, 1 and 2 are ignored.
        App.deviceInfo.value?.printerBean?.loadingPosition?.split(",")?.forEach {
            when (it) {
                "0" -> {
                    if (paperPositions.size == 0) {
                        paperPositions.add(getString(R.string.provider_print_position_left))
                    } else {
                        paperPositions.add(0, getString(R.string.provider_print_position_left))
                    }
                }
                "1" -> {
                    if (paperPositions.size == 0) {
                        paperPositions.add(getString(R.string.provider_print_position_mid))
                    } else if (paperPositions.size == 1) {
                        paperPositions.add(getString(R.string.provider_print_position_mid))
                    } else {
                        paperPositions.add(1, getString(R.string.provider_print_position_mid))
                    }
                }
                "2" -> {
                    paperPositions.add(getString(R.string.provider_print_position_right))
                }
            }
        }
        // With no printer data, or no known codes, all three positions are offered. A single
        // position hides the button group.
        if (paperPositions.size == 0) {
            paperPositions.add(getString(R.string.provider_print_position_left))
            paperPositions.add(getString(R.string.provider_print_position_mid))
            paperPositions.add(getString(R.string.provider_print_position_right))
        }
        if (paperPositions.size == 1) {
            mBinding.printBgPaperPosition.visibility = View.GONE
        }
        mBinding.printBgPaperPosition.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return paperPositions.size
            }

            override fun getViewText(position: Int): String {
                return paperPositions[position]
            }
        })
        // The saved code is mapped back to its label so the matching button can be found by text.
        // Any code other than 1 or 2 counts as left.
        val text = when (printSettingVM.paperPosition.value) {
            1 -> {
                getString(R.string.provider_print_position_mid)
            }
            2 -> {
                getString(R.string.provider_print_position_right)
            }
            else -> {
                getString(R.string.provider_print_position_left)
            }
        }
        if (paperPositions.size > 1) {
            paperPositions.forEachIndexed { index, s ->
                if (s == text) {
                    mBinding.printBgPaperPosition.setItemPosition(index)
                }
            }
        }
    }

    /**
     * The direction goes to the editor attribute, to the first stored print setting and to
     * printSettingVM, all 1-based. PaperPositionPrefs gets the 0-based index.
     */
    private fun saveDirection(position: Int) {
        // 保存用户修改的方向
        mBinding.editorPanel.getAttribute().setPrintDirection(position + 1)
        mBinding.editorPanel.setAttribute(mBinding.editorPanel.getAttribute())
        // Indexing element 0 requires that PrintSettingUtils already holds at least one setting.
        PrintSettingUtils.getPrintSettingData()[0].printDirection = position + 1
        printSettingVM.direction.value = position + 1
        printSettingVM.savePrintSetting()
        PaperPositionPrefs.savePaperPosition(position)
    }

    /**
     * Lists the paper types the printer shows, all three when there is no printer bean, and then
     * selects one. The device's own paperType overrides the saved choice.
     */
    private fun resetPaperType() {
        val labelPaperTip = getString(R.string.base_label_set_label_paper)
        val continuousPaperTip = getString(R.string.provider_label_set_continuous_paper)
        val blankMarkPaperTip = getString(R.string.provider_label_set_blank_paper)
        val paperTypeTipList = mutableListOf(
            labelPaperTip, continuousPaperTip, blankMarkPaperTip
        )
        App.deviceInfo.value?.printerBean?.let { printer ->
            paperTypeTipList.clear()
            if (printer.getShowLabelPaper()) {
                paperTypeTipList.add(labelPaperTip)
            }
            if (printer.getShowContinuousPaper()) {
                paperTypeTipList.add(continuousPaperTip)
            }
            if (printer.getShowBlackMarkPaper()) {
                paperTypeTipList.add(blankMarkPaperTip)
            }
        }
        mBinding.printBgPaperType.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return paperTypeTipList.size
            }

            override fun getViewText(position: Int): String {
                return paperTypeTipList[position]
            }
        })
        // A saved paper type index past the end of the filtered list falls back to the first
        // entry, and the reset is stored.
        printSettingVM.paperType.value?.let {
            if (mBinding.printBgPaperType.getAdapter().getCount() > it) {
                mBinding.printBgPaperType.setItemPosition(it)
            } else {
                mBinding.printBgPaperType.setItemPosition(0)
                printSettingVM.paperType.value = 0
            }
        }
        // Device paperType 0 selects continuous paper, which is stored as 1. Device paperType 1
        // selects black mark, stored as 2, and device paperType 2 selects label paper, stored as
        // 0. indexOf gives -1 when that label was filtered out above.
        App.deviceInfo.value?.let {
            when (it.paperType) {
                0 -> {
                    mBinding.printBgPaperType.setItemPosition(paperTypeTipList.indexOf(continuousPaperTip))
                    printSettingVM.paperType.value = 1
                }
                1 -> {
                    mBinding.printBgPaperType.setItemPosition(paperTypeTipList.indexOf(blankMarkPaperTip))
                    printSettingVM.paperType.value = 2
                }
                2 -> {
                    mBinding.printBgPaperType.setItemPosition(paperTypeTipList.indexOf(labelPaperTip))
                    printSettingVM.paperType.value = 0
                }
            }
            printSettingVM.savePrintSetting()
        }
    }

    /**
     * The models PrintSettingUtils identifies as TL31W or D25RBT show levels 0 to 3, and all
     * others show 1 to 4. A last "not set" entry follows, and the stored density selects a button
     * by index.
     */
    private fun resetDensity() {
        val densityTipList = mutableListOf<String>()
        if (PrintSettingUtils.isTL31W() || PrintSettingUtils.isD25RBT()) {
            densityTipList.add("0")
            densityTipList.add("1")
            densityTipList.add("2")
            densityTipList.add("3")
        } else {
            densityTipList.add("1")
            densityTipList.add("2")
            densityTipList.add("3")
            densityTipList.add("4")
        }
        val noSetTip = getString(R.string.base_text_no_set)
        densityTipList.add(noSetTip)
        mBinding.printBgDensity.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return densityTipList.size
            }

            override fun getViewText(position: Int): String {
                return densityTipList[position]
            }
        })
        printSettingVM.density.value?.let {
            mBinding.printBgDensity.setItemPosition(it)
        }
    }

    override fun initData() {
        loadData()
    }

    override fun startObserve() {

    }

    /**
     * EventBus throws when an already registered subscriber registers again, so registration is
     * guarded.
     */
    fun loadData() {
        initReceiverAndroidService()
        inputFilters = arrayOf(NumberInputFilter.create(), NumLengthInputFilter.create())
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Stores the job, shows the label size in inches or millimetres, and fills the preview pager
     * with one item per page.
     */
    private fun onPDFPrintEventReceive(event: PDFPrintEvent) {
        this.event = event
        mBinding.printTvLabelSize.text =
            if (App.isInchUnit()) {
                "${UnitConvertUtils.convertMmToInch(event.labelWidth.toFloat(), true)}''X${
                    UnitConvertUtils.convertMmToInch(
                        event.labelHeight.toFloat(), true
                    )
                }''"
            } else {
                "${UnitConvertUtils.round(event.labelWidth.toString())}mmX" +
                    "${UnitConvertUtils.round(event.labelHeight.toString())}mm"
            }

        with(mBinding) {
            // Saving is turned off so the pager does not restore an old page position into an
            // adapter rebuilt from new data.
            printVpPdfPreview.setSaveEnabled(false)
            // One page of the document per item, rendered on bind
            printVpPdfPreview.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val imageView = ImageView(parent.context)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return object : RecyclerView.ViewHolder(imageView) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Without a history path the item keeps no image. Otherwise each bind opens
                    // the file, renders the page and closes the document again, so no document
                    // stays open between binds.
                    val path = event.history?.path ?: return
                    val document =
                        core.newDocument(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY))
                    (holder.itemView as ImageView).setImageBitmap(
                        PDFUtils.displayPdfBitmap(core, document, event.pdfPages!![position])
                    )
                    core.closeDocument(document)
                }

                override fun getItemCount(): Int {
                    return event.pdfPages?.size ?: 0
                }
            })
            printVpPdfPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changePageState(position)
                }
            })
            // The page label and navigation buttons are set for the first page, because the page
            // callback may not report it.
            changePageState(0)
        }
    }


    /**
     * Dispatches printer service results by intent action. Every terminal action hides the loading
     * dialog, and events without an intent or action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEvent(event: ConnectionEvent) {
        val intent = event.intent ?: return
        when (intent.action ?: return) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                // The tip asks whether to continue. Resuming sets keepPrintWhenOutOfPaper and
                // starts the whole print again.
                GTipDialog(this).tipTitle(R.string.base_tip)
                    .tipMsg(R.string.print_image_position_error_tips)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { tipDialog ->
                        tipDialog.cancel()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint()
                    }
                    .show()
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                NotifyDialog(this).setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed).showDialog()
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // The extra is reduced by 10 before it is shown. For example, 58 becomes 48 and
                // shows as "48mm". A missing extra gives -11, so the message without a value is
                // used.
                val widthData = intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10
                val isInchUnit = App.isInchUnit()
                val widthMm =
                    if (isInchUnit) "${UnitConvertUtils.convertMmToInch(widthData, false)}\"" else "${widthData.roundToInt()}mm"
                val tipMsg =
                    if (widthData > 0) getString(R.string.print_text_print_max_size_tips_with_value, widthMm) else getString(
                        R.string.print_text_print_max_size_tips_without_value
                    )
                GTipDialog(this).tipTitle(R.string.base_tip)
                    .tipMsg(tipMsg)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { tipDialog ->
                        tipDialog.cancel()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint()
                    }
                    .show()
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
                progressDialog.hideLoading()
            }
        }
    }

    /**
     * Needs a parsed event. With a connected device it prints at the chosen degree and copy count.
     * Otherwise it opens GConnectActivity, and a RESULT_OK coming back in onActivityResult calls
     * this method again.
     */
    private fun bluetoothPrint() {
        if (event == null) {
            ToastUtils.showShort(getString(R.string.print_data_is_null))
            return
        }
        val printCount = mBinding.printTvPrintCopies.text.toString().toInt()
        if (App.deviceInfo.value != null) {
            realBluetoothPrint(getDegree(), printCount)
        } else {
            val intent = Intent(this, GConnectActivity::class.java)
            intent.putExtra(TAG, TAG)
            startActivityForResult(intent, TO_CONNECT_BLUETOOTH)
        }
    }

    /**
     * Does nothing without a kept device. Otherwise it records the print, sizes the pages for the
     * printer's dots per millimetre and renders and sends the selected range on a pool thread.
     */
    private fun realBluetoothPrint(printDegree: Int, copyNum: Int) {
        if (DeviceHelper.getDeviceKeep() == null) {
            return
        }

        event!!.let {
            BuriedPointUtils.pdfPrint(it.labelWidth, it.labelHeight, 0, 0, true, 0)
        }

        // Page pixel size is label millimetres times dots per millimetre, rounded. For example, 50
        // mm at 7.992126 gives 399.6 plus 0.5, which truncates to 400. The constant is used when
        // the kept device has no dpm.
        val dpm = DeviceHelper.getDeviceKeep()?.dpm ?: 7.992126f
        event?.let {
            it.pdfPages?.forEach { page ->
                page.width = (it.labelWidth * dpm + 0.5).toInt()
                page.height = (it.labelHeight * dpm + 0.5).toInt()
            }
        }
        progressDialog.showLoading()
        ThreadHelper.getThreadPool().execute {
            var sendFail = false
            var printed = false
            // The first page is made 0-based and the last page is used as an exclusive end, so
            // pages 2 to 4 iterate indices 1, 2 and 3.
            val start = mBinding.printTvFirPrintCopies.text.toString().toInt() - 1
            val end = mBinding.printTvLastPrintCopies.text.toString().toInt()
            val document =
                core.newDocument(ParcelFileDescriptor.open(File(event!!.history!!.path), ParcelFileDescriptor.MODE_READ_ONLY))
            var cloudPrintBitmaps: MutableList<Bitmap> = mutableListOf()
            for (i in start until end) {
                val bitmap = PDFUtils.displayPdfBitmap(core, document, event!!.pdfPages!![i])
                val horizontalOffset = printSettingVM.horizontalOffset.value!!
                val verticalOffset = printSettingVM.verticalOffset.value!!
                // Each rendered page is shifted by the saved offsets before it is sent, so the
                // printout matches the offset settings.
                val newBitmap = ImageUtils.offsetBitmap(bitmap, horizontalOffset, verticalOffset)
                // A cloud printer only collects the bitmap and continues. Otherwise toPrintPDF
                // sends the page with the copy count, paper position and degree, and a false
                // return stops the loop.
                sendFail = if (App.haveConnectCloudPrinter()) {
                    cloudPrintBitmaps.add(newBitmap)
                    true
                } else {
                    deviceBinder!!.toPrintPDF(
                        copyNum,
                        paperPositionHolder.getValueBySelectText(mBinding.printBgPaperPosition.getCurrentSelect()),
                        printDegree, true, newBitmap, keepPrintWhenOutOfPaper
                    )
                }
                if (sendFail.not()) {
                    break
                }
            }
            if (cloudPrintBitmaps.isNotEmpty()) {
                // Degrees 0 and 180 pass the label width and 90 and 270 pass the height. For
                // example, 90 / 90 % 2 is 1, so the height is used.
                if (printDegree / 90 % 2 == 0) {
                    event?.let { deviceBinder?.toPrintCloudBitmap(cloudPrintBitmaps, copyNum, printDegree, it.labelWidth.toFloat(), keepPrintWhenOutOfPaper) }
                } else {
                    event?.let { deviceBinder?.toPrintCloudBitmap(cloudPrintBitmaps, copyNum, printDegree, it.labelHeight.toFloat(), keepPrintWhenOutOfPaper) }
                }
            } else {
                // Only the direct path reaches this line, and printed is true only if the last
                // send returned true. A cloud batch leaves printed false.
                printed = sendFail
            }
            // The worker's own document is closed after the loop, whether it finished or stopped
            // early.
            core.closeDocument(document)
            // The success toast and dialog dismissal run on the UI thread, and the job is added to
            // PDF history there.
            if (printed) {
                runOnUiThread {
                    if (!App.haveConnectCloudPrinter()) {
                        ToastUtils.showShort(R.string.print_send_success)
                        progressDialog.dismiss()
                    }
                    DatabaseHelper.savePDFHistory(event!!.history!!)
                }
            }
        }
    }

    /**
     * Both services are bound with BIND_AUTO_CREATE, so they start if needed. The binders arrive
     * later in the connection callbacks, and the flag is set without waiting for them.
     */
    private fun initReceiverAndroidService() {
        val serviceIntent = Intent(AppUtils.getContext(), BluetoothService::class.java)
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        val deviceIntent = Intent(AppUtils.getContext(), DeviceService::class.java)
        bindService(deviceIntent, deviceConnection, Context.BIND_AUTO_CREATE)
        servicesBound = true
    }

    /**
     * A valid count goes through printCopiesChange, which enforces the upper limit, so typed and
     * stepped counts follow the same cap.
     */
    private fun clickPrintCopies() {
        editDialog.setInputContent(mBinding.printTvPrintCopies.text.toString())
            .setDialogTitle(R.string.print_input_print_copies)
            .setInputHint(R.string.print_input_print_copies)
            .setUnit(R.string.base_empty_text)
            .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
            .setOnCompleteListener {
                // Only empty, non-integer, zero or negative input is refused.
                if (!TextUtils.isEmpty(it) && StringUtils.isInteger(it) && it.toInt() > 0) {
                    printCopiesChange(it.toInt())
                } else {
                    ToastUtils.showShort(R.string.print_copies_num_invalid)
                }
            }.showDialog()
    }

    private fun printCopiesSub() {
        val printCopies = mBinding.printTvPrintCopies.text.toString().toInt()
        printCopiesChange(IncrementRule.sub(printCopies))
    }

    private fun printCopiesAdd() {
        val printCopies = mBinding.printTvPrintCopies.text.toString().toInt()
        printCopiesChange(IncrementRule.add(printCopies))
    }

    private fun printCopiesChange(printCopies: Int) {
        // Printers whose instruction set is "CPCL", ignoring case, use the CPCL copy limit, and
        // all others use the general one. A count above the limit shows the limit in a toast and
        // keeps the previous count.
        val limit = if (DeviceHelper.getDeviceKeep()?.let { "CPCL".equals(it.instruct, true) } == true) PrintConstant.MAX_COPY_NUM_CPCL else PrintConstant.MAX_COPY_NUM
        if (limit >= printCopies) {
            mBinding.printTvPrintCopies.text = printCopies.toString()
        } else {
            ToastUtils.showShort(getString(R.string.print_hint_max_print_number, limit.toString()))
        }
    }

    /**
     * Maps the selected orientation code to degrees: 2 gives 90, 3 gives 180, 4 gives 270, and any
     * other code gives 0.
     */
    private fun getDegree(): Int {
        val printDegree = printOrientationHolder.getPrintOrientationBySelectText(mBinding.printBgDirection.getCurrentSelect())
        return when (printDegree) {
            2 -> 90
            3 -> 180
            4 -> 270
            else -> 0
        }
    }

    /**
     * Takes the 1-based direction. It sets the preview rotation and shows the label size with
     * width and height swapped for 90 and 270. For example, 40 by 30 mm at 90 degrees shows
     * "30mmX40mm".
     */
    private fun setBitmapDirection(position: Int) {
        when (position) {
            1 -> vm.printRotation.postValue(0f)
            2 -> vm.printRotation.postValue(90f)
            3 -> vm.printRotation.postValue(180f)
            4 -> vm.printRotation.postValue(270f)
        }
        if (position == 1 || position == 3) {
            mBinding.printTvLabelSize.text =
                if (App.isInchUnit()) {
                    "${UnitConvertUtils.convertMmToInch(event!!.labelWidth.toFloat(), true)}''X${
                        UnitConvertUtils.convertMmToInch(
                            event!!.labelHeight.toFloat(), true
                        )
                    }''"
                }
                else {
                    "${UnitConvertUtils.round(event!!.labelWidth.toString())}mmX" +
                        "${UnitConvertUtils.round(event!!.labelHeight.toString())}mm"
                }
        } else {
            mBinding.printTvLabelSize.text =
                if (App.isInchUnit()) {
                    "${UnitConvertUtils.convertMmToInch(event!!.labelHeight.toFloat(), true)}''X${
                        UnitConvertUtils.convertMmToInch(
                            event!!.labelWidth.toFloat(), true
                        )
                    }''"
                }
                else {
                    "${UnitConvertUtils.round(event!!.labelHeight.toString())}mmX" +
                        "${UnitConvertUtils.round(event!!.labelWidth.toString())}mm"
                }
        }
    }

    /**
     * Any request code with RESULT_OK first applies paper type 1 if the stored setting has it, or
     * 0 otherwise, to the kept device, and then retries the print.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val tempSetting = PrintSettingUtils.getPrintSettingData()
            val deviceInfo = DeviceHelper.getDeviceKeep()
            if (tempSetting.isEmpty()) {
                if (deviceInfo != null) {
                    PrintSettingUtils.changePaperType(deviceInfo, 0)
                }
            } else {
                val setting = tempSetting[0]
                if (deviceInfo != null) {
                    PrintSettingUtils.changePaperType(
                        deviceInfo, if (setting.paperType == 1) 1 else 0
                    )
                }
            }
            bluetoothPrint()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the 1-based page over the total, for example "3/10", and hides the bar for a single
     * page. Back controls are disabled on the first page and forward controls on the last.
     */
    private fun changePageState(page: Int) {
        with(mBinding) {
            printTvPageNum.text = "${page + 1}/${event!!.pdfPages!!.size}"
            if (event?.pdfPages?.size == 1) {
                printLlPage.visibility = View.GONE
            }
            printIbFirstPage.isEnabled = page != 0
            printIbLastPage.isEnabled = page != 0
            printIbNextPage.isEnabled = page != event!!.pdfPages!!.size - 1
            printIbPrevPage.isEnabled = page != event!!.pdfPages!!.size - 1
        }
    }

    /**
     * Both connections are unbound once they have been bound.
     */
    override fun onDestroy() {
        if (servicesBound) {
            unbindService(serviceConnection)
        }
        if (servicesBound) {
            unbindService(deviceConnection)
        }
        // The guard keeps onDestroy working when loadData never registered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dismissing a still visible loading dialog stops it from outliving the activity's window.
        if (progressDialog.isShow()) {
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Used as both the key and the value of the extra passed to the connect screen.
         */
        const val TAG = "com.allavio.print.ui.activity.PDFPrintActivity"

        /**
         * Request code for the connect screen. onActivityResult does not check it.
         */
        private const val TO_CONNECT_BLUETOOTH = 0x01
    }
}
