/*
 * Shows one page of a PDF held in a view model shared with the host activity inside a PDFPreviewer
 * widget, and keeps the two in step both ways. loadData wires the widget's refresh callback so it
 * posts loading state and rounded image size back to the view model. It then observes the file,
 * size, max height, mode and padding LiveData and passes usable values to the widget. onResume
 * reposts the current image size when a file exists, then calls loadData.
 */
package com.allavio.print.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.print.ui.vm.PDFPreviewViewModel
import com.allavio.print.ui.widget.PDFPreviewer
import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintFragmentPdfPreviewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PDFPreviewFragment()
    : BaseVBFragment<PrintFragmentPdfPreviewBinding>(R.layout.print_fragment_pdf_preview) {

    /**
     * Putting the page in arguments rather than a field lets the lazy page read it after the
     * system recreates the fragment.
     */
    constructor(page: Int) : this() {
        arguments = bundleOf("page" to page)
    }

    /** Kept in the arguments, so a fragment the system recreates shows the same page. */
    private val page by lazy { requireArguments().getInt("page") }

    private val vm by sharedViewModel<PDFPreviewViewModel>()

    override fun initView() {
    }

    override fun initData() {
    }

    fun loadData() {
        mBinding.printPdfViewer.run {
            visibility = View.VISIBLE
            setCallback(object : PDFPreviewer.OnRefreshCallback {
                override fun onStart() {
                    vm.onLoading.postValue(true)
                }

                override fun onFinish() {
                    vm.onLoading.postValue(false)
                    // Adding 0.5 before toInt rounds a positive size to the nearest millimetre:
                    // 57.6 gives 58 and 57.4 gives 57.
                    vm.imageWidth.postValue((imageWidthInMM + 0.5).toInt())
                    vm.imageHeight.postValue((imageHeightInMM + 0.5).toInt())
                    vm.requireRefresh.postValue(true)
                }
            })
            // The page is set before the file observer is registered, because an already-present
            // pdfFile is delivered as soon as that observer attaches.
            setPage(this@PDFPreviewFragment.page)
            vm.pdfFile.observe(this@PDFPreviewFragment) { pdfFile ->
                if (pdfFile != null) {
                    // Catching here turns a file that fails to open into a short toast instead of
                    // a crash.
                    try {
                        showPDF(pdfFile);
                    } catch (e: Exception) {
                        ToastUtils.showShort(getString(R.string.print_hint_load_pdf_file_failed))
                        e.printStackTrace()
                    }
                }
            }
            vm.width.observe(this@PDFPreviewFragment) {
                // Null, zero or negative sizes are skipped, so the widget keeps its previous
                // width.
                if (null != it && it > 0) {
                    setWidthInMM(it.toDouble());
                }
            }
            vm.height.observe(this@PDFPreviewFragment) {
                if (null != it && it > 0) {
                    setHeightInMM(it.toDouble());
                }
            }
            vm.maxHeight.observe(this@PDFPreviewFragment) {
                if (null != it && it > 0) {
                    setMaxHeight(it);
                }
            }
            vm.printMode.observe(this@PDFPreviewFragment) {
                if (null != it) {
                    setMode(it)
                }
            }
            vm.printWhitePadding.observe(this@PDFPreviewFragment) {
                if (null != it) {
                    setWhitePadding(it)
                }
            }
        }
    }

    override fun startObserve() {

    }

    override fun onResume() {
        super.onResume()
        vm.run {
            // Only when a file is already loaded is the widget's current size reported again, so
            // listeners refresh after the fragment comes back.
            if (pdfFile.value != null) {
                imageWidth.postValue((mBinding.printPdfViewer.imageWidthInMM + 0.5).toInt())
                imageHeight.postValue((mBinding.printPdfViewer.imageHeightInMM + 0.5).toInt())
                vm.requireRefresh.postValue(true)
            }
        }
        // All wiring happens here on each resume; initView, initData and startObserve do nothing.
        loadData()
    }

}
