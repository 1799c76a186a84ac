/*
 * Lets the user prepare a PDF for label printing, then hands the result to the print screen. A
 * serialized PDFOpenEvent in historyData is opened once the pager has been laid out. The observer
 * on vm.pdfFile then builds one PDFPage per PDF page, sized to the selected label, and a
 * ViewPager2 shows one PDFEditFragment per page. The effect, arrangement, threshold, white-crop,
 * delete, crop and label-size controls all write into PDFPreviewViewModel and post vm.refresh so
 * the pages redraw. The label list is stored as JSON in SPUtils under "pdf_label_list", and
 * initView must run before loadData because loadData uses views that initView assigns.
 */
package com.allavio.print.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.utils.ImageUtils
import com.lxj.xpopup.XPopup
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.attribute.ArrangeByHolder
import com.allavio.edit.attribute.ImageTypeHolder2
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.event.BuriedPointUtils
import com.allavio.print.data.bean.PDFPage
import com.allavio.print.event.PDFPrintEvent
import com.allavio.print.ui.model.LabelModel
import com.allavio.print.ui.vm.PDFPreviewViewModel
import com.allavio.print.ui.widget.PDFPreviewDialog
import com.allavio.print.utils.PrintRangeTypeHolder
import com.allavio.provider.attribute.PaperTypeHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.event.PDFHistoryRefreshEvent
import com.allavio.provider.event.PDFOpenEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.VipTipDialog
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintActivityPdfPreviewBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allavio.print.ui.fragment.PDFEditFragment
import com.allavio.print.ui.widget.ImageCropPopup

