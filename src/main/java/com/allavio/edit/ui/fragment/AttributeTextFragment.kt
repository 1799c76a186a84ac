/*
 * Shows and edits the attributes of the selected text element: its content, data type, size,
 * spacing, style, alignment, orientation, color mode and auto-line and auto-font switches.
 * startObserve watches the shared EditViewModel, and for a selected graphic of type 1, fresh
 * copies the element's values into the widgets. User input flows the other way. It comes from seek
 * bars, plus and minus buttons (one tap or a repeating long press), the shared EditDialog and the
 * bottom text popup, and is written back into the labels and forwarded to the host through
 * OnFragmentInteractionListener. The labels hold the current values in millimetres and are parsed
 * again for each step. The text-size bar works in points, and the host receives sizes in pixels.
 * loadData reads views that initView assigns, so initView must have run first.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.DrawableTextView
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalText
import com.allavio.edit.common.EditConstant
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.DataTypeHolder
import com.allavio.edit.attribute.TextAlignHolder
import com.allavio.edit.attribute.TextOrientationHolder
import com.allavio.edit.attribute.TextRotateHolder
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
import hprt.com.evteren.databinding.EditFragmentAttributeTextBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import razerdp.basepopup.BasePopupWindow
import kotlin.math.abs

/**
 * 文本的属性设置
 */
