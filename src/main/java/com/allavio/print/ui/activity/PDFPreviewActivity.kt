/*
 * Lets the user preview an opened PDF page by page and choose label size, scale mode, paper type,
 * page range, image mode and white cropping before moving on to printing. A sticky PDFOpenEvent
 * supplies the history entry; its file goes through the view model's pdfFile LiveData, whose
 * observer opens a PdfRenderer only to read the page count and build the ViewPager2 adapter.
 * Dialog and button listeners write their choices either into view model LiveData or into the
 * activity's own fields. Pressing the complete button packs all of it into a sticky PDFPrintEvent
 * and routes to the print screen. The view model must exist before EventBus registration, because
 * sticky events can arrive during register().
 */
package com.allavio.print.ui.activity

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.activity.BaseActivity
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.ExtendScrollView
import com.allavio.base.ui.widget.KButtonGroup
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.print.event.PDFPrintEvent
import com.allavio.print.ui.fragment.PDFPreviewFragment
import com.allavio.print.ui.vm.PDFPreviewViewModel
import com.allavio.print.utils.ImageModeHelper
import com.allavio.print.utils.PrintRangeTypeHolder
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.attribute.PaperTypeHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.event.PDFHistoryRefreshEvent
import com.allavio.provider.event.PDFOpenEvent
import com.allavio.provider.widget.VipTipDialog
import hprt.com.evteren.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the preview state in plain fields (page range, range mode, image mode, white padding) and
 * in PDFPreviewViewModel LiveData (width, height, print mode, padding, file).
 */
class PDFPreviewActivity : BaseActivity() {
    /**
     * Set from the incoming PDFOpenEvent and passed unchanged into the PDFPrintEvent; it stays
     * null until that event arrives.
     */
    private var history: PDFHistory? = null
    /**
     * Only kept open long enough to read the page count in the pdfFile observer, then closed.
     */
    private var core: PdfRenderer? = null
    private var vm: PDFPreviewViewModel? = null
    private lateinit var editDialog: EditDialog
    private lateinit var pageEditDialog: EditDialog
    private lateinit var loadingDialog: KCircleProgressDialog
    private var tvSize: TextView? = null
    private lateinit var tvLabelLength: TextView
    private lateinit var tvLabelWidth: TextView
    private lateinit var rgMode: RadioGroup
    private lateinit var kbgPaperType: KButtonGroup
    private lateinit var tvComplete: TextView
    private lateinit var vpPreview: ViewPager2
    private lateinit var scrollView: ExtendScrollView
    private lateinit var ivScrollToEnd: ImageView
    private lateinit var kbgPrintRange: KButtonGroup
    private lateinit var clPrintRange: ConstraintLayout
    private lateinit var tvStartPage: TextView
    private lateinit var tvEndPage: TextView
    private lateinit var tvPrintCropWhite: TextView
    private lateinit var kbgImageMode: KButtonGroup
    private lateinit var cropWhiteSwitch: SwitchButton
    private lateinit var paperTypeHolder: PaperTypeHolder
    private lateinit var printRangeTypeHolder: PrintRangeTypeHolder
    private lateinit var imageModeHelper: ImageModeHelper

