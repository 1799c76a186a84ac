/*
 * Lets the user pick up to nine gallery images, page through them one at a time, and adjust each
 * image's threshold, crop, scale type and label size before printing them. Picked images become
 * QDRecyclerViewAdapter items that carry the label size, threshold and rotation. At print time
 * bluetoothPrint decodes each item on an IO coroutine, makes it black and white, fits it to the
 * label, scales it to printer pixels and hands the bitmaps to the bound DeviceService binder.
 * currentSelectPosition and totalPicCount are shared by the page buttons, the paging listener,
 * delete and changeState. keepPrintWhenOutOfPaper is set by the resume dialogs and consumed by the
 * next send. initData uses the dialogs and adapter that initView creates and binds both services
 * that onDestroy unbinds, and printer replies arrive as EventBus events once onResume has
 * registered.
 */
package evteren.ui.activity.imageprint

import android.content.ComponentName
import android.content.ContentResolver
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
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.removeZeros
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
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroup
import com.allavio.base.ui.widget.KLineProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.attribute.ArrangeByHolder
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterSettingEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.ext.setEnable
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ThreadHelper
import com.allavio.provider.widget.GTipDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.ui.adapter.CustomGlideImageLoader
import evteren.ui.adapter.QDRecyclerViewAdapter
import evteren.ui.dialog.ChangeLabelSizePopup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityImagePrintBinding
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.math.roundToInt
import hprt.com.evteren.ui.activity.imageprint.RecyclerViewPageChangeListenerHelper

class ImagePrintActivity : BaseVBActivity<ActivityImagePrintBinding>(R.layout.activity_image_print) {
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    /**
     * Set by deviceConnection when DeviceService connects and cleared on disconnect. Every print
     * and listener call goes through it with ?., so anything sent before the connection arrives
     * does not reach the device.
     */
    internal var deviceBinder: DeviceService.DeviceBinder? = null
    private var deviceService: DeviceService? = null
    /**
     * Created in initView. bluetoothPrint shows it, and it is hidden on every ConnectionEvent, on
     * an empty list or when no image could be loaded.
     */
    internal lateinit var progressDialog: KLineProgressDialog
    private var editDialog: EditDialog? = null
    private val mScanCodeVM: ScanCodeViewModel by viewModel()
    internal val imagePrintVM: ImagePrintViewModel by viewModel()
    private var mPagerLayoutManager: LinearLayoutManager? = null
    private var mRecyclerView: RecyclerView? = null
    internal var mRecyclerViewAdapter: QDRecyclerViewAdapter? = null
    private var mSnapHelper: SnapHelper? = null
    /**
     * Index into the adapter's items for the page on screen. It is changed by the snap listener,
     * the four page buttons and deletePic, and changeState reads it without a bounds check.
     */
    internal var currentSelectPosition = 0
    /**
     * Mirrors the adapter's itemCount but is refreshed only after images are added in selectPic
     * and after deletePic. The page buttons and the page counter read it.
     */
    private var totalPicCount = 0
    /**
     * Set to true only by the "resume printing" buttons in the error dialogs, passed to the binder
     * on the next send, then reset to false once that send has bitmaps.
     */
    internal var keepPrintWhenOutOfPaper = false

    /**
     * Input filters given to the copies edit dialog together with its signed numeric input type.
     */
    private val intentFilters =
        arrayOf(DecimalInputFilter.create(), NumLengthInputFilter.create())