class AttributeTextFragment : BaseVBFragment<EditFragmentAttributeTextBinding>(
    R.layout.edit_fragment_attribute_text
), IAttributeFragment {
    /**
     * Assigned in onAttach and cleared in onDetach; every callback either checks it for null or
     * uses a safe call, so user events after detach reach nobody.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * One dialog instance serves the increment, copies, word-spacing and line-spacing inputs; its
     * completion always goes to dispatchContent, which uses inputFlag to decide what the typed
     * text means.
     */
    private val editDialog: EditDialog by lazy {
        EditDialog(
            requireContext()
        )
    }

    /**
     * Tells dispatchContent which field the shared EditDialog was opened for: 1 text size, 2
     * increment, 3 word spacing, 4 line spacing, 10 increment copies. Each click handler sets it
     * right before showing the dialog. The starting value 0 matches no branch.
     */
    private var inputFlag = 0

    //视图是否已根据选中元素刷新
    var isInitView = false
    private var content = ""
    private var contentLeft = ""
    private var contentRight = ""
    /**
     * Content restored when the first data-type item is picked; starts as the default-content
     * string resource and is replaced by saveDefaultContent whenever the element's data type is 1.
     */
    private var defaultText = ""
    /**
     * Content put back when the element is of increment type but its text cannot grow; replaced by
     * saveDefaultContent whenever the data type is 2.
     */
    private var defaultIncreaseText = "01"

    /**
     * Numeric data type last applied, set by fresh and by changeDataType; showModifyDialog
     * compares it with 2 to decide whether confirmed text must be able to grow.
     */
    private var lastDataType = 0

    /**
     * Decimal and length filters for the numeric EditDialog inputs. They are created in loadData,
     * so the spacing click handlers registered in initView can only open the dialog once loadData
     * has run.
     */
    private lateinit var intentFilters: Array<InputFilter>

    /**
     * A single popup shared by the content, prefix and suffix editors; each show method replaces
     * its text, confirm and dismiss listeners before showing it, so the last opener decides what
     * an edit changes.
     */
    private lateinit var popupView: CustomEditTextBottomPopup

    /**
     * Mirrors which of the two color buttons is selected; only changeDoubleColorState writes it,
     * and the color handlers read it to choose what to send.
     */
    private var doubleColor = false

    /**
     * The holders translate between the display texts or icons shown in the button groups and the
     * numeric codes sent to the host.
     */
    private lateinit var dataTypeHolder: DataTypeHolder
    private lateinit var textAlignHolder: TextAlignHolder
    private lateinit var textOrientationHolder: TextOrientationHolder
    private lateinit var textRotateHolder: TextRotateHolder
    private lateinit var textStyleHolder: TextStyleHolder

    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivScan: ImageView
    private lateinit var ivTextSizeMapping: TextView
    private lateinit var kbgTextAlign: KImageGroupNew
    private lateinit var kbgTextOrientation: KImageGroupNew
    private lateinit var kbgTextStyle: KImageGroupNew
    private lateinit var llIncrementArea: LinearLayout
    private lateinit var llTextAutoLine: LinearLayout
    private lateinit var llTextOrientationArea: LinearLayout
    private lateinit var lvIncrementAdd: LongClickImageView
    private lateinit var lvIncrementSub: LongClickImageView
    private lateinit var lvTextLineSpacingAdd: LongClickImageView
    private lateinit var lvTextLineSpacingSub: LongClickImageView
    private lateinit var lvTextSizeAdd: LongClickImageView
    private lateinit var lvTextSizeSub: LongClickImageView
    private lateinit var lvTextSpacingAdd: LongClickImageView
    private lateinit var lvTextSpacingSub: LongClickImageView
    private lateinit var sbLineSpacing: IndicatorSeekBar
    private lateinit var sbTextOrientation: IndicatorSeekBar
    private lateinit var sbTextSize: IndicatorSeekBar
    private lateinit var sbWordSpacing: IndicatorSeekBar
    private lateinit var swAutoLine: SwitchButton
    private lateinit var tvCurrentContent: TextView
    private lateinit var tvCurrentContentLeft: TextView
    private lateinit var tvCurrentContentRight: TextView
    private lateinit var tvIncrement: TextView
    private lateinit var tvLineSpacing: TextView
    private lateinit var tvTextOrientationRadian: TextView
    private lateinit var tvTextSize: TextView
    private lateinit var tvTypeface: TextView
    private lateinit var tvWordSpacing: TextView

    /**
     * Finds the views, sets the button-group adapters from the holders and registers listeners for
     * the groups and seek bars. It also switches the spacing rows to typed input outside the CN
     * build.
     */
    override fun initView() {
        val inflate = mBinding.root
        // Initial fallback text; fresh may replace it later through saveDefaultContent.
        defaultText = getText(R.string.edit_default_text_element_content).toString()

        kbgTextStyle = inflate.findViewById(R.id.edit_k_btn_group_text_style)
        kbgTextAlign = inflate.findViewById(R.id.edit_k_btn_group_text_align)
        llTextOrientationArea = inflate.findViewById(R.id.edit_ll_orientation_path_radian)
        kbgTextOrientation = inflate.findViewById(R.id.edit_k_btn_group_text_orientation)
        tvTextOrientationRadian =
            inflate.findViewById(R.id.edit_tv_text_orientation_path_radian)
        textStyleHolder = TextStyleHolder(context)
        textAlignHolder = TextAlignHolder(context)
        textOrientationHolder = TextOrientationHolder(context)
        textRotateHolder = TextRotateHolder(context)
        dataTypeHolder = DataTypeHolder(context)
        // Count, icon and label all come from the same holder arrays, so a position in the group
        // always matches an index in textStyleHolder.
        kbgTextStyle.adapter = object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return textStyleHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textStyleHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textStyleHolder.textStyles[position]
            }
        }
        kbgTextAlign.adapter = object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return textAlignHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textAlignHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textAlignHolder.textAlign[position]
            }
        }
        // The group reports the clicked label, and the holder turns it back into the align code
        // sent to the host.
        kbgTextAlign.setOnItemClickListener { text: String, _: Int ->
            if (onFragmentInteractionListener != null) {
                BuriedPointUtils.editTextAlign("Text", text)
                onFragmentInteractionListener?.modifyTextAlign(
                    textAlignHolder.getTextPositionBySelectText(
                        text
                    )
                )
            }
        }
        kbgTextOrientation.adapter = object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return textOrientationHolder.drawableRes.size
            }

            override fun getView(position: Int): Int {
                return textOrientationHolder.drawableRes[position]
            }

            override fun getText(position: Int): String {
                return textOrientationHolder.textOrientation[position]
            }
        }
        // Here, unlike the align and style groups, the position itself is sent as the orientation
        // code. Position 2 hides the auto-line row, shows the arc-radian row and sets the label to
        // 180. Any other position does the reverse and sets it to 0. The radian seek bar is not
        // moved here.
        kbgTextOrientation.setOnItemClickListener { text: String, position: Int ->
            if (onFragmentInteractionListener != null) {
                BuriedPointUtils.editTextOrientation("TextOrientation", text)
                onFragmentInteractionListener!!.modifyTextOrientation(position)
                if (position == 2) {
                    llTextAutoLine.visibility = View.GONE
                    llTextOrientationArea.visibility = View.VISIBLE
                    tvTextOrientationRadian.text = "180"
                } else {
                    llTextAutoLine.visibility = View.VISIBLE
                    llTextOrientationArea.visibility = View.GONE
                    tvTextOrientationRadian.text = "0"
                }
                // Position 1 also forces the auto-line switch on, through setCheckedNoEvent rather
                // than a normal check.
                if (position == 1) {
                    swAutoLine.setCheckedNoEvent(true)
                }
            }
        }
        sbTextOrientation = inflate.findViewById(R.id.edit_isb_radian)
        // The integer progress is sent as the sweep angle, and the radian label mirrors it while
        // the user drags.
        sbTextOrientation.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                onFragmentInteractionListener?.modifyTextSweepAngle(seekParams.progress)
                tvTextOrientationRadian.text = seekParams.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        sbTextSize = inflate.findViewById(R.id.edit_isb_text_size)
        // The bar runs in points: its range is the rule's minimum size to
        // EditActivity.maxTextSize, both given in millimetres and converted to points. It shows
        // one decimal place.
        sbTextSize.max = UnitConvertUtils.convertMmToPt(EditActivity.maxTextSize)
        sbTextSize.min = UnitConvertUtils.convertMmToPt(TextSizeRule.textSizeChange)
        sbTextSize.setDecimalScale(1)
        sbTextSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Each drag step converts points to millimetres and then to pixels. The pixels go to
            // modifyTextSize, and the millimetre value goes into tvTextSize, which the spacing
            // calculations read back later.
            override fun onSeeking(seekParams: SeekParams) {
                val convertPtToMm = UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                val px = UnitHelper.mm2pxFloat(convertPtToMm)
                Log.e(
                    "TextSize",
                    "onSeeking: " + px + "  " + UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                )
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener!!.modifyTextSize(px)
                    tvTextSize.text =
                        UnitConvertUtils.convertPtToMm(seekParams.progressFloat).toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            // checkTextSize is sent once, when the drag ends. A size below maxTextSize keeps the
            // thumb text and clears the out-of-range label. A size at or above it hides the thumb
            // text and shows the raw point value in that label instead.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                val px = UnitHelper.mm2pxFloat(
                    UnitConvertUtils.convertPtToMm(
                        seekBar.progressFloat
                    )
                )
                onFragmentInteractionListener?.checkTextSize(px)
                if (EditActivity.maxTextSize >
                    UnitConvertUtils.convertPtToMm(
                        seekBar.progressFloat
                    )
                ) {
                    seekBar.hideThumbText(false)
                    mBinding.tvOutTextSize.text = getString(R.string.base_empty_text)
                } else {
                    seekBar.hideThumbText(true)
                    val round1 = seekBar.progressFloat.toString()
                    mBinding.tvOutTextSize.text = round1
                }
            }
        })
        // Word spacing is chosen in millimetres with two decimals, limited to EditActivity's
        // minimum and maximum spacing sizes.
        sbWordSpacing = inflate.findViewById(R.id.edit_isb_text_spacing)
        sbWordSpacing.max = EditActivity.maxSpacingSize
        sbWordSpacing.min = EditActivity.minSpacingSize
        sbWordSpacing.setDecimalScale(2)
        sbWordSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            // The host receives spacing as a fraction of the text size: spacing pixels over
            // text-size pixels, with the ×10 and ÷10 cancelling out. For a proportional mm-to-px
            // conversion, 0.5 mm of spacing at a 5 mm text size gives 0.1. fresh reverses this by
            // multiplying the stored fraction by the size in pixels.
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener != null) {
                    val textSize =
                        StringUtils.parseFloat(tvTextSize.text.toString())
                    onFragmentInteractionListener!!.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            seekParams.progressFloat
                        ) * 10 / UnitHelper.mm2pxFloat(textSize) / 10
                    )
                    tvWordSpacing.text = seekParams.progressFloat.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        sbLineSpacing = inflate.findViewById(R.id.edit_isb_line_spacing)
        sbLineSpacing.max = EditActivity.maxSpacingSize
        sbLineSpacing.min = EditActivity.minSpacingSize
        sbLineSpacing.setDecimalScale(2)
        sbLineSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Line spacing is sent as the millimetre value itself, not as a fraction. The label is
            // updated even when no host is attached.
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener!!.modifyTextLineSpacing(seekParams.progressFloat)
                }
                tvLineSpacing.text = seekParams.progressFloat.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        // These lookups come after the seek-bar listeners above; those listeners only read the
        // views when the user drags, by which time this method has returned.
        tvTextSize = inflate.findViewById(R.id.edit_tv_text_size)
        llTextAutoLine = inflate.findViewById(R.id.edit_ll_auto_line)
        tvIncrement = inflate.findViewById(R.id.edit_tv_increment)
        ivScan = inflate.findViewById(R.id.edit_iv_scan_to_input)
        tvCurrentContent = inflate.findViewById(R.id.edit_tv_current_content)
        tvCurrentContentLeft = inflate.findViewById(R.id.edit_tv_current_content_left)
        tvCurrentContentRight = inflate.findViewById(R.id.edit_tv_current_content_right)
        lvTextSizeAdd = inflate.findViewById(R.id.edit_lv_text_size_add)
        lvTextSizeSub = inflate.findViewById(R.id.edit_lv_text_size_sub)
        lvTextSpacingAdd = inflate.findViewById(R.id.edit_lv_text_spacing_add)
        lvTextSpacingSub = inflate.findViewById(R.id.edit_lv_text_spacing_sub)
        lvTextLineSpacingAdd = inflate.findViewById(R.id.edit_lv_text_line_spacing_add)
        lvTextLineSpacingSub = inflate.findViewById(R.id.edit_lv_text_line_spacing_sub)
        lvIncrementAdd = inflate.findViewById(R.id.edit_lv_increment_add)
        lvIncrementSub = inflate.findViewById(R.id.edit_lv_increment_sub)
        llIncrementArea = inflate.findViewById(R.id.edit_ll_increment_area)
        ivTextSizeMapping = inflate.findViewById(R.id.edit_tv_text_size_title)
        tvTypeface = inflate.findViewById(R.id.edit_tv_text_typeface)
        swAutoLine = inflate.findViewById(R.id.edit_sw_auto_line)
        tvWordSpacing = inflate.findViewById(R.id.edit_tv_text_spacing_size)
        tvLineSpacing = inflate.findViewById(R.id.edit_tv_line_spacing_size)
        ivDoubleColorMapping = inflate.findViewById(R.id.edit_tv_double_color_mapping)
        ivDefaultColor = inflate.findViewById(R.id.edit_iv_default_color)
        ivDoubleColor = inflate.findViewById(R.id.edit_iv_double_color)

        // Outside the CN build the spacing seek bars are hidden, and the value labels are widened
        // and made tappable, so spacing is typed into EditDialog rather than dragged.
        if (!App.isCn) {
            sbWordSpacing.visibility = View.GONE
            tvWordSpacing.visibility = View.VISIBLE
            sbLineSpacing.visibility = View.GONE
            tvLineSpacing.visibility = View.VISIBLE
            mBinding.editTvWordSpacing.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.normal_200dp)
            mBinding.editTvLineSpacing.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.normal_200dp)
            tvWordSpacing.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.normal_100dp)
            tvLineSpacing.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.normal_100dp)
            // Flag 3 routes the dialog's result to the word-spacing branch of dispatchContent; the
            // decimal type and intentFilters restrict what can be typed.
            tvWordSpacing.clickWithTrigger(block = {
                inputFlag = 3
                editDialog.setInputContent(tvWordSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_wordspacing)
                    .setInputHint(R.string.edit_tip_enter_wordspacing)
                    .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentFilters)
                    .showDialog()
            })

            tvLineSpacing.clickWithTrigger(block = {
                inputFlag = 4
                editDialog.setInputContent(tvLineSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_line_spacing)
                    .setInputHint(R.string.edit_tip_enter_line_spacing)
                    .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentFilters)
                    .showDialog()
            })
        }


        // Both Excel rows send data type 3 to the host. 3 is the code that the content click
        // handler treats as the Excel source and that setDataTypeView maps to excelIndex.
        mBinding.editLlExcelFile.clickWithTrigger(){
            onFragmentInteractionListener?.modifyDataType(3)
        }
        mBinding.editLlSelectCol.clickWithTrigger {
            onFragmentInteractionListener?.modifyDataType(3)
        }
    }

    /**
     * Registers the click, long-press and switch listeners and creates the popup and filters. It
     * is called from initData and reads views that initView must already have assigned. It throws
     * right away if the fragment has no context.
     */
    fun loadData() {
        intentFilters = arrayOf(
            DecimalInputFilter.create(), NumLengthInputFilter.create()
        )
        if (context == null) throw NullPointerException("Context is null")
        popupView = CustomEditTextBottomPopup(requireContext())
        initFontPicker()
        // Only starts the scan screen through ARouter, with an extra naming data input as the
        // source.
        ivScan.clickWithTrigger {
            ARouter.getInstance().build("/ScanModule/scanContentView")
                .withString("flag_scan_key", "flag_scan_from_data_input")
                .navigation()
        }
        // Content that comes from an Excel source (data type 3) is blocked with a toast. Any other
        // element, or no selection at all, opens the content editor.
        tvCurrentContent.clickWithTrigger(block = {
            val graphicalText =
                editViewModel.selectBaseGraphical.value as BaseGraphical?
            if (graphicalText != null) {
                if (graphicalText is BaseIncrementalGraphical) {
                    val type = graphicalText.getDataType()
                    // Excel 数据源的内容不可手动修改
                    if (type == 3) {
                        ToastUtils.showShort(getString(R.string.edit_excel_can_not_change_tip))
                        return@clickWithTrigger
                    }
                }
            }
            showModifyDialog()
        })
        tvCurrentContentLeft.clickWithTrigger(block = { showModifyLeftDialog() })
        tvCurrentContentRight.clickWithTrigger(block = { showModifyRightDialog() })
        // Flag 2 routes to the increment branch. The signed number type lets a negative step be
        // typed.
        tvIncrement.clickWithTrigger(block = {
            inputFlag = 2
            editDialog.setInputContent(tvIncrement.text.toString())
                .setDialogTitle(R.string.edit_hint_input_increment)
                .setInputHint(R.string.edit_hint_input_increment)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, intentFilters)
                .showDialog()
        })
        // Flag 10 routes to the copies branch, which checks the value against EditActivity's count
        // limits.
        mBinding.editTvIncrementCopies.clickWithTrigger(block = {
            inputFlag = 10
            editDialog.setInputContent(
                mBinding.editTvIncrementCopies.text.toString()
            )
                .setDialogTitle(R.string.edit_hint_input_ins_count)
                .setInputHint(R.string.edit_hint_input_ins_count)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, intentFilters)
                .showDialog()
        })
        mBinding.editLlDataType.clickWithTrigger(block = {
            val editTvDataType = mBinding.editTvDataType
            showDataTypeDialog(editTvDataType)
        })
        // The help icon asks the host for element dialog 0, while the element-content row below
        // asks for dialog 1.
        mBinding.editIvElementHelpTip.clickWithTrigger(block = {
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.showElementDialog(
                    0
                )
            }
        })
        mBinding.editLlElementContent.clickWithTrigger(block = {
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.showElementDialog(
                    1
                )
            }
        })

        // The clicked label is turned back into a style code by textStyleHolder before it is sent,
        // as with alignment.
        kbgTextStyle.setOnItemClickListener { text: String, _: Int ->
            if (onFragmentInteractionListener != null) {
                BuriedPointUtils.editFontChoice("Text", text)
                onFragmentInteractionListener!!.modifyTextStyle(
                    textStyleHolder.getTextStyleBySelectText(
                        text
                    )
                )
            }
        }
        // Every EditDialog completion goes through here, so inputFlag must already be set by
        // whichever click opened the dialog.
        editDialog.setOnCompleteListener { content: String ->
            dispatchContent(
                content
            )
        }
        // A long press repeats the same step functions that single taps (registered below) call
        // once.
        lvTextSizeAdd.setLongClickRepeatListener { textSizeAdd() }
        lvTextSizeSub.setLongClickRepeatListener { textSizeSub() }
        lvTextSpacingAdd.setLongClickRepeatListener { textSpacingAdd() }
        lvTextSpacingSub.setLongClickRepeatListener { textSpacingSub() }
        lvTextLineSpacingAdd.setLongClickRepeatListener { textLineSpacingAdd() }
        lvTextLineSpacingSub.setLongClickRepeatListener { textLineSpacingSub() }
        lvTextSizeAdd.clickWithTrigger(10, block = { textSizeAdd() })
        lvTextSizeSub.clickWithTrigger(10, block = { textSizeSub() })
        lvIncrementAdd.clickWithTrigger(10, block = { incrementAdd() })
        lvIncrementSub.clickWithTrigger(10, block = { incrementSub() })
        lvIncrementAdd.setLongClickRepeatListener { incrementAdd() }
        lvIncrementSub.setLongClickRepeatListener { incrementSub() }
        mBinding.editLvIncrementCopiesAdd.clickWithTrigger(10, block = { incrementCountAdd() })
        mBinding.editLvIncrementCopiesSub.clickWithTrigger(10, block = { incrementCountSub() })
        mBinding.editLvIncrementCopiesAdd.setLongClickRepeatListener { incrementCountAdd() }
        mBinding.editLvIncrementCopiesSub.setLongClickRepeatListener { incrementCountSub() }
        lvTextSpacingAdd.clickWithTrigger(10, block = { textSpacingAdd() })
        lvTextSpacingSub.clickWithTrigger(10, block = { textSpacingSub() })
        lvTextLineSpacingAdd.clickWithTrigger(10, block = { textLineSpacingAdd() })
        lvTextLineSpacingSub.clickWithTrigger(10, block = { textLineSpacingSub() })
        // Passes the current content and font name so the host can show size information for that
        // text.
        ivTextSizeMapping.clickWithTrigger(block = {
            if (onFragmentInteractionListener != null) {
                val content = tvCurrentContent.text.toString()
                onFragmentInteractionListener!!.showTextSizeInfo(
                    content,
                    tvTypeface.text.toString()
                )
            }
        })
        tvTypeface.clickWithTrigger(block = {
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.showTextFontList(tvTypeface.text.toString())
            }
        })

        // fresh and the orientation handler change this switch with setCheckedNoEvent, so only
        // user toggles reach modifyTextAutoLine.
        swAutoLine.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.modifyTextAutoLine(isChecked)
            }
        }
        ivDoubleColorMapping.clickWithTrigger(block = {
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity")
                .navigation()
        })

        // This clears the double-color state before the argument is built, so the default-color
        // button always sends null.
        ivDefaultColor.clickWithTrigger(block = {
            changeDoubleColorState(false)
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        })

        // Toggles the state first, then sends the fixed color string when double color is now on,
        // or null when it is off.
        ivDoubleColor.clickWithTrigger(block = {
            changeDoubleColorState(!doubleColor)
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        })
        // Starts with the default-color button selected until fresh applies the element's own
        // setting.
        changeDoubleColorState(false)
        mBinding.editSwAutoFont.setOnCheckedChangeListener { _, isChecked ->
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener!!.modifyAutoFont(isChecked);
            }
        }
    }
    /**
     * Builds a four-item menu from dataTypeHolder.dataTypes, marking the item whose text equals
     * the current data-type label. Picking an item ends in changeDataType with that item's text.
     * The arrow turns to -180° when the menu opens and back to 0° when it closes, each over 200
     * ms.
     */
    private fun showDataTypeDialog(dv: DrawableTextView){
        val items = ArrayList<EditOperationItem>()
        val currentDataType = dv.text.toString()
        // The first item always resets the content to defaultText and sends it to the host before
        // changing type.
        val sampleItem0 = EditOperationItem(this.dataTypeHolder.dataTypes[0],{
            tvCurrentContent.text = defaultText
            onFragmentInteractionListener?.modifyCurrentContent(defaultText, 1)
            val strRes = it.strRes
            if (strRes is String) {
                changeDataType(strRes)
            }
        })
        sampleItem0.select = currentDataType == this.dataTypeHolder.dataTypes[0]
        sampleItem0.selectMode = 1
        items.add(sampleItem0)
        // The second item swaps in defaultIncreaseText only when the current content cannot grow;
        // growable content is kept as it is.
        val sampleItem1 = EditOperationItem(this.dataTypeHolder.dataTypes[1],{
            if (!StringUtils.stringCanGrowth(tvCurrentContent.text.toString())) {
                tvCurrentContent.text = defaultIncreaseText
                onFragmentInteractionListener?.modifyCurrentContent(defaultIncreaseText, 1)
            }
            val strRes = it.strRes
            if (strRes is String) {
                changeDataType(strRes)
            }
        })
        sampleItem1.select = currentDataType == this.dataTypeHolder.dataTypes[1]
        sampleItem1.selectMode = 1
        items.add(sampleItem1)
        val sampleItem2 = EditOperationItem(this.dataTypeHolder.dataTypes[2],{
            val strRes = it.strRes
            if (strRes is String) {
                changeDataType(strRes)
            }
        })
        sampleItem2.select = currentDataType == this.dataTypeHolder.dataTypes[2]
        sampleItem2.selectMode = 1
        items.add(sampleItem2)
        val sampleItem3 = EditOperationItem(this.dataTypeHolder.dataTypes[3],{
            val strRes = it.strRes
            if (strRes is String) {
                changeDataType(strRes)
            }
        })
        sampleItem3.select = currentDataType == this.dataTypeHolder.dataTypes[3]
        sampleItem3.selectMode = 1
        items.add(sampleItem3)
        EditOperationPopup(requireContext(), items).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mBinding.editIvDataTypeArrow.animate().rotation(0f).setDuration(200).start()
            }
        }).showPopupWindow(mBinding.editTvDataType)
        mBinding.editIvDataTypeArrow.animate().rotation(-180f).setDuration(200).start()
    }

    /**
     * Decides which rows to show from the holder's predicates on the selected text, then sets the
     * label and sends the numeric code. lastDataType is stored even with no host attached, but
     * rows and label change only when a host is present.
     */
    private fun changeDataType(text:String){
        lastDataType = dataTypeHolder.getDataTypeBySelectText(text);
        if (onFragmentInteractionListener != null) {
            // Element types show the element-content row and divider and hide the data-source row;
            // every other type shows the data source.
            if(dataTypeHolder.isElement(text)){
                mBinding.editLlElementContent.visibility = View.VISIBLE
                mBinding.editLlDataSource.visibility = View.GONE
                mBinding.editVDataTypeLine.visibility = View.VISIBLE
            }else{
                mBinding.editLlElementContent.visibility = View.GONE
                mBinding.editLlDataSource.visibility = View.VISIBLE
                mBinding.editVDataTypeLine.visibility = View.GONE
            }
            // The increment and copies rows are shown only for the type the holder treats as
            // transmutation.
            if(dataTypeHolder.isTransmutation(text)){
                llIncrementArea.visibility = View.VISIBLE
                mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            }else{
                llIncrementArea.visibility = View.GONE
                mBinding.editLlIncrementCopiesArea.visibility = View.GONE
            }
            if(dataTypeHolder.isExcel(text)){
                mBinding.editLlExcelFile.visibility = View.VISIBLE
                mBinding.editLlSelectCol.visibility = View.VISIBLE
            }else{
                mBinding.editLlExcelFile.visibility = View.GONE
                mBinding.editLlSelectCol.visibility = View.GONE
            }
            mBinding.editTvDataType.setText(text)
            onFragmentInteractionListener!!.modifyDataType(lastDataType);
        }
    }

    /**
     * Keeps exactly one of the two color buttons selected and stores the choice in doubleColor.
     */
    private fun changeDoubleColorState( dbColor: Boolean){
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
     * Subtracts one spacing step from the label's value and applies it only while it stays within
     * the min to max spacing range. A step that would leave the range is ignored rather than
     * clamped, so a tap at the lower bound changes nothing.
     */
    private fun textLineSpacingSub() {
        if (onFragmentInteractionListener != null) {
            var lineSpacing =
                (StringUtils.parseFloat(tvLineSpacing.text.toString()) - EditActivity.spacingStepSize)
            if (lineSpacing in EditActivity.minSpacingSize..EditActivity.maxSpacingSize) {
                tvLineSpacing.text = lineSpacing.toString()
                // The host gets the value parsed back from the label just written, not lineSpacing
                // itself.
                onFragmentInteractionListener!!.modifyTextLineSpacing(
                    StringUtils.parseFloat(
                        tvLineSpacing.text
                            .toString()
                    )
                )
                sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
            }
        }
    }

    /**
     * Adds one spacing step; a result above maxSpacingSize is ignored, matching
     * textLineSpacingSub.
     */
    private fun textLineSpacingAdd() {
        if (onFragmentInteractionListener != null) {
            var lineSpacing =
                (StringUtils.parseFloat(tvLineSpacing.text.toString()) + EditActivity.spacingStepSize)
            if (lineSpacing in EditActivity.minSpacingSize..EditActivity.maxSpacingSize) {
                tvLineSpacing.text = lineSpacing.toString()
                onFragmentInteractionListener!!.modifyTextLineSpacing(
                    StringUtils.parseFloat(
                        tvLineSpacing.text
                            .toString()
                    )
                )
                sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
            }
        }
    }

    /**
     * Subtracts one step from the word spacing. Unlike line spacing, an out-of-range result is
     * clamped to the nearest bound, and the clamped value is still sent. The value sent is the
     * fraction of text size computed as in the seek-bar listener.
     */
    private fun textSpacingSub() {
        if (onFragmentInteractionListener != null) {
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            var wordSpacing =
                (StringUtils.parseFloat(tvWordSpacing.text.toString()) - EditActivity.spacingStepSize)
            if (wordSpacing in EditActivity.minSpacingSize..EditActivity.maxSpacingSize) {
                tvWordSpacing.text = wordSpacing.toString()
                onFragmentInteractionListener!!.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(
                            tvWordSpacing.text.toString()
                        )
                    ) * 10 /
                            UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else {
                // Going below the range sets the minimum. The maximum branch only runs when the
                // label already held a value above the range.
                if (wordSpacing < EditActivity.minSpacingSize) {
                    wordSpacing = EditActivity.minSpacingSize
                    tvWordSpacing.text = wordSpacing.toString()
                    onFragmentInteractionListener!!.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 /
                                UnitHelper.mm2pxFloat(textSize) / 10
                    )
                } else {
                    wordSpacing = EditActivity.maxSpacingSize
                    tvWordSpacing.text = wordSpacing.toString()
                    onFragmentInteractionListener!!.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 /
                                UnitHelper.mm2pxFloat(textSize) / 10
                    )
                }
            }
            // The seek bar receives the final value: the stepped value when in range, otherwise
            // the clamped bound.
            sbWordSpacing.setProgressNotNoticeChange(wordSpacing)
        }
    }

    /**
     * Adds one step, clamping to the range as textSpacingSub does; a label already below the
     * minimum is raised to it.
     */
    private fun textSpacingAdd() {
        if (onFragmentInteractionListener != null) {
            var wordSpacing =
                (StringUtils.parseFloat(tvWordSpacing.text.toString()) + EditActivity.spacingStepSize)
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            if (wordSpacing in EditActivity.minSpacingSize..EditActivity.maxSpacingSize) {
                tvWordSpacing.text = wordSpacing.toString()
                onFragmentInteractionListener!!.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(
                            tvWordSpacing.text.toString()
                        )
                    ) * 10 / UnitHelper.mm2pxFloat(textSize) / 10
                )
            } else {
                if (wordSpacing < EditActivity.minSpacingSize) {
                    wordSpacing = EditActivity.minSpacingSize
                    tvWordSpacing.text = wordSpacing.toString()
                    onFragmentInteractionListener!!.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 /
                                UnitHelper.mm2pxFloat(textSize) / 10
                    )
                } else {
                    wordSpacing = EditActivity.maxSpacingSize
                    tvWordSpacing.text = wordSpacing.toString()
                    onFragmentInteractionListener!!.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 /
                                UnitHelper.mm2pxFloat(textSize) / 10
                    )
                }
            }
            sbWordSpacing.setProgressNotNoticeChange(wordSpacing)
        }
    }

    private fun initFontPicker() {
        val context = context ?: return
    }

    /**
     * Lets TextSizeRule choose the next smaller size. Any exception is printed and the size is
     * left as it was.
     */
    private fun textSizeSub() {
        try {
            val textSize =
                StringUtils.parseFloat(tvTextSize.text.toString())
            textSizeChange(TextSizeRule.sub(textSize))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-positive result from TextSizeRule.add is refused with an invalid-size toast instead of
     * being applied.
     */
    private fun textSizeAdd() {
        try {
            val textSize =
                StringUtils.parseFloat(tvTextSize.text.toString())
            val newTextSize = TextSizeRule.add(textSize)
            if (newTextSize > 0) {
                textSizeChange(newTextSize)
            }else{
                ToastUtils.showShort(requireContext().getString(R.string.edit_text_size_is_invalid))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a size in millimetres, shows it formatted, and sends its pixel value to both
     * modifyTextSize and checkTextSize. A size above maxTextSize hides the thumb text and shows
     * the size in points, rounded to one decimal, in the out-of-range label; the seek bar is not
     * moved. Any other size clears that label and moves the bar to the matching point value.
     */
    private fun textSizeChange(textSize: Float) {
        if (onFragmentInteractionListener != null) {
            tvTextSize.text = "" + FormatUtils.formatFloatSecond(textSize)
            onFragmentInteractionListener!!.modifyTextSize(UnitHelper.mm2pxFloat(textSize))
            onFragmentInteractionListener!!.checkTextSize(UnitHelper.mm2pxFloat(textSize))
            if (textSize > EditActivity.maxTextSize) {
                sbTextSize.hideThumbText(true)
                mBinding.tvOutTextSize.text =
                    UnitConvertUtils.round1(UnitConvertUtils.convertMmToPt(textSize)).toString()
            } else {
                sbTextSize.hideThumbText(false)
                mBinding.tvOutTextSize.text = getString(R.string.base_empty_text)
                sbTextSize.setProgressNotNoticeChange(UnitConvertUtils.convertMmToPt(textSize)
                )
            }
        }
    }

    /**
     * The label is parsed as an Int; text that does not parse throws inside the try, which prints
     * it and leaves the increment unchanged.
     */
    private fun incrementAdd() {
        try {
            val currentIncrement =
                tvIncrement.text.toString().toInt()
            val increment = IncrementRule.add(currentIncrement)
            incrementChange(increment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun incrementSub() {
        try {
            val currentIncrement =
                tvIncrement.text.toString().toInt()
            val increment = IncrementRule.sub(currentIncrement)
            incrementChange(increment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts any increment whose absolute value is at most EditConstant.MAX_INCREMENT_VALUE, so
     * negative steps are checked against the same limit as positive ones. A rejected value keeps
     * the old label and shows a toast.
     */
    private fun incrementChange(increment: Int) {
        if (onFragmentInteractionListener != null) {
            if (EditConstant.MAX_INCREMENT_VALUE >= abs(increment)) {
                tvIncrement.text = "" + increment
                onFragmentInteractionListener!!.modifyIncrement(increment)
            } else {
                ToastUtils.showShort(
                    getString(
                        R.string.base_value_set_fail,
                        requireContext().getString(R.string.edit_attribute_increment)
                    )
                )
            }
        }
    }

    /**
     * Interprets the text typed into EditDialog according to inputFlag. Each branch validates its
     * own range and shows a toast on bad input, even with no host attached. Valid input updates
     * the matching label and notifies the host.
     */
    private fun dispatchContent(content: String) {
        if (1 == inputFlag) {
            // The size must be in (0, maxTextSize] mm; for example, 0 or any value above the
            // maximum only shows the invalid-size toast.
            if (StringUtils.parseFloat(content) > 0f && StringUtils.parseFloat(content) <= EditActivity.maxTextSize) {
                textSizeChange(StringUtils.parseFloat(content))
            } else {
                ToastUtils.showShort(requireContext().getString(R.string.edit_text_size_is_invalid))
            }
        } else if (2 == inputFlag) {
            if (StringUtils.isInteger(content)) {
                incrementChange(content.toInt())
            } else {
                ToastUtils.showShort(requireContext().getString(R.string.edit_increment_values_is_invalid))
            }
        } else if (3 == inputFlag) {
            // The value must parse as a float and lie within the min to max spacing range, bounds
            // included.
            if (!StringUtils.canChangToFloat(content)
                || StringUtils.parseFloat(content) < EditActivity.minSpacingSize
                || StringUtils.parseFloat(content) > EditActivity.maxSpacingSize
            ) {
                ToastUtils.showShort(
                    requireContext().getString(
                        R.string.base_value_set_fail,
                        requireContext().getString(R.string.edit_attribute_word_spacing)
                    )
                )
                return
            }
            if (onFragmentInteractionListener != null) {
                tvWordSpacing.text = content
                val textSize =
                    StringUtils.parseFloat(tvTextSize.text.toString())
                // Sends the same spacing-to-size fraction as the seek bar, without the ×10 and ÷10
                // that cancel out there.
                onFragmentInteractionListener!!.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(
                            tvWordSpacing.text.toString()
                        )
                    ) /
                            UnitHelper.mm2pxFloat(textSize)
                )
            }
        } else if (4 == inputFlag) {
            if (!StringUtils.canChangToFloat(content)
                || StringUtils.parseFloat(content) < EditActivity.minSpacingSize
                || StringUtils.parseFloat(content) > EditActivity.maxSpacingSize
            ) {
                ToastUtils.showShort(
                    requireContext().getString(
                        R.string.base_value_set_fail,
                        requireContext().getString(R.string.edit_attribute_line_spacing)
                    )
                )
                return
            }
            if (onFragmentInteractionListener != null) {
                tvLineSpacing.text = content
                onFragmentInteractionListener!!.modifyTextLineSpacing(
                    StringUtils.parseFloat(tvLineSpacing.text.toString())
                )
            }
        } else if (10 == inputFlag) {
            // Copies must be an integer between EditActivity.defaultIntCount and maxIntCount,
            // bounds included. The || stops at the first failed test, so toLong runs only after
            // isInteger has accepted the text.
            if (!StringUtils.isInteger(content)
                || content.toLong() < EditActivity.defaultIntCount
                || content.toLong() > EditActivity.maxIntCount
            ) {
                // toLongOrNull treats non-numeric text as 0, so it gets the generic failure toast;
                // only a numeric value above the limit gets the max-copies message.
                if ((content.toLongOrNull() ?: 0L) > EditActivity.maxIntCount) {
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
                return
            } else {
                mBinding.editTvIncrementCopies.text = content
                onFragmentInteractionListener?.modifyTableIncrementCount(content.toInt())
            }
        } else {
            // Reached for flag 0 or any other value that no click handler sets.
            throw IllegalArgumentException("UnKnow InputFlag")
        }
    }

    /**
     * Copies every shown attribute from a GraphicalText into the widgets; other graphic types are
     * ignored. Sizes and spacings stored in pixels are shown in millimetres, and the text-size bar
     * is set in points.
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        if (baseGraphical is GraphicalText) {
            val graphicalTextMode = baseGraphical
            tvCurrentContent.text = graphicalTextMode.content
            //记录数据，下次切换数据类型时如果不符合规则，会触发修改
            saveDefaultContent(graphicalTextMode.dataType, graphicalTextMode.content ?: "")
            val textSize =
                UnitHelper.px2mmSecondFloat(graphicalTextMode.textSize)
                    .toString()
            tvTextSize.text = textSize
            sbTextSize.setProgressNotNoticeChange(UnitHelper.px2pt(graphicalTextMode.textSize).toFloat()
            )
            val increment = graphicalTextMode.increment.toString()
            tvIncrement.text =  increment
            val incCount = graphicalTextMode.incCount.toString()
            mBinding.editTvIncrementCopies.text = incCount
            // Each style toggle is set by the holder's index for that style, so the group's order
            // must match textStyleHolder's arrays.
            kbgTextStyle.setItemPositionState(
                textStyleHolder.boldIndex,
                graphicalTextMode.isBold
            )
            kbgTextStyle.setItemPositionState(
                textStyleHolder.italicIndex,
                graphicalTextMode.isItalic
            )
            kbgTextStyle.setItemPositionState(
                textStyleHolder.underlineIndex,
                graphicalTextMode.isUnderline
            )
            kbgTextStyle.setItemPositionState(
                textStyleHolder.strikeThroughIndex,
                graphicalTextMode.isDeleteLine
            )
            kbgTextStyle.setItemPositionState(
                textStyleHolder.blankMirrorIndex,
                graphicalTextMode.isBlankMirror
            )
            // Align codes 0 and 1 select buttons 1 and 0, swapped; any other code selects the
            // button at that same position, e.g. 2 selects button 2.
            val alignType = graphicalTextMode.alignType
            when (alignType) {
                0 -> kbgTextAlign.setItemPosition(1)
                1 -> kbgTextAlign.setItemPosition(0)
                else -> kbgTextAlign.setItemPosition(alignType)
            }
            val textOrientationRadian = graphicalTextMode.sweepAngle.toString()
            tvTextOrientationRadian.text = textOrientationRadian
            val textOrientation = graphicalTextMode.textOrientation
            kbgTextOrientation.setItemPosition(textOrientation)
            // Only the radian row is toggled here; the auto-line row keeps the visibility that the
            // last orientation click left.
            if (textOrientation == 2) {
                llTextOrientationArea.visibility = View.VISIBLE
            } else {
                llTextOrientationArea.visibility = View.GONE
            }

            sbTextOrientation.setProgressNotNoticeChange(graphicalTextMode.sweepAngle.toFloat()
            )

            //数据类型
            graphicalTextMode.lastDataType = graphicalTextMode.dataType
            lastDataType = graphicalTextMode.dataType
            setDataTypeView(graphicalTextMode.dataType)
            val increment1 = "" + graphicalTextMode.increment
            tvIncrement.text = increment1

            tvCurrentContentLeft.text = graphicalTextMode.contentLeft
            tvCurrentContentRight.text = graphicalTextMode.contentRight
            // The stored word spacing is a fraction of text size, so multiplying by the size in
            // pixels gives pixels again. For example, 50 px × 0.1 gives 5 px, which is then shown
            // in millimetres.
            val wordSpace =
                UnitHelper.px2mmSecondFloat(graphicalTextMode.textSize * graphicalTextMode.wordSpacing)
            tvWordSpacing.text =
                wordSpace.toString()
            sbWordSpacing.setProgressNotNoticeChange(wordSpace)
            // Line spacing is stored in pixels and shown in millimetres.
            val lineSpace =
                UnitHelper.px2mmSecondFloat(graphicalTextMode.lineSpacing)
            tvLineSpacing.text = lineSpace.toString()
            sbLineSpacing.setProgressNotNoticeChange(lineSpace)
            tvTypeface.text = graphicalTextMode.fontFamily
            val typefaceByFontFamily =
                TextTypefaceHolder.getTypefaceByFontFamily(graphicalTextMode.fontFamily)
            tvTypeface.typeface = typefaceByFontFamily
            // setCheckedNoEvent keeps this refresh from being sent back to the host as a user
            // toggle.
            swAutoLine.setCheckedNoEvent(graphicalTextMode.isAutoLine())
            // Any non-empty double-color value selects the double-color button; an empty or
            // missing one selects the default button.
            changeDoubleColorState(!TextUtils.isEmpty(graphicalTextMode.getDoubleColor()))
            // The auto-font row is shown only for elements whose isInitAutoFontSize is set, but
            // the switch state is copied in either case.
            if (!graphicalTextMode.isInitAutoFontSize) {
                mBinding.editLlAutoFont.visibility = View.GONE
            } else {
                mBinding.editLlAutoFont.visibility = View.VISIBLE
            }
            mBinding.editSwAutoFont.setCheckedNoEvent(graphicalTextMode.isAutoFontSize)
            mBinding.editTvElementContent.text = graphicalTextMode.content
            mBinding.editTvExcelFileName.text = graphicalTextMode.excelName
            mBinding.editTvSelectCol.text = graphicalTextMode.columnName
            // Set after the first full refresh and never reset in this class.
            isInitView = true
        }
    }

    /**
     * Remembers text per data type: type 1 updates defaultText and type 2 updates
     * defaultIncreaseText. Any other type is ignored, so Excel and element content never become
     * defaults.
     */
    private fun saveDefaultContent(dataType: Int, currentContent: String) {
        when (dataType) {
            1 -> defaultText = currentContent
            2 -> defaultIncreaseText = currentContent
            else -> {}
        }
    }

    /**
     * First resets every optional row to the manual-input layout, then turns on the rows for the
     * given type: 2 adds increment and copies, 3 adds the Excel rows, and any code other than 1, 2
     * or 3 shows element content in place of the data source. Unlike changeDataType it only
     * updates the views and sends nothing to the host.
     */
    fun setDataTypeView(dataType: Int) {
        llIncrementArea.visibility = View.GONE
        mBinding.editLlIncrementCopiesArea.visibility = View.GONE
        mBinding.editLlElementContent.visibility = View.GONE
        mBinding.editLlDataSource.visibility = View.VISIBLE
        mBinding.editVDataTypeLine.visibility = View.GONE
        mBinding.editLlExcelFile.visibility = View.GONE
        mBinding.editLlSelectCol.visibility = View.GONE
        if (1 == dataType) {
            val editTvDataType = mBinding.editTvDataType
            val dataTypes = dataTypeHolder.dataTypes
            editTvDataType.setText(dataTypes[dataTypeHolder.manualInputIndex])
        } else if (2 == dataType) {
            llIncrementArea.visibility = View.VISIBLE
            mBinding.editLlIncrementCopiesArea.visibility = View.VISIBLE
            val editTvDataType = mBinding.editTvDataType
            val dataTypes = dataTypeHolder.dataTypes
            editTvDataType.setText(dataTypes[dataTypeHolder.transmutationIndex])
        } else if(3 ==dataType){
            val editTvDataType = mBinding.editTvDataType
            val dataTypes = dataTypeHolder.dataTypes
            editTvDataType.setText(dataTypes[dataTypeHolder.excelIndex])
            mBinding.editLlExcelFile.visibility = View.VISIBLE
            mBinding.editLlSelectCol.visibility = View.VISIBLE
        }else {
            mBinding.editLlElementContent.visibility = View.VISIBLE
            mBinding.editLlDataSource.visibility = View.GONE
            mBinding.editVDataTypeLine.visibility = View.VISIBLE
            val editTvDataType = mBinding.editTvDataType
            val dataTypes = dataTypeHolder.dataTypes
            editTvDataType.setText(dataTypes[dataTypeHolder.elementIndex])
        }

    }

    /**
     * Obtained through Koin's sharedViewModel, so it is the same instance the host activity uses.
     */
    private val editViewModel: EditViewModel by sharedViewModel()


    /**
     * All listener wiring lives in loadData.
     */
    override fun initData() {
        loadData()
    }

    /**
     * A sticky observer delivers the current selection as soon as it subscribes. Null selections
     * and any graphic type other than 1 leave the panel unchanged.
     */
    override fun startObserve() {
        editViewModel.selectBaseGraphical.observeSticky(this) {
            if (it != null) {
                if (it.graphicalType == 1) {
                    fresh(it)
                }
            }
        }
    }

    /**
     * The host context must implement OnFragmentInteractionListener; if it does not, attaching
     * fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement AttributeTextFragment.OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Dropping the listener makes the remaining callbacks do nothing, and an open EditDialog is
     * closed with the fragment.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
        if (editDialog.isShow) {
            editDialog.dismiss()
        }
    }

    /**
     * Opens the popup for the main content; a second call while it is showing returns early. Each
     * text change is applied at once. Empty text becomes the default-content string. Trimmed text
     * longer than EditConstant.MAX_TEXT_INPUT_LENGTH is cut to that length and put back into the
     * popup with a toast. Any other text updates the label, the per-type default and the host.
     */
    override fun showModifyDialog() {
        if (popupView.isShow) {
            return
        }
        popupView.setEdHint(getString(R.string.edit_default_text_element_content))
        popupView.setEdContent(tvCurrentContent.text.toString())
        popupView.setOnTextChangedListener {
            var s: CharSequence = it
            if (onFragmentInteractionListener != null) {
                if (s.isEmpty()) {
                    s = getString(R.string.edit_default_text_element_content)
                }
                // The length test uses the trimmed text, but the text stored and sent in the else
                // branch keeps its surrounding whitespace.
                val trim = s.trim { it <= ' ' }
                if (trim.length > EditConstant.MAX_TEXT_INPUT_LENGTH) {
                    val limited = s.toString().trim { it <= ' ' }
                        .substring(
                            0,
                            EditConstant.MAX_TEXT_INPUT_LENGTH
                        )
                    popupView.setEdContent(limited)
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_max_input_tip,
                            EditConstant.MAX_TEXT_INPUT_LENGTH
                        )
                    )
                } else {
                    tvCurrentContent.text = s
                    content = s.toString()
                    // The data type used for the default is read from the data-type label, not
                    // from lastDataType.
                    saveDefaultContent(
                        dataTypeHolder.getDataTypeBySelectText(
                            mBinding.editTvDataType.text.toString()
                        ), s.toString()
                    )
                    onFragmentInteractionListener!!.modifyCurrentContent(
                        content, 1
                    )
                }
            }


        }
        // For increment type (2), text that cannot grow is refused: a toast is shown, the content
        // goes back to defaultIncreaseText and the popup stays open. Any other text closes it. The
        // dismiss check repeats the same test so the popup cannot be closed another way with such
        // text.
        popupView.setOnConfirmListener { dailog, text ->
                if(lastDataType == 2 && !StringUtils.stringCanGrowth(
                        text
                    )
                ){
                    ToastUtils.showShort(requireContext().getString(R.string.edit_element_cant_be_increment))
                    tvCurrentContent.text = defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                }else{
                    dailog.dismiss()
                }
            }
            .setOnDismissCheckListener { text ->
                if(lastDataType == 2 && !StringUtils.stringCanGrowth(
                        text
                    )
                ){
                    ToastUtils.showShort(requireContext().getString(R.string.edit_element_cant_be_increment))
                    tvCurrentContent.text = defaultIncreaseText
                    popupView.setEdContent(defaultIncreaseText)
                    return@setOnDismissCheckListener false
                }else{
                    return@setOnDismissCheckListener true
                }
            }
        popupView.showDialog()
    }

    override fun cancelModifyDialog() {}
    /**
     * Edits the prefix in the shared popup. Each change is sent at once, and text over the length
     * limit is cut back as for the main content. Empty text is allowed, and confirming or
     * dismissing always closes the popup.
     */
    private fun showModifyLeftDialog() {
        popupView.setHint(R.string.edit_text_enter_prefix)
            .setEdContent(tvCurrentContentLeft.text.toString())
        popupView.setOnTextChangedListener {
            KLogger.d(it.toString())
            if (onFragmentInteractionListener != null) {
                val trim = it.trim { it <= ' ' }
                if (trim.length > EditConstant.MAX_TEXT_INPUT_LENGTH) {
                    val s = it.trim { it <= ' ' }.substring(
                        0,
                        EditConstant.MAX_TEXT_INPUT_LENGTH
                    )
                    popupView.setEdContent(s)
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_max_input_tip,
                            EditConstant.MAX_TEXT_INPUT_LENGTH
                        )
                    )
                } else {
                    tvCurrentContentLeft.text = it
                    contentLeft = it.toString()
                    onFragmentInteractionListener!!.modifyCurrentContentLeft(contentLeft)
                }
            }
        }
        popupView.setOnConfirmListener { dialog, _ -> dialog.dismiss() }
            .setOnDismissCheckListener { _ -> true }
        popupView.showDialog()
    }

    /**
     * The suffix counterpart of showModifyLeftDialog, with the same trimming, length limit and
     * always-closing popup.
     */
    private fun showModifyRightDialog() {
        popupView.setHint(R.string.edit_text_enter_suffix)
            .setEdContent(tvCurrentContentRight.text.toString())
        popupView.setOnTextChangedListener {
            KLogger.d(it.toString())
            if (onFragmentInteractionListener != null) {
                val trim = it.trim { it <= ' ' }
                if (trim.length > EditConstant.MAX_TEXT_INPUT_LENGTH) {
                    val s = it.trim { it <= ' ' }.substring(
                        0,
                        EditConstant.MAX_TEXT_INPUT_LENGTH
                    )
                    popupView.setEdContent(s)
                    ToastUtils.showShort(
                        requireContext().getString(
                            R.string.edit_max_input_tip,
                            EditConstant.MAX_TEXT_INPUT_LENGTH
                        )
                    )
                } else {
                    tvCurrentContentRight.text = it
                    contentRight = it.toString()
                    onFragmentInteractionListener!!.modifyCurrentContentRight(contentRight)
                }
            }

        }
        popupView.setOnConfirmListener { dialog, _ -> dialog.dismiss() }
            .setOnDismissCheckListener { _ -> true }
        popupView.showDialog()
    }

    /**
     * Adds one copy and applies it only within defaultIntCount to maxIntCount; at maxIntCount a
     * tap gives maxIntCount + 1, which fails and shows a toast.
     */
    private fun incrementCountAdd() {
        val incCount = mBinding.editTvIncrementCopies.text.toString().toInt() + 1
        if (incCount >= EditActivity.defaultIntCount && incCount <= EditActivity.maxIntCount){
            mBinding.editTvIncrementCopies.text =incCount.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(incCount)
        }else{
            ToastUtils.showShort(
                requireContext().getString(
                    R.string.base_value_set_fail,
                    requireContext().getString(R.string.base_edit_increment_copies)
                )
            )
        }
    }

    /**
     * Removes one copy with the same bounds; at defaultIntCount a tap fails and shows a toast.
     */
    private fun incrementCountSub() {
        val incCount = mBinding.editTvIncrementCopies.text.toString().toInt() - 1
        if (incCount >= EditActivity.defaultIntCount && incCount <= EditActivity.maxIntCount){
            mBinding.editTvIncrementCopies.text =incCount.toString()
            onFragmentInteractionListener?.modifyTableIncrementCount(incCount)
        }else{
            ToastUtils.showShort(
                requireContext().getString(
                    R.string.base_value_set_fail,
                    requireContext().getString(R.string.base_edit_increment_copies)
                )
            )
        }
    }

    /**
     * Changes only the label; no host call is made and no per-type default is saved.
     */
    fun freshContent(content: String) {
        tvCurrentContent.text = content
    }

    /**
     * Callbacks the host activity must provide. In this class sizes go out in pixels, word spacing
     * as a fraction of text size, line spacing in millimetres, and modifyCurrentContent always
     * receives 1 as its second argument.
     */
    interface OnFragmentInteractionListener {

        fun modifyCurrentContent(text: String, graphicalType: Int)
        fun modifyDataType(dataType: Int)
        fun modifyIncrement(increment: Int)
        fun modifyTextSize(textSizeInPx: Float)
        fun checkTextSize(textSizeInPx: Float)
        fun modifyCurrentContentLeft(contentLeft: String)
        fun modifyCurrentContentRight(contentRight: String)
        fun modifyTextStyle(textStyle: Int)
        fun modifyTextAlign(textAlign: Int)
        fun modifyTextOrientation(position: Int)
        fun modifyTextSweepAngle(progress: Int)
        fun modifyTextSpacing(textSpacing: Float)
        fun modifyTextLineSpacing(lineSpacing: Float)
        fun modifyTextDegree(degree: Float)
        fun modifyTextTypeface(fontFamily: String, typeface: Typeface?)
        fun showTextSizeInfo(content: String, fontFamily: String?)
        fun showTextFontList(currentFontName: String)
        fun modifyTextAutoLine(isAutoLine: Boolean)
        fun modifyDoubleColor(doubleColor:String?)
        fun modifyAutoFont(checked:Boolean)
        fun showElementDialog(showTip:Int)
        fun modifyTableIncrementCount(incCount:Int)
    }
}