class PDFEditActivity :
    BaseVBActivity<PrintActivityPdfPreviewBinding>(
        R.layout.print_activity_pdf_preview
    ) {

    /**
     * JSON of a PDFOpenEvent, parsed in loadData after the pager is measured; when it is null, no
     * file is ever loaded.
     */
    @JvmField
    var historyData: String? = null

    private val vm: PDFPreviewViewModel by viewModel()

    private lateinit var paperTypeHolder: PaperTypeHolder
    private lateinit var printRangeTypeHolder: PrintRangeTypeHolder

    private var history: PDFHistory? = null

    private var flRight: LinearLayout? = null
    private var ivCrop: ImageView? = null
    private lateinit var tvComplete: AppCompatButton
    private lateinit var tvPrintCropWhite: TextView
    private lateinit var kbgImageMode: KButtonGroupNew
    private lateinit var cropWhiteSwitch: SwitchButton

    private lateinit var vpPreview: ViewPager2
    /**
     * A single PdfiumCore serves every render in this screen, but each use opens and closes its
     * own PdfDocument from vm.pdfFile.
     */
    var core: PdfiumCore? = null
    /**
     * Number of pages in the edited list. It is set from the PDF on load and reset to the list
     * size after a delete, and the pager item count and the navigation buttons both read it.
     */
    private var pageCount = 0
    /**
     * Size of page 0 only; startObserve gives every PDFPage this same rect.
     */
    private var pageWidth = 0
    private var pageHeight = 0
    /**
     * -1 means auto white crop is off and 5 means it is on; the value goes to
     * vm.setPrintWhitePadding.
     */
    private var whitePadding = -1
    /**
     * Initial position of the print-effect group; position 0 is the only one that enables the
     * threshold bar.
     */
    private var imageMode = 0
    private var labelList: List<LabelModel> = ArrayList()
    /**
     * Label whose millimetre size defines each page's area. initLabelSize makes it non-null
     * whenever the label list is not empty.
     */
    private var selectModel: LabelModel? = null

    final override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // The label list is loaded first so that UnitHelper is initialised with the selected width
        // before any mm-to-px conversion.
        if (selectModel == null) initLabelSize()

        paperTypeHolder = PaperTypeHolder(this)
        printRangeTypeHolder = PrintRangeTypeHolder(this)
        core = PdfiumCore(this)

        // Initialize UI
        flRight = findViewById(R.id.llCrop)
        ivCrop = findViewById(R.id.print_iv_crop)
        tvComplete = findViewById(R.id.btnComplete)
        vpPreview = findViewById(R.id.vpPdf)
        tvPrintCropWhite = findViewById(R.id.tv_print_crop_white)
        kbgImageMode = findViewById(R.id.kbPrintEffect)
        cropWhiteSwitch = findViewById(R.id.print_sb_print_crop_white)

        // In CN mode the white-crop label shows the VIP icon with 16dp padding, because the switch
        // is gated on VIP there; otherwise the icon is cleared and the padding is zero.
        if (App.isCN().value == true) {
            tvPrintCropWhite.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.base_icon_vip,
                0
            )
            tvPrintCropWhite.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.normal_16dp)
        } else {
            tvPrintCropWhite.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                0, 0
            )
            tvPrintCropWhite.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.normal_0dp)
        }
        // Does nothing until a history has been loaded. An unset width or height falls back to 100
        // or 150, and the event travels as JSON under "sp_pdf_print_event" instead of as an intent
        // extra.
        tvComplete.setOnClickListener {
            val w = vm.width.value
            val h = vm.height.value
            history?.let {
                val pdfEvent = PDFPrintEvent(
                    it,
                    w?.toDouble() ?: 100.0,
                    h?.toDouble() ?: 150.0,
                    vm.pdfPages.value ?: ArrayList()
                )
                SPUtils.getInstance().put("sp_pdf_print_event", GsonUtils.toJson(pdfEvent))
                ARouter.getInstance().build("/PrintModule/PDFPrintActivity").navigation()
            }

        }
        kbgImageMode.setAdapter(effectButtonAdapter(ImageTypeHolder2(this)))
        // Index 0 enables the threshold bar at full alpha; any other index disables it and dims it
        // to 0.5. The analytics label also depends on whether the index is 0.
        kbgImageMode.setOnItemClickListener { button, i ->
            vm.setDisplayMode(i)
            vm.refresh.postValue(true)
            mBinding.isbThreshold.isEnabled = i == 0
            mBinding.isbThreshold.alpha = if (i == 0) 1.0f else 0.5f
            BuriedPointUtils.documentData("doc_effect", if (i == 0) "黑白" else "灰阶")
        }

        // In CN mode a logged-out user is sent to login and a non-VIP user sees the upgrade
        // dialog. In both cases setCheckedNoEvent reverts the switch without firing this listener
        // again, and outside CN there is no gate.
        cropWhiteSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            BuriedPointUtils.documentData("doc_auto_crop", isChecked.toString())
            if (App.isCN().value == true) {
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                    cropWhiteSwitch.setCheckedNoEvent(false)
                    return@setOnCheckedChangeListener
                }
                if (!App.userEntity.value?.isVip!!) {
                    VipTipDialog(this).tipMsg(
                        getString(R.string.base_tip_upgrade_vip_to_get_more_service)
                    ).operation {
                        ARouter.getInstance().build("/UserModule/accountVip").navigation()
                    }.showDialog()
                    cropWhiteSwitch.setCheckedNoEvent(false)
                    return@setOnCheckedChangeListener
                }
            }
            // Checked gives 5 and unchecked gives -1, and the view model receives the value before
            // the refresh is posted.
            whitePadding = if (!isChecked) -1 else 5
            vm.setPrintWhitePadding(whitePadding)
            vm.refresh.postValue(true)
        }

        // Uses App.isCn(), not the App.isCN() LiveData that the gates below read.
        ivCrop?.visibility = if (App.isCn()) View.VISIBLE else View.GONE

        // Same login and VIP gate as the white-crop switch, minus the switch reset. The page
        // render in cropRef runs on the IO dispatcher, and cropRef switches to main itself for the
        // popup.
        flRight?.clickWithTrigger {
            BuriedPointUtils.documentData("click_event", "裁剪")
            if (App.isCN().value == true) {
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                    return@clickWithTrigger
                }
                if (!App.userEntity.value?.isVip!!) {
                    VipTipDialog(this).tipMsg(
                        getString(R.string.base_tip_upgrade_vip_to_get_more_service)
                    ).operation {
                        ARouter.getInstance().build("/UserModule/accountVip").navigation()
                    }.showDialog()
                    return@clickWithTrigger
                }
            }
            scope(Dispatchers.IO) {
                cropRef()
            }
        }

        mBinding.ivBack.clickWithTrigger {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.kbArrangeBy.setAdapter(
            arrangeButtonAdapter(
                ArrangeByHolder(this)
            )
        )
        // Position 2 is preselected in the UI only; vm.setScaleType is not called here, so the
        // view model keeps its own default until the user taps.
        mBinding.kbArrangeBy.setItemPosition(2)
        mBinding.kbArrangeBy.setOnItemClickListener { button, i ->
            vm.setScaleType(i)
            vm.refresh.postValue(true)
            // Index 0 and 1 report their own labels, and every other index reports the third one.
            BuriedPointUtils.documentData(
                "doc_arrange",
                when(i) {
                    0 -> "填充"
                    1 -> "拉伸"
                    else -> "等比"
                }
            )
        }

        mBinding.isbThreshold.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // The condition is true for logged-out users as well, since isVip != true also
                // matches null. The dialog shows on each onSeeking call and the progress is not
                // applied.
                if (App.isCN().value == true && App.userEntity.value?.isVip != true) {
                    VipTipDialog(this@PDFEditActivity).tipMsg(
                        getString(R.string.base_tip_upgrade_vip_to_get_more_service)
                    ).operation {
                        ARouter.getInstance().build("/UserModule/accountVip").navigation()
                    }.showDialog()
                    return
                }

                seekParams?.let {
                    mBinding.tvDefinitionValue.text = it.progress.toString()
                    // The threshold is stored per page, keyed by the pager's current item, so
                    // other pages keep their own values.
                    vm.setPrintThreshold(mBinding.vpPdf.currentItem, it.progress)
                }
            }

            // Reports the progress at touch start, which is the value before the drag.
            override fun onStartTrackingTouch(indicatorSeekBar: IndicatorSeekBar?) {
                BuriedPointUtils.documentData(
                    "doc_effect_value",
                    indicatorSeekBar?.progress.toString()
                )
            }

            override fun onStopTrackingTouch(indicatorSeekBar: IndicatorSeekBar?) {}
        })

        mBinding.llDelete.clickWithTrigger(10) {
            ActivityUtils.showDeleteTip(
                this,
                getString(R.string.base_delete_page),
                getString(R.string.base_sure_to_delete_page_tip),
                {
                    // Removes the current page only if its index is in range. The list is then
                    // reassigned to the LiveData to notify observers, and the pager is rebuilt.
                    // Example: with 3 pages on item 2, pageCount becomes 2 and cropResetViewPaper
                    // clamps the item to 1.
                    vm.pdfPages.value?.let {
                        if (it.size > vpPreview.currentItem) {
                            it.removeAt(vpPreview.currentItem)
                            vm.pdfPages.value = it
                            cropResetViewPaper()
                        }
                    }
                    vm.refresh.postValue(true)
                    BuriedPointUtils.documentData("click_event", "删除")
                },
                {}
            )
        }

        mBinding.llSize.clickWithTrigger(10) {
            // The input value is ignored by createIntent; the result is true only when the label
            // editor reports changed labels.
            launcher.launch(0)
        }

        mBinding.rvLabels.linear()
            .divider {
                setDrawable(R.drawable.divider_grid)
                includeVisible = true
            }
            .setup {
                addType<LabelModel>(R.layout.item_pdf_label)
                singleMode = true
                // singleMode makes the list behave like radio buttons. Only a newly checked label
                // re-initialises UnitHelper and pushes its size to the view model, but both
                // branches update the select flag. The whole list is saved on each change so
                // initLabelSize can restore the selection next time.
                onChecked { position, checked, allChecked ->
                    val model = getModel<LabelModel>(position)
                    if (checked) {
                        UnitHelper.init(model.width, ScreenUtils.getScreenWidth())
                        vm.setWidth(model.width)
                        vm.setHeight(model.height)
                        vm.refresh.postValue(true)
                    }
                    model.select = checked
                    selectModel = model
                    model.notifyChange()
                    SPUtils.getInstance().apply {
                        put("pdf_label_list", GsonUtils.toJson(labelList))
                    }
                }
                onClick(R.id.item) {
                    val model = getModel<LabelModel>()
                    // Tapping the label that is already selected does nothing. Otherwise the size
                    // is reported in inches or millimetres depending on the unit setting, and
                    // setChecked routes the change through onChecked.
                    if (model.select) return@onClick
                    if (App.isInchUnit()) {
                        val w = UnitConvertUtils.convertMmToInch(model.width, true)
                        val h = UnitConvertUtils.convertMmToInch(model.height, true)
                        BuriedPointUtils.documentData("doc_size", "${w}inX${h}in")
                    } else {
                        BuriedPointUtils.documentData("doc_size", "${model.width}mmX${model.height}mm")
                    }
                    setChecked(modelPosition, true)
                }
            }
            .models = labelList
        // selectModel was taken from labelList by initLabelSize, so indexOf finds it there.
        mBinding.rvLabels.bindingAdapter.setChecked(labelList.indexOf(selectModel), true)
    }

    private fun initLabelSize() {
        // A missing key yields "[]", which leads to the five default sizes below.
        val listString = SPUtils.getInstance().getString("pdf_label_list", "[]")
        labelList = GsonUtils.fromJson(listString, GsonUtils.getListType(LabelModel::class.java))
        if (labelList.isEmpty()) labelList = mutableListOf(
            LabelModel(width = 76F, height = 100F),
            LabelModel(width = 76F, height = 127F),
            LabelModel(width = 100F, height = 100F),
            LabelModel(width = 100F, height = 150F),
            LabelModel(width = 100F, height = 200F),
        )
        // Keeps only the first entry that is flagged as selected and clears every other flag.
        // Example: if entries 1 and 3 are stored as selected, entry 1 stays selected and entry 3
        // is cleared.
        labelList.forEach {
            if (it.select && selectModel == null) {
                selectModel = it
            } else {
                it.select = false
            }
        }
        // If no entry was flagged, the first label is selected; with 100 as the fallback width,
        // UnitHelper is always initialised.
        if (selectModel == null) {
            selectModel = labelList[0]
            labelList[0].select = true
        }
        UnitHelper.init(selectModel?.width ?: 100F, ScreenUtils.getScreenWidth())
    }

    /**
     * Opens LabelEditActivity with an extra whose key and value are both this activity's
     * localClassName. parseResult reads "changeLabels" and defaults to false when there is no
     * intent.
     */
    private val launcher = registerForActivityResult(object :
        ActivityResultContract<Int, Boolean>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(this@PDFEditActivity, LabelEditActivity::class.java).apply {
                putExtra(localClassName, localClassName)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return intent?.getBooleanExtra("changeLabels", false) ?: false
        }
    }) {
        // After an edit, the list is reloaded from SPUtils and the previous selection is kept by
        // matching both width and height, falling back to index 0. Example: if the selected
        // 100×150 label was deleted, indexOfFirst returns -1 and the first label becomes selected.
        if (it) {
            val listString = SPUtils.getInstance().getString("pdf_label_list", "[]")
            val list: List<LabelModel> =
                GsonUtils.fromJson(listString, GsonUtils.getListType(LabelModel::class.java))
            mBinding.rvLabels.models = list
            labelList = list
            if (labelList.isNotEmpty()) {
                var index = labelList.indexOfFirst {
                    it.width == selectModel?.width && it.height == selectModel?.height
                }
                if (index == -1) index = 0
                // All flags are cleared before setChecked, so the adapter's single check is the
                // only selected entry.
                labelList.forEach {
                    it.select = false
                }
                mBinding.rvLabels.bindingAdapter.setChecked(index, true)
                selectModel = labelList[index]
            }
        }
    }

    fun addNewPageList(pdfPage: PDFPage, page: PDFPage, list: MutableList<PDFPage>) {
        // The split flag is read from pdfPage, but the grid counts and the copies come from page.
        // Callers are expected to pass the page to check and the page to copy.
        if (pdfPage.isNeedAvg) {
            val column = page.dividerHorizontalCount
            val row = page.dividerVerticalCount

            // Adds row × column copies in row-major order with part = column * k + j. Example:
            // with 2 columns and 3 rows, parts 0 to 5 are added and the copy at k = 1, j = 0 gets
            // part 2.
            for (k in 0 until row) {
                for (j in 0 until column) {
                    list.add(page.copy().apply {
                        part = column * k + j
                    })
                }
            }
        } else {
            // With no split, the page object itself is added, not a copy.
            list.add(page)
        }
    }

    /**
     * Recounts the pages and rebuilds the pager adapter, then restores the previous item clamped
     * to the last page. Example: if item 4 was shown and only 3 pages remain, it moves to item 2.
     */
    fun cropResetViewPaper() {
        pageCount = vm.pdfPages.value?.size ?: 0
        var currentItem = vpPreview.currentItem
        initPageView()
        if (currentItem >= pageCount) {
            currentItem = pageCount - 1
        }
        vpPreview.setCurrentItem(currentItem, false)
    }

    /**
     * Renders the current page into a bitmap the size of the measured pager, stretched without
     * keeping its aspect ratio, with annotations included. A threshold is computed from it with
     * ImageUtils.getOtsuThreshold. The main thread then stores it in the view model and moves the
     * bar without firing its listener. It needs the pager to be measured, which holds when it is
     * reached from the vpPdf.post in loadData.
     */
    private fun initThreshold() {
        scope(Dispatchers.IO) {
            vm.pdfFile.value?.let { file ->
                core?.let { core ->
                    var bitmap: Bitmap? = null
                    try {
                        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfiumDocument: PdfDocument = core.newDocument(fd)
                        val index = vpPreview.currentItem
                        core.openPage(pdfiumDocument, index)
                        val width = mBinding.vpPdf.measuredWidth
                        val height = mBinding.vpPdf.measuredHeight
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        core.renderPageBitmap(pdfiumDocument, bitmap, index, 0, 0, width, height, true)
                        val threshold = ImageUtils.getOtsuThreshold(bitmap)
                        LogUtils.d("threshold: $threshold")
                        runMain {
                            vm.setThreshold(threshold)
                            mBinding.isbThreshold.setProgressNotNoticeChange(threshold.toFloat())
                            mBinding.tvDefinitionValue.text = threshold.toString()
                        }
                        core.closeDocument(pdfiumDocument)


                    } catch (e: Exception) {
                        // Any failure is only logged; the bar and the view model keep their
                        // previous threshold.
                        e.printStackTrace()
                        bitmap?.recycle()
                    }
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    /**
     * Observers are registered before the post, so pdfFile set by onPDFOpenEventReceive reaches
     * startObserve. maxHeight is set from the measured pager before the file is opened.
     */
    private fun loadData() {
        startObserve()
        kbgImageMode.setItemPosition(imageMode)
        mBinding.vpPdf.post {
            vm.maxHeight.value = mBinding.vpPdf.measuredHeight
            historyData?.let {
                val pdfOpenEvent = GsonUtils.fromJson(it, PDFOpenEvent::class.java)
                onPDFOpenEventReceive(pdfOpenEvent)
            }
        }
    }

    /**
     * For each non-null file, the page list is cleared and refilled with one PDFPage per PDF page.
     * Every page gets the page-0 rect and the label area converted from millimetres to pixels, and
     * then the pager is rebuilt.
     */
    override fun startObserve() {
        vm.pdfFile.observe(this) {
            if (it == null) return@observe
            try {
                val fd = ParcelFileDescriptor.open(
                    it,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                core?.let { core ->
                    val pdfiumDocument: PdfDocument = core.newDocument(fd)
                    pageCount = core.getPageCount(pdfiumDocument)
                    vm.pdfPages.value?.clear()
                    core.openPage(pdfiumDocument, 0)
                    pageWidth = core.getPageWidth(pdfiumDocument, 0)
                    pageHeight = core.getPageHeight(pdfiumDocument, 0)

                    if (selectModel == null) initLabelSize()
                    val areaWidth = UnitHelper.mm2pxFloat(selectModel?.width ?: 0F).toInt()
                    val areaHeight = UnitHelper.mm2pxFloat(selectModel?.height ?: 0F).toInt()

                    // A zero-sized label area stops here after the list has already been cleared,
                    // so the pager is not rebuilt and the document is left open.
                    if (areaWidth == 0 || areaHeight == 0) return@observe
                    val pageRect = RectF(0F, 0F, pageWidth.toFloat(), pageHeight.toFloat())
                    for (index in 0 until pageCount) {
                        vm.pdfPages.value?.let { list ->
                            val pdfPage = PDFPage(index, pageRect).apply {
                                width = areaWidth
                                height = areaHeight
                            }
                            list.add(pdfPage)
                        }
                    }
                    initPageView()
                    core.closeDocument(pdfiumDocument)
                }
            } catch (e: Throwable) {
                tvComplete.isEnabled = false
                e.printStackTrace()
                ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
            }
        }
    }

    private fun initPageView() {
        // The page bar is shown only for more than one page, and the navigation listeners below
        // are attached only in that case.
        mBinding.rlPage.visibility = if (pageCount > 1) View.VISIBLE else View.GONE

        // 禁用保存状态
        vpPreview.isSaveEnabled = false
        // Set adapter
        vpPreview.setAdapter(
            pageAdapter(this)
        )
        if (pageCount > 1) {
            vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips positions past the end of the list, which can be reported after a
                    // delete shrinks it.
                    if (position >= (vm.pdfPages.value?.size ?: 0)) {
                        return
                    }
                    mBinding.tvPage.text = StringUtils.builder(position + 1, "/", pageCount)
                    // Shows the page's stored threshold on the bar, or 128 when the page has none,
                    // without firing the seek listener.
                    mBinding.isbThreshold.setProgressNotNoticeChange(
                        vm.pdfPages.value?.get(position)?.threshold?.toFloat() ?: 128F
                    )
                    mBinding.tvDefinitionValue.text = vm.pdfPages.value?.get(position)?.threshold.toString()
                    checkPageState()
                }

            })

            mBinding.tvPage.text = StringUtils.builder(1, "/", pageCount)
            mBinding.ibFirstPage.clickWithTrigger {
                mBinding.vpPdf.setCurrentItem(0, true)
            }
            mBinding.ibLasePage.clickWithTrigger {
                // The previous and next buttons rely on checkPageState to be disabled at the ends.
                mBinding.vpPdf.setCurrentItem(mBinding.vpPdf.currentItem - 1, true)
            }
            mBinding.ibNextPage.clickWithTrigger {
                mBinding.vpPdf.setCurrentItem(mBinding.vpPdf.currentItem + 1, true)
            }
            mBinding.ibEndPage.clickWithTrigger {
                mBinding.vpPdf.setCurrentItem(pageCount - 1, true)
            }
            // Opens a fresh PdfDocument for the preview dialog and passes it to the dialog along
            // with the page list and the core.
            mBinding.tvPage.clickWithTrigger {
                val dialog = PDFPreviewDialog(this@PDFEditActivity)
                val fd = ParcelFileDescriptor.open(
                    vm.pdfFile.value,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                core?.let { core ->
                    val pdfiumDocument: PdfDocument = core.newDocument(fd)
                    dialog.initPdfPages(
                        vm.pdfPages.value ?: ArrayList(),
                        core,
                        pdfiumDocument,
                    )
                    dialog.showDialog()
                }
            }
        }
    }

    private fun onPDFOpenEventReceive(event: PDFOpenEvent) {
        // The open time is stamped on the history before the file is checked.
        history = event.history
        history?.openTime = System.currentTimeMillis()
        try {
            // convertPath takes priority over path. A null path gives a null file, which skips the
            // missing-file toast and sets pdfFile to null, and startObserve ignores null.
            val path = history?.convertPath ?: history?.path
            val file = if (path != null) File(path) else null
            // A file that does not exist returns before initThreshold, so no threshold is
            // computed.
            if (file?.exists() == false) {
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
                return
            }
            mBinding.tvTitle.text = history?.name
            vm.pdfFile.value = file
            tvComplete.isEnabled = true
            // Refresh the history records
            EventBus.getDefault().post(PDFHistoryRefreshEvent())
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
        }
        // Also runs after a caught exception, and then uses whatever pdfFile already holds.
        initThreshold()
    }

    /**
     * i is 1-based. Example: with pageCount 3 and item 0, i is 1, so first and previous are
     * disabled and next and end are enabled.
     */
    fun checkPageState() {
        val i = mBinding.vpPdf.currentItem + 1
        mBinding.ibFirstPage.isEnabled = i > 1
        mBinding.ibLasePage.isEnabled = i > 1
        mBinding.ibNextPage.isEnabled = i < pageCount
        mBinding.ibEndPage.isEnabled = i < pageCount
    }

    /**
     * A loading popup that cannot be dismissed by touching outside it; it is built only on first
     * access.
     */
    private val loading by lazy {
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .dismissOnTouchOutside(false)
            .dismissOnTouchOutside(false).asLoading()
    }


    /** The print-effect buttons: one per text of the holder. */
    private fun effectButtonAdapter(holder: ImageTypeHolder2) = object : KButtonGroupNew.KButtonAdapter {
        override fun getCount(): Int = holder.imageText.size

        override fun getViewText(position: Int): String = holder.imageText[position]
    }

    /** The arrange-by buttons (crop, fill, inside): one per text of the holder. */
    private fun arrangeButtonAdapter(holder: ArrangeByHolder) = object : KButtonGroupNew.KButtonAdapter {
        override fun getCount(): Int = holder.arranges.size

        override fun getViewText(position: Int): String = holder.arranges[position]
    }

    /** One PDFEditFragment per page left in the edited list. */
    private fun pageAdapter(activity: FragmentActivity) = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment = PDFEditFragment(position)

        // Reads pageCount instead of the list size, so pageCount must be updated before the
        // adapter is replaced.
        override fun getItemCount(): Int = pageCount
    }

    /**
     * Renders the whole current page and opens the crop popup on it; the crop (split, rotation,
     * mirror, range) is stored on the page, or on every page when the popup's "apply to all" is on.
     */
    private fun cropRef() {
        // Runs on the IO dispatcher and returns quietly if the list, the page at the current item,
        // the file or the core is missing.
        val pages = vm.pdfPages.value ?: return
        val index = vpPreview.currentItem
        val page = pages.getOrNull(index) ?: return
        val file = vm.pdfFile.value ?: return
        val pdfiumCore = core ?: return
        val document = pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        pdfiumCore.openPage(document, page.page)
        val width = pdfiumCore.getPageWidth(document, page.page)
        val height = pdfiumCore.getPageHeight(document, page.page)
        // Renders at the page's own PDF size onto a white background, so transparent areas come
        // out white. No annotation flag is passed, unlike initThreshold.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        pdfiumCore.renderPageBitmap(document, bitmap, page.page, 0, 0, width, height)
        pdfiumCore.closeDocument(document)
        runMain {
            val popup = ImageCropPopup(this)
            // The popup receives the page's area width and height, which are the label size in
            // pixels set in startObserve.
            popup.setDrawable(bitmap, page.width, page.height, false)
            popup.setPdfPage(page)
            popup.setCropListener { _, cropped, suitAll ->
                val list = vm.pdfPages.value ?: return@setCropListener
                // With suitAll, every entry is replaced by its own copy(cropped). Otherwise only
                // the index captured when the popup opened is replaced, and only if it is still in
                // range.
                if (suitAll) {
                    for (i in list.indices) list[i] = list[i].copy(cropped)
                } else if (index < list.size) {
                    list[index] = cropped
                }
                vm.pdfPages.value = list
                vm.refresh.postValue(true)
            }
            // isDestroyOnDismiss releases the popup once it is closed.
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        }
    }
}
