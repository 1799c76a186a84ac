/*
 * Lets the user pick up to nine images, set each one's black-and-white threshold, crop, scale type
 * and label size, and send them to a connected label printer. Picked images are
 * QDRecyclerViewAdapter.Data items in a horizontally paging RecyclerView. currentSelectPosition
 * and totalPicCount track the page shown, and changeState uses them to refresh the page buttons,
 * threshold bar and size text. bluetoothPrint checks the bound Bluetooth binder, opens the connect
 * screen through launcher when needed, and otherwise binarizes and scales every item on a worker
 * thread before handing the bitmaps to the device binder. Results come back as EventBus events,
 * registered in onResume, that close the progress dialog and report the outcome.
 */
package hprt.com.evteren.ui.activity.imageprint

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.evbelor.ucrop.UCrop
import com.evbelor.ucrop.util.FileUtils
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.utils.ImageUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroup
import com.allavio.base.ui.widget.KLineProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils as BaseAppUtils
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.ArrangeByHolder
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterSettingEvent
import com.allavio.print.ui.activity.ConnectActivity
import com.allavio.print.ui.ext.setEnable
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ThreadHelper
import com.allavio.provider.widget.GTipDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityImagePrintBinding
import hprt.com.evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.ui.adapter.QDRecyclerViewAdapter
import hprt.com.evteren.ui.dialog.ChangeLabelSizePopup

import java.io.File
import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BaseVBActivity with the image-print layout. The Koin view models declared below are
 * created lazily on first access.
 */
class ImagePrintActivity : BaseVBActivity<ActivityImagePrintBinding>(R.layout.activity_image_print) {

    /**
     * Used here only for the help request and for the banner data carried in its uiState.
     */
    private val mScanCodeVM by viewModel<ScanCodeViewModel>()

    private val imagePrintVM by viewModel<ImagePrintViewModel>()

    private var editDialog: EditDialog? = null
    private lateinit var progressDialog: KLineProgressDialog
    /**
     * Index of the page shown. Every handler that reads an item by it (changeState, edit,
     * threshold, crop saving) needs it to stay within the adapter's item range, and deletePic
     * keeps it there by clamping.
     */
    var currentSelectPosition: Int = 0
    var mRecyclerViewAdapter: QDRecyclerViewAdapter? = null

    private var mRecyclerView: RecyclerView? = null
    private var mPagerLayoutManager: LinearLayoutManager? = null
    private var mSnapHelper: SnapHelper? = null

    /**
     * Copy of the adapter's item count, refreshed only in selectPic and deletePic. The page-button
     * rules and the page counter read this copy instead of the adapter.
     */
    private var totalPicCount = 0

    /**
     * Set only when the user resumes after an out-of-size warning. It is passed to toPrintBitmap
     * on the next job and cleared once that job is handed off.
     */
    private var keepPrintWhenOutOfPaper = false

