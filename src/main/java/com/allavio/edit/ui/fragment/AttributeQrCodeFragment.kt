/*
 * Runs the attribute panel for a selected QR-type code element. It copies the element's content,
 * data type, code mode, increment, increment count and double-colour flag into the views, and
 * sends the user's edits back through OnFragmentInteractionListener, which the host context must
 * implement. Data comes in from the shared EditViewModel's sticky selectBaseGraphical stream.
 * fresh() writes each GraphicalQRCode from that stream into the views, into lastDataType and into
 * the remembered default texts. Changes go out only while a listener is attached, between onAttach
 * and onDetach. loadData uses the views bound in initView, so initView must run first.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.DrawableTextView
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalQRCode
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.allavio.edit.common.EditConstant
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.DataTypeHolder
import com.allavio.edit.attribute.QrCodeModeHolder
import com.allavio.edit.rule.IncrementRule
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.edit.ui.widget.CustomEditTextBottomPopup
import com.allavio.edit.ui.widget.GCommonPickerPopup
import com.allavio.edit.utils.QrCodeTypePrefs
import com.allavio.event.BuriedPointUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeQrCodeBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import razerdp.basepopup.BasePopupWindow
import kotlin.math.abs

/**
 * 二维码属性界面
 */
class AttributeQrCodeFragment : BaseVBFragment<EditFragmentAttributeQrCodeBinding>(R.layout.edit_fragment_attribute_qr_code), IAttributeFragment {
    /**
     * One dialog serves both the increment and the increment-count inputs. inputFlag records which
     * of the two opened it, so dispatchContent can route the typed text.
     */
    private val editDialog: EditDialog by lazy { EditDialog(requireContext()) }
    /**
     * Built lazily with an item text size of 16. loadData fills its items, and setCodeTypeView
     * moves its current item to match the selected element.
     */
    private val codeModePickerPopup: CommonPickerPopup by lazy { GCommonPickerPopup(requireContext()).setItemTextSize(16) }
    /**
     * Resolved from the host through Koin's getSharedViewModel, so the selection seen here matches
     * what the editor holds. The lazy has no synchronization.
     */
    private val editViewModel: EditViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<EditViewModel>() }

    /**
     * These views are looked up by id in initView rather than through the binding. Touching any of
     * them before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var ivScan: ImageView
    private lateinit var tvCurrentContent: TextView
    private lateinit var tvIncrement: TextView
    private lateinit var llIncrementArea: LinearLayout
    private lateinit var lvIncrementAdd: LongClickImageView
    private lateinit var lvIncrementSub: LongClickImageView
    private lateinit var tvCodeMode: TextView
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView

    /**
     * 二维码输入框
     */
    private lateinit var popupView: CustomEditTextBottomPopup

    /**
     * 上次的数据类型
     */
    private var lastDataType = 0
    /**
     * 弹出dialog的标记
     */
    private var inputFlag = 0
    /**
     * 是否是双色打印
     */
    private var doubleColor = false
    /**
     * 二维码模式
     */
    private lateinit var qrCodeModeHolder: QrCodeModeHolder
    /**
     * 数据类型
     */
    private lateinit var dataTypeHolder: DataTypeHolder

    /**
     * 默认文本内容
     */
    private var defaultText = "2D Barcode"

    /**
     * 自增序列的默认文本
     */
    private var defaultIncreaseText: String = "01"

    /**
     * Set in onAttach and cleared in onDetach. Every outward update is wrapped in a null check, so
     * edits made after detach are dropped silently.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    override fun initView() {
        with(mBinding.root) {
            ivScan = findViewById(R.id.edit_iv_scan_to_input)
            tvCurrentContent = findViewById(R.id.edit_tv_current_content)
            tvIncrement = findViewById(R.id.edit_tv_increment)
            llIncrementArea = findViewById(R.id.edit_ll_increment_area)
            lvIncrementAdd = findViewById(R.id.edit_lv_increment_add)
            lvIncrementSub = findViewById(R.id.edit_lv_increment_sub)
            tvCodeMode = findViewById(R.id.edit_tv_code_mode)
            ivDoubleColorMapping = findViewById(R.id.edit_tv_double_color_mapping)
            ivDefaultColor = findViewById(R.id.edit_iv_default_color)
            ivDoubleColor = findViewById(R.id.edit_iv_double_color)
        }
    }

    /**
     * All wiring lives in loadData. Calling loadData again creates new holders and re-registers
     * every listener.
     */
    override fun initData() {
        loadData()
    }

    override fun startObserve() {
        // Sticky observation replays the latest selection on subscribe, so the panel fills in even
        // when it is created after the element was selected. fresh also returns early for any
        // value that is not a GraphicalQRCode.
        editViewModel.selectBaseGraphical.observeSticky(this, {
            // 5 为二维码图形
            it?.apply { if (graphicalType == 5) fresh(it) }
        })
    }

    fun loadData() {
        qrCodeModeHolder = QrCodeModeHolder(context)
        dataTypeHolder = DataTypeHolder(context)
        // The same filter pair is passed to both numeric dialogs, for the increment and for the
        // increment count.
        val filters = arrayOf<InputFilter>(DecimalInputFilter.create(), NumLengthInputFilter.create())
        //初始化模式选择器
        codeModePickerPopup.setPickerData(qrCodeModeHolder.codeModes).setCommonPickerListener(object : CommonPickerListener {
            // A mode change saves the chosen type to QrCodeTypePrefs and resets the content to the
            // default label. The host receives the content reset before modifyQrCodeType. The
            // defaultText field is not touched here.
            override fun onItemSelected(index: Int, selectText: String) {
                tvCodeMode.text = selectText
                onFragmentInteractionListener?.apply {
                    // Converts the display label back to the numeric code type, the same numbers
                    // that setCodeTypeView switches on (9 to 15).
                    val codeType = qrCodeModeHolder.getCodeModeBySelect(selectText)
                    //保存选中的模式
                    QrCodeTypePrefs.saveCodeType(codeType)
                    //内容重置为默认文本
                    tvCurrentContent.text = ("2D Barcode")
                    onFragmentInteractionListener?.modifyCurrentContent("2D Barcode", 5)
                    //埋点
                    BuriedPointUtils.editQrcodeTypeSelect(selectText)
                    onFragmentInteractionListener?.modifyQrCodeType(codeType)
                }
            }

            // Cancelling keeps the previous mode and content.
            override fun onCancel() {}
        })
        //内容选择
        popupView = CustomEditTextBottomPopup(requireContext())
        // Runs on every keystroke, so the host gets the content live rather than on confirm. The
        // typed text is also stored as the remembered default for the current data-type label,
        // through saveDefaultContent.
        popupView.setOnTextChangedListener { text ->
            onFragmentInteractionListener?.apply {
                var content = text
                // An emptied field falls back to the default label, so the element never receives
                // empty content.
                if (text.isEmpty()) content = "2D Barcode"
                tvCurrentContent.text = content
                saveDefaultContent(dataTypeHolder.getDataTypeBySelectText(mBinding.editTvDataType.text.toString()), content.toString())
                onFragmentInteractionListener?.modifyCurrentContent(content.toString(), 5)
            }
        }
        //自增序列内容不可自增时不关闭弹窗,并还原文本
        popupView.setOnConfirmListener { dialog, content: String ->
                if (lastDataType == 2 && !StringUtils.stringCanGrowth(content)) {
                    ToastUtils.showShort(requireContext().getString(R.string.edit_element_cant_be_increment))
                    tvCurrentContent.text = (defaultIncreaseText)
                    popupView.setEdContent(defaultIncreaseText)
                    return@setOnConfirmListener
                }
                dialog.dismiss()
            }.setOnDismissCheckListener { content: String ->  //校验失败不消失弹窗,且还原文本
                if (lastDataType == 2 && !StringUtils.stringCanGrowth(content)) {
                    ToastUtils.showShort(requireContext().getString(R.string.edit_element_cant_be_increment))
                    tvCurrentContent.text = (defaultIncreaseText)
                    popupView.setEdContent(defaultIncreaseText)
                    return@setOnDismissCheckListener false
                }
                true
            }

        //选择数据源
        mBinding.editLlDataType.clickWithTrigger {
            showDataTypeDialog(mBinding.editTvDataType)
        }
        //内容帮助
        mBinding.editIvElementHelpTip.clickWithTrigger {
            onFragmentInteractionListener?.showElementDialog(0)
        }
        //选择元素替换
        mBinding.editLlElementContent.clickWithTrigger {
            onFragmentInteractionListener?.showElementDialog(1)
        }
        //扫描
        ivScan.clickWithTrigger { ARouter.getInstance().build("/ScanModule/scanContentView").withString("flag_scan_key", "flag_scan_from_data_input").navigation() }
        //修改内容
        tvCurrentContent.clickWithTrigger {
            // Excel-sourced content (data type 3) comes from the chosen column, so tapping it
            // shows a tip instead of the editor.
            if (lastDataType == 3) {
                ToastUtils.showShort(getString(R.string.edit_excel_can_not_change_tip))
                return@clickWithTrigger
            }
            showModifyDialog()
        }
        //弹出模式选择
        tvCodeMode.clickWithTrigger { XPopup.Builder(context).borderRadius(30f).asCustom(codeModePickerPopup).show() }
        //弹出增量
        tvIncrement.clickWithTrigger {
            // Flag 2 tells dispatchContent that the completed text is an increment. The dialog
            // starts with the current value and accepts signed integers.
            inputFlag = 2
            editDialog.setInputContent(tvIncrement.text.toString()).setDialogTitle(R.string.edit_hint_input_increment).setInputHint(R.string.edit_hint_input_increment).setUnit(R.string.base_empty_text).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, filters).showDialog()
        }
        //弹出增量次数
        mBinding.editTvIncrementCopies.clickWithTrigger {
            // Flag 10 marks the increment-count input. Its range is checked against the
            // EditActivity limits in dispatchContent.
            inputFlag = 10
            editDialog.setInputContent(mBinding.editTvIncrementCopies.text.toString()).setDialogTitle(R.string.edit_hint_input_ins_count).setInputHint(R.string.edit_hint_input_ins_count).setUnit(R.string.base_empty_text).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, filters).showDialog()

        }
        //增量输入回调
        editDialog.setOnCompleteListener { text -> dispatchContent(text) }
        //自增长
        lvIncrementAdd.setLongClickRepeatListener { incrementAdd() }
        // Long-press repeat and single taps call the same step functions, so every repeated step
        // goes through the same limit checks as a tap.
        lvIncrementSub.setLongClickRepeatListener { incrementSub() }
        lvIncrementAdd.clickWithTrigger(10L) { incrementAdd() }
        lvIncrementSub.clickWithTrigger(10L) { incrementSub() }
        //增量次数修改
        mBinding.editLvIncrementCopiesAdd.clickWithTrigger(10L) { incrementCountAdd() }
        mBinding.editLvIncrementCopiesSub.clickWithTrigger(10L) { incrementCountSub() }

        mBinding.editLvIncrementCopiesAdd.setLongClickRepeatListener { incrementCountAdd() }
        mBinding.editLvIncrementCopiesSub.setLongClickRepeatListener { incrementCountSub() }

        //双色映射说明
        ivDoubleColorMapping.clickWithTrigger { ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity").navigation() }
        //双色打印
        ivDefaultColor.clickWithTrigger {
            changeDoubleColorState(false)
            // The default colour icon always switches double colour off; a non-null colour turns
            // double-colour printing on and null turns it off.
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        // Toggles between the two states, so a second tap on the double-colour icon turns it off
        // again.
        ivDoubleColor.clickWithTrigger {
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        // The default colour starts selected until fresh applies the element's own setting. No
        // call goes to the host here.
        changeDoubleColorState(false)
        //Excel 文件与列选择
        mBinding.editLlExcelFile.clickWithTrigger { onFragmentInteractionListener?.modifyDataType(3) }
        mBinding.editLlSelectCol.clickWithTrigger { onFragmentInteractionListener?.modifyDataType(3) }
    }

    /**
     * 显示数据类型 Dialog
     */
    private fun showDataTypeDialog(view: DrawableTextView) {
        // Builds the four options in dataTypeHolder.dataTypes order: manual input, increment
        // sequence, data element, Excel. Each is marked selected when its label equals the text
        // currently shown, so exactly one is checked only if the shown label matches one of the
        // four.
        val list: MutableList<EditOperationItem> = ArrayList()
        val textToCompare = view.text.toString()
        //手动输入
        var item: EditOperationItem = EditOperationItem(dataTypeHolder.dataTypes[0]) { selectMode ->
            tvCurrentContent.setText(defaultText)
            onFragmentInteractionListener?.modifyCurrentContent(defaultText, 1)
            // The data type changes only when the item's label is a String. Any other strRes type
            // leaves the data type as it was.
            if (selectMode.strRes is String) changeDataType(selectMode.strRes)
        }
        item.select = (textToCompare == dataTypeHolder.dataTypes[0])
        item.selectMode = 1
        list.add(item)
        //自增序列
        item = EditOperationItem(dataTypeHolder.dataTypes[1]) { selectMode: EditOperationItem ->
            if (!StringUtils.stringCanGrowth(tvCurrentContent.text.toString())) {
                tvCurrentContent.text = (defaultIncreaseText)
                onFragmentInteractionListener?.modifyCurrentContent(defaultIncreaseText, 1)
            }
            if (selectMode.strRes is String) changeDataType(selectMode.strRes)
        }
        item.select = (textToCompare == dataTypeHolder.dataTypes[1])
        item.selectMode = 1
        list.add(item)
        //数据元素
        item = EditOperationItem(dataTypeHolder.dataTypes[2]) { selectMode: EditOperationItem ->
            if (selectMode.strRes is String) {
                changeDataType(selectMode.strRes)
            }
        }
        item.select = (textToCompare == dataTypeHolder.dataTypes[2])
        item.selectMode = 1
        list.add(item)
        //excel
        item = EditOperationItem(dataTypeHolder.dataTypes[3]) { selectMode: EditOperationItem ->
            if (selectMode.strRes is String) {
                changeDataType(selectMode.strRes)
            }
        }
        item.select = (textToCompare == dataTypeHolder.dataTypes[3])
        item.selectMode = 1
        list.add(item)

        // The popup is anchored under the data-type label. The arrow turns to -180 degrees as it
        // opens and back to 0 when it is dismissed, each over 200 ms.
        EditOperationPopup(requireContext(), list).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                //收回箭头
                mBinding.editIvDataTypeArrow.animate().rotation(0f).setDuration(200).start()
            }
        }).showPopupWindow(mBinding.editTvDataType)
        //箭头朝上
        mBinding.editIvDataTypeArrow.animate().rotation(-180f).setDuration(200).start()
    }

    private fun changeDataType(text: String) {
        // The label is converted to its numeric type before the listener check, so lastDataType
        // changes even when no host is attached. The view updates and modifyDataType below do not
        // run in that case.
        lastDataType = dataTypeHolder.getDataTypeBySelectText(text)
        onFragmentInteractionListener?.apply {
            val isElement = dataTypeHolder.isElement(text)
            // Element types show the element-content row and hide the data-source row. Other types
            // do the reverse. This method leaves the Excel file and column rows unchanged, while
            // setDataTypeView sets them.
            if (isElement) {
                //显示默认内容
                mBinding.editLlElementContent.visibility = View.VISIBLE
                mBinding.editLlDataSource.visibility = View.GONE
                mBinding.editVDataTypeLine.visibility = View.VISIBLE
            } else {
                //隐藏默认内容
                mBinding.editLlElementContent.visibility = View.GONE
                mBinding.editLlDataSource.visibility = View.VISIBLE
                mBinding.editVDataTypeLine.visibility = View.GONE
            }
            //显示自增部分
            if (dataTypeHolder.isTransmutation(text)) {
                llIncrementArea.visibility = View.VISIBLE
                mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            } else {
                llIncrementArea.visibility = View.GONE
                mBinding.editLlIncrementCopiesArea.visibility = View.GONE
            }
            //修改view
            mBinding.editTvDataType.text = text
            onFragmentInteractionListener?.modifyDataType(lastDataType)
        }
    }

    /**
     * 处理输入框内容
     */
    private fun dispatchContent(text: String) {
        // Flag 2 accepts any integer and leaves the magnitude limit to incrementChange. Flag 10
        // needs an integer within defaultIntCount to maxIntCount inclusive.
        if (2 == inputFlag) {
            if (StringUtils.isInteger(text)) incrementChange(text.toInt()) else ToastUtils.showShort(requireContext().getString(R.string.edit_increment_values_is_invalid))
        } else if (inputFlag == 10) {
            // The text is compared as a Long, so a digit string that is too large for Int is
            // caught by the range check before toInt runs.
            if (StringUtils.isInteger(text) && text.toLong() >= EditActivity.Companion.defaultIntCount && text.toLong() <= EditActivity.Companion.maxIntCount) {
                mBinding.editTvIncrementCopies.text = text
                onFragmentInteractionListener?.modifyTableIncrementCount(text.toInt())
            } else if (StringUtils.isInteger(text) && text.toLong() > EditActivity.Companion.maxIntCount) {
                ToastUtils.showShort(requireContext().getString(R.string.base_max_print_copies, EditActivity.Companion.maxIntCount.toString()))
            } else {
                ToastUtils.showShort(requireContext().getString(R.string.base_value_set_fail, requireContext().getString(R.string.base_edit_increment_copies)))
            }
        } else {
            // inputFlag starts at 0. Only the two input handlers set it to 2 or 10, so a
            // completion arriving without either of them fails here.
            throw IllegalArgumentException("UnKnow InputFlag")
        }
    }

    /**
     * 切换双色打印的状态
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
        // The two icons are always in opposite selection states. This updates the local UI and the
        // flag only; the host is told by the callers.
        doubleColor = dbColor
        if (dbColor) {
            ivDefaultColor.isSelected = false
            ivDoubleColor.isSelected = true
        } else {
            ivDefaultColor.isSelected = true
            ivDoubleColor.isSelected = false
        }
    }

    /**
     * 增量加
     */
    private fun incrementAdd() {
        // Empty or non-numeric text in tvIncrement throws NumberFormatException. The exception is
        // caught and printed, so the tap changes nothing.
        try {
            val add = IncrementRule.add(tvIncrement.text.toString().toInt())
            incrementChange(add)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 增量减
     */
    private fun incrementSub() {
        try {
            // Same parsing and catch as incrementAdd. IncrementRule.sub's result is then checked
            // for magnitude by incrementChange.
            val sub = IncrementRule.sub(tvIncrement.text.toString().toInt())
            incrementChange(sub)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 增量改变
     */
    private fun incrementChange(increment: Int) {
        onFragmentInteractionListener?.apply {
            // The limit applies to the absolute value, so negative steps are bounded the same way.
            // For example, -5 is accepted whenever 5 ≤ MAX_INCREMENT_VALUE. Out-of-range values
            // leave the text and the element unchanged.
            if (EditConstant.MAX_INCREMENT_VALUE >= abs(increment)) {
                tvIncrement.text = increment.toString()
                onFragmentInteractionListener?.modifyIncrement(increment)
            } else {
                ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
            }
        }

    }

    /**
     * Copies the element into the views without calling the listener, so a refresh never sends
     * changes back to the host.
     */
    private fun fresh(qrCode: BaseGraphical) {
        if (qrCode !is GraphicalQRCode) return
        //当前内容
        tvCurrentContent.text = qrCode.content
        // For manual and increment types, the element's content becomes the remembered default.
        // Later switches between those types then restore it.
        saveDefaultContent(qrCode.dataType, qrCode.content)
        //增量
        tvIncrement.text = qrCode.increment.toString()
        //增量次数
        mBinding.editTvIncrementCopies.text = qrCode.incCount.toString()
        //记录上一次的dataType
        qrCode.lastDataType = qrCode.dataType
        // The data type is also written back onto the element as its lastDataType, and kept here
        // for the content-editing rules (2 and 3).
        lastDataType = qrCode.dataType
        setDataTypeView(qrCode.dataType)
        //码制选择
        setCodeTypeView(qrCode.codeType)
        //双色打印
        if (TextUtils.isEmpty(qrCode.doubleColor)) changeDoubleColorState(false) else changeDoubleColorState(true)
        // The element, Excel file and column fields are filled in for every type. setDataTypeView
        // has already hidden the rows that do not apply.
        with(mBinding) {
            editTvElementContent.text = qrCode.content
            editTvExcelFileName.text = qrCode.excelName
            editTvSelectCol.setText(qrCode.columnName)
        }
    }

    override fun showModifyDialog() {
        // Returns early while the popup is open, so it is not shown twice. The editor starts from
        // the element's stored content, not from tvCurrentContent's text.
        if (popupView.isShow) return
        val selectBaseGraphical = editViewModel.selectBaseGraphical.value
        if (selectBaseGraphical != null) {
            // A selection that is not a GraphicalQRCode opens nothing.
            if (selectBaseGraphical is GraphicalQRCode) {
                popupView.setEdContent(selectBaseGraphical.content)
                popupView.showDialog()
            }
        }
    }

    override fun cancelModifyDialog() {}

    private fun saveDefaultContent(dataType: Int, currentContent: String) {
        // Only types 1 and 2 keep a remembered text. For example, saveDefaultContent(2, "A01")
        // makes "A01" the text restored for increment sequences. Any other type is ignored.
        when (dataType) {
            1 -> defaultText = currentContent
            2 -> defaultIncreaseText = currentContent
        }
    }

    /**
     * 数据类型修改UI
     */
    private fun setDataTypeView(dataType: Int) {
        // Every optional row is reset to its base state first, so switching from Excel to manual,
        // for instance, leaves no stale rows showing.
        llIncrementArea.visibility = View.GONE
        mBinding.editLlIncrementCopiesArea.visibility = View.GONE
        mBinding.editLlElementContent.visibility = View.GONE
        mBinding.editLlDataSource.visibility = View.VISIBLE
        mBinding.editVDataTypeLine.visibility = View.GONE
        mBinding.editLlExcelFile.visibility = View.GONE
        mBinding.editLlSelectCol.visibility = View.GONE

        if (1 == dataType) {
            mBinding.editTvDataType.text = (dataTypeHolder.dataTypes[dataTypeHolder.manualInputIndex])
        } else if (2 == dataType) {
            llIncrementArea.visibility = View.VISIBLE
            mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            mBinding.editTvDataType.text = (dataTypeHolder.dataTypes[dataTypeHolder.transmutationIndex])
        } else if (3 == dataType) {
            mBinding.editTvDataType.text = (dataTypeHolder.dataTypes[dataTypeHolder.excelIndex])
            mBinding.editLlExcelFile.visibility = View.VISIBLE
            mBinding.editLlSelectCol.visibility = View.VISIBLE
        } else {
            mBinding.editLlElementContent.visibility = View.VISIBLE
            mBinding.editLlDataSource.visibility = View.GONE
            mBinding.editVDataTypeLine.visibility = View.VISIBLE
            mBinding.editTvDataType.text = (dataTypeHolder.dataTypes[dataTypeHolder.elementIndex])
        }
    }

    /**
     * 码制修改UI
     */
    private fun setCodeTypeView(codeType: Int) {
        // A codeType outside 9 to 15 leaves both the label and the picker position as they were.
        when (codeType) {
            10 -> {
                tvCodeMode.text = qrCodeModeHolder.qrCode
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.qrCodeIndex)
            }
            9 -> {
                tvCodeMode.text = qrCodeModeHolder.pdf147
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.pdf147Index)
            }
            11 -> {
                tvCodeMode.text = qrCodeModeHolder.dataMatrix
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.dataMatrixIndex)
            }
            12 -> {
                tvCodeMode.text = qrCodeModeHolder.aztec
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.aztecIndex)
            }
            13 -> {
                tvCodeMode.text = qrCodeModeHolder.maxiCode
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.maxiCodeIndex)
            }
            14 -> {
                tvCodeMode.text = qrCodeModeHolder.rss14
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.rss14Index)
            }
            15 -> {
                tvCodeMode.text = qrCodeModeHolder.microQRCode
                codeModePickerPopup.setCurrentItem(qrCodeModeHolder.microQRCodeIndex)
            }
        }
    }

    /**
     * 增量次数加一
     */
    private fun incrementCountAdd() {
        // The count is read back from the view's text. The new value is accepted only inside
        // defaultIntCount to maxIntCount. For example, at maxIntCount the +1 is refused with a
        // toast and the count is unchanged.
        val copies = mBinding.editTvIncrementCopies.text.toString().toInt()
        val endValueTemp = copies + 1
        if (endValueTemp >= EditActivity.Companion.defaultIntCount && endValueTemp <= EditActivity.Companion.maxIntCount) {
            mBinding.editTvIncrementCopies.text = endValueTemp.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(endValueTemp)
        } else {
            ToastUtils.showShort(requireContext().getString(R.string.base_value_set_fail, requireContext().getString(R.string.base_edit_increment_copies)))
        }
    }

    /**
     * 增量次数减一
     */
    private fun incrementCountSub() {
        val copies = mBinding.editTvIncrementCopies.text.toString().toInt()
        // At defaultIntCount the -1 falls below the lower bound, so the count stays and the
        // failure toast appears.
        val endValueTemp = copies - 1
        if (endValueTemp >= EditActivity.Companion.defaultIntCount && endValueTemp <= EditActivity.Companion.maxIntCount) {
            mBinding.editTvIncrementCopies.text = endValueTemp.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(endValueTemp)
        } else {
            ToastUtils.showShort(requireContext().getString(R.string.base_value_set_fail, requireContext().getString(R.string.base_edit_increment_copies)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener fails immediately, instead
        // of leaving every edit to be dropped silently.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement AttributeBarCodeFragment.OnFragmentInteractionListener")
        }
        onFragmentInteractionListener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops further updates from reaching the host. Open input and
        // picker dialogs are dismissed so they cannot complete against a detached fragment.
        onFragmentInteractionListener = null
        if (editDialog.isShow) editDialog.dismiss()
        if (codeModePickerPopup.isShow) codeModePickerPopup.dismiss()
    }

    fun freshContent(text: String) {
        // Only the visible text changes. The host, the remembered defaults and the view model are
        // not updated here.
        tvCurrentContent.text = ("" + text)
    }

    /**
     * Contract the host activity implements to apply panel edits to the element.
     * modifyCurrentContent receives 5 from the mode, text-change and listener paths and 1 from the
     * data-type dialog.
     */
    interface OnFragmentInteractionListener {
        /**
         * 修改模式
         *
         * @param codeType 码制
         */
        fun modifyQrCodeType(codeType: Int)

        /**
         * 修改内容
         */
        fun modifyCurrentContent(text: String, graphicalType: Int)

        /**
         * 修改增量
         */
        fun modifyIncrement(increment: Int)

        /**
         * 修改自增序列的载次
         */
        fun modifyTableIncrementCount(incCount: Int)

        /**
         * 修改数据类型
         */
        fun modifyDataType(dataType: Int)

        /**
         * 修改双色打印
         */
        fun modifyDoubleColor(doubleColor: String?)

        /**
         * 展示元素选择的dialog
         */
        fun showElementDialog(showTip: Int)
    }
}
