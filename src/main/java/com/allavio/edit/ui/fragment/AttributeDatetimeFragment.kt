/*
 * Edits the attributes of a date/time graphic in an editor panel: text size, spacing, style,
 * alignment, orientation, time source, format, day and minute offsets, double colour and auto
 * font. Views are looked up in initView and listeners are wired in loadData, while fresh copies
 * the selected GraphicalDate from the shared EditViewModel back into the controls. Every user
 * change leaves through OnFragmentInteractionListener, which onAttach takes from the host context
 * and onDetach clears, and most handlers do nothing while it is null. The text labels also hold
 * the current values, because the step buttons and dialogs parse them back. One EditDialog serves
 * several inputs and inputFlag routes its result.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalDate
import com.lxj.xpopupext.listener.TimePickerListener
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.ui.widget.TimePickerExpandPopup
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.edit.attribute.DateTimeFormatHolder
import com.allavio.edit.attribute.TextAlignHolder
import com.allavio.edit.attribute.TextOrientationHolder
import com.allavio.edit.attribute.TextStyleHolder
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.edit.ui.widget.CommonTwoPickerListener
import com.allavio.edit.ui.widget.CommonTwoPickerPopup
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeDateTimeBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * date日期或时间
 */
class AttributeDatetimeFragment :
    BaseVBFragment<EditFragmentAttributeDateTimeBinding>(R.layout.edit_fragment_attribute_date_time) {

    /**
     * The size bar works in points, converted with UnitConvertUtils at each boundary, while the
     * size label and the typed value are treated as millimetres and the listener receives pixels.
     */
    private lateinit var sbTextSize: IndicatorSeekBar
    private lateinit var sbLineSpacing: IndicatorSeekBar
    private lateinit var sbWordSpacing: IndicatorSeekBar
    private lateinit var sbTextOrientation: IndicatorSeekBar
    /**
     * Each add/sub button gets two bindings, a long-click repeat listener and a click trigger, and
     * both call the same step method, so holding a button repeats exactly what one tap does.
     */
    private lateinit var lvTextSpacingAdd: LongClickImageView
    private lateinit var lvTextSpacingSub: LongClickImageView
    private lateinit var lvTextLineSpacingAdd: LongClickImageView
    private lateinit var lvTextLineSpacingSub: LongClickImageView
    /**
     * These labels are the working values for spacing: the step methods and the size conversions
     * parse their text back with StringUtils.parseFloat instead of keeping separate fields.
     */
    private lateinit var tvWordSpacing: TextView
    private lateinit var tvLineSpacing: TextView
    /**
     * Offset labels hold whole numbers as text; every reader goes through toIntOrNull and treats
     * text that does not parse as 0.
     */
    private lateinit var tvDayOffset: TextView
    private lateinit var tvMinuteOffset: TextView
    private lateinit var swAutoLine: SwitchButton
    private lateinit var tvTypeface: TextView
    private lateinit var tvTextSize: TextView
    private lateinit var tvDateTimeFormat: TextView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView
    /**
     * A single dialog instance is reused for word spacing, line spacing, day offset and minute
     * offset; only inputFlag tells its completion listener which of them was being edited.
     */
    private lateinit var editDialog: EditDialog
    private lateinit var llTextDayOffsetArea: LinearLayout
    private lateinit var llTextMinuteOffsetArea: LinearLayout
    private lateinit var kbgTextStyle: KImageGroupNew
    private lateinit var kbgTextAlign: KImageGroupNew
    private lateinit var lvTextSizeAdd: LongClickImageView
    private lateinit var lvTextSizeSub: LongClickImageView
    private lateinit var ivTextSizeMapping: TextView
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var llDateTimeValue: LinearLayout
    private lateinit var lvTextDayOffsetAdd: LongClickImageView
    private lateinit var lvTextDayOffsetSub: LongClickImageView
    private lateinit var lvTextMinuteOffsetAdd: LongClickImageView
    private lateinit var lvTextMinuteOffsetSub: LongClickImageView
    private lateinit var tvTimeValue: TextView
    /**
     * Set in onAttach from the host context and cleared in onDetach; handlers check it first, so
     * input made while detached changes neither the graphic nor, in most handlers, the labels.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * Created in loadData; the style, align and orientation adapters and fresh all index into
     * these holders, so they must exist before any adapter is set or any graphic is shown.
     */
    private lateinit var textStyleHolder: TextStyleHolder
    private lateinit var textAlignHolder: TextAlignHolder
    private lateinit var kbgTextOrientation: KImageGroupNew

    private lateinit var llTextOrientationArea: LinearLayout
    private lateinit var tvTextOrientationRadian: TextView
    private lateinit var textOrientationHolder: TextOrientationHolder
    private lateinit var dateTimeFormatHolder: DateTimeFormatHolder
    /**
     * Decimal-only filter for the spacing dialogs; intentTimeFilters adds NumLengthInputFilter for
     * the offset dialogs. Both are assigned in loadData and read only when a dialog is opened.
     */
    private lateinit var intentFilters: Array<InputFilter>
    private lateinit var intentTimeFilters: Array<InputFilter>
    /**
     * Records which dialog is open: 3 word spacing, 4 line spacing, 5 day offset, 6 minute offset.
     * It is written just before showDialog and read in the shared completion listener.
     */
    private var inputFlag = 0

    /**
     * Shared with the hosting activity scope, so this fragment sees the same selected graphic and
     * auto-font map as the other attribute panels.
     */
    private val editViewModel: EditViewModel by sharedViewModel()

    /**
     * Looks up every view and configures the three seek bars; the click lambdas added here for
     * non-CN builds use intentFilters, which is assigned later in loadData but read only when a
     * label is tapped.
     */
    override fun initView() {
        tvDateTimeFormat = mBinding.root.findViewById(R.id.edit_tv_date_time_format)
        tvTextSize = mBinding.root.findViewById(R.id.edit_tv_text_size)
        tvTimeValue = mBinding.root.findViewById(R.id.edit_tv_date_time_select)
        llTextDayOffsetArea = mBinding.root.findViewById(R.id.edit_ll_text_day_offset_area)
        llTextMinuteOffsetArea = mBinding.root.findViewById(R.id.edit_ll_text_minute_offset_area)
        kbgTextStyle = mBinding.root.findViewById(R.id.edit_k_btn_group_text_style)
        kbgTextAlign = mBinding.root.findViewById(R.id.edit_k_btn_group_text_align)
        lvTextSizeAdd = mBinding.root.findViewById(R.id.edit_lv_text_size_add)
        lvTextSizeSub = mBinding.root.findViewById(R.id.edit_lv_text_size_sub)
        ivTextSizeMapping = mBinding.root.findViewById(R.id.edit_tv_text_size_title)
        tvTypeface = mBinding.root.findViewById(R.id.edit_tv_text_typeface)
        swAutoLine = mBinding.root.findViewById(R.id.edit_sw_auto_line)
        llDateTimeValue = mBinding.root.findViewById(R.id.edit_ll_date_time_value)
        lvTextDayOffsetAdd = mBinding.root.findViewById(R.id.edit_lv_text_day_offset_add)
        lvTextDayOffsetSub = mBinding.root.findViewById(R.id.edit_lv_text_day_offset_sub)
        lvTextMinuteOffsetAdd = mBinding.root.findViewById(R.id.edit_lv_text_minute_offset_add)
        lvTextMinuteOffsetSub = mBinding.root.findViewById(R.id.edit_lv_text_minute_offset_sub)
        lvTextSpacingAdd = mBinding.root.findViewById(R.id.edit_lv_text_spacing_add)
        lvTextSpacingSub = mBinding.root.findViewById(R.id.edit_lv_text_spacing_sub)
        lvTextLineSpacingAdd = mBinding.root.findViewById(R.id.edit_lv_text_line_spacing_add)
        lvTextLineSpacingSub = mBinding.root.findViewById(R.id.edit_lv_text_line_spacing_sub)
        tvWordSpacing = mBinding.root.findViewById(R.id.edit_tv_text_spacing_size)
        tvLineSpacing = mBinding.root.findViewById(R.id.edit_tv_line_spacing_size)
        tvDayOffset = mBinding.root.findViewById(R.id.edit_tv_text_day_offset)
        tvMinuteOffset = mBinding.root.findViewById(R.id.edit_tv_text_minute_offset)
        ivDoubleColorMapping = mBinding.root.findViewById(R.id.edit_tv_double_color_mapping)
        ivDefaultColor = mBinding.root.findViewById(R.id.edit_iv_default_color)
        ivDoubleColor = mBinding.root.findViewById(R.id.edit_iv_double_color)
        editDialog = EditDialog(requireContext())
        llTextOrientationArea = mBinding.root.findViewById(R.id.edit_ll_orientation_path_radian)
        kbgTextOrientation = mBinding.root.findViewById(R.id.edit_k_btn_group_text_orientation)
        tvTextOrientationRadian =
            mBinding.root.findViewById(R.id.edit_tv_text_orientation_path_radian)
        sbTextOrientation = mBinding.root.findViewById(R.id.edit_isb_radian)
        sbTextSize = mBinding.root.findViewById(R.id.edit_isb_text_size)
        // Both limits are given in millimetres by EditActivity and TextSizeRule and converted to
        // points, so the bar range matches the millimetre limits used by the dialog check.
        sbTextSize.max = UnitConvertUtils.convertMmToPt(EditActivity.maxTextSize)
        sbTextSize.setMin(UnitConvertUtils.convertMmToPt(TextSizeRule.textSizeChange))
        sbTextSize.setDecimalScale(1)
        sbTextSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Progress arrives in points, is turned back into millimetres for the label and
                // into pixels for modifyTextSize; with no listener, neither the graphic nor the
                // label changes.
                if (onFragmentInteractionListener != null) {
                    val value = UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                    val newTextSize = UnitHelper.mm2pxFloat(value)
                    Log.e(
                        "TextSize",
                        "onSeeking: $newTextSize  ${
                            UnitConvertUtils.convertPtToMm(
                                seekParams.progressFloat
                            )
                        }"
                    )
                    onFragmentInteractionListener?.modifyTextSize(newTextSize)
                    tvTextSize.text = UnitConvertUtils.convertPtToMm(seekParams.progressFloat)
                        .toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        sbWordSpacing = mBinding.root.findViewById(R.id.edit_isb_text_spacing)
        sbWordSpacing.max = EditActivity.maxSpacingSize.toFloat()
        sbWordSpacing.setMin(EditActivity.minSpacingSize)
        sbWordSpacing.setDecimalScale(2)
        sbWordSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener != null) {
                    // The font size is read from the size label, not from the graphic, and the
                    // listener receives spacing divided by font size, both in pixels. The multiply
                    // by 10 and divide by 10 cancel out apart from float rounding.
                    val fontSize = StringUtils.parseFloat(tvTextSize.text.toString())
                    onFragmentInteractionListener?.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(seekParams.progressFloat) * 10 / UnitHelper.mm2pxFloat(
                            fontSize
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
        sbLineSpacing = mBinding.root.findViewById(R.id.edit_isb_line_spacing)
        sbLineSpacing.max = EditActivity.maxSpacingSize.toFloat()
        sbLineSpacing.setMin(EditActivity.minSpacingSize)
        sbLineSpacing.setDecimalScale(2)
        sbLineSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener != null) {
                    // Line spacing is sent in millimetres as shown, unlike word spacing which is
                    // sent as a ratio; the label here is updated even when no listener is
                    // attached.
                    onFragmentInteractionListener?.modifyTextLineSpacing(seekParams.progressFloat)
                }
                tvLineSpacing.text = seekParams.progressFloat.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        })

        // When App.isCn() is false the spacing seek bars are hidden and the value labels become
        // tappable fields that open the shared dialog instead.
        if (!App.isCn()) {
            sbWordSpacing.visibility = View.GONE
            tvWordSpacing.visibility = View.VISIBLE
            sbLineSpacing.visibility = View.GONE
            tvLineSpacing.visibility = View.VISIBLE
            // Title and value widths are widened so the labels stay readable once the seek bars
            // are gone.
            mBinding.editTvWordSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_200dp)
            mBinding.editTvLineSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_200dp)

            tvWordSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_100dp)
            tvLineSpacing.layoutParams.width = resources.getDimensionPixelSize(R.dimen.normal_100dp)
            // Flag 3 routes the dialog result to the word-spacing branch; the dialog is prefilled
            // with the label text so an unchanged confirm re-sends the same value.
            tvWordSpacing.clickWithTrigger {
                inputFlag = 3
                editDialog.setInputContent(tvWordSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_wordspacing)
                    .setInputHint(R.string.edit_tip_enter_wordspacing)
                    .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentFilters).showDialog()
            }

            // Flag 4 routes the result to the line-spacing branch, with the same decimal filter as
            // word spacing.
            tvLineSpacing.clickWithTrigger {
                inputFlag = 4
                editDialog.setInputContent(tvLineSpacing.text.toString())
                    .setDialogTitle(R.string.edit_tip_enter_line_spacing)
                    .setInputHint(R.string.edit_tip_enter_line_spacing)
                    .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentFilters).showDialog()
            }
        }
    }

    override fun initData() {
        loadData()
    }

    override fun startObserve() {
        // Only non-null graphics whose graphicalType is 7 refresh the panel; fresh additionally
        // returns early unless the graphic is a GraphicalDate.
        editViewModel.selectBaseGraphical.observeSticky(this) {
            if (it != null && it.graphicalType == 7) {
                fresh(it)
            }
        }
    }


    /**
     * Builds the holders, both popups and every click, seek and switch listener; it runs after
     * initView because it uses the views looked up there.
     */
    fun loadData() {
        textStyleHolder = TextStyleHolder(requireContext())
        textAlignHolder = TextAlignHolder(requireContext())
        dateTimeFormatHolder = DateTimeFormatHolder()
        textOrientationHolder = TextOrientationHolder(requireContext())
        // The picker starts at the current moment, offers years 1990 through 2999 and picks year,
        // month, day, hour, minute and second together.
        val popup = TimePickerExpandPopup(requireContext())
            .setDefaultDate(Calendar.getInstance())
            .setYearRange(1990, 2999)
            .setMode(TimePickerExpandPopup.Mode.YMDHMS)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date) {
                }

                override fun onTimeConfirm(date: Date, v: View) {
                    // The label is formatted with whatever pattern the format label holds now, but
                    // the listener always receives the full epoch milliseconds as a decimal
                    // string. With pattern yyyy-MM-dd the label shows only the date while hours
                    // and seconds are still stored.
                    val timeStr = SimpleDateFormat(tvDateTimeFormat.text.toString(),Locale.getDefault()).format(date)
                    tvTimeValue.text = timeStr
                    if (onFragmentInteractionListener != null) {
                        onFragmentInteractionListener?.modifyCurrentContent(
                            date.time.toString(),
                            7
                        )
                    }
                }

                override fun onCancel() {
                }
            })
        // The custom value is picked only through this popup; the label itself is not editable.
        tvTimeValue.clickWithTrigger {
            popup.showDialog()
        }

        //时间源
        mBinding.editKBtnGroupTimeType.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int {
                return 2
            }

            // Index 0 is system time and index 1 custom time; the click handler compares the index
            // with GraphicalDate.TIME_CUSTOM, so the order must match those constants.
            override fun getViewText(position: Int): String {
                return if (position == 0)
                    getString(R.string.edit_text_system_time_value)
                else
                    getString(R.string.edit_text_custom_time_value)
            }
        })

        // Switching source shows the custom value row only for TIME_CUSTOM and resets the value
        // label to the current time in the current format, then reports the index as the date
        // type.
        mBinding.editKBtnGroupTimeType.setOnItemClickListener { text, position ->
            llDateTimeValue.visibility =
                if (position == GraphicalDate.TIME_CUSTOM) View.VISIBLE else View.GONE
            val timeString =
                DateUtils.getInstance().getTime(System.currentTimeMillis(), tvDateTimeFormat.text.toString())
            tvTimeValue.text = timeString
            onFragmentInteractionListener?.apply {
                modifyTextDateType(position)
            }
        }

        // The picker wheels are preselected from the current label each time before the popup
        // opens, so they always reflect the format now in use.
        tvDateTimeFormat.clickWithTrigger {
            setTimeFormatView(tvDateTimeFormat.text.toString())
            dateFormatPickerPopup.showDialog()
        }
        // Style buttons take their labels and icons from TextStyleHolder by position; the count
        // comes from textStyles, so drawableRes must be at least as long.
        kbgTextStyle.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getText(position: Int): String {
                return textStyleHolder.textStyles[position]
            }

            override fun getView(position: Int): Int {
                return textStyleHolder.drawableRes[position]
            }

            override fun getCount(): Int {
                return textStyleHolder.textStyles.size
            }
        })
        kbgTextAlign.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getText(position: Int): String {
                return textAlignHolder.textAlign[position]
            }

            override fun getView(position: Int): Int {
                return textAlignHolder.drawableRes[position]
            }

            override fun getCount(): Int {
                return textAlignHolder.drawableRes.size
            }
        })
        // The clicked button text, not its position, decides the style sent:
        // getTextStyleBySelectText maps the text back through TextStyleHolder.
        kbgTextStyle.setOnItemClickListener { text, position ->
            if (onFragmentInteractionListener != null) {
                BuriedPointUtils.editFontChoice("Date", text!!)
                onFragmentInteractionListener?.modifyTextStyle(
                    textStyleHolder.getTextStyleBySelectText(text)
                )
            }
        }
        // Alignment is also resolved from the clicked text through TextAlignHolder; the position
        // argument is ignored.
        kbgTextAlign.setOnItemClickListener { text, position ->
            onFragmentInteractionListener?.modifyTextAlign(
                textAlignHolder.getTextPositionBySelectText(text)
            )
        }
        // Spacing dialogs accept decimals; offset dialogs also pass NumLengthInputFilter, and the
        // completion listener applies a further 10-character limit.
        intentFilters = arrayOf(DecimalInputFilter.create())
        intentTimeFilters = arrayOf(DecimalInputFilter.create(), NumLengthInputFilter.create())

        // Flag 5 routes the result to the day offset; the dialog shows the day unit beside the
        // input.
        llTextDayOffsetArea.clickWithTrigger {
            inputFlag = 5
            editDialog.setInputContent(tvDayOffset.text.toString())
                .setDialogTitle(R.string.edit_tip_enter_dayoffset)
                .setInputHint(R.string.edit_tip_enter_dayoffset)
                .setUnit(R.string.base_date_day)
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentTimeFilters).showDialog()
        }

        // Flag 6 routes the result to the minute offset; the tip type is set to an empty string
        // for this dialog only.
        llTextMinuteOffsetArea.clickWithTrigger {
            inputFlag = 6
            editDialog.setInputContent(tvMinuteOffset.text.toString())
                .setDialogTitle(R.string.edit_tip_enter_minute_offset)
                .setTipType("")
                .setInputHint(R.string.edit_tip_enter_minute_offset)
                .setUnit(R.string.base_date_minute)
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, intentTimeFilters).showDialog()
        }

        // One completion listener serves every dialog; it branches on inputFlag, and a flag
        // matching no branch ignores the text.
        editDialog.setOnCompleteListener { text: String ->
            if (inputFlag == 1) {
                // Flag 1 accepts sizes greater than 0 and no larger than EditActivity.maxTextSize,
                // in millimetres, and passes them to textSizeChange; anything else shows a toast.
                if (StringUtils.parseFloat(text) > 0 && StringUtils.parseFloat(text) <= EditActivity.maxTextSize) {
                    textSizeChange(StringUtils.parseFloat(text))
                } else {
                    ToastUtils.showShort(getString(R.string.edit_text_size_is_invalid))
                }
            } else if (inputFlag == 3) {
                // Typed word spacing must parse and lie from minSpacingSize inclusive up to
                // maxSpacingSize exclusive, so typing exactly the maximum fails, although the step
                // buttons can reach it. On success the ratio to font size is sent.
                if (StringUtils.canChangToFloat(text) && StringUtils.parseFloat(text) >= EditActivity.minSpacingSize && StringUtils.parseFloat(
                        text
                    ) < EditActivity.maxSpacingSize
                ) {
                    if (onFragmentInteractionListener != null) {
                        tvWordSpacing.text = text
                        val fontSize = StringUtils.parseFloat(tvTextSize.text.toString())
                        onFragmentInteractionListener?.modifyTextSpacing(
                            UnitHelper.mm2pxFloat(StringUtils.parseFloat(tvWordSpacing.text.toString()))
                                    / UnitHelper.mm2pxFloat(fontSize)
                        )
                    }
                } else {
                    ToastUtils.showShort(
                        getString(
                            R.string.base_value_set_fail,
                            getString(R.string.edit_attribute_word_spacing)
                        )
                    )
                }
            } else if (inputFlag == 4) {
                // Same range test as word spacing; on success the typed millimetre value is sent
                // directly, without dividing by font size.
                if (StringUtils.canChangToFloat(text) && StringUtils.parseFloat(text) >= EditActivity.minSpacingSize && StringUtils.parseFloat(
                        text
                    ) < EditActivity.maxSpacingSize
                ) {
                    if (onFragmentInteractionListener != null) {
                        tvLineSpacing.text = text
                        onFragmentInteractionListener?.modifyTextLineSpacing(
                            StringUtils.parseFloat(
                                tvLineSpacing.text.toString()
                            )
                        )
                    }
                } else {
                    ToastUtils.showShort(
                        getString(
                            R.string.base_value_set_fail,
                            getString(R.string.edit_attribute_line_spacing)
                        )
                    )
                }
            } else if (inputFlag == 5) {
                // Offsets must be integers of at most 10 characters; an accepted value is written
                // to the label and parsed from there, and a value that toIntOrNull cannot parse is
                // sent as 0.
                if (!StringUtils.isInteger(text) || text.length > 10) {
                    ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
                } else {
                    if (onFragmentInteractionListener != null) {
                        tvDayOffset.text = text
                        onFragmentInteractionListener?.modifyTextDayOffset(
                            (tvDayOffset.text.toString().toIntOrNull() ?: 0)
                        )
                    }
                }
            } else if (inputFlag == 6) {
                if (!StringUtils.isInteger(text) || text.length > 10) {
                    ToastUtils.showShort(getString(R.string.edit_increment_values_is_invalid))
                } else {
                    if (onFragmentInteractionListener != null) {
                        tvMinuteOffset.text = text
                        onFragmentInteractionListener?.modifyTextMinuteOffset(
                            (tvMinuteOffset.text.toString().toIntOrNull() ?: 0)
                        )
                    }
                }
            }
        }
        // Step size and limits for text size live in TextSizeRule; the click trigger is given 10,
        // the same value as every other step button here.
        lvTextSizeAdd.setLongClickRepeatListener { textSizeAdd() }
        lvTextSizeSub.setLongClickRepeatListener { textSizeSub() }
        lvTextSizeAdd.clickWithTrigger(10) { textSizeAdd() }
        lvTextSizeSub.clickWithTrigger(10) { textSizeSub() }

        lvTextDayOffsetAdd.setLongClickRepeatListener { textDayOffsetAdd() }
        lvTextDayOffsetSub.setLongClickRepeatListener { textDayOffsetSub() }

        lvTextMinuteOffsetAdd.setLongClickRepeatListener { textMinuteOffsetAdd() }
        lvTextMinuteOffsetSub.setLongClickRepeatListener { textMinuteOffsetSub() }

        lvTextDayOffsetAdd.clickWithTrigger(10) { textDayOffsetAdd() }
        lvTextDayOffsetSub.clickWithTrigger(10) { textDayOffsetSub() }

        lvTextMinuteOffsetAdd.clickWithTrigger(10) { textMinuteOffsetAdd() }
        lvTextMinuteOffsetSub.clickWithTrigger(10) { textMinuteOffsetSub() }

        lvTextSpacingAdd.setLongClickRepeatListener { textSpacingAdd() }
        lvTextSpacingSub.setLongClickRepeatListener { textSpacingSub() }

        lvTextLineSpacingAdd.setLongClickRepeatListener { textLineSpacingAdd() }
        lvTextLineSpacingSub.setLongClickRepeatListener { textLineSpacingSub() }

        lvTextSpacingAdd.clickWithTrigger(10) { textSpacingAdd() }
        lvTextSpacingSub.clickWithTrigger(10) { textSpacingSub() }

        lvTextLineSpacingAdd.clickWithTrigger(10) { textLineSpacingAdd() }
        lvTextLineSpacingSub.clickWithTrigger(10) { textLineSpacingSub() }
        // The size info request carries the current date/time text and font name, so the host can
        // measure the string as it is shown.
        ivTextSizeMapping.clickWithTrigger {
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.showTextSizeInfo(
                    tvTimeValue.text.toString(),
                    tvTypeface.text.toString()
                )
            }
        }
        // The font list is opened with the current font name from the label; the chosen font
        // arrives through modifyTextTypeface on the host, not through this fragment.
        tvTypeface.clickWithTrigger {
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.showTextFontList(tvTypeface.text.toString())
            }
        }
        // Auto line changes are forwarded as they happen; fresh sets this switch with
        // setCheckedNoEvent when loading a graphic.
        swAutoLine.setOnCheckedChangeListener { _, isChecked ->
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.modifyTextAutoLine(isChecked)
            }
        }

        //日期格式修改弹框
        val dateFormats = dateTimeFormatHolder.getDateFormats()
        // The picker gets the date formats in its first wheel and the time formats in its second,
        // the same lists setTimeFormatView searches for the preselected indexes.
        val times = dateTimeFormatHolder.getTimeFormats()
        dateFormatPickerPopup.setPickerData(dateFormats, times).setCommonPickerListener(object : CommonTwoPickerListener {
            override fun onCancel() {
            }

            override fun onItemSelected(position1: Int, data1: String?, position2: Int, data2: String?) {
                val showDate: String
                // The wheels may hold the empty marker string. Both empty falls back to the first
                // date format plus the first time format; one empty keeps only the other;
                // otherwise both are joined by a single space, the separator setTimeFormatView
                // splits on.
                if (getString(R.string.base_text_empty) == data1 && getString(R.string.base_text_empty) == data2) {
                    showDate = "${dateTimeFormatHolder.getDateFormats()[0]} ${dateTimeFormatHolder.getTimeFormats()[0]}"
                } else {
                    showDate = if (getString(R.string.base_text_empty) == data1) {
                        data2!!
                    } else if (getString(R.string.base_text_empty) == data2) {
                        data1!!
                    } else {
                        "$data1 $data2"
                    }
                }

                // The label is updated even without a listener, but the new format reaches the
                // graphic and the analytics calls only when one is attached.
                tvDateTimeFormat.text = showDate
                if (onFragmentInteractionListener != null) {
                    BuriedPointUtils.editDateFormat(showDate)
                    onFragmentInteractionListener?.modifyTimeType(showDate)
                    BuriedPointUtils.editItemOperation(7, "date_format", showDate)
                }
            }
        })
        // Opens an explanation screen through ARouter; no graphic value changes here.
        ivDoubleColorMapping.clickWithTrigger {
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity").navigation()
        }

        // The default colour icon always switches the flag off; the double colour icon toggles it.
        // When the flag is on, a fixed colour is sent; when it is off, null is sent to clear it.
        ivDefaultColor.clickWithTrigger {
            changeDoubleColorState(false)
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }

        ivDoubleColor.clickWithTrigger {
            changeDoubleColorState(!doubleColor)
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }

        // Orientation buttons read text and icons from TextOrientationHolder; the count comes from
        // drawableRes.
        kbgTextOrientation.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getText(position: Int): String {
                return textOrientationHolder.textOrientation[position]
            }

            override fun getView(position: Int): Int {
                return textOrientationHolder.drawableRes[position]
            }

            override fun getCount(): Int {
                return textOrientationHolder.drawableRes.size
            }
        })
        // The position itself is sent as the orientation. Position 2 shows the radian row and
        // hides auto line with 180 in the label; any other position hides the row, shows auto line
        // and sets the label to 0.
        kbgTextOrientation.setOnItemClickListener { text: String?, position: Int ->
            if (onFragmentInteractionListener != null) {
                BuriedPointUtils.editTextOrientation("TextOrientation", text!!)
                onFragmentInteractionListener?.modifyTextOrientation(position)
                if (position == 2) {
                    llTextOrientationArea.visibility = View.VISIBLE
                    mBinding.editLlAutoLine.visibility = View.GONE
                    tvTextOrientationRadian.text = "180"
                } else {
                    llTextOrientationArea.visibility = View.GONE
                    mBinding.editLlAutoLine.visibility = View.VISIBLE
                    tvTextOrientationRadian.text = "0"
                }
                // Position 1 also turns the auto-line switch on through setCheckedNoEvent;
                // modifyTextAutoLine is not called here.
                if (position == 1) {
                   swAutoLine.setCheckedNoEvent(true)
                }
            }
        }
        // The sweep angle is sent as the integer progress, and the label always shows it, even
        // without a listener.
        sbTextOrientation.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener?.modifyTextSweepAngle(seekParams.progress)
                }
                tvTextOrientationRadian.text = seekParams.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        //默认 无双色打印颜色
        changeDoubleColorState(false)

        // Auto font changes are forwarded; the row holding this switch is shown or hidden in fresh
        // from the view model's auto-font map.
        mBinding.editSwAutoFont.setOnCheckedChangeListener { buttonView, isChecked ->
            if (onFragmentInteractionListener != null) {
                onFragmentInteractionListener?.modifyAutoFont(isChecked)
            }
        }
    }

    /**
     * Mirrors which colour icon is selected; the colour handlers read it after
     * changeDoubleColorState to choose between the fixed colour and null.
     */
    private var doubleColor = false

    /**
     * Keeps the two colour icons mutually exclusive: exactly one of them is selected for either
     * value of the flag.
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
     * Adds one day to the parsed label, treating unparsable text as 0, writes it back and sends
     * the label value. With label 3 the label becomes 4 and 4 is sent.
     */
    private fun textDayOffsetAdd() {
        if (onFragmentInteractionListener != null) {
            var dayOffSet = tvDayOffset.text.toString().toIntOrNull()?: 0
            dayOffSet++
            tvDayOffset.text = dayOffSet.toString()
            onFragmentInteractionListener?.modifyTextDayOffset(
                (tvDayOffset.text.toString().toIntOrNull() ?: 0)
            )
        }
    }

    /**
     * Subtracts one day the same way; there is no lower bound, so label 0 becomes -1 and -1 is
     * sent.
     */
    private fun textDayOffsetSub() {
        if (onFragmentInteractionListener != null) {
            var dayOffSet = tvDayOffset.text.toString().toIntOrNull() ?: 0
            dayOffSet--
            tvDayOffset.text = dayOffSet.toString()
            onFragmentInteractionListener?.modifyTextDayOffset(if (tvDayOffset.text.toString().toIntOrNull() != null) tvDayOffset.text.toString().toIntOrNull()!! else 0)
        }
    }

    /**
     * Adds one minute to the parsed label, with unparsable text counted as 0, then sends the value
     * read back from the label.
     */
    private fun textMinuteOffsetAdd() {
        if (onFragmentInteractionListener != null) {
            var minuteOffSet = tvMinuteOffset.text.toString().toIntOrNull() ?: 0
            minuteOffSet++
            tvMinuteOffset.text = minuteOffSet.toString()
            onFragmentInteractionListener?.modifyTextMinuteOffset(
                if (tvMinuteOffset.text.toString().toIntOrNull() != null) {
                    tvMinuteOffset.text.toString().toIntOrNull()!!
                } else {
                    0
                }
            )
        }
    }

    /**
     * Subtracts one minute with no lower bound; label 0 becomes -1.
     */
    private fun textMinuteOffsetSub() {
        if (onFragmentInteractionListener != null) {
            var minuteOffSet = tvMinuteOffset.text.toString().toIntOrNull() ?: 0
            minuteOffSet--
            tvMinuteOffset.text = minuteOffSet.toString()
            onFragmentInteractionListener?.modifyTextMinuteOffset(
                if (tvMinuteOffset.text.toString().toIntOrNull() != null) {
                    tvMinuteOffset.text.toString().toIntOrNull()!!
                } else {
                    0
                }
            )
        }
    }

    /**
     * Subtracts one step from the label; a result outside the min..max range makes the method
     * return with nothing changed, so at the minimum further taps do nothing, with no clamping.
     */
    private fun textLineSpacingSub() {
        if (onFragmentInteractionListener != null) {
            val lineSpacing: Float =
                StringUtils.parseFloat(tvLineSpacing.text.toString()) - EditActivity.spacingStepSize
            if (lineSpacing < EditActivity.minSpacingSize || lineSpacing > EditActivity.maxSpacingSize) {
                return
            }
            tvLineSpacing.text = lineSpacing.toString()
            onFragmentInteractionListener?.modifyTextLineSpacing(
                StringUtils.parseFloat(
                    tvLineSpacing.text.toString()
                )
            )
            sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
        }
    }

    /**
     * Adds one step with the same range check; a result above maxSpacingSize leaves label, graphic
     * and bar untouched.
     */
    private fun textLineSpacingAdd() {
        if (onFragmentInteractionListener != null) {
            val lineSpacing: Float =
                StringUtils.parseFloat(tvLineSpacing.text.toString()) + EditActivity.spacingStepSize
            if (lineSpacing < EditActivity.minSpacingSize || lineSpacing > EditActivity.maxSpacingSize) {
                return
            }
            tvLineSpacing.text = lineSpacing.toString()
            onFragmentInteractionListener?.modifyTextLineSpacing(
                StringUtils.parseFloat(
                    tvLineSpacing.text.toString()
                )
            )
            sbLineSpacing.setProgressNotNoticeChange(lineSpacing)
        }
    }

    /**
     * Unlike line spacing, word spacing clamps: a result below minSpacingSize is replaced by the
     * minimum and still sent, so stepping down at the limit re-sends the minimum. The ratio to
     * font size is sent in every branch.
     */
    private fun textSpacingSub() {
        if (onFragmentInteractionListener != null) {
            var textSpacePercent: Float =
                StringUtils.parseFloat(tvWordSpacing.text.toString()) - EditActivity.spacingStepSize
            val fontSize = StringUtils.parseFloat(tvTextSize.text.toString())
            if (textSpacePercent < EditActivity.minSpacingSize || textSpacePercent > EditActivity.maxSpacingSize) {
                if (textSpacePercent < EditActivity.minSpacingSize) {
                    textSpacePercent = EditActivity.minSpacingSize
                    tvWordSpacing.text = textSpacePercent.toString()
                    onFragmentInteractionListener?.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 / UnitHelper.mm2pxFloat(fontSize) / 10
                    )
                } else {
                    textSpacePercent = EditActivity.maxSpacingSize
                    tvWordSpacing.text = textSpacePercent.toString()
                    onFragmentInteractionListener?.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 / UnitHelper.mm2pxFloat(fontSize) / 10
                    )
                }
            } else {
                tvWordSpacing.text = textSpacePercent.toString()
                val fontSpace1 = UnitHelper.mm2pxFloat(fontSize)
                val fontSpace2 = UnitHelper.mm2pxFloat(StringUtils.parseFloat(tvWordSpacing.text.toString()))
                onFragmentInteractionListener?.modifyTextSpacing(fontSpace2 / fontSpace1)
            }
            // The bar is moved to the possibly clamped value so bar and label stay aligned.
            sbWordSpacing.setProgressNotNoticeChange(textSpacePercent)
        }
    }

    /**
     * Adds one step and clamps at maxSpacingSize; each branch sends spacing divided by font size
     * in pixels, with or without the cancelling multiply and divide by 10.
     */
    private fun textSpacingAdd() {
        if (onFragmentInteractionListener != null) {
            var textSpacePercent: Float =
                StringUtils.parseFloat(tvWordSpacing.text.toString()) + EditActivity.spacingStepSize
            val fontSize1: Float = StringUtils.parseFloat(tvTextSize.text.toString())
            if (textSpacePercent < EditActivity.minSpacingSize || textSpacePercent > EditActivity.maxSpacingSize) {
                if (textSpacePercent < EditActivity.minSpacingSize) {
                    textSpacePercent = EditActivity.minSpacingSize
                    tvWordSpacing.text = textSpacePercent.toString()
                    onFragmentInteractionListener?.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) * 10 / UnitHelper.mm2pxFloat(fontSize1) / 10
                    )
                } else {
                    textSpacePercent = EditActivity.maxSpacingSize
                    tvWordSpacing.text = textSpacePercent.toString()
                    onFragmentInteractionListener?.modifyTextSpacing(
                        UnitHelper.mm2pxFloat(
                            StringUtils.parseFloat(
                                tvWordSpacing.text.toString()
                            )
                        ) / UnitHelper.mm2pxFloat(fontSize1)
                    )
                }
            } else {
                tvWordSpacing.text = textSpacePercent.toString()
                onFragmentInteractionListener?.modifyTextSpacing(
                    UnitHelper.mm2pxFloat(
                        StringUtils.parseFloat(
                            tvWordSpacing.text.toString()
                        )
                    ) * 10 / UnitHelper.mm2pxFloat(fontSize1) / 10
                )
            }
            sbWordSpacing.setProgressNotNoticeChange(textSpacePercent)
        }
    }

    /**
     * Copies a graphic's stored values into every control; it returns early for graphics other
     * than GraphicalDate.
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        if (baseGraphical !is GraphicalDate) {
            return
        }
        val graphical: GraphicalDate = baseGraphical
        // The graphic stores size in pixels; the label gets millimetres and the bar gets points,
        // matching the units the controls send back.
        tvTextSize.text = UnitHelper.px2mmSecondFloat(graphical.textSize).toString()
        sbTextSize.setProgressNotNoticeChange(UnitHelper.px2pt(graphical.textSize))
        val timeType: String = graphical.timeType
        //日期格式
        setTimeFormatView(timeType)
        kbgTextStyle.setItemPositionState(textStyleHolder.boldIndex, graphical.isBold)
        kbgTextStyle.setItemPositionState(textStyleHolder.italicIndex, graphical.isItalic)
        kbgTextStyle.setItemPositionState(textStyleHolder.underlineIndex, graphical.isUnderline)
        kbgTextStyle.setItemPositionState(textStyleHolder.strikeThroughIndex, graphical.isDeleteLine)
        kbgTextStyle.setItemPositionState(textStyleHolder.blankMirrorIndex, graphical.isBlankMirror)
        // Swaps alignType values 1 and 0 into index 0 and 1 and keeps any other value as it is.
        var index =0
        if (graphical.alignType == 1){
            index = 0
        }else if(graphical.alignType == 0){
            index = 1
        }else{
            index = graphical.alignType
        }
        when (index) {
            0 -> kbgTextAlign.setItemPosition(1)
            1 -> kbgTextAlign.setItemPosition(0)
            else -> kbgTextAlign.setItemPosition(index)
        }
        kbgTextAlign.setItemPosition(index)
        // The time source value is used directly as the button index, so index 0 and 1 must follow
        // the GraphicalDate time constants.
        mBinding.editKBtnGroupTimeType.setItemPosition(graphical.timeSource)

        // Orientation 2 is the only value that shows the radian row here; the auto-line row is not
        // touched.
        val textOrientation = graphical.textOrientation
        kbgTextOrientation.setItemPosition(textOrientation)
        if (textOrientation == 2) {
            llTextOrientationArea.visibility = View.VISIBLE
        } else {
            llTextOrientationArea.visibility = View.GONE
        }
        // The stored sweep angle is an integer and the bar takes a float progress.
        sbTextOrientation.setProgressNotNoticeChange(graphical.sweepAngle.toFloat()
        )
        tvTypeface.text = graphical.fontFamily
        tvTypeface.typeface = TextTypefaceHolder.getTypefaceByFontFamily(graphical.fontFamily)
        // 字间距比例乘以字号换算为毫米
        val wordSpacing: Float =
            UnitHelper.px2mmSecondFloat(graphical.wordSpacing * graphical.textSize)
        tvWordSpacing.text = wordSpacing.toString()
        sbWordSpacing.setProgressNotNoticeChange(wordSpacing)
        // Line spacing is stored in pixels and shown in millimetres, the unit the line-spacing
        // handlers send back.
        val lineSpacingValue: Float = UnitHelper.px2mmSecondFloat(graphical.lineSpacing)
        sbLineSpacing.setProgressNotNoticeChange(lineSpacingValue)
        tvLineSpacing.text = lineSpacingValue.toString()
        // Offsets are shown as stored; the step methods and dialog continue from these labels.
        tvDayOffset.text = graphical.dayOffSet.toString()
        tvMinuteOffset.text = graphical.minuteOffSet.toString()
        swAutoLine.setCheckedNoEvent(graphical.isAutoLine)
        // The value label is formatted from the stored timestamp with the stored format, so custom
        // times show in the graphic's own pattern.
        tvTimeValue.text = DateUtils.getInstance().getTime(graphical.timeStamp, graphical.timeType)
        // Any time source other than TIME_SYSTEM shows the custom value row.
        llDateTimeValue.visibility =
            if (graphical.timeSource == GraphicalDate.TIME_SYSTEM) View.GONE else View.VISIBLE
        // A non-empty stored colour selects the double-colour icon; null or empty selects the
        // default icon.
        changeDoubleColorState(!TextUtils.isEmpty(graphical.doubleColor))
        mBinding.editSwAutoFont.setCheckedNoEvent(graphical.isAutoFontSize)
        // The auto-font row shows only when the map has this graphic's id mapped to false; an id
        // mapped to true leaves visibility unchanged, and a missing id or missing map hides the
        // row.
        val autoFontMap = editViewModel.showAutoFontMap.value?.toMutableMap()
        if (autoFontMap != null) {
            if (autoFontMap.containsKey(graphical.id.toString())) {
                val autoFont = autoFontMap.get(graphical.id.toString())!!
                if (autoFont == false) {
                    mBinding.editLlAutoFont.visibility = View.VISIBLE
                    autoFontMap.put(graphical.id.toString(), true)
                }
            } else {
                mBinding.editLlAutoFont.visibility = View.GONE
            }
        } else {
            mBinding.editLlAutoFont.visibility = View.GONE
        }
    }

    /**
     * Splits the format at spaces to preselect both wheels. yyyy-MM-dd HH:mm:ss gives date
     * yyyy-MM-dd and time HH:mm:ss; with more than two pieces the time is everything after the
     * first space; a single piece leaves the time empty.
     */
    private fun setTimeFormatView(timeType: String) {
        tvDateTimeFormat.text = timeType
        val split = timeType.split(" ")

        dateFormatPickerPopup.setCurrentItem1(dateTimeFormatHolder.getFormatIndex1(split[0]))
        val time = if (split.size == 2) {
            split[1]
        } else if (split.size > 2){
            timeType.substring(timeType.indexOf(" ")+1)
        }else{
            ""
        }
        dateFormatPickerPopup.setCurrentItem2(dateTimeFormatHolder.getFormatIndex2(time))
    }

    /**
     * Built on first use, which happens in loadData when the picker data is set, so requireContext
     * is available by then.
     */
    private val dateFormatPickerPopup: CommonTwoPickerPopup by lazy {
        CommonTwoPickerPopup(requireContext()).setItemTextSize(16)
    }

    /**
     * Throws if the host context does not implement the listener, so every handler can assume the
     * callback type once attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        if (requireContext() is OnFragmentInteractionListener) {
            onFragmentInteractionListener = requireContext() as OnFragmentInteractionListener
        } else {
            throw RuntimeException(
                requireContext().toString()
                        + " must implement AttributeDatetimeFragment.OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Clearing the reference makes later callbacks fall into the null checks instead of calling a
     * detached host.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
    }

    /**
     * Reads the size label and lets TextSizeRule compute the next smaller size; any exception is
     * printed and swallowed, leaving the size unchanged.
     */
    private fun textSizeSub() {
        try {
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            textSizeChange(TextSizeRule.sub(textSize))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as textSizeSub but asks TextSizeRule for the next larger size.
     */
    private fun textSizeAdd() {
        try {
            val textSize = StringUtils.parseFloat(tvTextSize.text.toString())
            textSizeChange(TextSizeRule.add(textSize))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the millimetre size, sends it in pixels for both the change and the check, and moves
     * the bar in points; nothing happens without a listener.
     */
    private fun textSizeChange(textSize: Float) {
        if (onFragmentInteractionListener != null) {
            tvTextSize.text = "" + FormatUtils.formatFloatSecond(textSize)
            // 转为像素存储在图形中
            onFragmentInteractionListener?.modifyTextSize(UnitHelper.mm2pxFloat(textSize))
            onFragmentInteractionListener?.checkTextSize(UnitHelper.mm2pxFloat(textSize))
            sbTextSize.setProgressNotNoticeChange(UnitConvertUtils.convertMmToPt(textSize))
        }
    }


    /**
     * Callbacks through which every edit here reaches the host; onAttach requires the host context
     * to implement them.
     */
    interface OnFragmentInteractionListener {
        /**
         * Receives pixels; both the seek bar and textSizeChange convert from millimetres first.
         */
        fun modifyTextSize(textSizeInPx: Float)
        fun modifyTextDateType(dataType: Int)
        fun modifyTextStyle(textStyle: Int)
        fun modifyTextAlign(textAlign: Int)
        /**
         * For the custom time this receives epoch milliseconds as a decimal string together with
         * the graphic type.
         */
        fun modifyCurrentContent(text: String, graphicalType: Int)
        fun modifyDataType(dataType: Int)
        fun modifyTimeType(timeType: String)
        /**
         * Receives word spacing as a ratio of spacing to font size, both measured in pixels.
         */
        fun modifyTextSpacing(textSpacing: Float)
        /**
         * Receives line spacing in millimetres as shown in the label.
         */
        fun modifyTextLineSpacing(lineSpacing: Float)
        /**
         * Receives whole days, which may be negative.
         */
        fun modifyTextDayOffset(parseInt: Int)
        fun modifyTextMinuteOffset(parseInt: Int)
        fun modifyTextTypeface(fontFamily: String, typeface: Typeface?)
        fun modifyTextAutoLine(isAutoLine: Boolean)
        fun showTextSizeInfo(content: String, fontFamily: String?)
        fun showTextFontList(currentFontName: String)

        /**
         * 修改 路径弧度
         * @param progress 角度
         */
        fun modifyTextSweepAngle(progress: Int)
        fun modifyTextOrientation(position: Int)
        fun checkTextSize(textSizeInPx: Float)
        /**
         * A colour string turns double-colour printing on; null turns it off.
         */
        fun modifyDoubleColor(doubleColor: String?)
        fun modifyAutoFont(checked: Boolean)
    }
}