    /**
     * Sets a white status bar with dark icons, then observes the scan view model's state sticky,
     * so the latest state is delivered again when observation starts. Only the first banner entry
     * is dispatched, with an empty user id or banner name when those are null.
     */
    override fun startObserve() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.BaseColorWhite)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        mScanCodeVM.uiState.observeSticky(this) {
            if (!it.bannerData.isNullOrEmpty()) {
                BannerDispatchHelper.dispatch(
                    App.userEntity.value?.userId ?: "",
                    it.bannerData.get(0),
                    it.bannerName ?: ""
                )
            }
        }
    }

    override fun initView() {
        val appSignaturesMD5 = AppUtils.getAppSignaturesMD5()
        LogUtils.e("appSignaturesMD5 = $appSignaturesMD5")

        editDialog = EditDialog(this)
        progressDialog = KLineProgressDialog(this)
        progressDialog.setLoadingMsg(R.string.print_sending)

        // The pager is built in code and added into pagerWrap below. A horizontal
        // LinearLayoutManager plus the PagerSnapHelper attached later make each image fill one
        // page and snap into place.
        mRecyclerView = RecyclerView(this)
        mPagerLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRecyclerView?.layoutManager = mPagerLayoutManager
        mRecyclerViewAdapter = QDRecyclerViewAdapter()

        // Tapping a page opens a full-screen viewer on that item's showUrl, animating from the
        // tapped ImageView. The viewer is destroyed on dismiss.
        mRecyclerViewAdapter?.setOnItemClickListener { parent, view: View?, position, id ->
            view ?: return@setOnItemClickListener
            val items: MutableList<QDRecyclerViewAdapter.Data> = mRecyclerViewAdapter!!.items
            val imageView: ImageView = view.findViewById(R.id.textView)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .asImageViewer(
                    imageView, items[position].showUrl,
                    false, 0, 0, 0, false,
                    Color.parseColor("#80000000"), SmartGlideImageLoader(R.mipmap.base_icon_image), null
                )
                .show()
        }
        mRecyclerView?.adapter = mRecyclerViewAdapter
        mSnapHelper = PagerSnapHelper()
        val mBinding = getMBinding()
        mBinding.vm = imagePrintVM
        mBinding.click = ClickProxy()
        mBinding.pagerWrap.addView(mRecyclerView)
        mSnapHelper?.attachToRecyclerView(mRecyclerView)
        // Label size is read from the same preference keys that showChangeDialog writes,
        // defaulting to 75 by 50 when nothing is stored. The view model, editor panel and
        // UnitHelper all start from these values.
        val tabAttribute = TagAttribute()
        tabAttribute.width = SPUtils.getInstance().getFloat("labelWidth", 75f)
        tabAttribute.height = SPUtils.getInstance().getFloat("labelHeight", 50f)

        imagePrintVM.labelWidth.value = tabAttribute.width
        imagePrintVM.labelHeight.value = tabAttribute.height
        mBinding.editorPanel.setAttribute(tabAttribute)
        imagePrintVM.editorPanel.value = mBinding.editorPanel
        // UnitHelper is given the label width together with the editor panel's width in pixels, so
        // its conversions rest on that pair.
        UnitHelper.init(tabAttribute.width, mBinding.editorPanel.widthInPx)
        mBinding.tvThresholdValue.text = imagePrintVM.threshold.value.toString()

        // Only page selection is handled: when a swipe settles on a page, its index is stored and
        // the controls are refreshed for that item.
        mRecyclerView?.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                mSnapHelper!!, object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {


                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    }

                    override fun onPageSelected(pagePostion: Int) {
                        currentSelectPosition = pagePostion
                        changeState()
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }

                }
            )
        )

        changePrinterState()
    }

    /**
     * Mirrors the kept device into the view model, showing its printer name when one exists and
     * the unconnected text otherwise. Called at start, in onResume and on every ConnectEvent.
     */
    private fun changePrinterState() {
        val device = DeviceHelper.getDeviceKeep()
        if (device != null) {
            imagePrintVM.connect.value = true
            imagePrintVM.deviceName.value = device.printerName
        } else {
            imagePrintVM.connect.value = false
            imagePrintVM.deviceName.value = getString(R.string.provider_un_connected)
        }
    }

    /**
     * Refreshes the page buttons and counter, then shows the current item's own label size and
     * threshold. With no items only the buttons and counter change. Relies on
     * currentSelectPosition being a valid index into items.
     */
    private fun changeState() {
        val mBinding = getMBinding()

        changePicSelectState(mBinding)
        mRecyclerViewAdapter?.apply {
            val items = this.items ?: return@apply
            if (items.size <= 0) return@apply
            val getData = items[currentSelectPosition]
            mBinding.tvLabelSize.text =
                getString(R.string.base_text_label_size, getData.width.toString(), getData.height.toString())
            mBinding.tvThresholdValue.text = getData.threshold.toString()
            // Setting the bar's progress keeps it in step with the item shown, and its listener
            // writes values back into that same item.
            mBinding.isbThreshold.setProgress(getData.threshold)
        }

    }

    /**
     * ibPrevPage's handler jumps to the final page and ibLastPage's steps back one. So ibFirstPage
     * and ibLastPage are disabled on index 0, and ibPrevPage and ibNextPage on the final index.
     * With 3 images on index 1, all four are enabled and the counter gets 2 and 3.
     */
    private fun changePicSelectState(binding: ActivityImagePrintBinding) {
        binding.ibFirstPage.isEnabled = currentSelectPosition != 0
        binding.ibLastPage.isEnabled = currentSelectPosition != 0

        binding.ibPrevPage.isEnabled = currentSelectPosition != totalPicCount - 1
        binding.ibNextPage.isEnabled = currentSelectPosition != totalPicCount - 1

        binding.tvPageNum.text = getString(R.string.base_format_ratio,(currentSelectPosition + 1).toString(),totalPicCount.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clear cropped images left over from earlier sessions
        ThreadHelper.getThreadPool().execute {
            // Runs on the pool so the UI thread does not wait on file deletion. handleCropResult
            // writes its copies into this same folder, so saved crops last only until the activity
            // is next created.
            val rootFilesDir = BaseAppUtils.getRootFilesDir("crop/image").absolutePath
            val file = File(rootFilesDir)
            if (file.exists()) {
                file.listFiles()?.forEach { file -> file.delete() }
            }
        }

    }



    /**
     * Wires every control. Threshold, edit and delete act on the item at currentSelectPosition.
     * The bindService call at the end starts the two service connections that printing needs.
     */
    override fun initData() {
        val mBinding = getMBinding()
        mBinding.ivBack.clickWithTrigger {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.tvHelp.clickWithTrigger {

            mScanCodeVM.getImagePrintHelp()
        }
        mBinding.ivSetting.clickWithTrigger {
            ARouter.getInstance().build("/PrintModule/PrintSettingActivity").navigation(this)
        }

        mBinding.printLlPrinterName.clickWithTrigger {
            ARouter.getInstance().build("/PrintModule/connectActivity").navigation()
        }
        mBinding.tvLabelSize.text =
            getString(R.string.base_text_label_size, imagePrintVM.labelWidth.value.toString(), imagePrintVM.labelHeight.value.toString())

        // The arrow hint shows only while the preview scroll view is not at its end; tapping it
        // scrolls there.
        mBinding.esvPreview.setOnScrollEndListener { atEnd: Boolean ->
            if (atEnd) {
                mBinding.ivScrollToEnd.visibility = View.GONE
            } else {
                mBinding.ivScrollToEnd.visibility = View.VISIBLE
            }
        }
        mBinding.ivScrollToEnd.clickWithTrigger {
            mBinding.esvPreview.scrollToEnd()
        }

        // Button labels come from ArrangeByHolder.arranges, and the first is selected at start. A
        // tap passes the button index to the adapter as the scale type.
        val holder = ArrangeByHolder(this)
        mBinding.kbArrangeBy.setAdapter(object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return holder.arranges.size
            }

            override fun getViewText(position: Int): String {
                return holder.arranges[position]
            }
        })
        mBinding.kbArrangeBy.setItemPosition(0)
        mBinding.kbArrangeBy.setOnItemClickListener { _, position: Int ->
            mRecyclerViewAdapter?.changeScaleType(position)
        }
        // Copies change by one per tap and repeat while the button is held. Both helpers parse the
        // text as an Int, so the text must hold a whole number.
        mBinding.lbDecPrintCopies.clickWithTrigger { decPrintCount() }
        mBinding.lbDecPrintCopies.setLongClickRepeatListener { decPrintCount() }
        mBinding.lbIncPrintCopies.clickWithTrigger { incPrintCount() }
        mBinding.lbIncPrintCopies.setLongClickRepeatListener { incPrintCount() }
        // The dialog is preloaded with the current copies text and limited to signed numbers
        // through intentFilters. Its completed value is written back to tvPrintCopies as typed.
        mBinding.tvPrintCopies.clickWithTrigger {

            editDialog?.apply {
                setInputContent(mBinding.tvPrintCopies.text.toString())
                setDialogTitle(R.string.edit_hint_input_increment)
                setInputHint(R.string.edit_hint_input_increment)
                setUnit(R.string.base_empty_text)
                setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
                    intentFilters
                )
                show()
            }
        }
        editDialog?.setOnCompleteListener {
            mBinding.tvPrintCopies.text = it
        }
        // The empty-state view stays visible until selectPic adds at least one image.
        mBinding.rlNoImage.visibility = View.VISIBLE

        // Each page button sets the index itself and calls changeState directly, instead of
        // waiting on the scroll listener.
        mBinding.ibFirstPage.clickWithTrigger {
            currentSelectPosition = 0
            mRecyclerView?.scrollToPosition(currentSelectPosition)
            changeState()
        }

        mBinding.ibPrevPage.clickWithTrigger {
            currentSelectPosition = totalPicCount-1
            mRecyclerView?.scrollToPosition(currentSelectPosition)
            changeState()
        }

        // Steps forward only while not on the final page. With 4 images on index 3, the index
        // stays at 3.
        mBinding.ibNextPage.clickWithTrigger {
            if(currentSelectPosition<totalPicCount-1){
                currentSelectPosition += 1
                mRecyclerView?.scrollToPosition(currentSelectPosition)
            }
            changeState()
        }

        // Steps back one page, only while above index 0.
        mBinding.ibLastPage.clickWithTrigger {
            if(currentSelectPosition>0){
                currentSelectPosition -= 1
                mRecyclerView?.scrollToPosition(currentSelectPosition)
            }
            changeState()
        }


        // Opens the crop screen on the current item's url. A content URI is parsed as is and
        // anything else is wrapped as a file URI. The cropped copy comes back through
        // onActivityResult.
        mBinding.tvEdit.clickWithTrigger {
            val itemview = mRecyclerViewAdapter?.items?.let { it[currentSelectPosition] }
            itemview?.apply {
                val uri = if (PictureMimeType.isContent(url)) {
                    Uri.parse(url)
                } else {
                    Uri.fromFile(File(url))
                }
                startCrop(uri)
            }
        }
        // Deletion runs only from the confirm button; cancel just closes the dialog.
        mBinding.tvDelete.clickWithTrigger {
            GTipDialog(this@ImagePrintActivity)
                .tipTitle(R.string.base_tip)
                .tipMsg(getString(R.string.base_sure_to_delete_image))
                .cancelText(R.string.base_cancel)
                .cancelClick {
                    it.dismiss()
                }
                .confirmText(R.string.base_confirm)
                .confirmClick {
                    it.dismiss()
                    deletePic()
                }.show()
        }

        // Each drag step updates the shown value and the current item's threshold. The print step
        // later applies this value as a fixed cut-off when it lies in 1..250.
        mBinding.isbThreshold.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                seekParams.apply {
                    mBinding.tvThresholdValue.text = progress.toString()
                    mRecyclerViewAdapter?.changeThreshold(progress, currentSelectPosition)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // Hands the url of every item, in page order, to the image show screen.
        mBinding.tvShowAll.clickWithTrigger {
            val imageList = arrayListOf<String>()
            mRecyclerViewAdapter?.items?.let { list ->
                for (i in list.indices) {
                    imageList.add(list[i].url)
                }
            }
            ARouter.getInstance()
                .build("/EvteRen/ImageShowActivity")
                .withStringArrayList("imageList", imageList)
                .navigation()
        }
        // Uses the first stored print setting, and first() throws when none is stored.
        mBinding.tvPrint.clickWithTrigger {
            val printSettingData = PrintSettingUtils.getPrintSettingData().first()
            bluetoothPrint(printSettingData)
        }

        bindService()
    }

    /**
     * Set when BluetoothService binds. bluetoothPrint reads its connectionStatus to choose between
     * printing and opening the connect screen.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private val serviceConnection = object: ServiceConnection{
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder =null
        }
    }

    /**
     * Set when DeviceService binds. While it is still null, the deviceBinder?.apply in
     * bluetoothPrint skips the send and only the loading dialog is closed.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var deviceService: DeviceService? = null

    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }


    /**
     * Registration is checked first because onResume runs on every return to this screen. Since
     * onPrinterSettingReceive is sticky, registering delivers the last posted PrinterSettingEvent
     * at once. The printer name is also refreshed on return from the connect or settings screens.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        changePrinterState()
    }

    /**
     * Unregisters before super.onDestroy, so no later event reaches this activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Removes the current item, re-reads the count and clamps the index to the new final page.
     * With 3 images on index 2, deleting leaves 2 images and index 1. A list emptied from one item
     * keeps index 0, and the empty-state view returns. tvAdd is re-enabled because the count is
     * now below nine.
     */
    fun deletePic() {
        mRecyclerViewAdapter?.removeItem(currentSelectPosition)
        totalPicCount = mRecyclerViewAdapter!!.itemCount
        if(totalPicCount<=currentSelectPosition&&totalPicCount!=0){
            currentSelectPosition = totalPicCount -1
        }

        val mBinding = getMBinding()
        if (mRecyclerViewAdapter!!.itemCount > 0) {
            mBinding.rlNoImage.visibility = View.GONE
        } else {
            mBinding.rlNoImage.visibility = View.VISIBLE
        }
        if (!mBinding.tvAdd.isEnabled) {
            mBinding.tvAdd.isEnabled = true
            mBinding.tvAdd.alpha = 1f
        }
        changeState()
    }


    /**
     * Opens a multi-select gallery capped at the room left under nine images: with 4 already
     * added, up to 5 more can be picked. Each picked file becomes an item with the current label
     * size, threshold 128 and a rotation taken from the stored print direction.
     */
    private fun selectPic() {
        val printerSettingData = PrintSettingUtils.getPrintSettingData().first()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9 - (mRecyclerView?.adapter?.itemCount ?: 0))
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val arrayListOf = arrayListOf<QDRecyclerViewAdapter.Data>()
                    for (media in result) {
                        val data = QDRecyclerViewAdapter.Data(media.availablePath)
                        data.width = imagePrintVM.labelWidth.value!!.toFloat()
                        data.height = imagePrintVM.labelHeight.value!!.toFloat()
                        data.threshold = 128
                        // Rotation is (direction - 1) * 90, so direction 1 gives 0 degrees and
                        // direction 2 gives 90.
                        data.degree = (printerSettingData.printDirection - 1) * 90
                        arrayListOf.add(data)
                    }

                    mRecyclerViewAdapter?.addData(arrayListOf)
                    val itemCount = mRecyclerViewAdapter!!.itemCount
                    // The page controls appear only with two or more images. At exactly nine the
                    // add button is disabled and dimmed until deletePic frees a slot.
                    getMBinding().printLlPage.visibility = if(itemCount>1)View.VISIBLE else View.GONE
                    if (itemCount > 0) {
                        mBinding.rlNoImage.visibility = View.GONE
                        if (itemCount == 9) {
                            mBinding.tvAdd.setEnable(false)
                            mBinding.tvAdd.alpha = 0.5f

                        }
                    } else {
                        mBinding.rlNoImage.visibility = View.VISIBLE
                    }
                    // totalPicCount must be refreshed before changeState, so the page buttons and
                    // counter use the new count.
                    totalPicCount = mRecyclerViewAdapter!!.itemCount
                    changeState()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The popup starts at the current label size; cancel does nothing. On confirm the new size
     * goes to the view model, the size text, the preference keys that initView reads, and every
     * adapter item through changeItemSize.
     */
    private fun showChangeDialog() {
        val changeLabelSizePopup = ChangeLabelSizePopup(this)
        changeLabelSizePopup.initSize(
            imagePrintVM.labelWidth.value!!.toFloat(), imagePrintVM.labelHeight.value!!
                .toFloat()
        )
        changeLabelSizePopup.setCancelListener {

        }
        changeLabelSizePopup.setConfirmListener { width, height ->
            imagePrintVM.labelWidth.value = width
            imagePrintVM.labelHeight.value = height
            getMBinding().tvLabelSize.text =
                getString(R.string.base_text_label_size, imagePrintVM.labelWidth.value.toString(), imagePrintVM.labelHeight.value.toString())
            SPUtils.getInstance().put("labelWidth", width)
            SPUtils.getInstance().put("labelHeight", height)
            mRecyclerViewAdapter?.changeItemSize(width, height)
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .asCustom(changeLabelSizePopup)
            .show()
    }

    /**
     * Filters for the copies dialog. They are created with the activity object, so they exist
     * before initData uses them.
     */
    private val intentFilters = arrayOf<InputFilter>(DecimalInputFilter.create(), NumLengthInputFilter.create())
    /**
     * Floors copies at 1: text 3 becomes 2, while 1, 0 or a negative number becomes 1. toInt
     * throws on text that is not a whole number.
     */
    private fun decPrintCount() {
        val mBinding = getMBinding()
        val printCopies = mBinding.tvPrintCopies.text.toString().toInt()
        if (printCopies <= 1) {
            mBinding.tvPrintCopies.text = "1"
            return
        }
        var fl = printCopies - 1
        mBinding.tvPrintCopies.text = fl.toString()
    }

    /**
     * No upper bound is applied here, so text 5 becomes 6.
     */
    private fun incPrintCount() {
        val mBinding = getMBinding()
        val printCopies = mBinding.tvPrintCopies.text.toString().toInt()
        var fl = printCopies + 1
        mBinding.tvPrintCopies.text = fl.toString()
    }

    /**
     * Assigned to the binding's click variable. Layout expressions can then call these to open the
     * label-size popup and the image picker.
     */
    inner class ClickProxy {
        fun changeSize() {
            showChangeDialog()
        }

        fun addPic() {
            selectPic()
        }
    }

    /**
     * Binds both services whenever either binder is still missing. The binders arrive later
     * through the two connections, so a print started right away can still find bluetoothBinder
     * null and open the connect screen.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(BaseAppUtils.getContext(), BluetoothService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            bindService(
                Intent(BaseAppUtils.getContext(), DeviceService::class.java),
                deviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }


    /**
     * Acts only when settings changed. The stored print direction is turned into a rotation and
     * applied to every item, matching what selectPic gives new items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPrinterSettingReceive(event: PrinterSettingEvent) {
        if (event.haveChange) {
            val printSettingData = PrintSettingUtils.getPrintSettingData()
            mRecyclerViewAdapter?.setDegree((printSettingData.first().printDirection - 1) * 90)
        }
    }

    /**
     * Any connection change refreshes the printer name and the connected flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        changePrinterState()
    }

    /**
     * Most service results close the progress dialog and report the outcome. SET_DENSITY_SUCCESS
     * and unmatched actions leave the dialog as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        val intent = event.intent ?: return

        when (intent.getAction()) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog.hideLoading()
            }

            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog.hideLoading()
            }

            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                progressDialog.hideLoading()

                NotifyDialog(this).setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_image_position_error_tips)
                    .show()
            }

            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                progressDialog.hideLoading()
                NotifyDialog(this).setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .show()
            }

            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {}

            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }

            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // The maximum size travels in an extra keyed by the action name itself. A missing
                // extra reads as -1, and any value not above 0 picks the message without a number.
                val floatExtra =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f)
                var message = if (floatExtra > 0) {
                    getString(
                        R.string.print_text_print_max_size_tips_with_value,
                        floatExtra
                    )
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                GTipDialog(this@ImagePrintActivity)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(message)
                    .cancelText(R.string.base_cancel_printing)
                    .cancelClick {
                        it.dismiss()
                    }
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.cancel()
                        keepPrintWhenOutOfPaper = true
                        var printSettingData = PrintSettingUtils.getPrintSettingData().first()
                        bluetoothPrint(printSettingData)
                    }
                    .show()
                progressDialog.hideLoading()

            }


            else -> {
            }

        }
    }

    /**
     * Records two analytics entries, shows the loading dialog and prepares the print manager for
     * the kept device. It then builds the bitmaps off the UI thread.
     */
    private fun bluetoothPrint(printSettingData: PrinterSettingData) {
        // With no bound binder or no live connection, the connect screen opens instead. Its result
        // callback calls this method again, so printing goes ahead once the user returns connected.
        if (bluetoothBinder == null || !bluetoothBinder!!.connectionStatus) {
            launcher.launch(1)
            return
        }
        // A density of -1 is reported as a fixed text instead of the number, and the rotation is
        // reported as the direction-based degrees.
        BuriedPointUtils.printData(
            imagePrintVM.labelWidth.value!!.toInt(),
            imagePrintVM.labelHeight.value!!.toInt(),
            DeviceHelper.getDeviceKeep().name, DeviceHelper.getDeviceKeep().instruct,
            printSettingData.paperType.toInt(),
            if (printSettingData.printDensity == -1) "不设置" else printSettingData.printDensity.toString(),
            "${(printSettingData.printDirection - 1) * 90}°",
            printSettingData.printPaperPosition,
            printSettingData.printHorizontalOffset, printSettingData.printVerticalOffset,
            true, 0
        )
        BuriedPointUtils.printCount(imagePrintVM.labelWidth.value!!.toInt(), imagePrintVM.labelHeight.value!!.toInt(),DeviceHelper.getDeviceKeep().name,1)
        progressDialog.showLoading()
        val instance = PrintManagerFacade.getInstance()
        instance.creteInstance(DeviceHelper.getDeviceKeep())
        // An empty list stops here with a hint. The loading dialog is already showing at this
        // point, so it is hidden again before returning.
        val data = mRecyclerViewAdapter?.items
        if (data != null && data.isEmpty()) {
            progressDialog.hideLoading()
            ToastUtils.showShort(getString(R.string.base_tip_add_pic))
            return
        }
        ThreadHelper.getThreadPool().execute {
            val bitmaps = arrayListOf<Bitmap>()
            // Each url resolves to a file path the same way the edit button builds its URI. Items
            // whose path cannot be resolved, or whose scaled bitmap is null, are skipped, so the
            // job can hold fewer bitmaps than items.
            data?.forEach {
                var filePath: String? = null
                val uri = if (PictureMimeType.isContent(it.url)) {
                    Uri.parse(it.url)
                } else {
                    Uri.fromFile(File(it.url))
                }
                uri?.apply {
                    filePath = getFilePathFromUrl(this@ImagePrintActivity, this)
                }
                filePath?.apply {
                    val bitmap = BitmapFactory.decodeFile(this)
                    // A threshold from 1 to 250 is applied as a fixed cut-off. 0 or anything above
                    // 250 falls back to Otsu binarization, which picks the cut-off from the image
                    // itself. The default 128 takes the fixed path.
                    val newBitmap = if (it.threshold > 0 && it.threshold <= 250) {
                        ImageUtils.changeThreshold(this@ImagePrintActivity, bitmap, it.threshold)
                    } else {
                        ImageUtils.convertBinaryImgByOTSU(bitmap)
                    }
                    // The binary image is fitted to the item's own label size according to its
                    // scale type.
                    val bitmapByScaleType =
                        ImageUtils.getBitmapByScaleType(newBitmap, it.width, it.height, it.scaleType)
                    bitmapByScaleType?.apply {
                        bitmaps.add(this)
                    }
                }

            }
            // When nothing can be printed, the dialog is closed and a load failure is shown. Both
            // happen back on the UI thread because this block runs on the pool.
            if (bitmaps.size <= 0) {
                runOnUiThread {
                    progressDialog.hideLoading()
                    ToastUtils.showShort(getString(R.string.base_tip_load_pic_fail))
                }
                return@execute
            }


            deviceBinder?.apply {
                // Copies are read from the text view on this worker thread, and the paper position
                // is passed one lower. Paper type 3 sets the boolean flag. The ratio is computed
                // from the first bitmap's width only.
                toPrintBitmap(
                    bitmaps,
                    printSettingData.printDensity,
                    getMBinding().tvPrintCopies.text.toString().toInt(),
                    printSettingData.printPaperPosition - 1,
                    (printSettingData.printDirection - 1) * 90,
                    printSettingData.paperType == 3.toByte(),
                    calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().printerDpi,
                        imagePrintVM.labelWidth.value!!.toFloat(), bitmaps[0].width
                    ),
                    keepPrintWhenOutOfPaper
                )
            }
            // The dialog closes once the job is handed to the binder; the outcome arrives later as
            // a ConnectionEvent.
            runOnUiThread { progressDialog.hideLoading() }
            keepPrintWhenOutOfPaper = false
        }
    }


    /**
     * Registered as a field initializer, which AndroidX requires to happen before the activity
     * starts. The Int input is ignored, and ConnectActivity gets an extra whose key and value are
     * both this activity's class name. Only a result code of 200, as text, restarts the print.
     */
    private val launcher: ActivityResultLauncher<Int> = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(this@ImagePrintActivity, ConnectActivity::class.java).apply {
                putExtra(localClassName, localClassName)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {
        if (it == "200") {
            val printSettingData = PrintSettingUtils.getPrintSettingData().first()
            bluetoothPrint(printSettingData)
        }
    }

    private fun getFilePathFromUrl(context: Context?, url: Uri): String? {
        return when {
            url.scheme == "content" -> {
                val filePathColumn = Array(1) { MediaStore.Images.Media.DATA }
                val cursor = context!!.contentResolver.query(url, filePathColumn, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    cursor.getString(index)
                } else {
                    null
                }.also {
                    cursor?.close()
                }
            }

            url.scheme == "file" -> {
                url.path
            }

            else -> {
                null
            }
        }
    }


    /**
     * Crops with the label's aspect ratio as the starting frame, while free-style cropping lets
     * the frame be resized. Output goes to one fixed PNG in the cache, replaced by each crop, so
     * handleCropResult copies it out.
     */
    private fun startCrop(uri: Uri) {
        val destinationUri = Uri.fromFile(File(cacheDir, "CropImage.png"))
        val uCrop = UCrop.of(uri, destinationUri)
        uCrop.withAspectRatio(imagePrintVM.labelWidth.value!!.toFloat(), imagePrintVM.labelHeight.value!!.toFloat())
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setRootViewBackgroundColor(android.graphics.Color.WHITE)
        options.setFreeStyleCropEnabled(true)
        uCrop.withOptions(options)
        uCrop.start(this@ImagePrintActivity)
    }

    /**
     * Only a non-null Intent that carries the crop request code is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69 is the crop request code
        if (requestCode == 69) {
            data ?: return
            handleCropResult(data)
        }
    }

    /**
     * Copies the crop output to a timestamped PNG under crop/image and points the current item at
     * that copy. This leaves the fixed cache file free for the next crop.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)

        val outputPath = StringUtils.builder(
            BaseAppUtils.getRootFilesDir("crop/image").absolutePath,
            File.separator,
            "CropImage_",
            DateUtils.getInstance().format(System.currentTimeMillis()),
            ".png"
        )

        FileUtils.copyFile(FileUtils.getPath(this, resultUri), outputPath)
        if (resultUri != null) {
            mRecyclerViewAdapter?.saveCropUri(currentSelectPosition, outputPath)

        } else {
            Toast.makeText(this@ImagePrintActivity, "裁剪失败", Toast.LENGTH_SHORT).show()
        }
    }

    // Printer dots per preview pixel across the label width (label width in mm, 25.4 mm per inch)
    private fun calculatePrinterRatioDeviceInPX(printDpi: Int, labelWidth: Float, labelWidthInPx: Int): Float {
        // At 203 dpi, a 75 mm label and a 600 px bitmap, 203 * 75 = 15225 is divided by 600 * 25.4
        // = 15240, giving about 0.999.
        return (printDpi * labelWidth) / (labelWidthInPx * 25.4f)
    }


}
