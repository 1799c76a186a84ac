/*
 * Drives the barcode attribute panel of the editor. It fills its controls from the selected
 * barcode element and sends each user change back through OnFragmentInteractionListener. The host
 * must implement that listener, since onAttach throws otherwise, and most edit handlers do nothing
 * while it is null. initView binds views and group adapters, initData runs loadData to wire
 * listeners and popups, and startObserve passes each selected element of graphicalType 4 to fresh,
 * which rewrites the views. Fields such as lastDataType, change, doubleColor, defaultText and
 * defaultIncreaseText carry state from fresh into the later click, dialog and text handlers.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeLife
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.DrawableTextView
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.allavio.edit.common.EditConstant
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.BarCodeModeHolder
import com.allavio.edit.attribute.DataTypeHolder
import com.allavio.edit.attribute.TextAiHolder
import com.allavio.edit.attribute.TextAlignHolder
import com.allavio.edit.attribute.TextPositionHolder
import com.allavio.edit.rule.IncrementRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.edit.ui.widget.CustomEditTextBottomPopup
import com.allavio.edit.ui.widget.GCommonPickerPopup
import com.allavio.edit.utils.BarcodeTypePrefs
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeBarCodeBinding

import kotlin.math.abs
import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import razerdp.basepopup.BasePopupWindow

/**
 * Attribute panel for a barcode element. It implements IAttributeFragment, so the host can open
 * the content editor through showModifyDialog.
 */
