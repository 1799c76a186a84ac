package com.allavio.print.ui.model

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.allavio.print.data.bean.PDFPage
import com.allavio.print.utils.PDFUtils
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import hprt.com.evteren.databinding.ItemPdfPageBinding

class PDFPageModel(
    var pdfPage: PDFPage,
    var show: Boolean = false,
    var core: PdfiumCore,
    var document: PdfDocument,
    var posValue: Int = 0,
) : BaseObservable(), ItemBind, ItemAttached {
    var pdfPageBitmap: Bitmap? = null

    private var visitable = false

    /** Set when the bitmap was recycled on detach; RecyclerView re-attaches a cached row without a new bind. */
    private var released = false

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        released = false
        // Render the page off the main thread only while the item is still attached
        vh.itemView.postDelayed({
            if (visitable) {
                val bind = vh.getBinding<ItemPdfPageBinding>()
                bind.ivImage.scopeNetLife {
                    withIO {
                        // A cached bitmap is reused; the page is rendered again only when there is
                        // none or it has been recycled.
                        if (pdfPageBitmap != null) {
                            if (pdfPageBitmap!!.isRecycled) {
                                pdfPageBitmap = PDFUtils.displayPdfBitmap(core, document, pdfPage)
                            }
                        } else {
                            pdfPageBitmap = PDFUtils.displayPdfBitmap(core, document, pdfPage)
                        }
                    }
                    // The bitmap may have changed while the IO block ran, so it is checked again
                    // before it is shown.
                    if (pdfPageBitmap != null && !pdfPageBitmap!!.isRecycled) {
                        bind.ivImage.setImageBitmap(pdfPageBitmap)
                    }
                }
            }
        }, 200)
    }

    /**
     * Sets the flag the delayed render in onBind checks before it starts.
     */
    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        visitable = true
        // A row re-attached from the cache gets no bind, so the page recycled on detach is rendered again.
        if (released) onBind(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
        // Any delayed render that has not started yet will see this and skip the page.
        visitable = false
        if (pdfPageBitmap != null) {
            if (!pdfPageBitmap!!.isRecycled) {
                holder.getBinding<ItemPdfPageBinding>().ivImage.setImageBitmap(null)
                pdfPageBitmap?.recycle()
                pdfPageBitmap = null
                released = true
            }
        }
    }
}