    /**
     * Number of pages in the loaded PDF; stays 0 until the pdfFile observer runs, so page-number
     * dialogs reject every value before that.
     */
    var pageCount = 0
    /**
     * Page numbers shown to the user are 1-based; tvComplete converts them to 0-based indexes.
     */
    private var startPage = 1
    private var endPage = 1
    /**
     * Range selector value taken from printRangeTypeHolder; tvComplete handles 0, 1 and 2, and
     * only 2 uses startPage/endPage.
     */
    private var rangeMode = 0
    private var imageMode = 0
    /**
     * -1 while white cropping is off, 5 while it is on; the value goes to both the view model and
     * PDFPrintEvent.
     */
    private var whitePadding = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.print_activity_pdf_preview)
        initView()
        // initView must run first so that loadData can set the button groups and views it looks
        // up.
        loadData()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // One dialog is shared by the length and width fields; it accepts decimals only when the
        // inch unit is active, otherwise whole numbers.
        editDialog = EditDialog(this)
            .setInputType(if (App.isInchUnit()) InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER, null)
            .setUnit(if (App.isInchUnit()) R.string.base_units_inch else R.string.base_units_mm)
        // Page-number dialog shared by the start and end page fields; it always accepts integers.
        pageEditDialog = EditDialog(this)
            .setInputType(InputType.TYPE_CLASS_NUMBER, null)
        loadingDialog = KCircleProgressDialog(this)
        paperTypeHolder = PaperTypeHolder(this)
        printRangeTypeHolder = PrintRangeTypeHolder(this)
        imageModeHelper = ImageModeHelper(this)
        tvSize = findViewById(R.id.print_tv_image_size)
        tvLabelLength = findViewById(R.id.print_tv_label_length)
        tvLabelWidth = findViewById(R.id.print_tv_label_width)
        rgMode = findViewById(R.id.print_rg_scale_type)
        kbgPaperType = findViewById(R.id.print_k_btn_group_paper_type)
        tvComplete = findViewById(R.id.print_tv_pdf_complete)
        vpPreview = findViewById(R.id.print_vp_pdf_preview)
        scrollView = findViewById(R.id.print_esv_pdf_preview)
        ivScrollToEnd = findViewById(R.id.print_iv_scroll_to_end)
        kbgPrintRange = findViewById(R.id.print_k_btn_group_print_range)
        clPrintRange = findViewById(R.id.print_cl_print_range)
        tvStartPage = findViewById(R.id.tv_start_page)
        tvEndPage = findViewById(R.id.tv_end_page)
        tvPrintCropWhite = findViewById(R.id.tv_print_crop_white)
        kbgImageMode = findViewById(R.id.print_k_btn_group_image_mode)
        cropWhiteSwitch = findViewById(R.id.print_sb_print_crop_white)

        // The VIP icon next to the crop-white label is shown only when App.isCn() holds, matching
        // the login/VIP gate in the crop switch listener.
        if (App.isCn()) {
            tvPrintCropWhite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_icon_vip, 0, 0, 0)
            tvPrintCropWhite.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.normal_16dp)
        } else {
            tvPrintCropWhite.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvPrintCropWhite.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.normal_0dp)
        }

        // Edits the label length, which is stored as the view model's height.
        tvLabelLength.setOnClickListener {
            val dialog = editDialog.setInputContent(tvLabelLength.text.toString())
                .setDialogTitle(R.string.print_text_please_input_label_length)
            dialog.setOnCompleteListener { input: String ->
                if (StringUtils.isFloat(input)) {
                    var height = input.toFloat()
                    // Bounds are checked in the unit the user typed, before any conversion: 0.2 to
                    // 8.27 for inch and 5.0 to 1000.0 for mm. For example, 4 in inch mode passes,
                    // but 3 in mm mode is rejected.
                    if (App.isInchUnit()) {
                        if (height < 0.2f) {
                            ToastUtils.showShort(
                                StringUtils.builder(
                                    context!!.getString(R.string.base_min_label_width), " ",
                                    "0.2", " ",
                                    context!!.getString(R.string.base_units_inch)
                                )
                            )
                            return@setOnCompleteListener
                        }
                        if (height > 8.27f) {
                            ToastUtils.showShort(
                                StringUtils.builder(
                                    context!!.getString(R.string.base_max_label_width), " ",
                                    "8.27", " ",
                                    context!!.getString(R.string.base_units_inch)
                                )
                            )
                            return@setOnCompleteListener
                        }
                    } else {
                        if (height < 5.0f) {
                            ToastUtils.showShort(
                                StringUtils.builder(
                                    context!!.getString(R.string.base_min_label_width), " ",
                                    "5.0", " ",
                                    context!!.getString(R.string.base_units_mm)
                                )
                            )
                            return@setOnCompleteListener
                        }
                        if (height > 1000.0f) {
                            ToastUtils.showShort(
                                StringUtils.builder(
                                    context!!.getString(R.string.base_max_label_height), " ",
                                    "1000.0", " ",
                                    context!!.getString(R.string.base_units_mm)
                                )
                            )
                            return@setOnCompleteListener
                        }
                    }

                    // Inch values are converted with convertInchToMmRound, so the preference and
                    // the LiveData always hold the same unit as the mm branch.
                    if (App.isInchUnit()) {
                        height = UnitConvertUtils.convertInchToMmRound(height).toFloat()
                    }
                    // The value is saved under "pdf_height" so it becomes the default the next
                    // time loadData runs.
                    SPUtils.getInstance().put("pdf_height", height)
                    vm!!.height.postValue(height)
                } else {
                    ToastUtils.showShort(getString(R.string.print_hint_error_input))
                }
            }.show()
        }

        // Edits the label width using the same dialog. Its bounds are 0.2 to 8.27 inch or 5.0 to
        // 210.0 mm, and valid values are saved under "pdf_width".
        tvLabelWidth.setOnClickListener {
            val dialog = editDialog.setInputContent(tvLabelWidth.text.toString())
                .setDialogTitle(R.string.base_label_width)
            dialog.setOnCompleteListener { input: String ->
                if (StringUtils.isFloat(input)) {
                    var width = input.toFloat()
                    if (App.isInchUnit()) {
                        if (width < 0.2f) {
                            ToastUtils.showShort(getString(R.string.provide_min_label_width,
                                "0.2"))
                            return@setOnCompleteListener
                        }
                        if (width > 8.27f) {
                            ToastUtils.showShort(getString(R.string.provide_max_label_width,
                                "8.27"))
                            return@setOnCompleteListener
                        }
                    } else {
                        if (width < 5.0f) {
                            ToastUtils.showShort(getString(R.string.provide_min_label_width,
                                "5.0"))
                            return@setOnCompleteListener
                        }
                        if (width > 210.0f) {
                            ToastUtils.showShort(getString(R.string.provide_max_label_width,
                                "210.0"))
                            return@setOnCompleteListener
                        }
                    }
                    if (App.isInchUnit()) {
                        width = UnitConvertUtils.convertInchToMmRound(width).toFloat()
                    }
                    SPUtils.getInstance().put("pdf_width", width)
                    vm!!.width.postValue(width)
                } else {
                    ToastUtils.showShort(getString(R.string.print_hint_error_input))
                }
            }.show()
        }

        // Maps the scale radio group to the view model print mode: the fit-full button gives 2 and
        // any other button gives 1. tvComplete uses 2 when the LiveData is still empty.
        rgMode.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.print_rb_fit_full) {
                vm!!.printMode.postValue(2)
            } else {
                vm!!.printMode.postValue(1)
            }
        }

        // Paper-type buttons are labelled from paperTypeHolder.paperTypes, and each entry is cast
        // to String.
        kbgPaperType.setAdapter(object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return paperTypeHolder.paperTypes.size
            }

            override fun getViewText(position: Int): String {
                return paperTypeHolder.paperTypes[position] as String
            }
        })
        // A paper-type tap is pushed to the device straight away, and only when DeviceHelper
        // returns a kept device; with no device only the button selection changes.
        kbgPaperType.setOnItemClickListener { _: String?, position: Int ->
            DeviceHelper.getDeviceKeep()?.let {
                PrintSettingUtils.changePaperType(it, position)
            }
        }
        // Converts the 1-based UI range to 0-based page indexes. Mode 0 gives 0..0, mode 1 gives
        // 0..pageCount-1 (10 pages gives 0..9), and mode 2 with pages 3..5 gives 2..4. Any other
        // mode leaves both at 0.
        tvComplete.setOnClickListener { _: View? ->
            var start = 0
            var end = 0
            when (rangeMode) {
                0 -> {
                    start = 0
                    end = 0
                }
                1 -> {
                    start = 0
                    end = pageCount - 1
                }
                2 -> {
                    start = startPage - 1
                    end = endPage - 1
                }
            }
            // Sticky posting lets the print activity receive the event after it is created by the
            // route below. Width and height fall back to 100.0 and 150.0 when the LiveData has no
            // value yet.
            EventBus.getDefault().postSticky(PDFPrintEvent(
                history,
                vm!!.width.value?.toDouble() ?: 100.0,
                vm!!.height.value?.toDouble() ?: 150.0,
                vm!!.printMode.value ?: 2,
                paperTypeHolder.getPaperTypeBySelectText(kbgPaperType.currentSelect) == 3,
                start,
                end,
                imageMode,
                rangeMode,
                whitePadding
            ))
            ARouter.getInstance().build("/PrintModule/PDFPrintActivity").navigation()
        }

        // The scroll-to-end arrow is hidden once the scroll view reports that it is at the end,
        // and shown again as soon as it is not.
        scrollView.setOnScrollEndListener { isToEnd: Boolean ->
            if (isToEnd) {
                ivScrollToEnd.visibility = View.GONE
            } else {
                ivScrollToEnd.visibility = View.VISIBLE
            }
        }
        ivScrollToEnd.setOnClickListener { scrollView.scrollToEnd() }

        kbgPrintRange.setAdapter(object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return printRangeTypeHolder.size
            }

            override fun getViewText(position: Int): String {
                return printRangeTypeHolder.getType(position)
            }
        })
        // The custom range panel is visible only for range mode 2; switching away hides it but
        // keeps startPage and endPage.
        kbgPrintRange.setOnItemClickListener { key: String?, position: Int ->
            rangeMode = printRangeTypeHolder.getType(key)
            if (rangeMode == 2) {
                clPrintRange.visibility = View.VISIBLE
            } else {
                clPrintRange.visibility = View.GONE
            }
        }
        kbgImageMode.setAdapter(object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return imageModeHelper.size
            }

            override fun getViewText(position: Int): String {
                return imageModeHelper.getType(position)
            }
        })
        // Stores the image mode as the helper's number for the chosen label; it is sent only
        // through PDFPrintEvent.
        kbgImageMode.setOnItemClickListener { key: String?, position: Int ->
            imageMode = imageModeHelper.getType(key)
        }
        // The start page must be within 1..pageCount. If it goes past endPage, endPage is pulled
        // up with it: with 2..4 and 10 pages, entering 6 gives 6..6. Input that cannot be parsed
        // falls into the catch and shows a toast.
        tvStartPage.setOnClickListener { v: View? ->
            pageEditDialog.setDialogTitle(R.string.print_text_please_input_start_page)
                .setInputContent(startPage.toString())
                .setOnCompleteListener { input: String ->
                    try {
                        val start = input.toInt()
                        if (start > pageCount || start < 1) {
                            ToastUtils.showShort(getString(R.string.print_hint_please_input_right_page))
                            return@setOnCompleteListener
                        }
                        startPage = start
                        if (start > endPage) {
                            endPage = start
                        }
                        resetShowPageRange()
                    } catch (throwable: Throwable) {
                        ToastUtils.showShort(getString(R.string.print_hint_error_input))
                    }
                }
                .show()
        }
        // Mirrors the start-page dialog. An end page below startPage pulls startPage down, so 3..5
        // with 1 entered becomes 1..1, which keeps start ≤ end.
        tvEndPage.setOnClickListener { v: View? ->
            pageEditDialog.setDialogTitle(R.string.print_text_please_input_end_page)
                .setInputContent(endPage.toString())
                .setOnCompleteListener { input: String ->
                    try {
                        val end = input.toInt()
                        if (end > pageCount || end < 1) {
                            ToastUtils.showShort(getString(R.string.print_hint_please_input_right_page))
                            return@setOnCompleteListener
                        }
                        endPage = end
                        if (end < startPage) {
                            startPage = end
                        }
                        resetShowPageRange()
                    } catch (throwable: Throwable) {
                        ToastUtils.showShort(getString(R.string.print_hint_error_input))
                    }
                }
                .show()
        }
        // When App.isCn() holds, cropping needs a logged-in VIP user. Without login the app routes
        // to login, and without VIP it shows the upgrade dialog. In both cases the switch is reset
        // to off and whitePadding is left unchanged.
        cropWhiteSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (App.isCn()) {
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                    // Turning the switch back off inside its own listener calls this listener
                    // again with isChecked false.
                    cropWhiteSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                } else if (!App.userEntity.value!!.isVip) {
                    VipTipDialog(this)
                        .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                        .operation { ARouter.getInstance().build("/UserModule/accountVip").navigation() }
                        .show()
                    cropWhiteSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            whitePadding = if (isChecked) 5 else -1
            vm!!.printWhitePadding.postValue(whitePadding)
        }
    }

    private fun loadData() {
        // The view model has to be created before startObserve and before EventBus registration,
        // because both use vm!!.
        vm = ViewModelProvider(this as ViewModelStoreOwner).get(PDFPreviewViewModel::class.java)
        startObserve()
        // Registering delivers any pending sticky PDFOpenEvent at once on the main thread, so
        // observers must already be attached for the posted file to be handled.
        EventBus.getDefault().register(this)
        // Restores the paper-type button from the first saved setting: paperType 1 selects button
        // 1 and anything else selects button 0. When no setting is saved, paper type 0 is written
        // to the kept device, if there is one.
        val list = PrintSettingUtils.getPrintSettingData()
        if (list.isEmpty()) {
            DeviceHelper.getDeviceKeep()?.let {
                PrintSettingUtils.changePaperType(it, 0)
            }
            kbgPaperType.setItemPosition(0)
        } else {
            if (list[0].paperType == 1) {
                kbgPaperType.setItemPosition(1)
            } else {
                kbgPaperType.setItemPosition(0)
            }
        }
        // Starts on range mode 0 with the custom panel hidden, and on the image mode currently
        // held in the field.
        kbgPrintRange.setItemPosition(0)
        kbgImageMode.setItemPosition(imageMode)
        clPrintRange.visibility = View.GONE

        val view = findViewById<View>(R.id.print_view_measure)
        // Posting waits until the measure view has been laid out, so measuredHeight is real
        // instead of 0. Saved width and height are restored at the same point, defaulting to 100
        // and 150.
        view.post {
            vm!!.maxHeight.postValue(view.measuredHeight)
            vm!!.width.postValue(SPUtils.getInstance().getFloat("pdf_width", 100f))
            vm!!.height.postValue(SPUtils.getInstance().getFloat("pdf_height", 150f))
        }
        // Runs before the view model reports any image size, so it shows 0 × 0 until
        // requireRefresh triggers another call.
        refreshPDFSize()
    }

    /**
     * Only updates the two labels; startPage and endPage must already be valid, because it does no
     * checks itself.
     */
    private fun resetShowPageRange() {
        tvStartPage.text = startPage.toString()
        tvEndPage.text = endPage.toString()
    }

    private fun startObserve() {
        // A null loading state is ignored; true shows the progress dialog and false dismisses it.
        vm!!.onLoading.observe(this as LifecycleOwner) { loadingState: Boolean? ->
            if (loadingState != null) {
                if (loadingState) {
                    loadingDialog.showLoading()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
        vm!!.requireRefresh.observe(this as LifecycleOwner) { requireRefresh: Boolean? ->
            if (requireRefresh == true) {
                refreshPDFSize()
            }
        }
        // A null file (history without a path) is ignored, so the pager keeps whatever it showed
        // before.
        vm!!.pdfFile.observe(this as LifecycleOwner) { file: File? ->
            if (file == null) {
                return@observe
            }
            var pfd: ParcelFileDescriptor? = null
            try {
                pfd = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_ONLY)
                // The renderer is used only for the page count. endPage is reset to the last page,
                // so a new file starts with range 1..pageCount, and each page fragment receives
                // just its position.
                core = PdfRenderer(pfd)
                pageCount = core!!.pageCount
                endPage = pageCount
                resetShowPageRange()
                vpPreview.adapter = object : FragmentStateAdapter(this@PDFPreviewActivity) {
                    override fun createFragment(position: Int): Fragment {
                        return PDFPreviewFragment(position)
                    }

                    override fun getItemCount(): Int {
                        return pageCount
                    }
                }
                // Closed on success; the page fragments do not use this renderer.
                core!!.close()
            } catch (throwable: Throwable) {
                tvComplete.isEnabled = false
                try {
                    core?.close()
                } catch (ignored: Throwable) {
                }
                try {
                    pfd?.close()
                } catch (ignored: Throwable) {
                }
                throwable.printStackTrace()
                ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
            }
        }
    }

    /**
     * Receives the file to preview as a sticky event, so it works whether the event was posted
     * before or after this activity registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPDFOpenEventReceive(event: PDFOpenEvent) {
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event)
        history = event.history
        // The open time is stamped on the shared history object before PDFHistoryRefreshEvent asks
        // listeners to refresh.
        history?.openTime = System.currentTimeMillis()
        try {
            val file = history?.path?.let { File(it) }
            // A missing file shows a toast and returns before posting, so tvComplete stays as it
            // was and no refresh is sent.
            if (file != null && !file.exists()) {
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
                return
            }
            // postValue hands the file to the pdfFile observer on the main thread, where the
            // renderer is opened.
            vm!!.pdfFile.postValue(file)
            tvComplete.isEnabled = true
            EventBus.getDefault().post(PDFHistoryRefreshEvent())
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
        }
    }

    /**
     * Falls back to 0 for missing view model sizes. In inch mode the values are converted from mm
     * before display; otherwise the raw numbers are shown in mm. Label length is shown from height
     * and label width from width.
     */
    private fun refreshPDFSize() {
        val width = vm?.imageWidth?.value ?: 0
        val height = vm?.imageHeight?.value ?: 0

        if (App.isInchUnit()) {
            tvSize!!.text = StringUtils.builder(
                getString(R.string.template_template_size),
                "W: ",
                UnitConvertUtils.convertMmToInch(width.toFloat()),
                " '' H: ",
                UnitConvertUtils.convertMmToInch(height.toFloat()),
                " ''"
            )
            tvLabelLength.text = UnitConvertUtils.convertMmToInch(height.toFloat())
            tvLabelWidth.text = UnitConvertUtils.convertMmToInch(width.toFloat())
        } else {
            tvSize!!.text = StringUtils.builder(
                getString(R.string.template_template_size),
                "W: ", width, " mm H: ", height, " mm"
            )
            tvLabelLength.text = height.toString()
            tvLabelWidth.text = width.toString()
        }
    }

    override fun onDestroy() {
        // Unregisters before the base destroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
