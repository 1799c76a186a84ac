/*
 * Edits the attributes of the clicked cell in a selected table element and sends the user's
 * changes to the host activity. When the shared view model reports a selected graphical of type 8,
 * fresh copies the current cell's content, text size, spacing, line width, row and column size,
 * increment, styles, alignment and data type into the widgets, converting stored pixels to
 * millimetres, or to points for the text size bar. User edits arrive from seek bars, tap and hold
 * plus/minus buttons, a bottom text popup and one shared numeric dialog whose result
 * dispatchContent routes by inputFlag. Most of these paths check the value, update the label and
 * call OnFragmentInteractionListener, which onAttach requires the host to implement. The value
 * labels also serve as the current state: the step methods parse them back before applying a step,
 * so fresh has to fill them before steps start from the cell's real values.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.DrawableTextView
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalTable
import com.allavio.edit.common.EditConstant
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.KImageGroupNew.KImageAdapter
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.DataTypeHolder
import com.allavio.edit.attribute.TableOperateHolder
import com.allavio.edit.attribute.TextAlignHolder
import com.allavio.edit.attribute.TextStyleHolder
import com.allavio.edit.rule.IncrementRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.edit.ui.widget.CustomEditTextBottomPopup
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeTableBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import razerdp.basepopup.BasePopupWindow
import kotlin.math.abs

/**
 * The fragment never changes the table directly. It sends values through the listener and shows
 * the model's values again in fresh. Lengths reach the listener in pixels converted from the
 * millimetre labels, with two exceptions: line spacing is passed as the millimetre number shown,
 * and word spacing is passed as a ratio of spacing to text size.
 */
class AttributeTableFragment : BaseVBFragment<EditFragmentAttributeTableBinding>(R.layout.edit_fragment_attribute_table), IAttributeFragment {
    /**
     * One dialog is shared by every numeric field. It has a single completion listener (see
     * setRepeatAndClick), so the field being edited is identified only by inputFlag. It is lazy
     * because requireContext is valid only once the fragment is attached.
     */
    private val editDialog: EditDialog by lazy {
        EditDialog(requireContext())
    }

    /**
     * This view model is scoped to the activity, so the host and this fragment see the same
     * selection. Its selectBaseGraphical drives fresh in startObserve.
     */
    private val editViewModel by sharedViewModel<EditViewModel>()
    private lateinit var kbgTableOperate: KImageGroupNew
    private lateinit var kbgTextStyle: KImageGroupNew
    private lateinit var kbgTextAlign: KImageGroupNew
    /**
     * Tells dispatchContent which field the shared dialog is editing: 2 increment, 3 word spacing,
     * 4 line spacing, 7 line width, 8 row height, 9 column width, 10 increment copies, 1 text
     * size. Every click handler sets it just before showDialog. A value with no branch, including
     * the starting 0, makes dispatchContent throw IllegalArgumentException.
     */
    private var inputFlag = 0
    /**
     * Set in onAttach from the host context and cleared in onDetach. The step and dispatch methods
     * check it before touching labels, so while detached a step leaves both the label and the
     * model unchanged.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * Built in loadData with a decimal filter and a length filter. The same array is passed to
     * every dialog, including the signed integer ones for increment and copies, so loadData must
     * have run before any dialog click.
     */
    private lateinit var intentFilters: Array<InputFilter>
    private lateinit var lvLineWidthAdd: LongClickImageView
    private lateinit var lvLineWidthSub: LongClickImageView
    private lateinit var lvRowHeightAdd: LongClickImageView
    private lateinit var lvRowHeightSub: LongClickImageView
    private lateinit var lvColWidthAdd: LongClickImageView
    private lateinit var lvColWidthSub: LongClickImageView
    private lateinit var lvTextSizeAdd: LongClickImageView
    private lateinit var lvTextSizeSub: LongClickImageView
    private lateinit var lvTextSpacingAdd: LongClickImageView
    private lateinit var lvTextSpacingSub: LongClickImageView
    private lateinit var lvTextLineSpacingAdd: LongClickImageView
    private lateinit var lvTextLineSpacingSub: LongClickImageView
    private lateinit var tvIncrement: TextView
    private lateinit var lvIncrementAdd: LongClickImageView
    private lateinit var lvIncrementSub: LongClickImageView

    /**
     * Together with the three holders below, it maps button-group positions or labels to the codes
     * the listener expects. All four are created in initViewHolder before setAdapter reads their
     * arrays.
     */
    private lateinit var textStyleHolder: TextStyleHolder
    private lateinit var textAlignHolder: TextAlignHolder
    private lateinit var dataTypeHolder: DataTypeHolder
    private lateinit var tableOperateHolder: TableOperateHolder

    /**
     * These four labels hold the current values as millimetre strings. The plus and minus methods
     * parse them, add a step and write them back, so they are display and state at once.
     */
    private lateinit var tvLineWidth: TextView
    private lateinit var tvRowHeight: TextView
    private lateinit var tvColWidth: TextView
    private lateinit var tvTextSize: TextView


    private lateinit var llIncrementArea: LinearLayout
    private lateinit var llLineWidth: LinearLayout
    private lateinit var llRowHeight: LinearLayout
    private lateinit var llColWidth: LinearLayout

    private lateinit var ivScan: ImageView
    private lateinit var tvCurrentContent: TextView
    /**
     * Bottom editor for the cell's text content. It is created in loadData, so showModifyDialog
     * must not run before loadData.
     */
    private lateinit var popupView: CustomEditTextBottomPopup
    /**
     * Despite the name this is a TextView: the text size title. Tapping it asks the host to show
     * text size advice for the current content and font.
     */
    private lateinit var ivTextSizeMapping: TextView

    private lateinit var tvTypeface: TextView

    private lateinit var sbTextSize: IndicatorSeekBar
    private lateinit var sbWordSpacing: IndicatorSeekBar
    private lateinit var sbLineSpacing: IndicatorSeekBar
    private lateinit var tvWordSpacing: TextView
    private lateinit var tvLineSpacing: TextView

    // 双色打印
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView

    // 默认文本
    private var defaultText = ""

    /**
     * Fallback content for the incremental data type. It is used when the current content cannot
     * be incremented and when the popup rejects content. saveDefaultContent replaces it with the
     * last content seen for data type 2.
     */
    private var defaultIncreaseText = "01"

    /**
     * Data type of the current cell: 1 manual, 2 incremental, 3 Excel, anything else treated as
     * element by setDataTypeView. Set by changeDataType and fresh. It decides whether popup
     * content must be incrementable (2) and whether the content label is locked (3).
     */
    private var lastDataType: Int = 0

    private var isInitView = false

    /**
     * Tracks which colour button is selected. It is written only through changeDoubleColorState,
     * which also keeps the two buttons' selected states opposite to each other.
     */
    private var doubleColor = false

    /**
     * The last content typed in the popup, after the length check passed. It is forwarded to the
     * host as the table cell content.
     */
    private var content: String = ""

    /**
     * Order matters: initViewHolder fills the lateinit views and holders that setAdapter,
     * initIncrement and initWordSpacing then use.
     */
    override fun initView() {
        initViewHolder()
        setAdapter()
        initIncrement()
        initWordSpacing()
    }