    /**
     * Makes the status bar white with dark icons. Then, whenever the scan-code state (observed
     * sticky) holds at least one banner, only the first banner is dispatched.
     */
    override fun startObserve() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }
        mScanCodeVM.uiState.observeSticky(this) {
            if (!it.banners.isNullOrEmpty()) {
                BannerDispatchHelper.dispatch(
                    App.userEntity.value?.userId ?: "",
                    it.banners[0],
                    it.bannerName ?: ""
                )
            }
        }
    }

    /**
     * Builds the image pager in code: a horizontal RecyclerView with a PagerSnapHelper, so each
     * fling settles on exactly one image, which is added to pagerWrap.
     */
    override fun initView() {
        editDialog = EditDialog(this)
        progressDialog = KLineProgressDialog(this)
        progressDialog.setLoadingMsg(R.string.print_sending)
        mRecyclerView = RecyclerView(this)
        mPagerLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRecyclerView!!.setLayoutManager(mPagerLayoutManager)
        mRecyclerViewAdapter = QDRecyclerViewAdapter().apply {
            // Tapping an item opens a full-screen viewer for that item's showUrl. The item's
            // textView ImageView serves as the source view, with a translucent black background.
            setOnItemClickListener { parent, view, position, id ->
                if (view != null) {
                    val list =
                        listOf(mRecyclerViewAdapter?.items!![position].showUrl)
                    XPopup.Builder(this@ImagePrintActivity)
                        .isDestroyOnDismiss(true)
                        .isLightStatusBar(true)
                        .asImageViewer(
                            view.findViewById<ImageView>(R.id.textView),
                            list[0],
                            false,
                            0,
                            0,
                            0,
                            false,
                            Color.parseColor("#80000000"),
                            CustomGlideImageLoader(R.mipmap.base_icon_image),
                            null
                        )
                        .show()
                }
            }
        }
        mRecyclerView!!.setAdapter(mRecyclerViewAdapter)
        mSnapHelper = PagerSnapHelper()
        mBinding.vm = imagePrintVM
        mBinding.click = ClickProxy()
        mBinding.pagerWrap.addView(mRecyclerView)
        mSnapHelper!!.attachToRecyclerView(mRecyclerView)
        // Label size starts from the saved preferences, defaulting to 75 by 50. A connected
        // printer's creationDimension in "W*H" form then overrides it. For example "60*40" gives
        // 60 and 40, "60*abc" gives width 60 and keeps the saved height, and a value with no "*"
        // is ignored.
        val tagAttribute = TagAttribute()
        tagAttribute.width = SPUtils.getInstance().getFloat("labelWidth", 75f)
        tagAttribute.height = SPUtils.getInstance().getFloat("labelHeight", 50f)
        App.deviceInfo.value?.apply {
            printerBean?.run {
                if (!TextUtils.isEmpty(creationDimension.replace(" ", ""))) {
                    val split = creationDimension.split("*")
                    if (split.size==2){
                        tagAttribute.width = split[0].toFloatOrNull() ?: tagAttribute.width
                        tagAttribute.height = split[1].toFloatOrNull() ?: tagAttribute.height
                    }
                }
            }
        }
        // The view model's label size becomes the default size for new items, the crop aspect
        // ratio and the size sent with each print.
        imagePrintVM.labelWidth.value = tagAttribute.width
        imagePrintVM.labelHeight.value = tagAttribute.height
        mBinding.editorPanel.attribute = tagAttribute
        imagePrintVM.editorPanel.value = mBinding.editorPanel
        UnitHelper.init(tagAttribute.width, mBinding.editorPanel.widthInPx)
        mBinding.tvDefinitionValue.text = imagePrintVM.threshold.value.toString()
        if (mRecyclerView != null) {

            // When the snap helper settles on a new page, the selected position is updated and the
            // size label, threshold and page buttons are refreshed.
            mRecyclerView!!.addOnScrollListener(
                RecyclerViewPageChangeListenerHelper(
                    mSnapHelper!!,
                    object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        }

                        override fun onPageSelected(position: Int) {
                            currentSelectPosition = position
                            changeState()
                        }
                    })
            )
        }
        changePrinterState()
    }

    /**
     * Connection state depends only on whether DeviceHelper has a kept device. It runs at start,
     * on every resume and on each ConnectEvent.
     */
    private fun changePrinterState() {
        val deviceKeep = DeviceHelper.getDeviceKeep()
        if (deviceKeep != null) {
            imagePrintVM.connect.value = true
            imagePrintVM.deviceName.value = deviceKeep.printerName
        } else {
            imagePrintVM.connect.value = false
            imagePrintVM.deviceName.value = getString(R.string.provider_un_connected)
        }
    }

    /**
     * Refreshes the page controls first, then shows the selected item's size (inches in inch mode,
     * rounded millimetres otherwise) and its threshold. With an empty list it returns after the
     * page controls, so the size and threshold views keep their last values.
     */
    private fun changeState() {
        changePicSelectState(mBinding)
        val items = mRecyclerViewAdapter?.items
        if (items != null) {
            if (items.size <= 0) {
                return
            }
            // Relies on currentSelectPosition being below items.size. deletePic clamps it before
            // calling here.
            val data = items[currentSelectPosition]
            if (App.isInchUnit) {
                val convertMmToInch = UnitConvertUtils.convertMmToInch(data.width)
                val convertMmToInch2 = UnitConvertUtils.convertMmToInch(data.height)
                mBinding.tvLabelSize.text = getString(
                    R.string.base_tip_width_and_height_inch,
                    "${convertMmToInch}\"",
                    "${convertMmToInch2}\""
                )
            } else {
                val widthDecimal = UnitConvertUtils.round(data.width.toString())
                val heightDecimal = UnitConvertUtils.round(data.height.toString())
                mBinding.tvLabelSize.text = getString(
                    R.string.base_text_label_size,
                    widthDecimal.toString(),
                    heightDecimal.toString()
                )
            }
            mBinding.tvDefinitionValue.text = data.threshold.toString()
            // The seek bar is moved through setProgressNotNoticeChange, not through a plain
            // progress setter.
            mBinding.isbThreshold.setProgressNotNoticeChange(data.threshold.toFloat())
        }
    }

    /**
     * Example with 3 images: at position 0, ibFirstPage and ibLastPage are disabled and ibPrevPage
     * and ibNextPage are enabled, and the counter gets "1" and "3". At position 2 the last two are
     * disabled instead. With a single image all four are disabled.
     */
    private fun changePicSelectState(binding: ActivityImagePrintBinding) {
        binding.ibFirstPage.isEnabled = currentSelectPosition != 0
        binding.ibLastPage.isEnabled = currentSelectPosition != 0
        binding.ibPrevPage.isEnabled = !(currentSelectPosition == totalPicCount - 1)
        binding.ibNextPage.isEnabled = !(currentSelectPosition == totalPicCount - 1)
        binding.tvPageNum.text = getString(
            R.string.base_format_ratio,
            (currentSelectPosition + 1).toString(),
            totalPicCount.toString()
        )
    }

    override fun initData() {
        mBinding.ivBack.clickWithTrigger {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.tvHelp.clickWithTrigger {
            mScanCodeVM.getImagePrintHelp()
        }
        mBinding.ivSetting.clickWithTrigger {
            ARouter.getInstance().build("/PrintModule/PrintSettingActivity")
                .navigation(this)
        }

        mBinding.printLlPrinterName.clickWithTrigger {
            ARouter.getInstance().build("/PrintModule/GConnectActivity").navigation()
        }
        // Initial size text comes from the view model. In inch mode a null width or height shows
        // as 0.
        mBinding.tvLabelSize.text = if (App.isInchUnit)
            getString(
                R.string.base_tip_width_and_height_inch,
                "${imagePrintVM.labelWidth.value?.let { UnitConvertUtils.convertMmToInch(it) } ?: 0f}\"",
                "${imagePrintVM.labelHeight.value?.let { UnitConvertUtils.convertMmToInch(it) } ?: 0f}\""
            ) else
            getString(
                R.string.base_text_label_size,
                "${UnitConvertUtils.round(
                    imagePrintVM.labelWidth.value.toString()
                )}",
                "${UnitConvertUtils.round(
                    imagePrintVM.labelHeight.value.toString()
                )}"
            )

        // The scroll-to-end arrow stays visible until the preview scroll view reports that it has
        // reached its end.
        mBinding.esvPreview.setOnScrollEndListener { isEnd ->
            if (isEnd) {
                mBinding.ivScrollToEnd.visibility = View.GONE
            } else {
                mBinding.ivScrollToEnd.visibility = View.VISIBLE
            }
        }
        mBinding.ivScrollToEnd.clickWithTrigger {
            mBinding.esvPreview.scrollToEnd()
        }

        // Arrange-by buttons take their labels from ArrangeByHolder. Index 2 is preselected, and a
        // tap passes the chosen index to the adapter's changeScaleType.
        val arrangeByHolder = ArrangeByHolder(this)
        mBinding.kbArrangeBy.setAdapter(object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return arrangeByHolder.arranges.size
            }

            override fun getViewText(position: Int): String {
                return arrangeByHolder.arranges[position] as String
            }
        })
        mBinding.kbArrangeBy.setItemPosition(2)
        mBinding.kbArrangeBy.setOnItemClickListener { _, position ->
            mRecyclerViewAdapter?.changeScaleType(position)
        }
        // Tap and repeating long press both change the count by one, so holding a button keeps
        // stepping.
        mBinding.lbDecPrintCopies.clickWithTrigger {
            decPrintCount()
        }
        mBinding.lbDecPrintCopies.setLongClickRepeatListener {
            decPrintCount()
        }
        mBinding.lbIncPrintCopies.clickWithTrigger {
            incPrintCount()
        }
        mBinding.lbIncPrintCopies.setLongClickRepeatListener {
            incPrintCount()
        }
        // Opens the edit dialog filled with the current count. The value entered is checked in the
        // completion listener registered just below.
        mBinding.tvPrintCopies.clickWithTrigger {
            editDialog.apply {
                this!!.setInputContent(mBinding.tvPrintCopies.text.toString())
                    .setDialogTitle(R.string.edit_hint_input_increment)
                    .setInputHint(R.string.edit_hint_input_increment)
                    .setUnit(R.string.base_empty_text)
                    .setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
                        intentFilters
                    )
                    .showDialog()
            }
        }
        // Registered once here, not each time the dialog is shown.
        editDialog?.let {
            it.setOnCompleteListener {
                // Only a positive whole count is taken; zero, negative or other input is refused.
                if ((it.toIntOrNull() ?: 0) > 0) mBinding.tvPrintCopies.text = it
                else ToastUtils.showShort(getString(R.string.print_copies_num_invalid))
            }
        }
        // Starting state: the no-image placeholder is shown and paging controls stay hidden until
        // selectPic adds images.
        mBinding.rlNoImage.visibility = View.VISIBLE
        mBinding.printLlPage.visibility = View.GONE
        mBinding.llChangePage.visibility = View.GONE
        // ibFirstPage jumps to index 0. Position and state are set here directly rather than left
        // to the scroll listener.
        mBinding.ibFirstPage.clickWithTrigger {
            currentSelectPosition = 0;
            mRecyclerView?.scrollToPosition(0)
            changeState()
        }
        // ibPrevPage jumps to the last index. With 4 images it goes to index 3.
        mBinding.ibPrevPage.clickWithTrigger {
            currentSelectPosition = totalPicCount - 1
            mRecyclerView?.scrollToPosition(currentSelectPosition)
            changeState()
        }
        // ibNextPage moves forward one page unless already at the end. changeState runs in both
        // cases to refresh the controls.
        mBinding.ibNextPage.clickWithTrigger {
            if (currentSelectPosition < totalPicCount - 1) {
                currentSelectPosition++
                mRecyclerView?.scrollToPosition(currentSelectPosition)
            }
            changeState()
        }
        // ibLastPage moves back one page unless already at index 0.
        mBinding.ibLastPage.clickWithTrigger {
            if (currentSelectPosition > 0) {
                currentSelectPosition--
                mRecyclerView?.scrollToPosition(currentSelectPosition)
            }
            changeState()
        }
        // Crops the selected item's original url, not an earlier crop result. A content URI is
        // used as it is; anything else is treated as a file path.
        mBinding.tvEdit.clickWithTrigger {
            val data = mRecyclerViewAdapter?.items?.get(currentSelectPosition)
            data?.apply {
                val sourceUri = if (PictureMimeType.isContent(url)) {
                    url.toUri()
                } else {
                    File(url).toUri()
                }
                startCrop(sourceUri)
            }
        }
        // Deletion happens only after the user confirms in the tip dialog.
        mBinding.tvDelete.clickWithTrigger {
            GTipDialog(this)
                .tipTitle(R.string.base_tip)
                .tipMsg(getString(R.string.base_sure_to_delete_image))
                .cancelText(R.string.base_cancel)
                .confirmText(R.string.base_confirm)
                .confirmClick {
                    it.dismiss()
                    deletePic()
                }
                .show()
        }
        // While dragging, the value label and the selected item's threshold update live. New items
        // start at 128.
        mBinding.isbThreshold.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                seekParams.run {
                    mBinding.tvDefinitionValue.text = progress.toString()
                    mRecyclerViewAdapter?.changeThreshold(
                        progress,
                        currentSelectPosition
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }

        })

        // Passes every item's original url, not its crop, to the image viewer screen.
        mBinding.tvShowAll.clickWithTrigger {
            val items = mRecyclerViewAdapter?.items
            val list = arrayListOf<String>()
            items?.apply {
                for (i in indices) {
                    list.add(this[i].url)
                }
            }
            ARouter.getInstance().build("/EvteRen/ImageShowActivity")
                .withStringArrayList("imageList", list)
                .navigation()

        }
        // Printing always uses the first entry of the stored print settings.
        mBinding.tvPrint.clickWithTrigger {
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }
        // Binds both print services. onDestroy unbinds them.
        bindService()
    }

    /**
     * On a background thread, deletes the files left in the crop/image folder, where
     * handleCropResult stores crop copies. Only files directly in that folder are removed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThreadHelper.getThreadPool().execute {
            val file = File(AppUtils.getRootFilesDir("crop/image").absolutePath)
            if (file.exists()) {
                file.listFiles()?.apply {
                    for (i in this.indices) {
                        this[i].delete()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice on repeated resumes. Registration stays
        // in place until onDestroy, so events also arrive while paused. Registering also delivers
        // the last sticky PrinterSettingEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Refreshes the printer name, for example after returning from the connect screen.
        changePrinterState()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Both services were bound in initView, so both are unbound, whether or not their binder
        // arrived or was later cleared on disconnect.
        unbindService(serviceConnection)
        unbindService(deviceConnection)
        super.onDestroy()
    }

    /**
     * Example: with 3 items, deleting index 2 leaves 2 items and clamps the position to 1.
     * Deleting the only item leaves the position unchanged and shows the placeholder.
     */
    private fun deletePic() {
        mRecyclerViewAdapter?.removeItem(currentSelectPosition)
        totalPicCount = mRecyclerViewAdapter!!.itemCount
        if (totalPicCount <= currentSelectPosition && totalPicCount != 0) {
            currentSelectPosition = totalPicCount - 1
        }
        if (mRecyclerViewAdapter!!.itemCount > 0) {
            mBinding.rlNoImage.visibility = View.GONE
            mBinding.printLlPage.visibility = View.VISIBLE
            mBinding.llChangePage.visibility = View.VISIBLE
        } else {
            mBinding.rlNoImage.visibility = View.VISIBLE
            mBinding.printLlPage.visibility = View.GONE
            mBinding.llChangePage.visibility = View.GONE
        }
        // The add button was disabled at nine images. Any delete drops below nine, so it is
        // enabled again.
        if (!mBinding.tvAdd.isEnabled) {
            mBinding.tvAdd.isEnabled = true
            mBinding.tvAdd.alpha = 1.0f
        }
        changeState()
    }

    /**
     * If images and camera access are not both granted, permission is requested and selectPic runs
     * again only when all are granted. A denial just ends the flow.
     */
    private fun selectPic() {
        if (!XXPermissions.isGranted(
                this,
                arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.CAMERA,
                )
            )
        ) {
            XXPermissions.with(this)
                .permission(
                    arrayOf(
                        Permission.READ_MEDIA_IMAGES,
                        Permission.CAMERA,
                    )
                )
                .interceptor(
                    PermissionInterceptor(
                        R.string.base_permission_description_storage
                    )
                )
                .request { permissions, all ->
                    if (all) {
                        selectPic()
                    }
                }
            return
        }
        val printerSet = PrintSettingUtils.getPrintSettingData().first()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9 - (mRecyclerView?.adapter?.itemCount ?: 0))
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Every picked image becomes an item that takes the current label size, threshold
                // 128 and a rotation of (printDirection - 1) * 90. For example, printDirection 2
                // gives 90 degrees.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val mutableListOf = mutableListOf<QDRecyclerViewAdapter.Data>()
                    result.forEach {
                        val data = QDRecyclerViewAdapter.Data(
                            it.availablePath
                        ).apply {
                            width = imagePrintVM.labelWidth.value!!
                            height = imagePrintVM.labelHeight.value!!
                            threshold = 128
                            degree = ((printerSet.printDirection - 1) * 90).toFloat()
                            type = 2
                        }
                        mutableListOf.add(data)
                    }
                    mRecyclerViewAdapter?.addData(mutableListOf)
                    val size = mRecyclerViewAdapter!!.itemCount
                    // Page-row visibility is set here and overridden below, so the row ends up
                    // visible whenever any image exists.
                    if (size > 1) {
                        mBinding.printLlPage.visibility = View.VISIBLE
                    } else {
                        mBinding.printLlPage.visibility = View.GONE
                    }
                    mBinding.llChangePage.visibility = View.VISIBLE
                    if (size > 0) {
                        mBinding.rlNoImage.visibility = View.GONE
                        mBinding.printLlPage.visibility = View.VISIBLE

                        // At exactly nine images the add button is disabled and dimmed. deletePic
                        // restores it.
                        if (size == 9) {
                            mBinding.tvAdd.setEnable(false)
                            mBinding.tvAdd.alpha = 0.5f
                        }
                    } else {
                        mBinding.rlNoImage.visibility = View.VISIBLE
                        mBinding.printLlPage.visibility = View.GONE
                        mBinding.llChangePage.visibility = View.GONE
                    }
                    // totalPicCount is refreshed before changeState so the page counter includes
                    // the new images.
                    totalPicCount = mRecyclerViewAdapter!!.itemCount
                    changeState()
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * The popup starts at the current label size. On confirm, inch input is converted to rounded
     * millimetres, so values are always stored in millimetres.
     */
    private fun showChangeDialog() {
        val changeLabelSizePopup = ChangeLabelSizePopup(this)
        changeLabelSizePopup.initSize(
            imagePrintVM.labelWidth.value!!,
            imagePrintVM.labelHeight.value!!
        )
        changeLabelSizePopup
            .setCancelListener {
            }
        changeLabelSizePopup
            .setConfirmListener { toFloat, toFloat2, windows ->
                if (App.isInchUnit) {
                    imagePrintVM.labelWidth.value =
                        UnitConvertUtils.convertInchToMmRound(toFloat.toFloat()).toFloat()
                    imagePrintVM.labelHeight.value =
                        UnitConvertUtils.convertInchToMmRound(toFloat2.toFloat()).toFloat()
                    mBinding.tvLabelSize.text = getString(
                        R.string.base_tip_width_and_height_inch,
                        "${toFloat.toString().removeZeros()}\"",
                        "${toFloat2.toString().removeZeros()}\""
                    )
                } else {
                    imagePrintVM.labelWidth.value = toFloat.toFloat()
                    imagePrintVM.labelHeight.value = toFloat2.toFloat()
                    val height = UnitConvertUtils.round(toFloat2.toString())
                    mBinding.tvLabelSize.text =
                        getString(R.string.base_text_label_size, toFloat.toString(), height.toString())
                }
                // The size is saved so the next launch starts with it unless the printer's
                // creationDimension overrides it. changeItemSize then applies it to the items
                // already added.
                SPUtils.getInstance().put("labelWidth", imagePrintVM.labelWidth.value!!)
                SPUtils.getInstance().put("labelHeight", imagePrintVM.labelHeight.value!!)
                mRecyclerViewAdapter?.changeItemSize(
                    imagePrintVM.labelWidth.value!!,
                    imagePrintVM.labelHeight.value!!
                )
                windows.dismiss()
            }
        changeLabelSizePopup.showDialog()
    }

    /**
     * Never goes below 1. It parses the text with toInt, which works because the dialog only ever
     * writes positive whole numbers there.
     */
    private fun decPrintCount() {
        val copies = mBinding.tvPrintCopies.text.toString().toInt()
        if (copies <= 1) {
            mBinding.tvPrintCopies.text = "1"
        } else {
            mBinding.tvPrintCopies.text = (copies - 1).toString()
        }
    }

    private fun incPrintCount() {
        val copies = mBinding.tvPrintCopies.text.toString().toInt()
        mBinding.tvPrintCopies.text = (copies + 1).toString()
    }

    /**
     * Binds both services whenever either binder is still missing. Both calls use
     * BIND_AUTO_CREATE, so each service is started if it is not running.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(
                    AppUtils.getContext(),
                    BluetoothService::class.java
                ), serviceConnection, Context.BIND_AUTO_CREATE
            )
            bindService(
                Intent(
                    AppUtils.getContext(),
                    DeviceService::class.java
                ), deviceConnection, Context.BIND_AUTO_CREATE
            )
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder,
        ) {
            // The cast requires the service to return its own BluetoothBinder, which holds when
            // the service runs in this process.
            bluetoothBinder = iBinder as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bluetoothBinder = null
        }
    }

    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder,
        ) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    /**
     * On a changed setting, the rotation of all items is recomputed from the first stored setting.
     * For example, printDirection 3 gives 180 degrees.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPrinterSettingReceive(event: PrinterSettingEvent) {
        if (event.haveChange) {
            val printerSetList = PrintSettingUtils.getPrintSettingData()
            mRecyclerViewAdapter?.setDegree(((printerSetList.first().printDirection - 1) * 90).toFloat())
        }
    }

    /**
     * 指示当前APP与打印机之间是否连接
     * true：已连接   false：未连接
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        // Refreshes the printer name, then starts or stops the printer status listener and the
        // data filter to match the new connection state.
        changePrinterState()
        if (connectEvent.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
        }
        deviceBinder?.openDataFilter(connectEvent.isConnect)
    }

    /**
     * 打印机返回消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // Any printer reply, including unknown actions or one with no intent, closes the sending
        // dialog first.
        progressDialog.hideLoading()
        val intent = event.intent ?: return
        when (intent.action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                //发送打印数据成功
                ToastUtils.showShort(getString(R.string.print_send_success))
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                //发送打印数据失败
                ToastUtils.showShort(getString(R.string.print_send_failed))
            }

            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                // The image position error offers a resume that reprints every image with
                // keepPrintWhenOutOfPaper set.
                GTipDialog(this)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(R.string.print_image_position_error_tips)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                //纸张类型设置失败
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .showDialog()
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
                //浓度设置成功
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                //检测到打印的图片超出当前设置的份数
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                //检测到打印的图片超过最大打印范围
                val printMaxFullHeight =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10
                // The extra minus 10 is converted for display. For example, an extra of 200 gives
                // 190, shown as "190mm", or in inches in inch mode. A missing extra gives -1 - 10
                // = -11, which selects the message without a value.
                val heightStr = if (App.isInchUnit) {
                    "${UnitConvertUtils.convertMmToInch(printMaxFullHeight)}\""
                } else {
                    "${printMaxFullHeight.roundToInt()}mm"
                }
                val text = if (printMaxFullHeight > 0) {
                    getString(R.string.print_text_print_max_size_tips_with_value, heightStr)
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                GTipDialog(this)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(text)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
            }

            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                //浓度设置失败
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }
        }
    }


    /**
     * Without device info it opens the connect screen through launcher, which retries this print
     * only when the result code is 200.
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        if (App.deviceInfo.value == null) {
            launcher.launch(1)
            return
        }
        // Analytics for the job are recorded before the empty-list check, so they are also sent
        // when there is nothing to print.
        BuriedPointUtils.printData(
            14,
            imagePrintVM.labelWidth.value!!,
            imagePrintVM.labelHeight.value!!,
            DeviceHelper.getDeviceKeep().name ?: "",
            DeviceHelper.getDeviceKeep().instruct,
            data.paperType,
            if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
            "${(data.printDirection - 1) * 90}°",
            data.printPaperPosition,
            data.printHorizontalOffset,
            data.printVerticalOffset,
            true,
            mBinding.tvPrintCopies.text.toString().toIntOrNull() ?: 1
        )

        BuriedPointUtils.printCount(
            imagePrintVM.labelWidth.value!!.toInt(),
            imagePrintVM.labelHeight.value!!.toInt(),
            DeviceHelper.getDeviceKeep().name ?: "",
            1
        )

        progressDialog.showLoading()
        PrintManagerFacade.getInstance().creteInstance(DeviceHelper.getDeviceKeep())
        val mutableListOf = mRecyclerViewAdapter?.items
        // Stops with a toast when the adapter exists but holds no items.
        if (mutableListOf?.size == 0) {
            ToastUtils.showShort(getString(R.string.base_tip_add_pic))
            progressDialog.hideLoading()
            return
        }

        // Decoding and conversion run on an IO coroutine, and only images that load are kept.
        scope(Dispatchers.IO) {
            val bitmaps = mutableListOf<Bitmap>()
            mutableListOf?.forEach {
                // A non-empty cropUrl takes priority over the original url.
                val urlPath = if (it?.cropUrl.isNullOrEmpty()) {
                    it?.url
                } else {
                    it?.cropUrl ?: it?.url
                }
                val sourceUri = if (PictureMimeType.isContent(urlPath)) {
                    urlPath!!.toUri()
                } else {
                    File(urlPath!!).toUri()
                }
                // Only content and file URIs resolve to a path. Other images are skipped.
                val path = getFilePathFromUrl(this@ImagePrintActivity, sourceUri)
                if (path != null) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    // A threshold from 1 to 255 gives a fixed cut-off. 0 or any out-of-range value
                    // falls back to Otsu's automatic threshold.
                    val threshold = if (it.threshold > 0 && it.threshold <= 255) {
                        ImageUtils.changeThreshold(
                            this@ImagePrintActivity,
                            bitmap,
                            it.threshold
                        )
                    } else {
                        ImageUtils.convertBinaryImgByOTSU(bitmap)
                    }
                    // Fits the black-and-white image to the label by the item's scale type, then
                    // scales it to printer pixels as millimetres times dpm. For example, 75 mm at
                    // dpm 8 gives 600 px.
                    val createBmp = ImageUtils.getBitmapByScaleType(
                        threshold, it.width, it.height, it.scaleType
                    ).let { bitmap ->
                        ImageUtils.scaleBitmap(
                            bitmap,
                            it.width * App.deviceInfo.value!!.dpm,
                            it.height * App.deviceInfo.value!!.dpm
                        )
                    }
                    if (createBmp!=null){
                        bitmaps.add(createBmp)
                    }
                }
            }
            // If no image could be loaded, the dialog is hidden and a toast is shown on the UI
            // thread.
            if (bitmaps.isEmpty()){
                runOnUiThread{
                    progressDialog.hideLoading()
                    ToastUtils.showShort(getString(R.string.base_tip_load_pic_fail))
                }
            } else {
                // A cloud printer gets bitmaps, copies, rotation and label width. The local binder
                // also gets the paper position converted to zero-based, whether paperType is 3,
                // and the label height.
                if (App.haveConnectCloudPrinter()) {
                    deviceBinder?.toPrintCloudBitmap(
                        bitmaps,
                        mBinding.tvPrintCopies.text.toString().toInt(),
                        (data.printDirection - 1) * 90,
                        imagePrintVM.labelWidth.value!!,
                        keepPrintWhenOutOfPaper
                    )
                } else {
                    deviceBinder?.apply {
                        toPrintBitmap(
                            bitmaps,
                            mBinding.tvPrintCopies.text.toString().toInt(),
                            data.printPaperPosition - 1,
                            (data.printDirection - 1) * 90,
                            data.paperType == 3,
                            imagePrintVM.labelWidth.value!!,
                            imagePrintVM.labelHeight.value!!,
                            keepPrintWhenOutOfPaper
                        )
                    }
                }
                // Resets the flag after one send, so a resume choice applies only to that job.
                keepPrintWhenOutOfPaper = false
            }

        }


    }

    internal fun getFilePathFromUrl(context: Context, url: Uri): String? {
        var path: String? = null
        if (ContentResolver.SCHEME_CONTENT == url.scheme) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(url, projection, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0)
                }
                cursor?.close()
            }
            return path
        }
        if (ContentResolver.SCHEME_FILE == url.scheme) {
            return url?.path
        }
        return null
    }

    /**
     * Opens GConnectActivity with the activity's localClassName as both extra key and value. The
     * contract turns the result code into text, and only "200" triggers a retry of the print.
     */
    private val launcher =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val intent = Intent(this@ImagePrintActivity, GConnectActivity::class.java)
                intent.putExtra(localClassName, localClassName)
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }
        }) {
            if (it == "200") {
                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            }
        }

    private fun startCrop(uri: Uri) {
        // Every crop writes to the same cache file, so handleCropResult copies it out before the
        // next crop can overwrite it.
        val destinationUri: Uri = Uri.fromFile(File(cacheDir, "CropImage.png"))
        // The crop box starts at the label's aspect ratio, but freestyle cropping lets the user
        // change it. Output is PNG on a white background.
        UCrop.of(uri, destinationUri)
            .withAspectRatio(
                imagePrintVM.labelWidth.value!!,
                imagePrintVM.labelHeight.value!!
            )
            .withOptions(
                UCrop.Options().apply {
                    setCompressionFormat(Bitmap.CompressFormat.PNG)
                    setRootViewBackgroundColor(Color.WHITE)
                    setFreeStyleCropEnabled(true)//自由还是锁定裁剪框
                }
            ).start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results that carry data are handled. A result with no data is ignored.
        if (requestCode == UCrop.REQUEST_CROP) {
            data ?: return
            handleCropResult(data)
        }
    }

    /**
     * Copies the crop to a uniquely named, time-stamped PNG in crop/image, so each item keeps its
     * own crop. The copy is then saved as the currently selected item's crop.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        val path =
            StringUtils.builder(
                AppUtils.getRootFilesDir("crop/image").absolutePath,
                "/",
                "CropImage_",
                DateUtils.getInstance().format(System.currentTimeMillis()),
                ".png"
            ).toString()
        // The copy runs before the null check on resultUri, so the target path is built even when
        // cropping failed; a failed copy counts as a failed crop.
        val copied = runCatching { FileUtils.copyFile(FileUtils.getPath(this, resultUri), path) }.isSuccess
        if (resultUri != null && copied) {
            val selfPath = path
            mRecyclerViewAdapter?.saveCropUri(currentSelectPosition, selfPath)
        } else {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Exposed to the layout through mBinding.click, so views in the layout call these methods for
     * resizing and adding images.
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
     * @param printDpi 打印机dpi
     * @param labelWidth 标签宽度 毫米数
     * @param labelWidthInPx 标签在手机界面中显示的像素
     * @return 打印机的dpi 与 标签在手机界面中显示的像素 的比值 从而得到以下结果 1 打印机的一个像素 = xxxpx手机屏幕中显示的像素
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int,
        labelWidth: Float,
        labelWidthInPx: Int,
    ): Float {
        // Example: 203 dpi, a 50 mm label and 400 px on screen give 203 × 50 / (400 × 25.4) =
        // 10150 / 10160, about 0.999. The 25.4 converts millimetres to inches.
        return printDpi * labelWidth / (labelWidthInPx * 25.4f)
    }

}
