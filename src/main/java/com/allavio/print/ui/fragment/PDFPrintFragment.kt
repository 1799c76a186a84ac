/*
 * Shows a preview of one PDF page, picked by position, as a label-sized bitmap and renders it
 * again when the shared view model's rotation or offsets change. The event and position come
 * through the second constructor and are also stored in arguments, so a fragment rebuilt by the
 * system can restore them. initView sets up the Pdfium core and the tap-to-enlarge viewer, then
 * loadData adds the observers and starts the first render. Each render runs on IO under a mutex
 * and posts its bitmap to the main thread, and the bitmap is recycled when the view is destroyed.
 */
package com.allavio.print.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeLife
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.lxj.xpopup.XPopup
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.print.event.PDFPrintEvent
import com.allavio.print.ui.vm.PDFPrintViewModel
import com.allavio.print.utils.PDFUtils
import com.shockwave.pdfium.PdfiumCore

import hprt.com.evteren.ui.adapter.CustomGlideImageLoader

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintFragmentPdfPrintBinding

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PDFPrintFragment() : BaseVBFragment<PrintFragmentPdfPrintBinding>(R.layout.print_fragment_pdf_print) {

    /**
     * Keeps the event in memory and as JSON in the arguments. The position is stored only in the
     * arguments.
     */
    constructor(event: PDFPrintEvent, position: Int) : this() {
        shared = event
        arguments = bundleOf("event" to GsonUtils.toJson(event), "position" to position)
    }

    /**
     * Null after the system recreates the fragment, because only the second constructor sets it.
     */
    private var shared: PDFPrintEvent? = null

    // pdf预览所需的基础数据: the shared event, or the copy kept in the arguments for a fragment the system recreates
    private val event by lazy { shared ?: GsonUtils.fromJson(requireArguments().getString("event"), PDFPrintEvent::class.java) }
    /**
     * Index into event.pdfPages. Reading it needs arguments that hold this key.
     */
    private val position by lazy { requireArguments().getInt("position") }

    override fun initData() {
    }

    private val vm by sharedViewModel<PDFPrintViewModel>()
    private var core: PdfiumCore? = null
    private var ivPreview: ImageView? = null
    private var bitmap: Bitmap? = null
    /**
     * Lets only one render run at a time, so quick setting changes cannot mix document handles or
     * writes to bitmap.
     */
    private val renderLock = Mutex()

    /** Whether the first preview was rendered; from then on each print setting change renders again. */
    private var init = false

    override fun initView() {
        initView(mBinding.root)
    }

    override fun startObserve() {
        loadData()
    }


    /**
     * 初始化控件
     */
    fun initView(view: View) {
        core = PdfiumCore(requireContext())
        ivPreview = view.findViewById(R.id.print_iv_pdf_preview)

        ivPreview?.setOnClickListener {
            bitmap?.let {
                // Every tap overwrites the same cache file, so the old copy is deleted before
                // saving.
                val rootPath = AppUtils.getRootCacheDir().absolutePath + "/print_preview.jpg"
                if (File(rootPath).exists()) {
                    File(rootPath).delete()
                }
                // The viewer opens only if the JPEG was written.
                if (ImageUtils.save(it, rootPath, Bitmap.CompressFormat.JPEG)) {
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isLightStatusBar(true)
                        .animationDuration(10)
                        .asImageViewer(
                            null, rootPath, false, 0, 0,
                            0, false, Color.parseColor("#10000000"),
                            CustomGlideImageLoader(R.mipmap.base_icon_image), null
                        )
                        .show()
                }
            }
        }
    }

    fun loadData() {
        // These callbacks do nothing until the first render has started, so the initial render
        // below runs only once.
        vm.printRotation.observe(this) {
            it?.let {
                if (init)
                    createShowBitmap()
            }
        }
        vm.horizontalOffset.observe(this) {
            it?.let {
                if (init)
                    createShowBitmap()
            }
        }

        vm.verticalOffset.observe(this) {
            it?.let {
                if (init)
                    createShowBitmap()
            }
        }
        if (!init) {
            createShowBitmap()
        }
    }

    /**
     * 生成预览Bitmap
     */
    private fun createShowBitmap() {
        // Set before the coroutine starts, so any observer callback after this renders again.
        init = true
        scopeLife(dispatcher = Dispatchers.IO) {
          renderLock.withLock {
            // Pixels per mm, used when no device is kept. For example, a 50 mm label gives 50 ×
            // 7.992126 + 0.5 = 400.1, which becomes 400 px.
            val dpm = DeviceHelper.getDeviceKeep()?.dpm ?: 7.992126f
            // A converted file is preferred over the original path.
            var pdfPath = event.history?.convertPath ?: event.history?.path ?: ""
            val descriptor =
                ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY)

            // The page must exist at this index, because the render below asserts it is not null.
            val normalPage = event.pdfPages?.get(position)
            normalPage?.let { page ->
                mBinding.pdfPage = page
                // 设置预览图像的宽高
                page.width =
                    (event.labelWidth * dpm + 0.5).toInt()
                page.height =
                    (event.labelHeight * dpm + 0.5).toInt()
            }

            // Each render opens its own document and closes it once the page bitmap is drawn.
            val pdfDocument = core!!.newDocument(descriptor)
            bitmap = PDFUtils.displayPdfBitmap(core!!, pdfDocument, normalPage!!)
            core?.closeDocument(pdfDocument)
            // Defaults rotation to 0 when it has no value yet.
            if (vm.printRotation.value == null) {
                // postValue sets the value later, so the read below still falls back to 0. When
                // the value arrives, the rotation observer renders once more.
                vm.printRotation.postValue(0f)
            }
            val rotation = vm.printRotation.value ?: 0f
            if (rotation != 0f) {
                bitmap = com.lee.editorpanel.utils.ImageUtils.rotateBitmap(bitmap, rotation)
            }
            // Offsets are stored in mm and converted to pt. Both values must already be set.
            bitmap =
                com.lee.editorpanel.utils.ImageUtils.offsetBitmap(
                    bitmap,
                    UnitHelper.mm2pt(vm.horizontalOffset.value!!),
                    UnitHelper.mm2pt(vm.verticalOffset.value!!)
                )
            // A null bitmap shows a failure toast instead of updating the view. The image is set
            // on the main thread.
            try {
                bitmap?.let {
                    // 展示预览图
                    runMain {
                        ivPreview?.setImageBitmap(bitmap)
                    }
                } ?: ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
            } catch (e: Exception) {
                e.printStackTrace()
            }
          }
        }
    }

    override fun onDestroyView() {
        // Frees the last preview's pixels when the view goes away.
        if (bitmap != null && bitmap?.isRecycled == false) {
            bitmap?.recycle()
        }
        super.onDestroyView()
    }

}
