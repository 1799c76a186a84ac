package com.allavio.template.ui.recommend.template

import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.RecommendTemplateActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The templates recommended for the loaded roll ("moldData"): the roll's data, its templates one
 * page each; "use" downloads the shown one and opens it in the editor, missing fonts asked first.
 */
@Route(path = "/TemplateModule/recommendMold")
class RecommendTemplateActivity :
    BaseVBActivity<RecommendTemplateActivityBinding>(R.layout.recommend_template_activity) {

    private val vm: RecommendTemplateViewModel by viewModel()
    private val adapter = RecommendTemplateRvAdapter()
    val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    override fun startObserve() {
        mBinding.vm = vm
        vm.data.observe(this) { mold ->
            mBinding.tvLabelName.text = mold.cName
            mBinding.recommendConsumablesSize.text = mold.labelSize
            mBinding.tvLabelPaperType.text = mold.paperTypeCn
            mBinding.tvLabelPrintDirection.text = mold.printDirectionCn
            mBinding.tvLabelSuitableModel.text = mold.suitableModel
            adapter.setList(mold.publicTemp.orEmpty())
            mBinding.tvTotal.text = adapter.data.size.toString()
        }
        vm.uiState.observe(this) { state ->
            if (state.showLoad) mProgressDialog.showLoading()
            state.errorMsg?.let {
                mProgressDialog.dismiss()
                ToastUtils.showShort(it)
            }
            state.prtLabel?.let { label ->
                mProgressDialog.dismiss()
                FontDownloadUtils.checkFontDownloadDialog(this, label.objectList?.drawObjects,
                    RecommendTemplateFontDialogCallback(this, state))
            }
        }
    }

    override fun initView() {
        mBinding.vpPreview.adapter = adapter
        mBinding.tvUse.clickWithTrigger {
            adapter.data.getOrNull(mBinding.vpPreview.currentItem)?.let { vm.download(it) }
        }
    }

    override fun initData() {
        intent.getParcelableExtra<RecommendTemplate>("moldData")?.let { vm.initRecommendTemplate(it) }
    }

    fun toEditView(prtLabel: PrtLabel) {
        TemplateHelper.instance.toEditActivity(prtLabel)
        finish()
    }
}