    /**
     * Outside the Chinese locale (App.isCn false) both spacing seek bars are hidden and their
     * value labels become tappable inputs that open the shared dialog with flag 3 or 4. In the
     * Chinese locale the bars stay and no tap listener is added to these labels here.
     */
    private fun initWordSpacing() {
        if (!App.isCn()) {
            sbWordSpacing.isVisible = false
            tvWordSpacing.isVisible = true
            sbLineSpacing.isVisible = false
            tvLineSpacing.isVisible = true
            mBinding.apply {
                // The widths are written straight into the existing layout params, so they take
                // effect on the next layout pass rather than through setLayoutParams.
                editTvWordSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_200dp)
                editTvLineSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_200dp)
                tvWordSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_100dp)
                tvLineSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_100dp)
            }

            tvWordSpacing.clickWithTrigger {
                // Must be set before showDialog, because the shared completion listener reads
                // inputFlag only when the user confirms. A flag left over from another field would
                // send this text to the wrong branch.
                inputFlag = 3
                editDialog.setInputContent(tvWordSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_wordspacing)
                    .setInputHint(R.string.edit_tip_enter_wordspacing)
                    .setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        intentFilters
                    ).showDialog()
            }

            tvLineSpacing.clickWithTrigger {
                inputFlag = 4
                editDialog.setInputContent(tvLineSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_line_spacing)
                    .setInputHint(R.string.edit_tip_enter_line_spacing)
                    .setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                        intentFilters
                    ).showDialog()
            }

        }
    }

    /**
     * Most views are found through root.findViewById and not through binding fields, so each id
     * must exist in edit_fragment_attribute_table or the lateinit property stays unusable. The
     * three seek bars get their ranges and listeners here, once per view creation.
     */
    private fun initViewHolder() {
        mBinding.apply {
            // The starting default for manual content comes from a string resource. Later
            // saveDefaultContent replaces it with the cell's own manual text.
            defaultText = getText(R.string.edit_default_text_element_content).toString()
            kbgTableOperate = root.findViewById(R.id.edit_k_btn_group_table_operate)
            kbgTextStyle = root.findViewById(R.id.edit_k_btn_group_text_style)
            kbgTextAlign = root.findViewById(R.id.edit_k_btn_group_text_align)
            tvIncrement = root.findViewById(R.id.edit_tv_increment)
            llIncrementArea = root.findViewById(R.id.edit_ll_increment_area)
            lvIncrementAdd = root.findViewById(R.id.edit_lv_increment_add)
            lvIncrementSub = root.findViewById(R.id.edit_lv_increment_sub)

            textStyleHolder = TextStyleHolder(context)
            textAlignHolder = TextAlignHolder(context)
            dataTypeHolder = DataTypeHolder(context)
            tableOperateHolder = TableOperateHolder(context)

            tvLineWidth = root.findViewById(R.id.edit_tv_line_width)
            tvRowHeight = root.findViewById(R.id.edit_tv_row_height)
            tvColWidth = root.findViewById(R.id.edit_tv_col_width)
            tvTextSize = root.findViewById(R.id.edit_tv_text_size)

            llLineWidth = root.findViewById(R.id.edit_ll_line_width)
            llRowHeight = root.findViewById(R.id.edit_ll_row_height)
            llColWidth = root.findViewById(R.id.edit_ll_col_width)

            ivScan = root.findViewById(R.id.edit_iv_scan_to_input)
            tvCurrentContent = root.findViewById(R.id.edit_tv_current_content)

            lvLineWidthAdd = root.findViewById(R.id.edit_lv_line_width_add)
            lvLineWidthSub = root.findViewById(R.id.edit_lv_line_width_sub)
            lvRowHeightAdd = root.findViewById(R.id.edit_lv_row_height_add)
            lvRowHeightSub = root.findViewById(R.id.edit_lv_row_height_sub)
            lvColWidthAdd = root.findViewById(R.id.edit_lv_col_width_add)
            lvColWidthSub = root.findViewById(R.id.edit_lv_col_width_sub)

            lvTextSizeAdd = root.findViewById(R.id.edit_lv_text_size_add)
            lvTextSizeSub = root.findViewById(R.id.edit_lv_text_size_sub)
            lvTextSpacingAdd = root.findViewById(R.id.edit_lv_text_spacing_add)
            lvTextSpacingSub = root.findViewById(R.id.edit_lv_text_spacing_sub)
            lvTextLineSpacingAdd = root.findViewById(R.id.edit_lv_text_line_spacing_add)
            lvTextLineSpacingSub = root.findViewById(R.id.edit_lv_text_line_spacing_sub)

            ivTextSizeMapping = root.findViewById(R.id.edit_tv_text_size_title)

            tvTypeface = root.findViewById(R.id.edit_tv_text_typeface)

            tvWordSpacing = root.findViewById(R.id.edit_tv_text_spacing_size)
            tvLineSpacing = root.findViewById(R.id.edit_tv_line_spacing_size)

            ivDoubleColorMapping = root.findViewById(R.id.edit_tv_double_color_mapping)
            ivDefaultColor = root.findViewById(R.id.edit_iv_default_color)
            ivDoubleColor = root.findViewById(R.id.edit_iv_double_color)

            sbTextSize = root.findViewById(R.id.edit_isb_text_size)

            // The text size bar runs in points. Its maximum is EditActivity.maxTextSize mm
            // converted to pt, its minimum is TextSizeRule.textSizeChange mm converted to pt, and
            // one decimal place is kept.
            sbTextSize.max = UnitConvertUtils.convertMmToPt(
                EditActivity.maxTextSize
            )
            sbTextSize.min = UnitConvertUtils.convertMmToPt(
                TextSizeRule.textSizeChange
            )
            sbTextSize.setDecimalScale(1)
            sbTextSize.setOnSeekChangeListener(object : OnSeekChangeListener {
                // While dragging, the point progress goes to mm and then to px for modifyTextSize,
                // and the label shows the mm value without rounding. Nothing is sent when no
                // listener is attached.
                override fun onSeeking(seekParams: SeekParams) {
                    if (null != onFragmentInteractionListener) {
                        val textSizeInPx: Float =
                            UnitHelper.mm2pxFloat(
                                UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                            )

                        Log.e("TextSize", "onSeeking: ${textSizeInPx}  ${UnitConvertUtils.convertPtToMm(seekParams.progressFloat)}")

                        onFragmentInteractionListener?.modifyTextSize(
                            textSizeInPx
                        )
                        tvTextSize.text = UnitConvertUtils.convertPtToMm(
                            seekParams.progressFloat
                        ).toString()
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

                }

                // The size check runs only when the finger lifts, so it runs once per drag and not
                // on every intermediate progress value.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    onFragmentInteractionListener?.checkTextSize(UnitHelper.mm2pxFloat(UnitConvertUtils.convertPtToMm(seekBar.progressFloat)))
                }

            })

            sbWordSpacing = root.findViewById(R.id.edit_isb_text_spacing)
            sbWordSpacing.max = EditActivity.maxSpacingSize
            sbWordSpacing.min = EditActivity.minSpacingSize
            sbWordSpacing.setDecimalScale(2)
            sbWordSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
                // The word spacing bar runs in millimetres with two decimals, between
                // minSpacingSize and maxSpacingSize.
                override fun onSeeking(seekParams: SeekParams) {
                    if (null != onFragmentInteractionListener) {
                        // Sends spacing px divided by text size px, where the text size comes from
                        // the mm label. The *10f and /10 cancel out. With a proportional
                        // mm2pxFloat, 0.5 mm spacing at a 2.5 mm text size sends 0.2. fresh
                        // reverses this by multiplying the stored ratio by the cell's text size.
                        val textSize: Float =
                            StringUtils.parseFloat(tvTextSize.text.toString())
                        onFragmentInteractionListener?.modifyTextSpacing(
                            UnitHelper.mm2pxFloat(
                                seekParams.progressFloat
                            ) * 10f / UnitHelper.mm2pxFloat(
                                textSize
                            ) / 10
                        )
                        tvWordSpacing.text = seekParams.progressFloat.toString()
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            })

            sbLineSpacing = root.findViewById(R.id.edit_isb_line_spacing)
            sbLineSpacing.max = EditActivity.maxSpacingSize
            sbLineSpacing.min = EditActivity.minSpacingSize
            sbLineSpacing.setDecimalScale(2)
            sbLineSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Line spacing is passed on as the millimetre progress itself, with no px
                    // conversion, as in the other line spacing paths of this class.
                    onFragmentInteractionListener?.modifyTextLineSpacing(seekParams.progressFloat)
                    tvLineSpacing.text = seekParams.progressFloat.toString()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            })
            // 3: Excel 数据源
            mBinding.editLlExcelFile.clickWithTrigger {
                onFragmentInteractionListener?.modifyDataType(3)
            }
            // Both the Excel file row and the column row only send data type 3 to the host again.
            // What that opens is left to the listener.
            mBinding.editLlSelectCol.clickWithTrigger {
                onFragmentInteractionListener?.modifyDataType(3)
            }
        }
    }


    /**
     * The increment dialog accepts signed whole numbers with no unit. The result goes through
     * dispatchContent branch 2, which checks for an integer and then uses incrementChange's bound.
     */
    private fun initIncrement() {
        mBinding.apply {
            tvIncrement.clickWithTrigger {
                inputFlag = 2
                editDialog.setInputContent(tvIncrement.text.toString())
                    .setDialogTitle(R.string.edit_hint_input_increment)
                    .setInputHint(R.string.edit_hint_input_increment)
                    .setUnit(R.string.base_empty_text)
                    .setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
                        intentFilters
                    ).showDialog()
            }
        }
    }


    /**
     * Builds everything that depends on a live context: the input filters, the popup, the
     * remaining click listeners and the step handlers.
     */
    override fun initData() {
        loadData()
    }

    override fun startObserve() {
        // Only selections of graphicalType 8 refresh the panel. Any other selection, or null,
        // leaves the widgets showing the last table cell.
        editViewModel.selectBaseGraphical.observeSticky(this, Observer {
            // 8: 表格
            if (it != null && it.graphicalType == 8) {
                val graphicalTable = it
                fresh(graphicalTable)
            }
        })
    }

    /**
     * Each adapter reads parallel arrays from its holder: the count from one array, icons from
     * drawableRes and labels from another. The arrays must be the same length, or getView/getText
     * index past the end.
     */
    private fun setAdapter() {

        kbgTableOperate.setAdapter(object : KImageAdapter {
            override fun getCount(): Int {
                return tableOperateHolder.textOperate.size
            }

            override fun getView(position: Int): Int {
                return tableOperateHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return tableOperateHolder.textOperate[position]
            }
        })
        kbgTextStyle.setAdapter(object : KImageAdapter {
            override fun getCount(): Int {
                return textStyleHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textStyleHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textStyleHolder.textStyles[position]
            }
        })

        kbgTextAlign.setAdapter(object : KImageAdapter {
            override fun getCount(): Int {
                return textAlignHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textAlignHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textAlignHolder.textAlign[position]
            }
        })
        // The alignment code comes from the clicked view's text through the holder, not from the
        // position. fresh uses positions, with positions 0 and 1 swapped relative to the alignType
        // codes.
        kbgTextAlign.setOnItemClickListener { view, position ->
            if (null != onFragmentInteractionListener) {
                BuriedPointUtils.editTextAlign("Text", view!!)
                onFragmentInteractionListener!!.modifyTextAlign(
                    textAlignHolder.getTextPositionBySelectText(
                        view
                    )
                )
            }
        }

        // Item 0 is a toggle. When it is selected after the click, the row height and column width
        // controls are hidden, and when it is cleared they are shown. Items 1 to 4 are reset to
        // unselected after every click so they act as one-shot actions. The clicked index i is
        // always forwarded to modifyTable, whatever the item.
        kbgTableOperate.setOnItemClickListener { view, i ->
            if (i == 0) {
                val temp: Boolean = kbgTableOperate.getItemPositionState(i)
                llRowHeight.setVisibility(if (temp) View.GONE else View.VISIBLE)
                llColWidth.setVisibility(if (temp) View.GONE else View.VISIBLE)
            }
            //高度、宽度为单一编辑，始终置为非选中状态。
            kbgTableOperate.setItemPositionState(1, false)
            kbgTableOperate.setItemPositionState(2, false)
            kbgTableOperate.setItemPositionState(3, false)
            kbgTableOperate.setItemPositionState(4, false)
            onFragmentInteractionListener?.modifyTable(i)
        }

    }

    /**
     * 初始化view
     */
    fun loadData() {
        // The filters are created first because every dialog's setInputType call reads
        // intentFilters.
        intentFilters = arrayOf(
            DecimalInputFilter.create(),
            NumLengthInputFilter.create()
        )
        // Fails fast with a message when called while detached. All later steps call
        // requireContext.
        if (context == null) {
            throw NullPointerException("Context is null")
        }
        popupView = CustomEditTextBottomPopup(requireContext())
        popupView.setOnTextChangedListener { text ->
            KLogger.d(text.toString())
            // Nothing is forwarded when no host is attached. Text whose trimmed length exceeds
            // EditConstant.MAX_TEXT_INPUT_LENGTH is cut to that many characters, with leading and
            // trailing spaces removed, and put back into the editor with a toast. That call is
            // then dropped without updating the label or the host.
            if (null != onFragmentInteractionListener
            ) {
                val inputContent = text.ifEmpty { "" }
                val length = inputContent.toString().trim().length
                val maxLength = EditConstant.MAX_TEXT_INPUT_LENGTH
                if (length > maxLength) {
                    popupView.setEdContent(inputContent.toString().trim().substring(0, maxLength))
                    ToastUtils.showShort(requireContext().getString(R.string.edit_max_input_tip, maxLength))
                    return@setOnTextChangedListener
                }
                tvCurrentContent.text = inputContent
                // The label and field get the untrimmed text. Only the length check works on the
                // trimmed version.
                content = inputContent.toString()

                // The data type is worked out again from the data type label, so types 1 and 2
                // each remember their last typed content for later switches in showDataTypeDialog.
                // The content is then sent with graphicalType 8.
                val dataType: Int =
                    dataTypeHolder.getDataTypeBySelectText(mBinding.editTvDataType.text.toString())
                saveDefaultContent(dataType, content)
                // 8: 表格
                onFragmentInteractionListener?.modifyCurrentContent(
                    content,
                    8
                )
            }
        }
        popupView.setOnConfirmListener { bottomPopup, content ->
            // 2: 递变
            if (lastDataType == 2) {
                // For the incremental type, content that cannot be incremented is replaced in both
                // the label and the editor by defaultIncreaseText, and the popup stays open. Only
                // valid content, or any content for other types, reaches dismiss.
                if (!StringUtils.stringCanGrowth(content)) {
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_element_cant_be_increment
                        )
                    )
                    tvCurrentContent.text = defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                    return@setOnConfirmListener
                }
            }
            bottomPopup.dismiss()
        }.setOnDismissCheckListener { dismiss ->
            if (lastDataType == 2) {
                // The same check applies on dismiss: for the incremental type it restores
                // defaultIncreaseText and returns false, and otherwise returns true.
                if (!StringUtils.stringCanGrowth(dismiss)) {
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_element_cant_be_increment
                        )
                    )
                    tvCurrentContent.text = defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                    return@setOnDismissCheckListener false
                }
            }
            return@setOnDismissCheckListener true
        }
        ivScan.clickWithTrigger {
            // Opens the scan screen by route, tagged as coming from data input. How the scanned
            // text comes back is not handled in this class.
            ARouter.getInstance().build("/ScanModule/scanContentView")
                .withString(
                    "flag_scan_key",
                    "flag_scan_from_data_input"
                )
                .navigation()
        }
        tvCurrentContent.clickWithTrigger {
            // Excel-sourced content is read-only here. Tapping the label only shows a toast, and
            // the popup is not opened.
            if (lastDataType == 3) {
                ToastUtils.showShort(getString(R.string.edit_excel_can_not_change_tip))
                return@clickWithTrigger
            }
            showModifyDialog()
        }

        editDialog()

        // 选择数据来源类型
        mBinding.editLlDataType.clickWithTrigger {
            val dataTypeView = mBinding.editTvDataType
            // The data type label is passed as the current selection and as the anchor for the
            // popup.
            showDataTypeDialog(dataTypeView)
        }

        // 保存基本编辑项状态
        kbgTextStyle.setOnItemClickListener { view, index ->
            if (null != onFragmentInteractionListener) {
                BuriedPointUtils.editFontChoice("TableText", view!!)
                onFragmentInteractionListener?.let {
                    // The item's state is read after the click has toggled it, so select is the
                    // new state that goes with the style code from the holder.
                    val select: Boolean = kbgTextStyle.getItemPositionState(index)
                    it.modifyTextStyle(
                        textStyleHolder.getTextStyleBySelectText(
                            view
                        ), select
                    )
                }
            }

        }
        setRepeatAndClick()

        // 字号建议
        ivTextSizeMapping.clickWithTrigger {
            onFragmentInteractionListener?.let {
                it.showTextSizeInfo(tvCurrentContent.text.toString(), tvTypeface.text.toString())
            }

        }

        // 字体
        tvTypeface.clickWithTrigger {
            // The current font name is passed so the host can mark it in its list. The chosen font
            // is applied later through the listener, not in this class.
            onFragmentInteractionListener?.showTextFontList(tvTypeface.text.toString())
        }

        // 双色打印
        ivDoubleColorMapping.clickWithTrigger {
            // Shows a help screen about two-colour printing. It does not change the colour state.
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity").navigation()
        }

        ivDefaultColor.clickWithTrigger {
            // The default colour button always switches double colour off. Red is sent when double
            // colour is on, and null clears it.
            changeDoubleColorState(false)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }

        ivDoubleColor.clickWithTrigger {
            // Toggles the state and sends red when it is now on, null when off. Going from off to
            // on sends "#FF0000".
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }

        // 增量份数
        mBinding.editTvIncrementCopies.clickWithTrigger {
            // Copies are whole numbers with no unit. dispatchContent branch 10 checks them against
            // defaultIntCount..maxIntCount.
            inputFlag = 10
            editDialog.setInputContent(mBinding.editTvIncrementCopies.text.toString())
                .setDialogTitle(R.string.edit_hint_input_ins_count)
                .setInputHint(R.string.edit_hint_input_ins_count)
                .setUnit(R.string.base_empty_text)
                .setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
                    intentFilters
                ).showDialog()
        }
        // The panel starts with the default colour selected. fresh never reads a colour from the
        // cell, so this state is kept across selections until a colour button is pressed.
        changeDoubleColorState(false)
        isInitView = true
    }

    private fun setRepeatAndClick() {
        // One completion listener serves every numeric dialog. It is registered once here and
        // relies on inputFlag set by the click that opened the dialog.
        editDialog.setOnCompleteListener { content: String ->
            dispatchContent(
                content
            )
        }

        //长按连续加减
        lvTextSizeAdd.setLongClickRepeatListener{ textSizeAdd() }
        // Each plus/minus button calls the same step function on hold (these lines) and on tap
        // (below), so a hold just repeats taps. Changing a step's rule changes both.
        lvTextSizeSub.setLongClickRepeatListener( { textSizeSub() })
        lvTextSpacingAdd.setLongClickRepeatListener({ textSpacingAdd() })
        lvTextSpacingSub.setLongClickRepeatListener({ textSpacingSub() })
        lvTextLineSpacingAdd.setLongClickRepeatListener { textLineSpacingAdd() }
        lvTextLineSpacingSub.setLongClickRepeatListener { textLineSpacingSub() }
        lvLineWidthAdd.setLongClickRepeatListener{ lineWidthAdd() }
        lvLineWidthSub.setLongClickRepeatListener{ lineWidthSub() }
        lvRowHeightAdd.setLongClickRepeatListener{ rowHeightAdd() }
        lvRowHeightSub.setLongClickRepeatListener{ rowHeightSub() }
        lvColWidthAdd.setLongClickRepeatListener{ colWidthAdd()}
        lvColWidthSub.setLongClickRepeatListener{ colWidthSub() }
        lvIncrementAdd.setLongClickRepeatListener { incrementAdd() }
        lvIncrementSub.setLongClickRepeatListener { incrementSub() }

        //点击加减
        lvLineWidthAdd.clickWithTrigger(10) { lineWidthAdd() }
        lvLineWidthSub.clickWithTrigger(10) { lineWidthSub() }
        lvRowHeightAdd.clickWithTrigger(10) { rowHeightAdd() }
        lvRowHeightSub.clickWithTrigger(10) { rowHeightSub() }
        lvColWidthAdd.clickWithTrigger(10) { colWidthAdd() }
        lvColWidthSub.clickWithTrigger(10) { colWidthSub() }
        lvTextSizeAdd.clickWithTrigger(10) { textSizeAdd() }
        lvTextSizeSub.clickWithTrigger(10) { textSizeSub() }
        lvTextSpacingAdd.clickWithTrigger(10) { textSpacingAdd() }
        lvTextSpacingSub.clickWithTrigger(10) { textSpacingSub() }
        lvTextLineSpacingAdd.clickWithTrigger(10) { textLineSpacingAdd() }
        lvTextLineSpacingSub.clickWithTrigger(10) { textLineSpacingSub() }
        lvIncrementAdd.clickWithTrigger(10) { incrementAdd() }
        lvIncrementSub.clickWithTrigger(10) { incrementSub() }

        // 增量份数
        mBinding.editLvIncrementCopiesAdd.clickWithTrigger(10) { incrementCountAdd() }
        // The copies buttons step by one within the inclusive defaultIntCount..maxIntCount range,
        // the same bound the copies dialog uses.
        mBinding.editLvIncrementCopiesSub.clickWithTrigger(10) { incrementCountSub() }
        mBinding.editLvIncrementCopiesAdd.setLongClickRepeatListener { incrementCountAdd() }
        mBinding.editLvIncrementCopiesSub.setLongClickRepeatListener { incrementCountSub() }
    }

    /**
     * 显示文本数据来源选择
     *
     * @param dataTypeView
     */
    private fun showDataTypeDialog(dataTypeView: DrawableTextView) {
        // Builds three choices from dataTypes[0], [1] and [2]. The one whose label equals the
        // current data type label is marked selected, and selectMode 1 is set on each.
        val items = ArrayList<EditOperationItem>()

        val currentSelectText = dataTypeView.text.toString()

        items.add(
            EditOperationItem(
                dataTypeHolder.dataTypes[0]
            ) {
                // The first choice restores the remembered manual text and sends it with
                // graphicalType 1. The new type is sent afterwards by changeDataType.
                tvCurrentContent.text = defaultText
                onFragmentInteractionListener?.modifyCurrentContent(defaultText, 1)
                // changeDataType runs only when the item's label is a String. Any other strRes
                // type leaves the data type unchanged.
                val strRes = it.strRes
                if (strRes is String) {
                    changeDataType(strRes)
                }
            }.apply {
                select = currentSelectText == dataTypeHolder.dataTypes[0]
                selectMode = 1
            }
        )
        items.add(
            EditOperationItem(
                dataTypeHolder.dataTypes[1]
            ) {
                // The second choice keeps the current content if it can be incremented. Otherwise
                // it switches the content to defaultIncreaseText, "01" until a type 2 value is
                // saved, before changing type.
                if (!StringUtils.stringCanGrowth(tvCurrentContent.text.toString())) {
                    tvCurrentContent.text = defaultIncreaseText
                    onFragmentInteractionListener?.modifyCurrentContent(defaultIncreaseText, 1)
                }
                val strRes = it.strRes
                if (strRes is String) {
                    changeDataType(strRes)
                }
            }.apply {
                select = currentSelectText == dataTypeHolder.dataTypes[1]
                selectMode = 1
            }
        )

        items.add(
            EditOperationItem(
                dataTypeHolder.dataTypes[2]
            ) {
                // The third choice only changes the data type. The content is left as it is.
                val strRes = it.strRes
                if (strRes is String) {
                    changeDataType(strRes)
                }
            }.apply {
                select = currentSelectText == dataTypeHolder.dataTypes[2]
                selectMode = 1
            }
        )

        // The popup is anchored on the data type label. On dismiss the arrow turns back to 0°,
        // having been turned to -180° when opened, each over 200 ms.
        EditOperationPopup(requireContext(), items)
            .setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mBinding.editIvDataTypeArrow
                        .animate()
                        .rotation(0f)
                        .setDuration(200)
                        .start()
                }
            }).showPopupWindow(mBinding.editTvDataType)

        mBinding.editIvDataTypeArrow
            .animate()
            .rotation(-180f)
            .setDuration(200)
            .start()
    }


    /**
     * lastDataType is updated even with no host attached, but the views and the host call are
     * skipped then. So a detached call changes later popup validation without changing the panel.
     */
    private fun changeDataType(currentSelect: String) {
        lastDataType = dataTypeHolder.getDataTypeBySelectText(currentSelect)
        if (null != onFragmentInteractionListener) {
            // Element types show the content row and divider and hide the data source row. All
            // other types show the data source row instead.
            if (dataTypeHolder.isElement(currentSelect)) {
                mBinding.editLlElementContent.visibility = View.VISIBLE
                mBinding.editLlDataSource.visibility = View.GONE
                mBinding.editVDataTypeLine.visibility = View.VISIBLE
            } else {
                mBinding.editLlElementContent.visibility = View.GONE
                mBinding.editLlDataSource.visibility = View.VISIBLE
                mBinding.editVDataTypeLine.visibility = View.GONE
            }
            // Only the incremental type shows the increment value and copies controls. The Excel
            // rows are shown only for the Excel type.
            if (dataTypeHolder.isTransmutation(currentSelect)) {
                llIncrementArea.visibility = View.VISIBLE
                mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            } else {
                llIncrementArea.visibility = View.GONE
                mBinding.editLlIncrementCopiesArea.visibility = View.GONE
            }
            if (dataTypeHolder.isExcel(currentSelect)) {
                mBinding.editLlExcelFile.visibility = View.VISIBLE
                mBinding.editLlSelectCol.visibility = View.VISIBLE
            } else {
                mBinding.editLlExcelFile.visibility = View.GONE
                mBinding.editLlSelectCol.visibility = View.GONE
            }
            // The label is written before modifyDataType, so showDataTypeDialog and the popup
            // listener see the new type label from now on.
            mBinding.editTvDataType.text = currentSelect
            onFragmentInteractionListener?.modifyDataType(lastDataType)
        }
    }

    /**
     * Exactly one of the two colour buttons is selected after any call: true selects the double
     * colour button, false the default one.
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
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
     * Sets up the three table size dialogs, all in millimetres with decimal input. The flags 7, 8
     * and 9 pick the dispatchContent branch that checks and converts the value to px.
     */
    private fun editDialog() {
        llLineWidth.clickWithTrigger {
            inputFlag = 7
            editDialog.setInputContent(tvLineWidth.text.toString())
                .setDialogTitle(R.string.edit_enter_table_line_width_tip)
                .setInputHint(R.string.edit_enter_table_line_width_tip)
                .setUnit(R.string.base_units_mm)
                .setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    intentFilters
                ).showDialog()
        }
        llRowHeight.clickWithTrigger {
            inputFlag = 8
            editDialog.setInputContent(tvRowHeight.text.toString())
                .setDialogTitle(R.string.edit_enter_table_row_height_tip)
                .setInputHint(R.string.edit_enter_table_row_height_tip)
                .setUnit(R.string.base_units_mm)
                .setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    intentFilters
                ).showDialog()
        }
        llColWidth.clickWithTrigger {
            inputFlag = 9
            editDialog.setInputContent(tvColWidth.text.toString())
                .setDialogTitle(R.string.edit_enter_table_col_width_tip)
                .setInputHint(R.string.edit_enter_table_col_width_tip)
                .setUnit(R.string.base_units_mm)
                .setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    intentFilters
                ).showDialog()
        }
    }

    /**
     * Adds 1 mm to the label value and converts to px. Values below 0 px or above maxRowHeight in
     * px are refused with a toast. Otherwise the label is rewritten from the px value through
     * px2mmSecondFloat, so it shows two decimals, and the unformatted px is sent.
     */
    private fun rowHeightAdd() {
        if (null != onFragmentInteractionListener) {
            val px = UnitHelper.mm2pxFloat(
                StringUtils.parseFloat(tvRowHeight.text.toString()) + 1
            )
            if (px < 0f || px > UnitHelper.mm2pxFloat(EditActivity.maxRowHeight)) {
                ToastUtils.showShort(
                    requireContext().getString(
                        R.string.base_value_set_fail,
                        requireContext().getString(
                            R.string.eidt_table_row_height
                        )
                    )
                )
                return
            }

            tvRowHeight.text = UnitHelper.px2mmSecondFloat(px).toString()
            onFragmentInteractionListener?.modifyRowHeight(px)
        }
    }

    /**
     * Subtracts 1 mm. Zero is accepted but negatives are refused: 1.0 mm becomes 0 and is sent,
     * while 0.5 mm would become -0.5 and shows the toast.
     */
    private fun rowHeightSub() {
        if (null != onFragmentInteractionListener) {
            val px = UnitHelper.mm2pxFloat(
                StringUtils.parseFloat(tvRowHeight.text.toString()) - 1
            )
            if (px < 0f || px > UnitHelper.mm2pxFloat(EditActivity.maxRowHeight)) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.eidt_table_row_height
                        )
                    )
                )
                return
            }

            tvRowHeight.text = UnitHelper.px2mmSecondFloat(px).toString()
            // Unlike rowHeightAdd, the px sent here is first rounded by
            // FormatUtils.formatFloatSecond.
            onFragmentInteractionListener?.modifyRowHeight(
                FormatUtils.formatFloatSecond(px)
            )
        }
    }

    /**
     * 列宽增加时需要限制最大值
     */
    private fun colWidthAdd() {
        // Adds 1 mm and refuses results outside 0..maxColWidth in px with a toast. On success the
        // label shows the rounded mm and the rounded px is sent.
        if (null != onFragmentInteractionListener) {
            val px = UnitHelper.mm2pxFloat(
                StringUtils.parseFloat(tvColWidth.text.toString()) + 1
            )
            if (px < 0f || px > UnitHelper.mm2pxFloat(EditActivity.maxColWidth)) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_table_col_width
                        )
                    )
                )
                return
            }

            tvColWidth.text = UnitHelper.px2mmSecondFloat(px).toString()
            onFragmentInteractionListener?.modifyColWidth(
                FormatUtils.formatFloatSecond(px)
            )
        }
    }

    /**
     * 列宽减少时需要限制
     * >0px
     */
    private fun colWidthSub() {
        // Zero is refused here too, unlike rowHeightSub: 1.0 mm would become 0 and shows the
        // toast, so the smallest width this step reaches is above 0 mm.
        if (null != onFragmentInteractionListener) {
            val colWidth = StringUtils.parseFloat(tvColWidth.text.toString()) - 1
            LogUtils.e("colWidthSub: $colWidth")
            val px = UnitHelper.mm2pxFloat(
                colWidth
            )
            if (px <= 0 || px > UnitHelper.mm2pxFloat(EditActivity.maxColWidth)) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_table_col_width
                        )
                    )
                )
                return
            }

            tvColWidth.text = UnitHelper.px2mmSecondFloat(px).toString()
            onFragmentInteractionListener?.modifyColWidth(
                FormatUtils.formatFloatSecond(px)
            )
        }
    }

    /**
     * Steps by 0.1 mm. Results outside the minLineWidth..maxLineWidth range, checked in px, are
     * ignored with no toast. The label shows px2mmSecondFloat of the new px, and the rounded px is
     * sent.
     */
    private fun lineWidthSub() {
        if (null != onFragmentInteractionListener) {
            val px = UnitHelper.mm2pxFloat(
                StringUtils.parseFloat(tvLineWidth.text.toString()) - 0.1f
            )
            if (px < UnitHelper.mm2pxFloat(EditActivity.minLineWidth)) {
                return
            } else if (px > UnitHelper.mm2pxFloat(EditActivity.maxLineWidth)) {
                return
            }
            tvLineWidth.text = "" + UnitHelper.px2mmSecondFloat(px)
            onFragmentInteractionListener?.modifyLineWidth(
                FormatUtils.formatFloatSecond(px)
            )
        }
    }

    /**
     * Mirror of lineWidthSub with +0.1 mm: a value that would exceed maxLineWidth leaves the label
     * and model unchanged, with no message.
     */
    private fun lineWidthAdd() {
        if (null != onFragmentInteractionListener) {
            val px = UnitHelper.mm2pxFloat(
                StringUtils.parseFloat(tvLineWidth.text.toString()) + 0.1f
            )
            if (px < UnitHelper.mm2pxFloat(EditActivity.minLineWidth)) {
                return
            } else if (px > UnitHelper.mm2pxFloat(EditActivity.maxLineWidth)) {
                return
            }
            tvLineWidth.text = "" + UnitHelper.px2mmSecondFloat(px)
            onFragmentInteractionListener?.modifyLineWidth(
                FormatUtils.formatFloatSecond(px)
            )
        }
    }


    /**
     * Steps line spacing down by EditActivity.spacingStepSize. A result outside
     * minSpacingSize..maxSpacingSize is ignored rather than clamped, unlike the word spacing
     * steps.
     */
    private fun textLineSpacingSub() {
        if (null != onFragmentInteractionListener) {
            var lineSpacing = StringUtils.parseFloat(tvLineSpacing.text.toString())
            lineSpacing -= EditActivity.spacingStepSize
            if (lineSpacing < EditActivity.minSpacingSize) {
                return
            } else if (lineSpacing > EditActivity.maxSpacingSize) {
                return
            } else {
                tvLineSpacing.text = lineSpacing.toString()
                // The value sent is parsed back from the label just written, and the bar is moved
                // to match without going through onSeeking.
                onFragmentInteractionListener?.modifyTextLineSpacing(
                    StringUtils.parseFloat(tvLineSpacing.text.toString())
                )

                /**
                 * 根据行间距的值动态改变seekBar进度
                 */
                sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
            }
        }
    }

    /**
     * Steps line spacing up by spacingStepSize, with the same silent refusal past maxSpacingSize
     * and the same label-then-bar update as textLineSpacingSub.
     */
    private fun textLineSpacingAdd() {
        if (null != onFragmentInteractionListener) {
            var lineSpacing = StringUtils.parseFloat(tvLineSpacing.text.toString())
            lineSpacing += EditActivity.spacingStepSize
            if (lineSpacing < EditActivity.minSpacingSize) {
                return
            } else if (lineSpacing > EditActivity.maxSpacingSize) {
                return
            } else {
                tvLineSpacing.text = lineSpacing.toString()
                onFragmentInteractionListener?.modifyTextLineSpacing(
                    StringUtils.parseFloat(tvLineSpacing.text.toString())
                )

                /**
                 * 根据行间距的值动态改变seekBar进度
                 */
                sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
            }
        }
    }

    /**
     * 增加增量值
     */
    private fun incrementAdd() {
        // The label must parse as Int. Otherwise toInt throws, the exception is only printed, and
        // nothing changes. IncrementRule.add decides the next value, and incrementChange then
        // applies its own bound.
        try {
            incrementChange(
                IncrementRule.add(
                    tvIncrement.text.toString().toInt()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 减少增量值
     */
    private fun incrementSub() {
        // Same flow as incrementAdd with IncrementRule.sub. Text that is not a number leaves the
        // increment unchanged.
        try {
            incrementChange(
                IncrementRule.sub(
                    tvIncrement.text.toString().toInt()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 增加表格增量数量
     */
    private fun incrementCountAdd() {
        // Adds one copy. Results outside defaultIntCount..maxIntCount, bounds included, get a
        // failure toast and no change, so at maxIntCount another press is refused. Unlike the
        // length steps, this runs even with no host attached, but the host call is then skipped.
        val targetCount = mBinding.editTvIncrementCopies.text.toString().toInt() + 1
        if (targetCount < EditActivity.defaultIntCount || targetCount > EditActivity.maxIntCount) {
            ToastUtils.showShort(
                requireContext().getString(
                    R.string.base_value_set_fail,
                    requireContext().getString(
                        R.string.base_edit_increment_copies
                    )
                )
            )
            return
        }
        mBinding.editTvIncrementCopies.text = targetCount.toString()
        onFragmentInteractionListener?.modifyTableIncrementCount(targetCount)
    }

    /**
     * 减少表格增量数量
     */
    private fun incrementCountSub() {
        // Removes one copy with the same inclusive bound, so at defaultIntCount a further press
        // shows the toast and keeps the value.
        val targetCount = mBinding.editTvIncrementCopies.text.toString().toInt() - 1
        if (targetCount < EditActivity.defaultIntCount || targetCount > EditActivity.maxIntCount) {
            ToastUtils.showShort(
                requireContext().getString(
                    R.string.base_value_set_fail,
                    requireContext().getString(
                        R.string.base_edit_increment_copies
                    )
                )
            )
            return
        }
        mBinding.editTvIncrementCopies.text = targetCount.toString()
        onFragmentInteractionListener?.modifyTableIncrementCount(targetCount)
    }

    /**
     * Accepts any value whose absolute value is at most EditConstant.MAX_INCREMENT_VALUE, so both
     * MAX and -MAX pass. Larger magnitudes only show a toast. Used by the step buttons and by
     * dialog branch 2.
     */
    private fun incrementChange(increment: Int) {
        if (null != onFragmentInteractionListener) {
            if (EditConstant.MAX_INCREMENT_VALUE >= abs(increment)) {
                tvIncrement.text = increment.toString()
                onFragmentInteractionListener?.modifyIncrement(increment)
            } else {
                ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
            }
        }
    }

    /**
     * 字间距根据的是字属性的动态调整的，也就是在设置宽高的前提下再进行变量。
     * 意味着，整个长度在缩减时，必须是一个能动态获取字体大小的变量，否则无法计算字号大小
     */
    private fun textSpacingSub() {
        // The text size is read from its mm label because the host expects spacing as a ratio of
        // spacing px to text size px. A label holding a different size than the cell would give
        // the wrong ratio.
        if (null != onFragmentInteractionListener) {
            val textSize: Float =
                StringUtils.parseFloat(tvTextSize.text.toString())
            var textSpacing = StringUtils.parseFloat(tvWordSpacing.text.toString())
            textSpacing -= EditActivity.spacingStepSize
            // Out-of-range results are clamped to minSpacingSize or maxSpacingSize and still sent,
            // so pressing minus at the minimum sends the minimum again. The three branches differ
            // only in the clamped value.
            if (textSpacing < EditActivity.minSpacingSize) {
                textSpacing = EditActivity.minSpacingSize
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else if (textSpacing > EditActivity.maxSpacingSize) {
                textSpacing = EditActivity.maxSpacingSize
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else {
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            }
            /**
             * 根据字间距的值动态改变seekBar进度
             */
            sbWordSpacing.setProgressNotNoticeChange(textSpacing)
        }
    }

    /**
     * 字间距根据的是字属性的动态调整的，也就是在设置宽高的前提下再进行变量。
     * 意味着，整个长度在缩减时，必须是一个能动态获取字体大小的变量，否则无法计算字号大小
     */
    private fun textSpacingAdd() {
        // Same clamped step as textSpacingSub in the other direction. Pressing plus at
        // maxSpacingSize writes and sends maxSpacingSize again, then moves the bar to it.
        if (null != onFragmentInteractionListener) {
            var textSpacing = StringUtils.parseFloat(tvWordSpacing.text.toString())
            textSpacing += EditActivity.spacingStepSize
            val textSize: Float =
                StringUtils.parseFloat(tvTextSize.text.toString())
            if (textSpacing < EditActivity.minSpacingSize) {
                textSpacing = EditActivity.minSpacingSize
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else if (textSpacing > EditActivity.maxSpacingSize) {
                textSpacing = EditActivity.maxSpacingSize
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else {
                tvWordSpacing.text = textSpacing.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) * 10f /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            }
            sbWordSpacing.setProgressNotNoticeChange(textSpacing)
        }
    }

    private fun textSizeSub() {
        try {
            val mm =
                StringUtils.parseFloat(tvTextSize.text.toString())
            // No bound is checked here. textSizeChange applies whatever TextSizeRule.sub returns,
            // and any exception is only printed.
            textSizeChange(
                TextSizeRule.sub(
                    mm
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun textSizeAdd() {
        try {
            val mm =
                StringUtils.parseFloat(tvTextSize.text.toString())
            val add = TextSizeRule.add(
                mm
            )
            // Results of 0 mm or less, or above EditActivity.maxTextSize, are refused with a toast
            // before anything changes.
            if (add <= 0f || add > EditActivity.maxTextSize) {
                ToastUtils.showShort(getString(R.string.edit_text_size_is_invalid))
                return
            }
            textSizeChange(add)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param textSize mm unit
     */
    private fun textSizeChange(textSize: Float) {
        // The label gets the size rounded to two decimals, while the host gets the px of the
        // unrounded mm. modifyTextSize runs before checkTextSize, and the bar, which shows points,
        // is moved last.
        if (null != onFragmentInteractionListener) {
            tvTextSize.text = FormatUtils.formatFloatSecond(textSize).toString() + ""
            // 单位为像素
            onFragmentInteractionListener?.modifyTextSize(
                UnitHelper.mm2pxFloat(textSize)
            )

            onFragmentInteractionListener?.checkTextSize(UnitHelper.mm2pxFloat(textSize))
            // seekBar显示单位为PT
            sbTextSize.setProgressNotNoticeChange(
                UnitConvertUtils.convertMmToPt(textSize)
            )
        }
    }

    private fun dispatchContent(content: String) {
        // Each branch checks the typed text against its range first and returns with a toast on
        // failure. On success it writes the typed text to the label as typed and sends it,
        // converted to px except for line spacing and copies.
        if (1 == inputFlag) {
            //字高必须大于0且不能超过最大字号
            if (StringUtils.parseFloat(content) <= 0 ||
                StringUtils.parseFloat(content) > EditActivity.maxTextSize
            ) {
                ToastUtils.showShort(getString(R.string.edit_text_size_is_invalid))
                return
            }
            // Text size must be above 0 and at most maxTextSize mm. textSizeChange then formats
            // the label and also moves the bar.
            textSizeChange(
                StringUtils.parseFloat(content)
            )
        } else if (3 == inputFlag) {
            // Word spacing must be a float within the spacing range, bounds included. It is sent
            // as the same spacing-to-text-size ratio as the bar, written here without the
            // cancelling *10/10. Unlike the steps, the bar is not moved.
            if (!StringUtils.canChangToFloat(content) || StringUtils.parseFloat(content) < EditActivity.minSpacingSize || StringUtils.parseFloat(content) > EditActivity.maxSpacingSize) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_attribute_word_spacing
                        )
                    )
                )
                return
            }
            if (null != onFragmentInteractionListener) {
                tvWordSpacing.text = content
                val textSize: Float = StringUtils.parseFloat(tvTextSize.text.toString())
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvWordSpacing.text.toString())
                    ) /
                            UnitHelper.mm2pxFloat(textSize)
                )
            }
        } else if (4 == inputFlag) {
            // Line spacing uses the same range as word spacing but is sent as the millimetre
            // number itself.
            if (!StringUtils.canChangToFloat(content) || StringUtils.parseFloat(content) < EditActivity.minSpacingSize || StringUtils.parseFloat(content) > EditActivity.maxSpacingSize) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_attribute_line_spacing
                        )
                    )
                )
                return
            }
            if (null != onFragmentInteractionListener) {
                tvLineSpacing.text = content
                onFragmentInteractionListener?.modifyTextLineSpacing(
                    StringUtils.parseFloat(tvLineSpacing.text.toString())
                )
            }
        } else if (7 == inputFlag) {
            // Line width must lie within minLineWidth..maxLineWidth mm, bounds included, and is
            // sent in px without rounding.
            if (!StringUtils.canChangToFloat(content) || StringUtils.parseFloat(content) < EditActivity.minLineWidth || StringUtils.parseFloat(content) > EditActivity.maxLineWidth) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_table_line_width
                        )
                    )
                )
                return
            }
            if (null != onFragmentInteractionListener) {
                tvLineWidth.text = content
                onFragmentInteractionListener?.modifyLineWidth(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvLineWidth.text.toString())
                    )
                )
            }
        } else if (8 == inputFlag) {
            // Row height must be above 0 and at most maxRowHeight mm. 0 is refused here, while the
            // minus step can reach it.
            if (!StringUtils.canChangToFloat(content) || StringUtils.parseFloat(content) <= 0 || StringUtils.parseFloat(content) > EditActivity.maxRowHeight) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.eidt_table_row_height
                        )
                    )
                )
                return
            }
            if (null != onFragmentInteractionListener) {
                tvRowHeight.text = content
                onFragmentInteractionListener?.modifyRowHeight(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvRowHeight.text.toString())
                    )
                )
            }
        } else if (9 == inputFlag) {
            // Column width must be above 0 and at most maxColWidth mm, then it is sent as px.
            if (!StringUtils.canChangToFloat(content) || StringUtils.parseFloat(content) <= 0 || StringUtils.parseFloat(content) > EditActivity.maxColWidth) {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        getString(
                            R.string.edit_table_col_width
                        )
                    )
                )
                return
            }
            if (null != onFragmentInteractionListener) {
                tvColWidth.text = content
                onFragmentInteractionListener?.modifyColWidth(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(tvColWidth.text.toString())
                    )
                )
            }
        } else if (2 == inputFlag) {
            // The increment must be an integer string before toInt. The magnitude bound is checked
            // in incrementChange.
            if (!StringUtils.isInteger(content)) {
                ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
                return
            }
            incrementChange(content.toInt())
        } else if (10 == inputFlag) {
            // Copies must be an integer within defaultIntCount..maxIntCount. The short-circuit
            // keeps toLong from running on text that is not an integer.
            var valid = StringUtils.isInteger(content)
            valid = valid && content.toLong() >= EditActivity.defaultIntCount
            valid = valid && content.toLong() <= EditActivity.maxIntCount
            if (!valid) {
                // Non-integer text reaching this branch is not parsed as a number and gets the
                // generic failure message.
                if ((content.toLongOrNull() ?: 0L) > EditActivity.maxIntCount) {
                    // Only an integer above maxIntCount gets the max-copies message. Text that is
                    // not a number maps to 0 and, like values below defaultIntCount, gets the
                    // generic failure.
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.base_max_print_copies,
                            EditActivity.maxIntCount.toString()
                        )
                    )
                } else {
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.base_value_set_fail,
                            requireContext().getString(R.string.base_edit_increment_copies)
                        )
                    )
                }
            } else {
                mBinding.editTvIncrementCopies.text = content
                onFragmentInteractionListener?.modifyTableIncrementCount(content.toInt())
            }
        } else {
            // Reached when the dialog completes under a flag with no branch, for example the
            // initial 0.
            throw IllegalArgumentException("UnKnow InputFlag")
        }
    }

    private fun fresh(baseGraphical: BaseGraphical) {
        // Returns silently unless the selection is a GraphicalTable with a clicked cell. fresh
        // only writes widgets and calls no listener method itself.
        if (baseGraphical !is GraphicalTable) {
            return
        }
        val graphicalTable = baseGraphical
        val cell = graphicalTable.currentClickCell
        if (null == cell) {
            return
        }

        // Line width is a table-wide value, while every other value below comes from the clicked
        // cell.
        val lineWidth = graphicalTable.lineWidth
        //单选状态
        val canRowHeightEdit = graphicalTable.isSingleChoice

        //高度、宽度为单一编辑，如果出现多选，需要置为不可编辑状态。
        var canWidAndHeightBeEdit: Boolean = graphicalTable.selectCells.size > 1
        // True when several cells are selected, or one selected cell has more than one rect. Two
        // selected cells give true, a single cell with two rects gives true, and a single plain
        // cell gives false. It becomes the third argument for item 5.
        canWidAndHeightBeEdit =
            canWidAndHeightBeEdit or (graphicalTable.selectCells.size == 1 && graphicalTable.selectCells[0].rectFs.size > 1)

        //Content
        tvCurrentContent.text = cell.content
        // A null content is remembered as an empty string for types 1 and 2, so a later switch
        // back can restore "".
        saveDefaultContent(cell.dataType, cell.content ?: "")

        //字体大小
        tvTextSize.text = UnitHelper.px2mmSecondFloat(cell.textSize).toString() + ""
        // The bar is set in points straight from px, while the label shows px rounded to two
        // decimal mm.
        sbTextSize.setProgressNotNoticeChange(UnitHelper.px2pt(cell.textSize))

        //线宽
        tvLineWidth.text = UnitHelper.px2mmSecondFloat(lineWidth).toString() + ""

        //行高
        tvRowHeight.text = UnitHelper.px2mmSecondFloat(cell.height).toString() + ""

        //列宽
        tvColWidth.text = UnitHelper.px2mmSecondFloat(cell.width).toString() + ""

        //增量
        tvIncrement.text = cell.increment.toString() + ""

        // 增量份数
        mBinding.editTvIncrementCopies.text = cell.incCount.toString() + ""

        //行列设置恢复为未选中状态
        kbgTableOperate.setItemPositionState(0, !canRowHeightEdit)
        kbgTableOperate.setItemPositionState(1, false)
        kbgTableOperate.setItemPositionState(2, false)
        kbgTableOperate.setItemPositionState(3, false)
        kbgTableOperate.setItemPositionState(4, false)
        // Item 0 is selected when the table is not in single choice, and items 1 to 4 are cleared
        // as the click handler does. fresh does not change the row height and column width
        // visibility that item 0 controls on click.
        kbgTableOperate.setItemPositionState(5, cell.rectFs.size > 1, canWidAndHeightBeEdit)

        // Each style button is set from the matching cell flag through the holder's index for that
        // style.
        kbgTextStyle.setItemPositionState(textStyleHolder.boldIndex, cell.isBold)
        kbgTextStyle.setItemPositionState(textStyleHolder.italicIndex, cell.isItalic)
        kbgTextStyle.setItemPositionState(textStyleHolder.underlineIndex, cell.isUnderline)
        kbgTextStyle.setItemPositionState(textStyleHolder.strikeThroughIndex, cell.isDeleteLine)
        kbgTextStyle.setItemPositionState(textStyleHolder.blankMirrorIndex, cell.isBlankMirror)


        // 对齐方式 0 与 1 在按钮组中的位置互换
        when (cell.alignType) {
            // alignType 0 selects button 1 and alignType 1 selects button 0. Any other code
            // selects the button at its own position.
            0 -> kbgTextAlign.setItemPosition(1)
            1 -> kbgTextAlign.setItemPosition(0)
            else -> kbgTextAlign.setItemPosition(cell.alignType)
        }

        // Set before setDataTypeView so popup validation and the Excel lock follow the new cell.
        // The host is not told, so a refresh does not send the type back.
        lastDataType = cell.dataType
        setDataTypeView(cell.dataType)

        // The cell stores word spacing as a fraction of text size. Multiplying by the px text size
        // gives px spacing, shown in mm. A ratio of 0.2 at a text size equal to 2.5 mm shows 0.5.
        val wordSpacing = UnitHelper.px2mmSecondFloat(cell.wordSpacing * cell.textSize)
        tvWordSpacing.text = wordSpacing.toString()
        sbWordSpacing.setProgressNotNoticeChange(wordSpacing)

        // Line spacing is read from the cell as px and shown in mm with two decimals.
        val lineSpacing = UnitHelper.px2mmSecondFloat(cell.lineSpacing)
        tvLineSpacing.text = lineSpacing.toString()
        sbLineSpacing.setProgressNotNoticeChange(lineSpacing)

        // The font label shows the cell's family name drawn in that family's typeface, and this
        // text is passed to the host by the font and size-info taps.
        tvTypeface.text = cell.fontFamily
        tvTypeface.typeface = TextTypefaceHolder.getTypefaceByFontFamily(cell.fontFamily)

        // Excel file and column names are set for every cell, though their rows are visible only
        // for the Excel type.
        mBinding.editTvExcelFileName.text = cell.excelName
        mBinding.editTvSelectCol.text = cell.columnName
    }

    /**
     * 保存默认文本内容
     * @param dataType
     * @param currentContent
     */
    private fun saveDefaultContent(dataType: Int, currentContent: String) {
        // Only manual (1) and incremental (2) content is remembered, as the fallback for the next
        // switch to that type. Other types are ignored.
        when (dataType) {
            1 -> defaultText = currentContent
            2 -> defaultIncreaseText = currentContent
        }
    }

    private fun setDataTypeView(dataType: Int) {
        // Starts from the state used for manual input and then changes only what the chosen type
        // needs. Unlike changeDataType, this needs no host and sends nothing.
        llIncrementArea.visibility = View.GONE
        mBinding.editLlIncrementCopiesArea.visibility = View.GONE

        mBinding.editLlElementContent.visibility = View.GONE
        mBinding.editLlDataSource.visibility = View.VISIBLE
        mBinding.editVDataTypeLine.visibility = View.GONE
        mBinding.editLlExcelFile.visibility = View.GONE
        mBinding.editLlSelectCol.visibility = View.GONE
        // Types 1, 2 and 3 pick their labels through the holder's named indexes. Any other value,
        // including 0, is shown as an element.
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
            // Element types are the only ones that show the content row and divider and hide the
            // data source row.
            mBinding.editLlElementContent.visibility = View.VISIBLE
            mBinding.editLlDataSource.visibility = View.GONE
            mBinding.editVDataTypeLine.visibility = View.VISIBLE
            mBinding.editTvDataType.text = dataTypeHolder.dataTypes[dataTypeHolder.elementIndex]
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener, otherwise attaching throws
        // RuntimeException and the fragment cannot be shown.
        onFragmentInteractionListener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException(
                this.toString()
                        + " must implement AttributeTableFragment.OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Clearing the listener makes the step and dispatch methods skip their label updates and host
     * calls after detach. A numeric dialog that is still open is dismissed here.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
        if (editDialog.isShow) {
            editDialog.dismiss()
        }
    }

    override fun showModifyDialog() {
        // An open popup is not reopened. Otherwise the editor is seeded with the label text, so it
        // shows the current content including any fallback already applied.
        if (popupView.isShow) {
            return
        }
        popupView.setEdContent(tvCurrentContent.text.toString())
        popupView.showDialog()
    }

    override fun cancelModifyDialog() {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        /**
         * Receives the code from TextAlignHolder for the clicked button's label, not the button
         * position.
         */
        fun modifyTextAlign(textAlign: Int)
        /**
         * Receives spacing divided by text size, both in px, from the seek bar, the steps and
         * dialog branch 3.
         */
        fun modifyTextSpacing(textSpacing: Float)
        /**
         * Receives line spacing in millimetres as shown in the label or bar.
         */
        fun modifyTextLineSpacing(lineSpacing: Float)
        fun modifyIncrement(increment: Int)
        /**
         * Receives a copies count already checked against defaultIntCount..maxIntCount.
         */
        fun modifyTableIncrementCount(incCount: Int)
        /**
         * Sent in px while the text size bar moves, from the steps and from the dialog.
         * checkTextSize follows in the step and dialog paths, and on bar release.
         */
        fun modifyTextSize(textSizeInPx: Float)
        fun checkTextSize(textSizeInPx: Float)
        /**
         * Line width, row height and column width below all arrive in px, either rounded by
         * formatFloatSecond or unrounded depending on the path.
         */
        fun modifyLineWidth(lineWidth: Float)
        fun modifyRowHeight(rowHeight: Float)
        fun modifyColWidth(colWidth: Float)
        /**
         * Receives the holder's style code and the button's selected state after the click.
         */
        fun modifyTextStyle(textStyle: Int, select: Boolean)
        /**
         * graphicalType is 8 when typed in the popup and 1 when showDataTypeDialog restores
         * default content.
         */
        fun modifyCurrentContent(text: String, graphicalType: Int)
        /**
         * Receives the index of the clicked table operation button. Index 0 toggles and the other
         * items act once.
         */
        fun modifyTable(flag: Int)
        fun showTextSizeInfo(content: String, fontFamily: String?)
        fun showTextFontList(currentFontName: String)
        fun modifyTextTypeface(fontFamily: String, typeface: Typeface?)
        /**
         * Called with the code from DataTypeHolder after a type switch, and with 3 from the Excel
         * file and column rows.
         */
        fun modifyDataType(dataType: Int)
        /**
         * Receives "#FF0000" when double colour is on and null when it is off.
         */
        fun modifyDoubleColor(doubleColor: String?)
    }
}
