/*
 * Recognizes text in a saved photo and previews it in a read-only editor panel as text, a barcode
 * or a QR code, then hands the chosen content back through EventBus. startObserve registers
 * observers on the view model and only then starts recognition. The recognition callback parses
 * the JSON reply into one comma-joined string and posts it to vm.ocrResult, and the observer
 * renders it according to vm.insertType. The click handler re-renders on demand, updates
 * insertType and maps it to an event type on save. Usage counts are fetched in initView, turned
 * into tip text by the ocrCount observer and incremented after each recognition callback when a
 * user is present.
 */
package com.allavio.edit.ui.activity.ocr

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalText
import com.allavio.edit.data.bean.OcrResult
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.utils.FileUtil
import com.allavio.edit.utils.RecognizeService
import com.allavio.provider.common.App
import com.allavio.provider.event.OcrResultEvent
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditActivityTakePictureOcrResultBinding
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PhotoOcrResultActivity : BaseActivity() {

    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<TakePictureOcrResultViewModel>()
    }

    /**
     * Binds the view model and a PhotoOcrResultClick instance to the layout under the given
     * variable ids, so the layout's buttons call the inner class methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.edit_activity_take_picture_ocr_result, 19, vm)
            .addBindingParam(2, PhotoOcrResultClick())

    override fun initViewModel() {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
        (getBinding() as EditActivityTakePictureOcrResultBinding).editorPanel.setEditable(false)
        App.userEntity.value?.let {
            vm.getCount(it.userId.orEmpty(), 1)
        }
    }


    override fun startObserve() {
        // insertType: 0 = text, 1 = barcode, 2 = QR code
        vm.ocrResult.observe(this, {
            // A null or unlisted insertType renders nothing.
            when (vm.insertType.value) {
                0 -> {
                    insertText(it)
                }
                1 -> {
                    insertBarcode(it)
                }
                2 -> {
                    insertQrCode(it)
                }
            }
        })

        vm.ocrCount.observe(this, {
            // The used count is shown as normalUserCount minus remain, e.g. "10" and "3" give "7";
            // both strings must parse as integers.
            val tips = getString(R.string.edit_voice_remain_tip,
                (it.normalUserCount.toInt() - it.remain.toInt()).toString(), it.normalUserCount, it.vipCount)

            // The VIP wording is used only for a VIP user when App.isCN holds true; every other
            // case keeps the normal tip.
            val tipText = if (App.userEntity.value!!.isVip && App.isCN.value == true) {
                getString(R.string.edit_vip_remain_tip,
                    (it.vipCount.toInt() - it.remain.toInt()).toString(), it.vipCount)
            } else {
                tips
            }
            vm.topTipContent.postValue(tipText)
        })

        startOcr()
    }

    private fun startOcr() {
        // Recognition runs only when this stored flag is true; otherwise no result is produced and
        // the loading dialog is just hidden.
        val hasToken = SPUtils.getInstance().getBoolean("havaOcrToken",false)
        if (hasToken){
            showLoadingDialog()
            RecognizeService.recGeneralBasic(applicationContext, FileUtil.getSaveFile(applicationContext).absolutePath
            ) { result ->
                LogUtils.d(result)
                if (result != null) handleOcrJson(result)
                val userInfo = App.userEntity.value
                // The count is added even when the result is null or not JSON, as long as a user
                // is present.
                if (null != userInfo) vm.addCount(userInfo.userId.orEmpty(), 1)
                hideLoadingDialog()
            }
        }else{
            hideLoadingDialog()
        }
    }

    private fun insertText(text: String) {
        showLoadingDialog()
        val graphicalText = GraphicalText(this)
        graphicalText.moveTo(10.0f, 10.0f)
        graphicalText.textSize = TextSizeRule.defaultSizeInPx()
        graphicalText.content = text
        graphicalText.isAutoLine = true
        graphicalText.setFontFamily(getString(R.string.base_system_font))
        (getBinding() as EditActivityTakePictureOcrResultBinding).editorPanel.run {
            clearContent()
            // Text wider than the panel is clamped to it once the panel has been measured, e.g.
            // 800 px of text in a 600 px panel becomes 600 px; an unmeasured panel (width 0)
            // leaves it unchanged.
            if (graphicalText.width > this.width && width > 0) {
                graphicalText.width = width.toFloat()
            }
            addGraphical(graphicalText)
            clearSelect()
        }
        (getBinding() as EditActivityTakePictureOcrResultBinding).showImage.setImageBitmap(graphicalText.textBitmap)
        hideLoadingDialog()
    }

    private fun insertBarcode(text: String) {
        showLoadingDialog()
        // Barcode and QR graphics start at the PositionRule origin and are then centered by
        // alignGraphicsToCenter.
        val graphicalBarcode = GraphicalBarcode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(), PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
        graphicalBarcode.setCodeType(8)
        graphicalBarcode.setContent(text)
        (getBinding() as EditActivityTakePictureOcrResultBinding).editorPanel.run {
            clearContent()
            addGraphical(graphicalBarcode)
            alignGraphicsToCenter()
            clearSelect()
        }
        (getBinding() as EditActivityTakePictureOcrResultBinding).showImage.setImageBitmap(graphicalBarcode.codeBitmap)
        hideLoadingDialog()
    }

    private fun insertQrCode(text: String) {
        showLoadingDialog()
        // The QR width is passed for both sides, so the code is square.
        val graphicalQR = GraphicalQRCode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(), PositionRule.getQrCodeWidth(), PositionRule.getQrCodeWidth())
        graphicalQR.setCodeType(10)
        graphicalQR.setContent(text)
        (getBinding() as EditActivityTakePictureOcrResultBinding).editorPanel.run {
            clearContent()
            addGraphical(graphicalQR)
            alignGraphicsToCenter()
            clearSelect()
        }
        (getBinding() as EditActivityTakePictureOcrResultBinding).showImage.setImageBitmap(graphicalQR.codeBitmap)
        hideLoadingDialog()
    }

    fun handleOcrJson(result: String) {
        // A reply that is not JSON is shown to the user as is.
        if (!checkIfJson(result)) {
            ToastUtils.showShort(result)
            return
        }
        val ocrResult = GsonUtils.fromJson(result, OcrResult::class.java)
        val builder = StringBuilder()
        // Words are joined with commas and the trailing comma is dropped, e.g. "A" and "B" give
        // "A,B"; posting the value triggers the ocrResult observer.
        if (ocrResult.words_result_num > 0) {
            for (wordsResultBean in ocrResult.words_result) {
                builder.append(wordsResultBean.words)
                builder.append(",")
            }
            if (builder.toString().length > 0) {
                vm.ocrResult.postValue(builder.substring(0, builder.length - 1))
            }
        }
    }

    private fun checkIfJson(result: String): Boolean {
        // Only the first and last characters are checked, not the full syntax.
        return result.startsWith("{") and result.endsWith("}")
    }


    inner class PhotoOcrResultClick {

        fun changeText() {
            // Each button does nothing until a result exists. It renders directly, so the posted
            // insertType only affects later renders and save.
            vm.ocrResult.value?.apply {
                insertText(this)
                vm.insertType.postValue(0)
            }


        }

        fun changeBarCode() {
            vm.ocrResult.value?.apply {
                insertBarcode(this)
                vm.insertType.postValue(1)
            }
        }

        fun changeQrCode() {
            vm.ocrResult.value?.apply {
                insertQrCode(this)
                vm.insertType.postValue(2)
            }
        }

        fun cancel() {
            finish()
        }

        fun save() {
            vm.ocrResult.value?.apply {
                // The return exits save, so an empty result neither posts an event nor finishes.
                if (this.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.base_ocr_empty_tip))
                    return
                }
                // Map the insert type to the event's element type
                val type = when (vm.insertType.value) {
                    0 -> 1
                    1 -> 4
                    else -> 5
                }
                val event = OcrResultEvent(this, type)
                EventBus.getDefault().post(event)
                finish()
            }
        }

        fun hideTip() {
            vm.hideTip.postValue(true)
        }
    }


}