class AttributeBarCodeFragment :
    BaseVBFragment<EditFragmentAttributeBarCodeBinding>(R.layout.edit_fragment_attribute_bar_code),
    IAttributeFragment {

    /**
     * One dialog serves both the increment input and the copies input. The shared inputFlag field
     * tells the complete listener which value the returned text belongs to.
     */
    private val editDialog by lazy {
        EditDialog(requireContext())
    }
    /**
     * Built lazily with requireContext, so it must not be touched before the fragment is attached.
     * setItemTextSize returns the popup, so the chained result is the object stored here.
     */
    private val codeModePickerPopup: CommonPickerPopup by lazy {
        GCommonPickerPopup(requireContext()).setItemTextSize(16)
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selection observed here is
     * the one the editor publishes.
     */
    private val editViewModel: EditViewModel by sharedViewModel()

    //文字大小
    lateinit var sbTextSize: IndicatorSeekBar
    /**
     * Both text size step buttons call textSizeAdd or textSizeSub, from a short click and also
     * repeatedly while long pressed.
     */
    private lateinit var lvTextSizeSub: LongClickImageView
    private lateinit var lvTextSizeAdd: LongClickImageView
    /**
     * Holds the text size in millimetres as text. textSizeAdd and textSizeSub parse it back, so it
     * is the value those steps start from.
     */
    private lateinit var tvTextSize: TextView
    /**
     * Shows the element content. The increment check, the text size info request and the modify
     * popup all read their text from here.
     */
    private lateinit var tvCurrentContent: TextView
    /**
     * Shows the chosen code type name. It is set by the picker's selection and by setCodeTypeView.
     */
    private lateinit var tvCodeMode: TextView
    private lateinit var ivScan: ImageView
    private lateinit var ivTextSizeMapping: TextView
    /**
     * Created in loadData, so showModifyDialog and the text listeners depend on loadData having
     * run first.
     */
    private lateinit var popupView: CustomEditTextBottomPopup
    private lateinit var llIncrementArea: LinearLayout
    private lateinit var tvIncrement: TextView
    /**
     * Set just before editDialog opens: 2 (FLAG_INCREMENT) for the increment field and 10 for the
     * copies field. The complete listener branches on it.
     */
    private var inputFlag: Int = 0
    /**
     * Copied from the element's isChangeContent in fresh. While true, choosing a new code type
     * keeps the current content instead of loading that type's default text.
     */
    private var change = false
    private lateinit var lvIncrementAdd: LongClickImageView
    private lateinit var lvIncrementSub: LongClickImageView
    /**
     * Numeric input filters for the increment and copies dialogs, built once in loadData.
     */
    private lateinit var intentFilters: Array<InputFilter>
    /**
     * The data type currently applied. Type 2 turns on the grow check when the content popup
     * confirms or dismisses, and type 3 blocks opening it.
     */
    private var lastDataType: Int = 0
    /**
     * Set in onAttach and cleared in onDetach. Nearly every handler checks it, so after detach
     * they become no-ops.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    private lateinit var editIvAiShow: ImageView
    private lateinit var kbgTextPosition: KImageGroupNew
    private lateinit var kbgTextAlign: KImageGroupNew
    private lateinit var kbgTextAi: KButtonGroupNew

    private lateinit var textPositionHolder: TextPositionHolder
    private lateinit var textAlignHolder: TextAlignHolder
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivDoubleColor: ImageView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var barCodeModeHolder: BarCodeModeHolder
    private lateinit var dataTypeHolder: DataTypeHolder
    private lateinit var llTextAiShow: LinearLayout
    private lateinit var textAiHolder: TextAiHolder
    /**
     * Mirrors which of the two color icons is selected. Only changeDoubleColorState writes it.
     */
    private var doubleColor = false
    /**
     * Content restored when text typed for data type 2 fails StringUtils.stringCanGrowth.
     * saveDefaultContent updates it for type 2.
     */
    private var defaultIncreaseText = "1234567890"
    /**
     * Content restored when the user picks the first data type in showDataTypeDialog.
     * saveDefaultContent updates it for type 1.
     */
    private var defaultText = "1234567890"

    /**
     * Looks up the non-binding views, creates the holders and attaches adapters that read the
     * holders' arrays. Because of this, an item's position and text line up with the holder's
     * lookup methods used later.
     */
    override fun initView() {
        kbgTextPosition = mBinding.root.findViewById(R.id.edit_k_btn_group_text_position)
        kbgTextAi = mBinding.root.findViewById(R.id.edit_k_btn_group_ai_type)
        kbgTextAlign = mBinding.root.findViewById(R.id.edit_k_btn_group_text_align)
        ivDefaultColor = mBinding.root.findViewById(R.id.edit_iv_default_color)
        ivDoubleColor = mBinding.root.findViewById(R.id.edit_iv_double_color)
        llTextAiShow = mBinding.root.findViewById(R.id.ll_ai_show)
        ivDoubleColorMapping = mBinding.root.findViewById(R.id.edit_tv_double_color_mapping)
        textPositionHolder = TextPositionHolder(context)
        textAlignHolder = TextAlignHolder(context)
        barCodeModeHolder = BarCodeModeHolder(context)
        dataTypeHolder = DataTypeHolder(context)
        textAiHolder = TextAiHolder(context)
        // The adapter's count, icon and label all come from textPositionHolder. The click handler
        // in loadData maps the label back to a position value through the same holder.
        kbgTextPosition.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return textPositionHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textPositionHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textPositionHolder.textPositions[position]
            }
        })
        kbgTextAi.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return textAiHolder.textAiTypes.size
            }

            override fun getViewText(position: Int): String {
                return textAiHolder.textAiTypes[position]
            }
        })
        kbgTextAlign.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                // The group shows every entry of textAlign except the last one. setTextAlignView
                // selects positions 0 to 3 only.
                return textAlignHolder.textAlign.size - 1
            }

            override fun getView(position: Int): Int {
                return textAlignHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textAlignHolder.textAlign[position]
            }

        })
        // Starts on the first alignment until fresh applies the element's own value.
        kbgTextAlign.setItemPosition(0)
        ivScan = mBinding.root.findViewById(R.id.edit_iv_scan_to_input)
        tvCurrentContent = mBinding.root.findViewById(R.id.edit_tv_current_content)
        tvTextSize = mBinding.root.findViewById(R.id.edit_tv_text_size)
        tvIncrement = mBinding.root.findViewById(R.id.edit_tv_increment)
        lvTextSizeAdd = mBinding.root.findViewById(R.id.edit_lv_text_size_add)
        lvTextSizeSub = mBinding.root.findViewById(R.id.edit_lv_text_size_sub)
        llIncrementArea = mBinding.root.findViewById(R.id.edit_ll_increment_area)
        lvIncrementAdd = mBinding.root.findViewById(R.id.edit_lv_increment_add)
        lvIncrementSub = mBinding.root.findViewById(R.id.edit_lv_increment_sub)
        ivTextSizeMapping = mBinding.root.findViewById(R.id.edit_tv_text_size_title)
        tvCodeMode = mBinding.root.findViewById(R.id.edit_tv_code_mode)
        editIvAiShow = mBinding.root.findViewById(R.id.edit_iv_ai_show)
        sbTextSize = mBinding.root.findViewById(R.id.edit_isb_text_size)
        // The seek bar works in points. Its maximum and minimum are converted from millimetre
        // values, and it shows one decimal place.
        sbTextSize.max = UnitConvertUtils.convertMmToPt(EditActivity.maxTextSize)
        sbTextSize.min = UnitConvertUtils.convertMmToPt(TextSizeRule.textSizeChange)
        sbTextSize.setDecimalScale(1)
        sbTextSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            // During a drag, progress goes from points to millimetres to pixels. The listener
            // receives the pixel size and the label shows the millimetre value. Nothing happens
            // when no listener is attached.
            override fun onSeeking(seekParams: SeekParams) {
                onFragmentInteractionListener?.let {
                    val convertPtToMm = UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                    val textSize = UnitHelper.mm2pxFloat(convertPtToMm)
                    Log.e(
                        "TextSize",
                        "onSeeking: $textSize  ${seekParams.progressFloat}"
                    )
                    onFragmentInteractionListener?.modifyTextSize(textSize)
                    tvTextSize.text = convertPtToMm.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            // On release, only checkTextSize is called, with the final size converted the same
            // way. onSeeking has already applied the size through modifyTextSize.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                val pt = seekBar.progressFloat
                val textSize = UnitHelper.mm2pxFloat(UnitConvertUtils.convertPtToMm(pt))
                onFragmentInteractionListener?.checkTextSize(textSize)
            }
        })
    }

    override fun initData() {
        loadData()
    }

    /**
     * The observer is sticky, so a selection made before the fragment began observing is still
     * delivered. Null selections and elements of any graphicalType other than 4 are ignored.
     */
    override fun startObserve() {
        editViewModel.run {
            selectBaseGraphical.observeSticky(this@AttributeBarCodeFragment) {
                if (it != null && it.graphicalType == 4) {
                    fresh(it)
                }
            }
        }
    }

    /**
     * Wires every popup, dialog and click handler. It must run once before the user can interact,
     * because popupView and intentFilters are lateinit and are only set here.
     */
    fun loadData() {
        intentFilters = arrayOf(DecimalInputFilter.create(), NumLengthInputFilter.create())
        // Throws with its own message when the fragment has no context, before requireContext
        // would be reached.
        if (context == null) {
            throw NullPointerException("Context is null")
        }
        popupView = CustomEditTextBottomPopup(requireContext())
        // The picker lists barCodeModeHolder.codeModes. On selection, the chosen label is mapped
        // back to a numeric code type.
        codeModePickerPopup.setPickerData(barCodeModeHolder.codeModes)
            .setCommonPickerListener(object : CommonPickerListener {
            override fun onItemSelected(index: Int, selectText: String) {
                tvCodeMode.text = selectText
                onFragmentInteractionListener?.let {
                    val codeModeBySelectText =
                        barCodeModeHolder.getCodeModeBySelectText(selectText)
                    // Code type 16 shows the AI row. fresh applies the same rule when an element
                    // is loaded.
                    if (16 == codeModeBySelectText) {
                        llTextAiShow.visibility = View.VISIBLE
                    } else {
                        llTextAiShow.visibility = View.GONE
                    }
                    // The content is only replaced with the new type's default text when the
                    // element's content has not been changed (change is false).
                    if (!change) {
                        tvCurrentContent.text =
                            barCodeModeHolder.getCodeModeDefaultText(selectText)
                    }
                    // The chosen type is stored through BarcodeTypePrefs and logged before the
                    // listener changes the element.
                    BarcodeTypePrefs.saveCodeType(codeModeBySelectText)
                    BuriedPointUtils.editBarcodeTypeSelect(selectText)
                    onFragmentInteractionListener?.modifyBarCodeType(codeModeBySelectText)
                }
            }

            override fun onCancel() {

            }

        })
        // Runs on each text change in the content popup. An empty text shows 1234567890 in the
        // label, but the raw and possibly empty text is what the listener and saveDefaultContent
        // receive. The data type for saving is read back from the data type label.
        popupView.setOnTextChangedListener { cs ->
            val text = cs.toString()
            KLogger.d(text)
            onFragmentInteractionListener?.let {
                val content = if (cs.isEmpty()) "1234567890" else cs
                tvCurrentContent.text = content
                saveDefaultContent(
                    dataTypeHolder.getDataTypeBySelectText(
                        mBinding.editTvDataType.text.toString()
                    ), text
                )
                onFragmentInteractionListener?.modifyCurrentContent(
                    text, 4
                )
            }
        }
        // Only data type 2 validates on confirm. If the text cannot grow, a toast is shown, label
        // and editor are reset to defaultIncreaseText, and the popup stays open. Otherwise it is
        // dismissed.
        popupView.setOnConfirmListener { bottomPopup: CustomEditTextBottomPopup, text: String ->
            if (lastDataType == 2) {
                //自增
                if (!StringUtils.stringCanGrowth(text)) {
                    //显示异常
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_element_cant_be_increment
                        )
                    )
                    //回退上一次的内容
                    tvCurrentContent.text = defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                } else {
                    bottomPopup.dismiss()
                }
            } else {
                bottomPopup.dismiss()
            }
        }.setOnDismissCheckListener {
            if (lastDataType == 2) {
                //自增
                if (!StringUtils.stringCanGrowth(it)) {
                    //显示异常
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_element_cant_be_increment
                        )
                    )
                    //回退上一次的内容
                    tvCurrentContent.text =defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                    false
                } else {
                    true
                }
            } else {
                true
            }
        }
        // Opens the data type menu anchored on the data type label.
        mBinding.editLlDataType.clickWithTrigger {
            showDataTypeDialog(mBinding.editTvDataType)
        }
        // The help icon asks for the element dialog with 0, and the element content row with 1.
        mBinding.editIvElementHelpTip.clickWithTrigger {
            onFragmentInteractionListener?.showElementDialog(0)
        }
        mBinding.editLlElementContent.clickWithTrigger {
            onFragmentInteractionListener?.showElementDialog(1)
        }
        // The group reports the tapped label. The label is logged and then mapped back to a text
        // position value through textPositionHolder.
        kbgTextPosition.setOnItemClickListener { text, position ->
            onFragmentInteractionListener?.let {
                BuriedPointUtils.editBarcodeTextPosition(text)
                it.modifyTextPosition(textPositionHolder.getTextPositionBySelectText(text))
            }
        }
        kbgTextAlign.setOnItemClickListener { text, position ->
            onFragmentInteractionListener?.let {
                BuriedPointUtils.editBarcodeTextAlign(text)
                it.modifyTextAlign(textAlignHolder.getTextPositionBySelectText(text))
            }
        }
        // The AI display type is found from the tapped label by textAiHolder.
        kbgTextAi.setOnItemClickListener { text, position ->
            onFragmentInteractionListener?.let {
                onFragmentInteractionListener?.modifyAiTextShowType(textAiHolder.getTextPositionBySelectText(text))
            }
        }
        // Starts the scan screen through an ARouter route, tagged as a data input scan. This
        // handler does not receive the scan result.
        ivScan.clickWithTrigger {
            ARouter.getInstance()
                .build("/ScanModule/scanContentView")
                .withString(
                    "flag_scan_key",
                    "flag_scan_from_data_input"
                ).navigation()
        }
        // Data type 3 blocks editing the content and shows a toast. Every other type opens the
        // content popup.
        tvCurrentContent.clickWithTrigger {
            if (lastDataType == 3) {
                ToastUtils.showShort(
                    getString(R.string.edit_excel_can_not_change_tip)
                )
                return@clickWithTrigger
            }
            showModifyDialog()
        }
        tvCodeMode.clickWithTrigger {
            XPopup.Builder(context)
                .borderRadius(30f)
                .asCustom(codeModePickerPopup)
                .show()
        }
        // Flag 2 equals FLAG_INCREMENT, so the completed text goes to incrementChange. The dialog
        // is prefilled with the current increment.
        tvIncrement.clickWithTrigger {
            inputFlag = 2
            editDialog.setInputContent(tvIncrement.text.toString())
                .setDialogTitle(R.string.edit_hint_input_increment)
                .setInputHint(R.string.edit_hint_input_increment)
                .setUnit(R.string.base_empty_text)
                .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, intentFilters)
                .showDialog()
        }
        // Flag 10 routes the completed text to the copies branch. It reuses the same numeric
        // filters as the increment dialog.
        mBinding.editTvIncrementCopies.clickWithTrigger {
            inputFlag = 10
            editDialog.setInputContent(mBinding.editTvIncrementCopies.text.toString())
                .setDialogTitle(R.string.edit_hint_input_ins_count)
                .setInputHint(R.string.edit_hint_input_ins_count)
                .setUnit(R.string.base_empty_text)
                .setInputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_SIGNED, intentFilters)
                .showDialog()
        }
        // Sends the dialog's text to one field according to inputFlag. No branch runs without a
        // listener. Copies example: text abc fails isInteger, and toLongOrNull gives null, so the
        // general set-fail toast appears. A whole number above maxIntCount gets the max copies
        // toast instead.
        editDialog.setOnCompleteListener { text ->
            onFragmentInteractionListener?.let {
                if (FLAG_TEXT_SIZE == inputFlag) {
                    // Accepts a size in millimetres greater than 0 and at most maxTextSize. The
                    // value 0 and negative sizes are rejected with a toast.
                    if (StringUtils.parseFloat(text) > 0f && StringUtils.parseFloat(text) <= EditActivity.maxTextSize) {
                        textSizeChange(StringUtils.parseFloat(text))
                    } else {
                        ToastUtils.showShort(
                            getString(R.string.edit_text_size_is_invalid)
                        )
                    }
                } else if (FLAG_INCREMENT == inputFlag) {
                    // Only integer text reaches incrementChange, which also enforces the size
                    // limit.
                    if (StringUtils.isInteger(text)) {
                        incrementChange(text.toInt())
                    } else {
                        ToastUtils.showShort(
                            getString(R.string.edit_increment_values_is_invalid)
                        )
                    }
                } else if (inputFlag == 10) {
                    // Compares as Long first, so an overlong number fails the check instead of
                    // throwing in toInt. After the check passes, toInt is used for the listener.
                    if (StringUtils.isInteger(text) && text.toLong() >= EditActivity.defaultIntCount && text.toLong() <= EditActivity.maxIntCount) {
                        mBinding.editTvIncrementCopies.text = text
                        onFragmentInteractionListener?.modifyTableIncrementCount(text.toInt())
                    } else {
                        val count = text.toLongOrNull()
                        if (count != null && count > EditActivity.maxIntCount){
                            ToastUtils.showShort(
                                requireContext().getString(R.string.base_max_print_copies,EditActivity.maxIntCount.toString())
                            )
                        }else{
                            ToastUtils.showShort(
                                requireContext().getString(R.string.base_value_set_fail,requireContext().getString(R.string.base_edit_increment_copies))
                            )
                        }
                    }
                }
            }
        }
        // Each step button runs the same step while long pressed, through the repeat listener, and
        // on a short click with a 10 ms trigger delay.
        lvTextSizeAdd.setLongClickRepeatListener {
            textSizeAdd()
        }
        lvTextSizeSub.setLongClickRepeatListener {
            textSizeSub()
        }
        lvIncrementAdd.setLongClickRepeatListener {
            incrementAdd()
        }
        lvIncrementSub.setLongClickRepeatListener {
            incrementSub()
        }
        lvTextSizeAdd.clickWithTrigger(delay = 10) {
            textSizeAdd()
        }

        lvTextSizeSub.clickWithTrigger(delay = 10) {
            textSizeSub()
        }
        lvIncrementAdd.clickWithTrigger(delay = 10) {
            incrementAdd()
        }
        lvIncrementSub.clickWithTrigger(delay = 10) {
            incrementSub()
        }
        // The copies buttons change the count by one through incrementCountAdd and
        // incrementCountSub, with the same range check as the dialog.
        mBinding.editLvIncrementCopiesAdd.clickWithTrigger(delay = 10) {
            incrementCountAdd()
        }

        mBinding.editLvIncrementCopiesSub.clickWithTrigger(delay = 10) {
            incrementCountSub()
        }
        mBinding.editLvIncrementCopiesAdd.setLongClickRepeatListener {
            incrementCountAdd()
        }
        mBinding.editLvIncrementCopiesSub.setLongClickRepeatListener {
            incrementCountSub()
        }
        // Requests the text size info for the displayed content, with no font family.
        ivTextSizeMapping.clickWithTrigger {
            onFragmentInteractionListener?.showTextSizeInfo(
                tvCurrentContent.text.toString(),
                null
            )
        }
        // Opens the AI information for code type 16.
        editIvAiShow.clickWithTrigger {
            onFragmentInteractionListener?.showGs1AiInfo()
        }
        ivDoubleColorMapping.clickWithTrigger {
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity")
                .navigation()
        }
        ivDefaultColor.clickWithTrigger {
            // The default color icon always switches double color off. A non-null color string
            // marks double color, and null returns to default. fresh() reads an empty value as off.
            changeDoubleColorState(false)
            onFragmentInteractionListener?.let {
                it.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }
        // Toggles double color. The listener gets a fixed color string when it turns on and null
        // when it turns off.
        ivDoubleColor.clickWithTrigger {
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.let {
                it.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }
        // The default color icon starts selected, before any element has been loaded.
        changeDoubleColorState(false)
        mBinding.run {
            // Tapping either the Excel file row or the column row sends data type 3 to the
            // listener again.
            editLlExcelFile.clickWithTrigger {
                onFragmentInteractionListener?.modifyDataType(3)
            }
            editLlSelectCol.clickWithTrigger {
                onFragmentInteractionListener?.modifyDataType(3)
            }
            // The listener gets the switch's new state, which is then saved under
            // sp_barcode_fit_width in SPUtils.
            editSbAutoWidth.clickWithTrigger {
                onFragmentInteractionListener?.modifyAutoWidth(editSbAutoWidth.isChecked)
                SPUtils.getInstance().put(
                    "sp_barcode_fit_width",
                    editSbAutoWidth.isChecked
                )
            }

            // Steps the width multiple down by one and rejects results below 3. Example: 4 becomes
            // 3 and is sent, while 3 would become 2 and is ignored. Text that cannot be parsed is
            // treated as 1, which gives 0 and is ignored.
            editLvMultipleSub.clickWithTrigger {
                val currentMultiple = tvMultiple.text.toString().toFloatOrNull()
                var newMultiple = (currentMultiple ?: 1f) - 1
                if (newMultiple >= 3) {
                    tvMultiple.text = newMultiple.toString()
                    onFragmentInteractionListener?.modifyWidthMultiple(newMultiple)
                }
            }

            // Steps up by one and rejects results above 10. Example: 9 becomes 10 and is sent,
            // while 10 would become 11 and is ignored.
            editLvMultipleAdd.clickWithTrigger {
                val currentMultiple = tvMultiple.text.toString().toFloatOrNull()
                var newMultiple = (currentMultiple ?: 1f) + 1
                if (newMultiple <= 10) {
                    tvMultiple.text = newMultiple.toString()
                    onFragmentInteractionListener?.modifyWidthMultiple(newMultiple)
                }
            }

            // The multiple row and the auto width divider are only shown in debug or beta builds.
            if (App.isDebugOrBeta()) {
                editLlMultiple.visibility = View.VISIBLE
                autoWidthLine.visibility = View.VISIBLE
            } else {
                editLlMultiple.visibility = View.GONE
                autoWidthLine.visibility = View.GONE
            }
        }
    }


    /**
     * Builds a menu with the first four entries of dataTypeHolder.dataTypes, so that list needs at
     * least four items. The entry equal to the current label is marked selected. The arrow turns
     * to -180 while the menu is open and back to 0 when it closes.
     */
    private fun showDataTypeDialog(view: DrawableTextView) {
        val operationItems: MutableList<EditOperationItem> = ArrayList()
        val selectText = view.text.toString()
        // The first type resets the content to defaultText and sends it with 1 as the second
        // argument. The data type is then applied through changeDataType.
        operationItems.add(EditOperationItem(dataTypeHolder.dataTypes[0], {
            tvCurrentContent.text = defaultText
            onFragmentInteractionListener?.modifyCurrentContent(defaultText, 1)
            (it.strRes as? String)?.let { name -> changeDataType(name) }
        }).apply {
            select = selectText == dataTypeHolder.dataTypes[0]
            selectMode = 1
        })

        operationItems.add(EditOperationItem(dataTypeHolder.dataTypes[1], {
            // The second type keeps the current content if it can grow. Otherwise the content is
            // replaced with defaultIncreaseText before the type changes.
            if (!StringUtils.stringCanGrowth(tvCurrentContent.text.toString())) {
                tvCurrentContent.text = defaultIncreaseText
                onFragmentInteractionListener?.modifyCurrentContent(defaultIncreaseText, 1)
            }
            (it.strRes as? String)?.let { name -> changeDataType(name) }

        }).apply {
            select = selectText == dataTypeHolder.dataTypes[1]
            selectMode = 1
        })
        // The third and fourth types change the type without touching the content.
        operationItems.add(EditOperationItem(dataTypeHolder.dataTypes[2], {
            (it.strRes as? String)?.let { name -> changeDataType(name) }
        }).apply {
            select = selectText == dataTypeHolder.dataTypes[2]
            selectMode = 1
        })
        operationItems.add(EditOperationItem(dataTypeHolder.dataTypes[3], {
            (it.strRes as? String)?.let { name -> changeDataType(name) }
        }).apply {
            select = selectText == dataTypeHolder.dataTypes[3]
            selectMode = 1
        })

        // Opened on the data type label. The dismiss listener turns the arrow back once the menu
        // closes.
        EditOperationPopup(
            requireContext(), operationItems
        ).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mBinding.editIvDataTypeArrow.animate().rotation(0f).setDuration(200).start()
            }
        }).showPopupWindow(mBinding.editTvDataType)
        mBinding.editIvDataTypeArrow.animate().rotation(-180f).setDuration(200).start()
    }

    /**
     * Stores the numeric type before checking for a listener, so lastDataType follows the choice
     * even when detached. The row visibility, the label and modifyDataType only run when a
     * listener is attached.
     */
    private fun changeDataType(name: String) {
        this@AttributeBarCodeFragment.lastDataType = dataTypeHolder.getDataTypeBySelectText(name)
        onFragmentInteractionListener?.let {
            // Element types show the element content row and hide the data source row and its
            // divider. Other types do the opposite.
            if (dataTypeHolder.isElement(name)) {
                mBinding.editLlElementContent.visibility = View.VISIBLE
                mBinding.editLlDataSource.visibility = View.GONE
                mBinding.editVDataTypeLine.visibility = View.VISIBLE
            } else {
                mBinding.editLlElementContent.visibility = View.GONE
                mBinding.editLlDataSource.visibility = View.VISIBLE
                mBinding.editVDataTypeLine.visibility = View.GONE

            }
            // Types that isTransmutation accepts show both the increment area and the copies area.
            if (dataTypeHolder.isTransmutation(name)) {
                llIncrementArea.visibility = View.VISIBLE
                mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            } else {
                llIncrementArea.visibility = View.GONE
                mBinding.editLlIncrementCopiesArea.visibility = View.GONE
            }
            mBinding.editTvDataType.text = name
            it.modifyDataType(this@AttributeBarCodeFragment.lastDataType)
        }
    }

    /**
     * Keeps the two color icons mutually exclusive: exactly one is selected after each call.
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
        doubleColor = dbColor
        if (doubleColor) {
            ivDefaultColor.isSelected = false
            ivDoubleColor.isSelected = true
        } else {
            ivDefaultColor.isSelected = true
            ivDoubleColor.isSelected = false
        }
    }

    /**
     * Reads the millimetre value from tvTextSize, lets TextSizeRule.sub compute the smaller size
     * and applies it. Any exception is printed and the size stays as it was.
     */
    private fun textSizeSub() {
        try {
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            val currentTextSize = TextSizeRule.sub(textSize)
            textSizeChange(currentTextSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as textSizeSub, but TextSizeRule.add computes the larger size.
     */
    private fun textSizeAdd() {
        try {
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            val currentTextSize = TextSizeRule.add(textSize)
            textSizeChange(currentTextSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the increment label, steps it with IncrementRule.add and applies it. A label that is
     * not an integer throws from toInt, which is caught and printed.
     */
    private fun incrementAdd() {
        try {
            val increment = tvIncrement.text.toString().toInt()
            val currentIncrement = IncrementRule.add(increment)
            incrementChange(currentIncrement)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as incrementAdd, but IncrementRule.sub computes the step.
     */
    private fun incrementSub() {
        try {
            val increment = tvIncrement.text.toString().toInt()
            val currentIncrement = IncrementRule.sub(increment)
            incrementChange(currentIncrement)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one copy when the result stays within defaultIntCount to maxIntCount. Example: when the
     * label already equals maxIntCount, the result is one above it, so the toast appears and the
     * label is unchanged. This method has no try block, so the label must hold an integer.
     */
    private fun incrementCountAdd() {
        val incrementCount = mBinding.editTvIncrementCopies.text.toString().toInt()
        val currentCount = incrementCount + 1
        if (currentCount>=EditActivity.defaultIntCount&&currentCount<=EditActivity.maxIntCount) {
            mBinding.editTvIncrementCopies.text = currentCount.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(currentCount)
        }else{
            ToastUtils.showShort(
                requireContext().getString(R.string.base_value_set_fail,requireContext().getString(R.string.base_edit_increment_copies))
            )
        }
    }

    /**
     * Removes one copy under the same range check. Example: when the label equals defaultIntCount,
     * the result is one below it and is rejected.
     */
    private fun incrementCountSub() {
        val incrementCount = mBinding.editTvIncrementCopies.text.toString().toInt()
        val currentCount = incrementCount - 1
        if (currentCount>=EditActivity.defaultIntCount&&currentCount<=EditActivity.maxIntCount) {
            mBinding.editTvIncrementCopies.text = currentCount.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(currentCount)
        }else{
            ToastUtils.showShort(
                requireContext().getString(R.string.base_value_set_fail,requireContext().getString(R.string.base_edit_increment_copies))
            )
        }
    }

    /**
     * Accepts the value when its absolute size is at most EditConstant.MAX_INCREMENT_VALUE, so
     * negative increments are allowed by the same limit. A rejected value leaves the label and the
     * element unchanged.
     */
    private fun incrementChange(increment: Int) {
        if (EditConstant.MAX_INCREMENT_VALUE >= abs(increment)) {
            tvIncrement.text = increment.toString()
            onFragmentInteractionListener?.modifyIncrement(increment)
        } else {
            ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
        }
    }

    /**
     * Takes a size in millimetres. It shows the size in the label through
     * FormatUtils.formatFloatSecond, moves the seek bar in points without firing onSeeking, and
     * then calls modifyTextSize and checkTextSize with the pixel value. It does nothing without a
     * listener.
     */
    private fun textSizeChange(textSize: Float) {
        onFragmentInteractionListener?.let {
            tvTextSize.text =
                FormatUtils.formatFloatSecond(textSize).toString()
            sbTextSize.setProgressNotNoticeChange(
                UnitConvertUtils.convertMmToPt(
                    textSize
                )
            )
            it.modifyTextSize(UnitHelper.mm2pxFloat(textSize))
            it.checkTextSize(UnitHelper.mm2pxFloat(textSize))
        }
    }

    /**
     * Copies every displayed attribute from the selected barcode element into the views. Elements
     * that are not GraphicalBarcode are ignored.
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        if (baseGraphical !is GraphicalBarcode) {
            return
        }
        change = baseGraphical.isChangeContent

        tvCurrentContent.text = baseGraphical.content
        // A null content is saved as an empty string. apply returns its receiver unchanged.
        saveDefaultContent(
            baseGraphical.dataType,
            baseGraphical.content?.apply {
                this
            } ?: ""
        )
        // The element stores its size in pixels. It is converted to millimetres for the label and
        // to points for the seek bar, and the bar is set without firing its listener.
        tvTextSize.text = UnitHelper.px2mmSecondFloat(baseGraphical.textSize).toString()
        sbTextSize.setProgressNotNoticeChange(UnitHelper.px2pt(baseGraphical.textSize))
        // The element's and this fragment's lastDataType are synced to its current type before the
        // views are built from it.
        baseGraphical.lastDataType = baseGraphical.dataType
        lastDataType = baseGraphical.dataType
        // setDataTypeView rebuilds the rows for the type without calling the listener. This
        // differs from changeDataType.
        setDataTypeView(baseGraphical.dataType)

        tvIncrement.text = baseGraphical.increment.toString()

        mBinding.editTvIncrementCopies.text = baseGraphical.incCount.toString()

        setTextPositionView(baseGraphical.textPosition)
        setTextAlignView(baseGraphical.textAlign)
        setCodeTypeView(baseGraphical.codeType)
        // Code type 16 shows the AI row, the same rule used when the type is chosen in the picker.
        if (16 == baseGraphical.codeType) {
            llTextAiShow.visibility = View.VISIBLE
        } else {
            llTextAiShow.visibility = View.GONE
        }
        // aiType is used directly as the button index in kbgTextAi.
        kbgTextAi.setItemPosition(baseGraphical.aiType)
        // Any non-empty doubleColor string counts as on, and a null or empty one counts as off.
        changeDoubleColorState(!TextUtils.isEmpty(baseGraphical.doubleColor))
        // The text size limit is refreshed off the main thread in a scope tied to this fragment's lifecycle.
        scopeLife(dispatcher = Dispatchers.IO) {
            this@AttributeBarCodeFragment.refreshTextSizeMax(baseGraphical)
        }

        mBinding.run {
            /* 展示元素+数据源按钮+选中数据源内容*/

            /*展示元素*/
            editTvElementContent.text = baseGraphical.content
            editTvExcelFileName.text = baseGraphical.excelName
            editTvSelectCol.text = baseGraphical.columnName
            // Sets the switch without firing its change event.
            editSbAutoWidth.setCheckedNoEvent(baseGraphical.isFitWidth)
            tvMultiple.text = baseGraphical.currentWidthMultiple.toString()
        }
    }

    /**
     * Only data types 2 and 1 record their content, into defaultIncreaseText and defaultText.
     * Every other type is ignored.
     */
    private fun saveDefaultContent(dataType: Int, currentContent: String) {
        when (dataType) {
            2 -> {
                defaultIncreaseText = currentContent
            }

            1 -> {
                defaultText = currentContent
            }
        }
    }

    /**
     * First resets every row to a base layout, then shows the rows for the given type. Any type
     * other than 1, 2 or 3 falls through to the element layout.
     */
    private fun setDataTypeView(dataType: Int) {
        llIncrementArea.visibility = View.GONE
        mBinding.editLlIncrementCopiesArea.visibility = View.GONE
        mBinding.editLlElementContent.visibility = View.GONE
        mBinding.editLlDataSource.visibility = View.VISIBLE
        mBinding.editVDataTypeLine.visibility = View.GONE
        mBinding.editLlExcelFile.visibility = View.GONE
        mBinding.editLlSelectCol.visibility = View.GONE
        if (1 == dataType) {
            mBinding.editTvDataType.text = dataTypeHolder.dataTypes[dataTypeHolder.manualInputIndex]
        } else if (2 == dataType) {
            llIncrementArea.visibility = View.VISIBLE
            mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            mBinding.editTvDataType.text = dataTypeHolder.dataTypes[dataTypeHolder.transmutationIndex]
        } else if (3 == dataType) {
            mBinding.editTvDataType.text = dataTypeHolder.dataTypes[dataTypeHolder.excelIndex]
            mBinding.editLlExcelFile.visibility = View.VISIBLE
            mBinding.editLlSelectCol.visibility = View.VISIBLE
        } else {
            mBinding.editLlElementContent.visibility = View.VISIBLE
            mBinding.editLlDataSource.visibility = View.GONE
            mBinding.editVDataTypeLine.visibility = View.VISIBLE
            mBinding.editTvDataType.text = dataTypeHolder.dataTypes[dataTypeHolder.elementIndex]

        }
    }

    /**
     * Position 0 selects no text and 2 selects text above. Every other value selects text below.
     */
    private fun setTextPositionView(textPosition: Int) {
        if (textPosition == 0) {
            kbgTextPosition.setItemPosition(textPositionHolder.noTextIndex)
        } else if (2 == textPosition) {
            kbgTextPosition.setItemPosition(textPositionHolder.positionUpIndex)
        } else {
            kbgTextPosition.setItemPosition(textPositionHolder.positionDownIndex)
        }
    }

    /**
     * Value 1 selects item 0, 2 selects item 2 and 3 selects item 3. Any other value selects item
     * 1.
     */
    private fun setTextAlignView(textAlign: Int) {
        /*默认居中*/
        if (textAlign == 1) {
            kbgTextAlign.setItemPosition(0)
        } else if (textAlign == 2) {
            kbgTextAlign.setItemPosition(2)
        } else if (textAlign == 3) {
            kbgTextAlign.setItemPosition(3)
        } else {
            kbgTextAlign.setItemPosition(1)
        }
    }

    /**
     * Sets both the label and the picker's current row for each supported code type. Any other
     * value leaves both as they were.
     */
    private fun setCodeTypeView(codeType: Int) {
        if (8 == codeType) {
            tvCodeMode.text = barCodeModeHolder.code128
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.code128Index)
        } else if (6 == codeType) {
            tvCodeMode.text = barCodeModeHolder.code39
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.code39Index)
        } else if (7 == codeType) {
            tvCodeMode.text = barCodeModeHolder.code93
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.code93Index)
        } else if (4 == codeType) {
            tvCodeMode.text = barCodeModeHolder.itf
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.itfIndex)
        } else if (2 == codeType) {
            tvCodeMode.text = barCodeModeHolder.en8
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.en8Index)
        } else if (3 == codeType) {
            tvCodeMode.text = barCodeModeHolder.en13
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.en13Index)
        } else if (0 == codeType) {
            tvCodeMode.text = barCodeModeHolder.upca
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.upcaIndex)
        } else if (1 == codeType) {
            tvCodeMode.text = barCodeModeHolder.upce
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.upceIndex)
        } else if (5 == codeType) {
            tvCodeMode.text = barCodeModeHolder.codaBar
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.codaBarIndex)
        } else if (16 == codeType) {
            tvCodeMode.text = barCodeModeHolder.gs128
            codeModePickerPopup.setCurrentItem(barCodeModeHolder.gs1128Index)
        }
    }

    /**
     * Does nothing while the popup is already showing. Otherwise it loads the displayed content
     * into the editor and opens it.
     */
    override fun showModifyDialog() {
        if (popupView.isShow) {
            return
        }
        popupView.setEdContent(tvCurrentContent.text.toString())
        popupView.showDialog()
    }


    override fun cancelModifyDialog() {
    }

    /**
     * The host context must implement OnFragmentInteractionListener. If it does not, attaching
     * throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement AttributeBarCodeFragment.OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Clears the listener so late callbacks become no-ops, and closes the numeric dialog and the
     * code type picker if they are open.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
        if (editDialog.isShow) {
            editDialog.dismiss()
        }
        if (codeModePickerPopup.isShow) {
            codeModePickerPopup.dismiss()
        }
    }


    /**
     * Contract the host fulfils. Text sizes are passed in pixels, and the handlers above call
     * these methods only while the fragment is attached.
     */
    interface OnFragmentInteractionListener {
        fun modifyTextSize(textSizeInPx: Float)
        fun checkTextSize(textSizeInPx: Float)
        fun modifyIncrement(increment: Int)
        fun modifyCurrentContent(content: String, graphicalType: Int)
        fun modifyTextPosition(textPosition: Int)
        fun modifyTextAlign(textAlign: Int)
        fun modifyBarCodeType(barCodeType: Int)
        fun modifyDataType(dataType: Int)
        fun showElementDialog(showTip: Int)
        fun modifyAiTextShowType(showType: Int)
        fun showGs1AiInfo()
        fun showTextSizeInfo(content: String, fontFamily: String?)
        fun modifyDoubleColor(color: String?)
        fun modifyAutoWidth(isAuto: Boolean)
        fun modifyTableIncrementCount(incCount: Int)
        fun modifyWidthMultiple(multiple: Float)
    }

    /**
     * FLAG_INCREMENT matches the value the increment click stores in inputFlag. The copies branch
     * uses the literal 10.
     */
    companion object {
        private const val FLAG_TEXT_SIZE = 1
        private const val FLAG_INCREMENT = 2
    }

}
