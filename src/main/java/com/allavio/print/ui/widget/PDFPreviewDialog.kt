/*
 * Full-screen popup that shows PDF pages as a two-column grid of thumbnails. A tap on a page
 * either returns its position to the caller or opens a zoomable image of that page. Callers must
 * call initPdfPages, and optionally setPage and addClickProxy, before showDialog, because
 * doAfterShow builds the page models from the stored pages, core and document using non-null
 * assertions. The bitmaps held by the models are recycled when the dialog is dismissed.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.utils.AppUtils
import com.allavio.print.data.bean.PDFPage
import com.allavio.print.ui.model.PDFPageModel
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import hprt.com.evteren.ui.adapter.CustomGlideImageLoader
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogPdfPreviewBinding
import java.io.File
import kotlinx.coroutines.Dispatchers

class PDFPreviewDialog(private val mContext: Context) : FullScreenPopupView(mContext) {

    private lateinit var binding: DialogPdfPreviewBinding
    private val loading =
        XPopup.Builder(mContext).isDestroyOnDismiss(true)
            .isLightStatusBar(true).asLoading()
    private var pdfPages = listOf<PDFPage>()
    private var core: PdfiumCore? = null
    private var document: PdfDocument? = null
    private var clickProxy: ((position: Int) -> Unit)? = null
    /**
     * Zero-based index of the page to mark. At -1 no page matches, so none is marked until setPage
     * is called.
     */
    private var currentPage: Int = -1

    override fun getImplLayoutId() = R.layout.dialog_pdf_preview

    override fun onCreate() {
        super.onCreate()
        binding = DialogPdfPreviewBinding.bind(popupImplView)
        binding.rvPDFList.grid(2).divider {
            this.orientation = DividerOrientation.GRID
            this.setDrawable(R.drawable.divider_grid)
            this.includeVisible = true
        }.setup {
            addType<PDFPageModel>(R.layout.item_pdf_page)
            R.id.item.onClick {
                // When a proxy is set, the dialog closes first and the tapped position is passed
                // on after dismissal; the image preview below is then skipped.
                clickProxy?.run {
                    this@PDFPreviewDialog.dismissWith {
                        invoke(modelPosition)
                    }
                    return@onClick
                }

                // One fixed file is reused for every preview, so any old copy is deleted before
                // the tapped page's bitmap is written as JPEG.
                val path = (AppUtils.getRootCacheDir().absolutePath + "/print_preview.jpg")
                    .also {
                        if (File(it).exists()) {
                            File(it).delete()
                        }
                    }
                if (ImageUtils.save(
                        (getModel<PDFPageModel>().pdfPageBitmap),
                        path, Bitmap.CompressFormat.JPEG
                    )
                ) {
                    // The viewer opens only if the save succeeded; a failed save leaves the tap
                    // with no visible effect.
                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .isLightStatusBar(true)
                        .asImageViewer(findView<ImageView>(R.id.ivIcon), path, false, 0, 0, 0, false,
                            Color.parseColor("#80000000"),
                            CustomGlideImageLoader(R.mipmap.base_icon_image), null)
                        .show()
                }
            }
        }

        binding.KHeaderBar5.setOnBackListener {
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Models are built on the IO dispatcher, and each change to the list or the loading popup
        // is posted to the main thread through runMain.
        binding.rvPDFList.scopeNetLife(Dispatchers.IO) {
            runMain { loading.show() }
            val list = mutableListOf<PDFPageModel>()
            pdfPages.forEach {
                val index = pdfPages.indexOf(it)
                // Each model gets a one-based page number and is flagged when its index equals
                // currentPage; with currentPage 2, the third page, numbered 3, is flagged.
                val model = PDFPageModel(it, index == currentPage, core!!, document!!, index + 1)
                // The size is read before the add below, so sizes 0 through 60 pass. Those pages
                // appear one at a time, while the rest wait for the batch.
                if (list.size <= 60) {
                    runMain {
                        loading.dismiss()
                        binding.rvPDFList.addModels(mutableListOf(model))
                    }
                }
                list.add(model)
            }
            runMain {
                loading.dismiss()
                // the first 61 pages were already added one by one above
                if (list.size > 60) {
                    binding.rvPDFList.addModels(list.subList(61, list.size))
                }
            }

        }
    }

    fun initPdfPages(
        pdfPages: List<PDFPage>,
        core: PdfiumCore,
        document: PdfDocument
    ) {
        this.pdfPages = pdfPages
        this.core = core
        this.document = document
    }

    fun addClickProxy(clickProxy: ((Int) -> Unit)) {
        this.clickProxy = clickProxy
    }

    fun setPage(page: Int) {
        currentPage = page
    }

    fun showDialog() {
        XPopup.Builder(mContext).isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .asCustom(this)
            .show()
    }

    override fun onDismiss() {
        // Each model's bitmap is recycled and cleared before the base dismissal runs, so the page
        // images do not outlive the dialog.
        binding.rvPDFList.models?.forEach {
            val model = it as PDFPageModel
            model.pdfPageBitmap?.recycle()
            model.pdfPageBitmap = null
        }
        super.onDismiss()
    }

}
