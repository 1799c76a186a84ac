/*
 * Drives a consumable detail page. initData hands the chosen consumable to the view model, and
 * showConsumable renders whatever the view model's data emits, filling the text fields and the
 * template pager. uiState carries the template download: a loading flag shows the spinner, an
 * error hides it with a toast, and a finished PrtLabel goes through the font check. The previous
 * and next buttons step the pager within its bounds, while the page callback keeps the 1-based
 * counter in step.
 */
package com.allavio.template.ui.recommend.template

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.event.StartEvent
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.common.App
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.TemplateCountHelper
import com.allavio.template.utils.FontDownloadUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.TagAttribute
import hprt.com.evteren.R
import hprt.com.evteren.databinding.RecommendTemplateActivityBinding
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The consumable in the printer (or the one a scanned code names, extra "moldData"): its properties and its
 * recommended templates, one page each. "Use" downloads the shown template into the editor; "create new" opens
 * a blank label of the consumable's size.
 */
class RecommendTemplateActivity :
    BaseVBActivity<RecommendTemplateActivityBinding>(R.layout.recommend_template_activity) {
    private val viewModel: RecommendTemplateViewModel by viewModel()
    /**
     * Built on first use rather than at activity creation, and public, so code outside this class
     * can reach the dialog.
     */
    val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }
    private val adapter = RecommendTemplateRvAdapter()
    /**
     * The consumable last shown. It stays null until data emits; createLabel is skipped while it
     * is null, and toEditView then keeps the file's own shape.
     */
    private var recommend: RecommendTemplate? = null

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.vpPreview.adapter = adapter
        mBinding.vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is zero-based, so the first page shows as 1, matching the count in
                // tvTotal.
                mBinding.tvCurrent.text = (position + 1).toString()
            }
        })
        mBinding.tvPre.clickWithTrigger {
            // Stops at page 0 so the index never goes negative.
            if (mBinding.vpPreview.currentItem > 0) mBinding.vpPreview.currentItem -= 1
        }
        mBinding.tvNext.clickWithTrigger {
            // With 3 templates the last index is 2, so next is ignored there; with none, size - 1
            // is -1 and the click does nothing.
            if (mBinding.vpPreview.currentItem < adapter.data.size - 1) mBinding.vpPreview.currentItem += 1
        }
        mBinding.tvUse.clickWithTrigger {
            // getOrNull yields null on an empty pager, so use does nothing. Otherwise the use
            // count is recorded before the download starts, whatever its outcome.
            adapter.data.getOrNull(mBinding.vpPreview.currentItem)?.let {
                TemplateCountHelper.countRecommendUseTimes(it.id.toString())
                viewModel.download(it)
            }
        }
        mBinding.tvCreateNew.clickWithTrigger { recommend?.let { createLabel(it) } }
        mBinding.tbTitle.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        // The intent extra wins. Without it, the app-wide current consumable is used, and with
        // neither the screen closes at once.
        val data = intent.getParcelableExtra<RecommendTemplate>("moldData") ?: App.recommendTemplate.value
        if (data == null) {
            finish()
            return
        }
        viewModel.initRecommendTemplate(data)
    }

    override fun startObserve() {
        viewModel.data.observe(this) { showConsumable(it) }
        viewModel.uiState.observe(this) { state ->
            if (state.showLoad) mProgressDialog.showLoading()
            state.errorMsg?.let {
                mProgressDialog.hideLoading()
                ToastUtils.show(it)
            }
            state.prtLabel?.let {
                mProgressDialog.hideLoading()
                // The editor opens only through this check; its callback receives the whole state.
                FontDownloadUtils.checkFontDownloadDialog(
                    this, it.objectList?.drawObjects, RecommendTemplateFontDialogCallback(this, state), true
                )
            }
        }
    }

    private fun showConsumable(data: RecommendTemplate) {
        recommend = data
        mBinding.tvLabelName.text = data.cName
        mBinding.recommendConsumablesSize.text = data.labelSize
        mBinding.tvLabelPaperType.text = data.paperTypeCn
        // Gap and heating may be null and fall back to empty text, while the other fields are
        // assigned as given.
        mBinding.tvLabelGap.text = data.gap ?: ""
        mBinding.tvLabelHeating.text = data.heating ?: ""
        mBinding.tvLabelPrintDirection.text = data.printDirectionCn
        mBinding.tvLabelSuitableModel.text = data.suitableModel
        // A null template list is shown as empty, with total 0 and current 0. A non-empty list
        // sets current to 1.
        val templates = data.publicTemp ?: emptyList()
        adapter.setList(templates)
        mBinding.tvTotal.text = templates.size.toString()
        mBinding.tvCurrent.text = if (templates.isEmpty()) "0" else "1"
    }

    /** Opens the downloaded template in the editor, with the consumable's shape. */
    fun toEditView(prtLabel: PrtLabel) {
        val file = prtLabel.fileInfo
        // The attributes start from the file's own. Only the shape is replaced by the
        // consumable's, and only when one is known.
        val tagAttribute = file.convertTagAttribute()
        recommend?.let { tagAttribute.shapeType = it.getShapeType() }
        val event = TemplateEvent()
        event.from = 1
        event.tagAttribute = tagAttribute
        event.background = file.background
        event.prtLabel = prtLabel
        event.origin = 0
        // Posted sticky so the editor, opened by the route just after, still receives the event
        // once it subscribes.
        EventBus.getDefault().postSticky(event)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /** A blank label of the consumable's size, columns and shape (as Home's consumables entry does). */
    private fun createLabel(data: RecommendTemplate) {
        val tagAttribute = TagAttribute()
        // The size is set only when both strings are non-empty; otherwise the TagAttribute
        // defaults remain. A width of "40" becomes 40.0f.
        if (data.sizeWidth.isNotEmpty() && data.sizeHeight.isNotEmpty()) {
            tagAttribute.width = data.sizeWidth.toFloat()
            tagAttribute.height = data.sizeHeight.toFloat()
        }
        tagAttribute.name = data.cName.ifEmpty { getString(R.string.base_create_label_new) }
        // Canvas images come from the thumbnail group when it has entries. Otherwise a one-item
        // list of the single thumbnail is used, and with neither, the default canvasList is left
        // alone.
        if (data.thumbnailGroup.isNullOrEmpty()) {
            if (!data.thumbnail.isNullOrEmpty()) tagAttribute.canvasList = mutableListOf(data.thumbnail)
        } else {
            tagAttribute.canvasList = data.thumbnailGroup
        }
        // A columnsNum of 0 or below becomes one column; a value of 3 stays 3.
        tagAttribute.columnCount = if (data.columnsNum > 0) data.columnsNum else 1
        tagAttribute.columnPadding = data.columnsGap
        tagAttribute.shapeType = data.getShapeType()
        tagAttribute.labelType = 1
        EventBus.getDefault().postSticky(StartEvent(tagAttribute))
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }
}
