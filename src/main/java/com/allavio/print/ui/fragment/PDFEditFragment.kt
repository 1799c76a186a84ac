/*
 * Shows one PDF page from the shared preview view model as an image, and opens a full-screen
 * viewer of that image when tapped. initView picks the page entry by the index stored in the
 * arguments. Each onResume calls loadData, which binds that entry, sets the tap handler and
 * subscribes to the view model's refresh signal. Each refresh renders the page from the shared
 * file path with Pdfium into the bitmap field. The tap handler saves that bitmap as a JPEG, and
 * onDestroyView recycles it.
 */
package com.allavio.print.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.ParcelFileDescriptor

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ImageUtils
import com.drake.net.utils.scopeLife
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.allavio.base.utils.AppUtils
import com.allavio.print.data.bean.PDFPage
import com.allavio.print.ui.vm.PDFPreviewViewModel
import com.allavio.print.utils.PDFUtils
import com.shockwave.pdfium.PdfiumCore

import hprt.com.evteren.ui.adapter.CustomGlideImageLoader

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintFragmentPdfPreviewBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.File

class PDFEditFragment() : BaseVBFragment<PrintFragmentPdfPreviewBinding>(R.layout.print_fragment_pdf_preview) {

    constructor(page : Int) : this() {
        arguments = bundleOf("page" to page)
    }

    /** Kept in the arguments, so a fragment the system recreates shows the same page. */
    private val page by lazy { requireArguments().getInt("page") }

    private val vm by sharedViewModel<PDFPreviewViewModel>()

    private var core: PdfiumCore? = null
    private var pdfPage: PDFPage?= null
    private var bitmap : Bitmap ?= null

    override fun initView() {
        context?.let { core = PdfiumCore(it) }
        vm.pdfPages.value?.apply {
            // An index past the end (for example page 3 of a 3-entry list) leaves pdfPage null, so
            // loadData binds nothing.
            if (size > page) {
                pdfPage = get(page)
            }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    fun loadData(){
        mBinding.apply {
            // With no page entry there is no binding, no tap handler and no refresh subscription.
            pdfPage?.apply {
                item = this
                printPdfViewer.clickWithTrigger {
                    val fileDir = AppUtils.getRootCacheDir()
                    val path = "${fileDir.absolutePath}/print_preview.jpg"
                    val file = File(path)
                    // Every page writes to the same file name, so the old file is removed first
                    // and the viewer shows this page's image.
                    if (file.exists()) {
                        file.delete()
                    }
                    // Until a refresh has rendered the page, the bitmap is null and a tap does
                    // nothing.
                    bitmap?.let {
                        if (ImageUtils.save(it, path, Bitmap.CompressFormat.JPEG)) {
                            XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                                .isLightStatusBar(true)
                                .animationDuration(10)
                                .asImageViewer(printPdfViewer, path, false, 0, 0, 0, false, Color.parseColor("#10000000"),
                                    CustomGlideImageLoader(R.mipmap.base_icon_image),null).show()
                        }
                    }
                }
                vm.refresh.observe(this@PDFEditFragment) {
                    createShowBitmap()
                }
            }
        }
    }

    private fun createShowBitmap(){
        if (core != null && pdfPage != null) {
            scopeLife {
                val path = vm.pdfFile.value?.path ?:""
                val pfd: ParcelFileDescriptor =
                    ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                // A new document is opened for each render and closed once the page bitmap has
                // been drawn.
                val pdfDocument = core!!.newDocument(pfd)
                val bitmap1 = PDFUtils.displayPdfBitmap(core!!,pdfDocument,pdfPage!!)
                core!!.closeDocument(pdfDocument)
                // The field keeps the latest render for the tap handler and for recycling in
                // onDestroyView.
                bitmap = bitmap1

                // The fragment may already be detached when rendering finishes
                try {
                    // The view may only be touched on the main thread, so the finished bitmap is
                    // set there.
                    requireActivity().runOnUiThread() {
                        mBinding.printPdfViewer.setImageBitmap(bitmap1)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onDestroyView() {
        // The isRecycled check keeps a bitmap that was already recycled from being recycled again.
        if (bitmap != null && bitmap?.isRecycled == false) {
            bitmap!!.recycle()
        }
        super.onDestroyView()
    }
}
