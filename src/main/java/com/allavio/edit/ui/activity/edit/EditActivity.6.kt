package com.allavio.edit.ui.activity.edit

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.event.StartEvent
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.rule.LineThicknessRule
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment
import com.allavio.edit.ui.fragment.AttributeImageFragment
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.AttributeTableFragment
import com.allavio.edit.ui.fragment.AttributeTextFragment
import com.allavio.edit.ui.fragment.MenuAlignFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.event.OcrResultEvent
import com.allavio.provider.event.ScanDataInputEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IPrintProvider
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditActivity : MvpActivity<EditPresenter?>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {
    private lateinit var tvLabelName: TextView
    private lateinit var tvLabelSize: TextView
    private lateinit var qmuiFloatLayout: QMUIFloatLayout
    private lateinit var loadingView: AVLoadingIndicatorView
    private var startEvent: StartEvent? = null
    private var templateEvent: TemplateEvent? = null
    lateinit var editorPanel: EditorPanel
    private var origin = -1

    private var templateId /*请求后台模板id*/: String? = null
    private var templateData /*模板内容*/: String? = null
    private var dataType = 0
    private var batchInfo /*数据源*/: Map<String, List<String>>? = null
    private var batchCount /*打印数量*/ = 0


    private fun initEditData(tagAttribute: TagAttribute) {
        tvLabelName.text = tagAttribute.name
        mLabelNames[tagAttribute.name] = tagAttribute.name
        val width = tagAttribute.width
        val height = tagAttribute.height
        editorPanel.setAttribute(tagAttribute)

        setLabelSize(width, height)
        initRuler()
        editorPanel.isShowBackground = tagAttribute.isShowBackground
        val printerDpi = ARouter.getInstance().navigation(IPrintProvider::class.java).printerDpi
        // The unit and rule helpers are initialised from the panel's pixel width, so setAttribute
        // must run first to size the panel for this label.
        UnitHelper.init(tagAttribute.width, editorPanel.widthInPx)
        PositionRule.init(tagAttribute.width, tagAttribute.height)
        TextSizeRule.init(editorPanel.widthInPx)
        LineThicknessRule.init(tagAttribute.width, tagAttribute.height)
        // 25.4 mm per inch
        Information.setPrinterRatioDeviceInPX(printerDpi * tagAttribute.width / (editorPanel.widthInPx * 25.4f))

        val canvasList = tagAttribute.canvasList
        if (!canvasList.isNullOrEmpty()) {
            // Only the first canvas URL is passed here; the counter below still shows the full
            // count, as in "1/3".
            setCanvasUrls(canvasList.subList(0, 1))
            // Assumes setCanvasUrls has just added at least one child to the float layout; child 0
            // holds the counter text.
            val textView = qmuiFloatLayout.getChildAt(0).findViewById<TextView>(R.id.tv_edit_item_canvas_text)
            textView.text = "1/" + editorPanel.attribute.canvasList.size
            editorPanel.attribute.canvasPos = 0 // 选择第一张
            editorPanel.setCanvasImage()
            // The canvas switcher is shown only when there is more than one canvas to choose from.
            if (canvasList.size > 1) {
                qmuiFloatLayout.visibility = View.VISIBLE
            } else {
                qmuiFloatLayout.visibility = View.GONE
            }
        } else {
            qmuiFloatLayout.visibility = View.GONE
        }
    }

    private fun setLabelSize(width: Float, height: Float) {

        val columnCount = editorPanel.attribute.columnCount;
        // Sizes are stored in millimetres and converted to inches only for display.
        if (App.isInchUnit()) {
            tvLabelSize.text = StringUtils.builder(
                    removeZeros(UnitConvertUtils.convertMmToInch(width)),
                    getString(R.string.base_units_inch_abb),
                    "X",
                    removeZeros(UnitConvertUtils.convertMmToInch(height)),
                    getString(R.string.base_units_inch_abb),
                    if (columnCount > 1) " ,${columnCount}${getString(R.string.base_column, "")}" else ""
            )

        } else {
            tvLabelSize.text = StringUtils.builder(
                    UnitConvertUtils.round(width.toString()),
                    getString(R.string.base_units_mm),
                    "X",
                    UnitConvertUtils.round(height.toString()),
                    getString(R.string.base_units_mm),
                    if (columnCount > 1) " ,${columnCount}${getString(R.string.base_column, "")}" else ""
            )
        }
    }

    private fun initRuler() {
        editorPanel.leftRuler.setColorLine(Color.parseColor("#CDD1DC"))
        editorPanel.topRuler.setColorLine(Color.parseColor("#CDD1DC"))
        editorPanel.leftRuler.textSize = ConvertUtils.sp2px(8f)
        editorPanel.topRuler.textSize = ConvertUtils.sp2px(8f)
    }

    /**
     * 工作区数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStartDataReceive(startEvent: StartEvent) {
        this.startEvent = startEvent
        // Origin 0 marks an editor opened from the workspace start event; the template path copies
        // origin from its event instead.
        origin = 0
        // The sticky event is removed once consumed so that a later registration does not rebuild
        // the editor from the same data.
        EventBus.getDefault().removeStickyEvent(startEvent)
        initEditData(startEvent.tagAttribute)
        loadingView.hide()
    }

    /**
     * 工作区数据接收 其他页面跳转至编辑器数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTemplateReceive(templateEvent: TemplateEvent) {
        this.templateEvent = templateEvent
        origin = templateEvent.origin
        // Removed for the same reason as the start event: a sticky template must not be replayed
        // on re-registration.
        EventBus.getDefault().removeStickyEvent(templateEvent)
        batchInfo = templateEvent.batchInfo
        batchCount = templateEvent.batchCount
        templateId = templateEvent.templateId
        dataType = templateEvent.dataType
        templateData = templateEvent.templateData

        // Only a template replacement or switch (from == 1) clears the panel and reloads; other
        // sources just keep the fields stored above.
        if (1 == templateEvent.from) {//替换标签 模板替换和切换模板
            // The old background, content and undo actions are cleared before the new attributes
            // load so nothing from the previous template remains.
            editorPanel.setBackgroundImage(null)
            editorPanel.clearContent()
            editorPanel.clearAction()
            editorPanel.refresh()
            // A null tagAttribute skips the size and ruler setup, but the label data is still
            // converted.
            templateEvent.tagAttribute?.let { initEditData(it) }
            presenter!!.templateDataConvert(templateEvent.prtLabel)
            // The background is converted only when it is non-empty; the let guards against null
            // again for the compiler.
            if (!TextUtils.isEmpty(templateEvent.background)) {
                templateEvent.background?.let {
                    presenter!!.templateBgConvert(it)
                }
            }
        }
        loadingView.hide()
    }

    /**
     * 关闭当前编辑器
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        // Only a finish event tagged with the data binding route closes this editor; other tags
        // are ignored.
        if (StringUtils.equals(event.tag, "/TemplateModule/dataBindingActivity")) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanContentResult(event: ScanDataInputEvent) {
        // Scanned content is applied only to an incremental graphical and only when it is
        // non-empty; otherwise the event has no effect.
        if (editorPanel.selectGraphical is BaseIncrementalGraphical && !TextUtils.isEmpty(event.content)) {
            (editorPanel.selectGraphical as BaseIncrementalGraphical).content = event.content
            // Clearing the double-tap flag before posting the selection lets observers refresh
            // attributes for the changed content.
            editViewModel.isDoubleTap.value = false
            editViewModel.selectBaseGraphical.postValue(editorPanel.selectGraphical)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun insertByOcrResult(event: OcrResultEvent) {
        when (event.graphicalType) {
            1 -> { //文本
                val graphicalText = GraphicalText(this)
                graphicalText.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
                graphicalText.textSize = TextSizeRule.defaultSizeInPx()
                graphicalText.setContent(event.result)
                graphicalText.setAutoLine(true)
                val width = graphicalText.getWidth()
                // With auto line on, a text wider than the space right of the start position is
                // narrowed to fit, leaving a 10 px margin. Example: panel 600, start 20, text 700
                // becomes 570.
                if(width>editorPanel.width-PositionRule.getStartXInPx()){
                    graphicalText.setWidth(editorPanel.width-PositionRule.getStartXInPx()-10)
                }
                graphicalText.fontFamily = getString(R.string.base_system_font)
                insertGraphical(graphicalText)
                BuriedPointUtils.editInsertText()
            }
            4 -> {//条形码
                val graphicalBarcode = GraphicalBarcode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
                        PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
                // Code type 8 is what this path always sets for OCR-inserted barcodes.
                graphicalBarcode.setCodeType(8)
                graphicalBarcode.setContent(event.result)
                insertGraphical(graphicalBarcode)
                BuriedPointUtils.editInsertBarcode()
                // The barcode branch refreshes the panel after insertion; the text and QR branches
                // do not.
                editorPanel.refresh()
            }
            5 -> {//二维码
                val graphicalQRCode = GraphicalQRCode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
                        PositionRule.getQrCodeWidth(), PositionRule.getQrCodeWidth())
                graphicalQRCode.setCodeType(10)
                graphicalQRCode.setContent(event.result)
                insertGraphical(graphicalQRCode)
               BuriedPointUtils.editInsertQrcode()
            }
        }
    }
}
