/*
 * Shows a full-screen popup where the user rotates, mirrors and crops a page image and picks how
 * many rows and columns of dividers to draw. Callers first pass the bitmap and the PDFPage, then
 * call showDialog. Once the popup is shown, the page's saved state is copied into the ucrop view.
 * The buttons then change that view and write some fields straight back to the page. Complete
 * copies the full crop state into the page after the dismiss animation and reports it through the
 * listener.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ClickUtils
import com.lee.editorpanel.utils.GraphicalUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.print.data.bean.PDFPage
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogPopupImageCropBinding

class ImageCropPopup(private val mContext: Context) : FullScreenPopupView(mContext) {
    private lateinit var binding: DialogPopupImageCropBinding
    /**
     * Shared, mutable page state: the rotate, mirror and divider handlers write into it as soon as
     * they fire, so those changes persist even if the user leaves with the header back button
     * instead of Complete.
     */
    private var pdfPage: PDFPage? = null
    /**
     * Receives a null bitmap, the updated page and the "apply to all" switch state. It is invoked
     * only from the Complete handler.
     */
    private var cropListener: ((Bitmap?, PDFPage, Boolean) -> Unit)? = null
    private var origin: Bitmap? = null
    private var initWidth = 0
    private var initHeight = 0
    private var suitAll = false
    /**
     * Must be called before showDialog: suitAll is read in initView during onCreate, and the
     * bitmap is handed to ucrop in doAfterShow.
     */
    fun  setDrawable(bitmap: Bitmap, width: Int, height: Int, suitAll: Boolean) {
        this.origin = bitmap
        this.initWidth = width
        this.initHeight = height
        this.suitAll = suitAll
    }

    fun setPdfPage(pdfPage: PDFPage) {
        this.pdfPage = pdfPage
        if (pdfPage.isFirstCrop) { // 第一次裁剪自动填充，根据横纵比自动生成一个选择框
            pdfPage.cropRange = GraphicalUtils.getRadioRectF(pdfPage.width.toFloat(), pdfPage.height.toFloat(),
                    pdfPage.cropRange.width(), pdfPage.cropRange.height());
        }
    }

    fun setCropListener(listener: (Bitmap?, PDFPage, Boolean) -> Unit) {
        this.cropListener = listener
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * The bitmap goes to ucrop first, and the page state is applied afterwards in a posted
     * runnable.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        origin?.let {
            binding.ucrop.setDrawable(it, initWidth, initHeight)
        }
        // Posting queues this work on the view's message queue, so it runs after the current show
        // pass rather than inline. Nothing is applied if no page was set.
        binding.ucrop.post {
            pdfPage?.let {
                binding.ucrop.initSize(it.width, it.height)
                binding.ucrop.avgHeightCount = it.dividerVerticalCount
                binding.ucrop.avgWidthCount  = it.dividerHorizontalCount
                binding.ucrop.update(it.rotate, it.horizontalMirror, it.verticalMirror, it.cropRange)
                binding.tvColumn.text = it.dividerHorizontalCount.toString()
                binding.tvLineCount.text = it.dividerVerticalCount.toString()
                // The check calls also write the same counts back into the page, which leaves them
                // unchanged.
                checkColumnCount()
                checkLineCount()
            }

        }
    }
    fun initView() {
        // Binds to the layout returned by getImplLayoutId, which the popup has already inflated
        // into popupImplView.
        binding = DialogPopupImageCropBinding.bind(popupImplView)
        binding.headerBar.setOnBackListener {
            dismiss()
        }
        // This local refers to the same object as this.binding because the property was just
        // assigned; the handlers below use both forms interchangeably.
        val binding = binding
        binding.ivRotate
            .setOnClickListener{
                this.binding.ucrop.rotate()
                pdfPage?.let {
                    it.rotate = this.binding.ucrop.getRotate()
                }
            }

        binding.ivHorizontalMirror.setOnClickListener {
            this.binding.ucrop.horizontalMirror()
            pdfPage?.let {
                it.horizontalMirror = this.binding.ucrop.isHorizontalMirror
            }
        }

        binding.ivVerticalMirror.setOnClickListener {
            this.binding.ucrop.verticalMirror()
            pdfPage?.let {
                it.verticalMirror = this.binding.ucrop.isVerticalMirror
            }
        }
        // Reset runs only when a page is set, and it copies back only rotation and mirroring, not
        // the crop rectangle or divider counts.
        binding.ivReset.setOnClickListener {
            pdfPage?.let {
                this.binding.ucrop.reset();
                it.rotate = this.binding.ucrop.rotate
                it.horizontalMirror = this.binding.ucrop.isHorizontalMirror
                it.verticalMirror = this.binding.ucrop.isVerticalMirror
            }
        }

        binding.ivLineAdd.setOnClickListener {
            // Once the count reaches AVG_COUNT, checkLineCount disables this button, so in
            // practice the count stops at 5.
            if (this.binding.ucrop.avgHeightCount >= 10) {
                return@setOnClickListener
            }
            this.binding.ucrop.avgHeightCount ++
            checkLineCount()
            binding.tvLineCount.text = this.binding.ucrop.avgHeightCount.toString()
        }
        ClickUtils.applyPressedViewAlpha(binding.ivLineAdd, 0.5f);
        ClickUtils.applyPressedViewAlpha(binding.ivLineSub, 0.5f);

        binding.ivColumnAdd.setOnClickListener {
            if (this.binding.ucrop.avgWidthCount >= 10) {
                return@setOnClickListener
            }
            this.binding.ucrop.avgWidthCount ++
            checkColumnCount()
            binding.tvColumn.text = this.binding.ucrop.avgWidthCount.toString()
        }
        ClickUtils.applyPressedViewAlpha(binding.ivColumnAdd, 0.5f);
        ClickUtils.applyPressedViewAlpha(binding.ivColumnSub, 0.5f);
        binding.ivColumnSub.setOnClickListener {
            if (this.binding.ucrop.avgWidthCount <= 1) {
                return@setOnClickListener
            }
            this.binding.ucrop.avgWidthCount --
            checkColumnCount()
            binding.tvColumn.text = this.binding.ucrop.avgWidthCount.toString()
        }
        binding.ivLineSub.setOnClickListener {
            if (this.binding.ucrop.avgHeightCount <= 1) {
                return@setOnClickListener
            }
            this.binding.ucrop.avgHeightCount --
            checkLineCount()
            binding.tvLineCount.text = this.binding.ucrop.avgHeightCount.toString()
        }
        binding.btnComplete.setOnClickListener {
            // The page update and the callback run only after the dismiss completes, and only if a
            // page was set.
            dismissWith {
                pdfPage?.let { page ->
                    page.cropRange = this.binding.ucrop.cropRect
                    page.rotate = this.binding.ucrop.rotate
                    page.horizontalMirror = this.binding.ucrop.isHorizontalMirror
                    page.verticalMirror = this.binding.ucrop.isVerticalMirror
                    page.dividerVerticalCount = this.binding.ucrop.avgHeightCount
                    page.dividerHorizontalCount = this.binding.ucrop.avgWidthCount
                    // Clearing this stops setPdfPage from regenerating an automatic crop box the
                    // next time this page is edited.
                    page.isFirstCrop = false
                    cropListener?.invoke(null, page, binding.switchButton.isChecked)
                }

            }
        }

        // The NoEvent variant sets the initial state without firing the switch's change listener.
        binding.switchButton.setCheckedNoEvent(suitAll)

    }

    /**
     * Example: a count of 5 disables and dims the add button, a count of 1 disables and dims the
     * subtract button, and a count of 3 enables both at full alpha.
     */
    private fun checkColumnCount() {
        if (binding.ucrop.avgWidthCount >= AVG_COUNT) {
            binding.ivColumnAdd.isEnabled = false
            binding.ivColumnAdd.alpha = 0.5f;
        } else {
            binding.ivColumnAdd.isEnabled = true
            binding.ivColumnAdd.alpha = 1.0f;
        }

        if (binding.ucrop.avgWidthCount <= 1) {
            binding.ivColumnSub.isEnabled = false
            binding.ivColumnSub.alpha = 0.5f;
        } else {
            binding.ivColumnSub.isEnabled = true
            binding.ivColumnSub.alpha = 1.0f;
        }
        // Syncs the column count into the page on every check, including the initial one in
        // doAfterShow.
        pdfPage?.dividerHorizontalCount = binding.ucrop.avgWidthCount
    }

    private fun checkLineCount() {
        if (binding.ucrop.avgHeightCount >= AVG_COUNT) {
            binding.ivLineAdd.isEnabled = false
            binding.ivLineAdd.alpha = 0.5f;
        } else {
            binding.ivLineAdd.isEnabled = true
            binding.ivLineAdd.alpha = 1.0f;
        }

        if (binding.ucrop.avgHeightCount <= 1) {
            binding.ivLineSub.isEnabled = false
            binding.ivLineSub.alpha = 0.5f;
        } else {
            binding.ivLineSub.isEnabled = true
            binding.ivLineSub.alpha = 1.0f;
        }
        // Syncs the row count into the page, mirroring checkColumnCount.
        pdfPage?.dividerVerticalCount = binding.ucrop.avgHeightCount
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_popup__image_crop
    }

    fun showDialog() {
        // Back-press dismissal and drag are off, so the popup closes only through the header back
        // button or Complete.
        XPopup.Builder(mContext)
            .isDarkTheme(false)
            .isLightStatusBar(true)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asCustom(this)
            .show()
    }
    companion object {
        /**
         * Upper bound at which the add buttons are disabled for both rows and columns.
         */
        const val AVG_COUNT = 5
    }
}
