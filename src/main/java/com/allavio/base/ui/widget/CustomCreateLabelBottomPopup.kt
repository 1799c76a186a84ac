/*
 * Shows a bottom sheet where the user sets a new label's name, width, height, shape, column count
 * and column spacing, with a live preview bitmap, and then opens the label editor with the result
 * as a TagAttribute. onCreate binds the layout and wires the views and buttons. beforeShow fills
 * the fields from saved preferences, a recommended template or the connected printer's creation
 * dimension, and then attaches the text watchers. The fields shapeType, columnCount and
 * columnPadding are shared state: the buttons, watchers and shape picker change them and redraw
 * through changePreview. onClickNewTag checks the input in the unit shown, stores millimetre
 * values in SPUtils, posts a sticky StartEvent and navigates after the popup is dismissed.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.loadBitmap
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.utils.ImageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.common.BaseConstant
import com.allavio.base.common.PaperTypeHolder
import com.allavio.base.common.PrintOrientationHolder
import com.allavio.base.event.StartEvent
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.event.BuriedPointUtils
import com.allavio.print.data.dao.AppDatabase
import com.allavio.provider.common.App
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogTagAttributeBinding
import java.math.BigDecimal
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

/**
 * Callers build the popup with a Context, may chain setEditType, and then call showDialog. The
 * layout comes from getImplLayoutId and is bound in onCreate.
 */
class CustomCreateLabelBottomPopup(context: Context) : BottomPopupView(context) {
    /**
     * Holds the picker position: 0 is a rectangle, 1 a round rectangle, and any other value an
     * ellipse, as the adapter in initView defines. It starts at 1, and the saved "labelShape"
     * preference replaces it in initData.
     */
    private var shapeType = 1
    override fun onCreate() {
        super.onCreate()
        // This must run before initView and initListener, because both use binding. The !! throws
        // if the inflated layout has no data-binding root.
        binding = DataBindingUtil.bind(popupImplView)!!
        initView()
        initListener()
    }


    /**
     * initData runs before initWatcher, so the setText calls it makes on the column fields happen
     * before those watchers are attached and do not trigger clamping or a redraw.
     */
    override fun beforeShow() {
        super.beforeShow()
        initData()
        initWatcher()
    }

    /**
     * Builder-style setter that returns this for chaining. A non-empty value is later sent as the
     * "edit_type" extra when the editor opens.
     */
    fun setEditType(string: String?): CustomCreateLabelBottomPopup {
        editType = string
        return this
    }

    private var editType: String? = null

    /**
     * Attaches listeners that keep columnCount and columnPadding in range and redraw the preview
     * when any size or column field changes.
     */
    private fun initWatcher() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is skipped so that clearing a field mid-edit does not redraw.
                // Unparsable text would still fall back to 75 × 50 in changePreview.
                if (s.isNotEmpty()) {
                    changePreview()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        etLabelWidth?.addTextChangedListener(watcher)
        etLabelHeight?.addTextChangedListener(watcher)
        binding.etColumnCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Non-numeric text falls back to 1. Values are held in 1..10. For example,
                    // typing "12" stores 10 and calls setText("10"). That call re-enters this
                    // watcher, which now sees 10 in range, so the recursion stops after one step.
                    columnCount = s.toString().toIntOrNull() ?: 1
                    if (columnCount < 1) {
                        columnCount = 1
                        binding.etColumnCount.setText(columnCount.toString())
                    } else if (columnCount > 10) {
                        columnCount = 10
                        binding.etColumnCount.setText(columnCount.toString())
                    }
                    // The button states are refreshed before the redraw, so hiding the padding row
                    // when only one column remains happens even if the preview throws out of
                    // memory.
                    checkColumnPaddingState()
                    changePreview()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        // The watcher ignores empty text, so an emptied field would leave columnCount at its last
        // value. Losing focus with the field empty resets both the field and the state to 1.
        binding.etColumnCount.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                if(binding.etColumnCount.text == null || binding.etColumnCount.text.isEmpty()){
                    columnCount = 1
                    binding.etColumnCount.setText(columnCount.toString())
                    checkColumnPaddingState()
                    changePreview()
                }
            }

        }
        binding.etColumnPadding.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Padding is held in 0..10 in the same way as the column count. Non-numeric
                    // input becomes 0, and an out-of-range value is written back, which re-enters
                    // the watcher once.
                    columnPadding = s.toString().toIntOrNull() ?: 0
                    if (columnPadding < 0) {
                        columnPadding = 0
                        binding.etColumnPadding.setText("0")
                    } else if (columnPadding > 10) {
                        columnPadding = 10
                        binding.etColumnPadding.setText(columnPadding.toString())
                    }
                    changePreview()
                    checkColumnPaddingState()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        // Losing focus with the padding field empty restores 0, matching the fallback of the text
        // watcher.
        binding.etColumnPadding.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                if(binding.etColumnPadding.text == null || binding.etColumnPadding.text.isEmpty()){
                    columnPadding = 0
                    binding.etColumnPadding.setText("0")
                    changePreview()
                    checkColumnPaddingState()
                }
            }

        }
    }

    /**
     * Width and height are settled in layers, and each later source overrides the earlier one.
     * First come the saved sizes (default 75 × 50), then a recommended template's sizeWidth and
     * sizeHeight when both are non-empty, and last the printer's creationDimension. The sizes are
     * then shown in the user's unit.
     */
    private fun initData() {
        val tagAttribute = TagAttribute()
        val deviceInfo = App.deviceInfo.value
        //记录上次的画布宽高信息
        var width: Float = SPUtils.getInstance().getFloat("labelWidth", 75.0f)
        var height: Float = SPUtils.getInstance().getFloat("labelHeight", 50.0f)
        shapeType = SPUtils.getInstance().getInt("labelShape", 1)
        columnPadding = SPUtils.getInstance().getInt("columnPadding", 2)
        columnCount = SPUtils.getInstance().getInt("columnCount", 1)

        tagAttribute.name = context.getString(R.string.base_create_label_new)
        binding.kbLabelShape.setItemPosition(shapeType)
        binding.etColumnCount.setText(columnCount.toString())
        binding.etColumnPadding.setText(columnPadding.toString())
        checkColumnPaddingState()
        val recommendTemplate = App.recommendTemplate.value
        if (recommendTemplate != null) {
            // toFloat throws on non-numeric text, so both strings are only checked for emptiness
            // before conversion.
            if (recommendTemplate.sizeWidth.isNotEmpty() && recommendTemplate.sizeHeight.isNotEmpty()) {
                width = recommendTemplate.sizeWidth.toFloat()
                height = recommendTemplate.sizeHeight.toFloat()
            }
            tagAttribute.name = recommendTemplate.cName
            //如果有预览图的化，使用UI提供的预览图
            if (recommendTemplate.thumbnailGroup?.isNotEmpty() == true) {
                tagAttribute.canvasList = recommendTemplate.thumbnailGroup
            } else {
                if (recommendTemplate.thumbnail?.isNotEmpty() == true) {
                    tagAttribute.canvasList = mutableListOf(recommendTemplate.thumbnail)
                }
            }

            tagAttribute.labelType = 1
        }
        // The coroutine is tied to the binding root view through scopeNetLife. The width and
        // height it changes are the local vars captured above.
        binding.root.scopeNetLife {
            if (deviceInfo != null) {
                val printerBean = deviceInfo.printerBean
                if (printerBean != null && !TextUtils.isEmpty(
                        printerBean.creationDimension.replace(
                            " ",
                            ""
                        )
                    )
                ) {
                    // On the IO dispatcher, a stored device record whose defaultSize is still
                    // empty gets the printer's creationDimension saved as its default. The split
                    // on "*" must give exactly two parts. For example, "40*30" yields width 40 and
                    // height 30, and a part that does not parse keeps the previous value.
                    withIO {
                        val deviceInfoDao = AppDatabase.buildDatabase(context).connectDeviceInfoDao()
                        val device = deviceInfoDao.getItemByAddressAndName(deviceInfo.address ?: "", deviceInfo.name ?: "")
                        if (device != null && device.defaultSize.isEmpty()) {
                            //进行初始化标签尺寸设置
                            val split = printerBean.creationDimension.split("*")
                            if (split.size == 2) {
                                width = split[0].toFloatOrNull() ?: width
                                height = split[1].toFloatOrNull() ?: height
                                device.defaultSize = printerBean.creationDimension
                                deviceInfoDao.update(device)
                            }
                        }
                    }
                }
            }
            // This block applies the creationDimension whenever it is present, whether or not the
            // database record was updated. A connected printer that reports a dimension therefore
            // wins over saved and template sizes on every show.
            if (deviceInfo != null) {
                val printerBean = deviceInfo.printerBean
                if (printerBean != null && !TextUtils.isEmpty(
                        printerBean.creationDimension.replace(
                            " ",
                            ""
                        )
                    )
                ) {
                    val split = printerBean.creationDimension.split("*")
                    if (split.size == 2) {
                        width = split[0].toFloatOrNull() ?: width
                        height = split[1].toFloatOrNull() ?: height
                    }
                }
            }
            // paperType 3 and printDirection 1 are fixed, and onClickNewTag sets the same values.
            tagAttribute.width = width.toString().removeZeros().toFloat()
            tagAttribute.height = height.toString().removeZeros().toFloat()
            tagAttribute.paperType = 3
            tagAttribute.printDirection = 1

            binding.editEtLabelSetLabelName.setText(tagAttribute.name)
            // The cursor is placed after the name so the user can append to it or delete it
            // straight away.
            binding.editEtLabelSetLabelName.setSelection(tagAttribute.name.length)
            //设置输入内容类型
            if (App.isInchUnit()) {
                binding.editTvLabelSetWidthUnit.text = context.getString(R.string.base_units_inch)
                binding.editTvLabelSetHeightUnit.text = context.getString(R.string.base_units_inch)
                etLabelWidth?.setText(
                    UnitConvertUtils.convertMmToInch(tagAttribute.width)
                )
                etLabelHeight?.setText(
                    UnitConvertUtils.convertMmToInch(tagAttribute.height)
                )
            } else {
                binding.editTvLabelSetWidthUnit.text = context.getString(R.string.base_units_mm)
                binding.editTvLabelSetHeightUnit.text = context.getString(R.string.base_units_mm)
                etLabelWidth?.setText(
                    UnitConvertUtils.round(
                        BigDecimal(tagAttribute.width.toString()).stripTrailingZeros().toPlainString()
                    ).toString()
                )
                etLabelHeight?.setText(
                    UnitConvertUtils.round(
                        BigDecimal(tagAttribute.height.toString()).stripTrailingZeros().toPlainString()
                    ).toString()
                )
            }
        }
        // This draws the first preview with width and height as they stand right after
        // scopeNetLife is launched. Inch mode converts from millimetres, and mm mode rounds to a
        // whole number, so 75.6 is drawn as 76. The unit suffix is "'" for inches and "mm"
        // otherwise.
        binding.ivCreatePreview.loadBitmap(
            ImageUtils.loadColumnPreview(
                context,
                if (App.isInchUnit()) UnitConvertUtils.convertMmToInch(width)
                    .toFloat() else width.roundToInt().toFloat(),
                if (App.isInchUnit()) UnitConvertUtils.convertMmToInch(height)
                    .toFloat() else height.roundToInt().toFloat(),
                columnCount,
                columnPadding,
                shapeType,
                context.resources.getDimensionPixelSize(R.dimen.normal_24dp),
                if (App.isInchUnit()) "'" else "mm"
            )
        )
    }

    /**
     * Enables or dims the stepper buttons for the current columnCount and columnPadding. With one
     * column, the padding row and the column divider view are hidden and disabled.
     */
    private fun checkColumnPaddingState() {
        if (columnCount == 1) {
            binding.lcColumnCountSub.isEnabled = false
            binding.llColumnPadding.isEnabled = false
            binding.llColumnPadding.alpha = 0.5f
            binding.llColumnPadding.visibility = View.GONE
            binding.columnView.visibility = View.GONE
            binding.lcColumnPaddingSub.isEnabled = false
            binding.lcColumnPaddingAdd.isEnabled = false
            binding.etColumnPadding.isEnabled = false
        } else {
            binding.lcColumnCountSub.isEnabled = true
            binding.llColumnPadding.isEnabled = true
            binding.llColumnPadding.alpha = 1f
            binding.llColumnPadding.visibility = View.VISIBLE
            binding.columnView.visibility = View.VISIBLE
            binding.lcColumnPaddingSub.isEnabled = true
            binding.lcColumnPaddingAdd.isEnabled = true
            binding.etColumnPadding.isEnabled = true
        }
        // The column stepper at a limit is disabled and drawn at half alpha. For example, at 10
        // columns the add button is dimmed and the subtract button is active.
        when (columnCount) {
            1 -> {
                binding.lcColumnCountSub.isEnabled = false
                binding.lcColumnCountSub.alpha = 0.5f
                binding.lcColumnCountAdd.isEnabled = true
                binding.lcColumnCountAdd.alpha = 1f
            }
            10 -> {
                binding.lcColumnCountAdd.isEnabled = false
                binding.lcColumnCountAdd.alpha = 0.5f
                binding.lcColumnCountSub.isEnabled = true
                binding.lcColumnCountSub.alpha = 1f
            }
            else -> {
                binding.lcColumnCountSub.isEnabled = true
                binding.lcColumnCountSub.alpha = 1f
                binding.lcColumnCountAdd.isEnabled = true
                binding.lcColumnCountAdd.alpha = 1f
            }
        }
        // Padding buttons are only adjusted when more than one column exists. Otherwise the first
        // block has already disabled them.
        if (columnCount > 1) {
            when (columnPadding) {
                0 -> {
                    binding.lcColumnPaddingSub.isEnabled = false
                    binding.lcColumnPaddingSub.alpha = 0.5f
                    binding.lcColumnPaddingAdd.isEnabled = true
                    binding.lcColumnPaddingAdd.alpha = 1f
                }
                10 -> {
                    binding.lcColumnPaddingAdd.isEnabled = false
                    binding.lcColumnPaddingAdd.alpha = 0.5f
                    binding.lcColumnPaddingSub.isEnabled = true
                    binding.lcColumnPaddingSub.alpha = 1f
                }
                else -> {
                    binding.lcColumnPaddingSub.isEnabled = true
                    binding.lcColumnPaddingSub.alpha = 1f
                    binding.lcColumnPaddingAdd.isEnabled = true
                    binding.lcColumnPaddingAdd.alpha = 1f
                }
            }
        }
    }

    /**
     * XPopup inflates this layout as popupImplView, which onCreate binds to
     * BaseDialogTagAttributeBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_tag_attribute
    }

    /**
     * The watchers and buttons keep the column count in 1..10 and the padding in 0..10. initData
     * overwrites both from the "columnCount" and "columnPadding" preferences.
     */
    private var columnCount = 1
    private var columnPadding = 2

    /**
     * tvNewTag is set in initView, so this must run after it, as onCreate ensures. Cancel
     * dismisses with an empty callback and saves nothing.
     */
    private fun initListener() {
        tvNewTag!!.clickWithTrigger {
            onClickNewTag()
        }
        binding.tvCancelCreate.clickWithTrigger {
            dismissWith { }
        }
    }

    /**
     * Checks the name first, then the width and then the height. Each failure shows a toast and
     * returns while the popup stays open. Exceeding a maximum also writes that limit's text into
     * the field. Only when every check passes are the values stored and the editor opened.
     */
    private fun onClickNewTag() {
        Log.e("HomeFragment", "createLabel: " + System.currentTimeMillis())

        val tagAttribute = TagAttribute()
        val labelName = etLabelName!!.text.toString()

        if (TextUtils.isEmpty(labelName)) {
            ToastUtils.showShort(context.getString(R.string.base_hint_enter_template_name))
            return
        }


        val labelWidth = etLabelWidth!!.text.toString()

        // canChangToFloat guards the toFloat on the next line, which would throw on text such as
        // "." or an empty string.
        if (!StringUtils.canChangToFloat(labelWidth)) {
            ToastUtils.showShort(context.getString(R.string.base_label_width_no_invalid))
            return
        }
        val tempLabelWidth = labelWidth.toFloat()
        // The minimums come from BaseConstant in the unit shown. The toast spells the limit as
        // literal text rather than reading the constant.
        if (App.isInchUnit()) {
            if (tempLabelWidth < BaseConstant.MIN_LABEL_SIZE_INCH) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_min_label_width),
                        " ",
                        "0.2",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                return
            }
        } else {
            if (tempLabelWidth < BaseConstant.MIN_LABEL_SIZE) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_min_label_width),
                        " ",
                        "5.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                return
            }
        }
        // The maximum is chosen inline by unit. The field is reset to the literal text shown in
        // the toast so the user can confirm again.
        if (tempLabelWidth > if (App.isInchUnit()) BaseConstant.MAX_LABEL_WIDTH_INCH else BaseConstant.MAX_LABEL_WIDTH) {
            if (App.isInchUnit()) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_width),
                        " ",
                        "8.27",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                etLabelWidth!!.setText("8.27")
            } else {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_width),
                        " ",
                        "210.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                etLabelWidth!!.setText("210.0")
            }
            return
        }

        //labelHeight 有效性判断
        val labelHeight = etLabelHeight!!.text.toString()
        if (!StringUtils.canChangToFloat(labelHeight)) {
            ToastUtils.showShort(context.getString(R.string.base_label_height_is_invalid))
            return
        }
        val tempLabelHeight = labelHeight.toFloat()
        if (App.isInchUnit()) {
            if (tempLabelHeight < BaseConstant.MIN_LABEL_SIZE_INCH) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_min_label_height),
                        " ",
                        "0.2",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                return
            }
            if (tempLabelHeight > BaseConstant.MAX_LABEL_HEIGHT_INCH) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_height),
                        " ",
                        "40.0",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                etLabelHeight!!.setText("40.0")
                return
            }
        } else {
            if (tempLabelHeight < BaseConstant.MIN_LABEL_SIZE) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_min_label_height),
                        " ",
                        "5.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                return
            }
            if (tempLabelHeight > BaseConstant.MAX_LABEL_HEIGHT) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_height),
                        " ",
                        "5000.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                etLabelHeight!!.setText("5000.0")
                return
            }
        }

        tagAttribute.name = labelName

        // Input in inches is turned into millimetres by multiplying by 25.4, so 2 in is stored as
        // 50.8 mm. initData reads these saved values back as millimetres.
        tagAttribute.width = if (App.isInchUnit()) tempLabelWidth * 25.4f else tempLabelWidth
        tagAttribute.height =
            if (App.isInchUnit()) tempLabelHeight * 25.4f else tempLabelHeight
        SPUtils.getInstance().put("labelWidth", tagAttribute.width)
        SPUtils.getInstance().put("labelHeight", tagAttribute.height)

        tagAttribute.paperType = 3
        tagAttribute.printDirection = 1
        // The shape and column settings are written both to the TagAttribute and to preferences,
        // so the next opening starts from this choice.
        tagAttribute.shapeType = shapeType
        tagAttribute.columnCount = columnCount
        tagAttribute.columnPadding = columnPadding
        SPUtils.getInstance().put("labelShape", shapeType)

        SPUtils.getInstance().put("columnPadding", columnPadding)
        SPUtils.getInstance().put("columnCount", columnCount)
        // The callback runs after the popup has closed. It starts the editor first and then
        // records the analytics events.
        dismissWith {
            toEditActivity(tagAttribute)

            // The area is width × height in millimetres, so 75 × 50 is sent as "3750.0". The shape
            // is sent as one of three names chosen by shapeType 0, 1 or anything else.
            BuriedPointUtils.newLabel(
                (tagAttribute.width * tagAttribute.height).toString(),
                if (shapeType == 0) "矩形" else if (shapeType == 1) "圆角矩形" else "椭圆",
                columnCount,
                columnPadding
            )
            BuriedPointUtils.newLabelCreate()
            // This compares the typed numbers with the 75 x 50 mm default as shown in the current
            // unit.
            if (labelWidth.toFloat() != (if (App.isInchUnit()) UnitConvertUtils.convertMmToInch(75.0f).toFloat() else 75.0f) ||
                labelHeight.toFloat() != (if (App.isInchUnit()) UnitConvertUtils.convertMmToInch(50.0f).toFloat() else 50.0f)
            ) {
                //修改了宽高 上传埋点
                BuriedPointUtils.newLabelModifyWidthAndHeight()
            }
        }
    }

    /**
     * These stay null until initView runs. Every access here uses ?. or !!, which depends on
     * onCreate having run.
     */
    var etLabelHeight: EditText? = null
    var etLabelWidth: EditText? = null
    private var etLabelName: EditText? = null
    private var tvNewTag: TextView? = null
    private var paperTypeHolder: PaperTypeHolder? = null
    private var printOrientationHolder: PrintOrientationHolder? = null


    /**
     * Looks up the form views and configures input filters, focus behaviour, the shape picker and
     * the four stepper buttons. The decimal filter is chosen once by the unit in effect when the
     * view is created.
     */
    private fun initView() {
        etLabelName = findViewById<EditText>(R.id.edit_et_label_set_label_name)
        etLabelWidth = findViewById<EditText>(R.id.edit_et_label_set_label_width)
        etLabelHeight = findViewById<EditText>(R.id.edit_et_label_set_label_height)
        tvNewTag = findViewById<TextView>(R.id.edit_tv_label_set_new)
        paperTypeHolder =
            PaperTypeHolder(
                context
            )
        printOrientationHolder = PrintOrientationHolder(context)

        val inputFilters = arrayOf<InputFilter>(
            if (App.isInchUnit()) DecimalInputFilter.create() else DecimalInputFilter.create(3)
        )
        etLabelWidth?.filters = inputFilters
        etLabelHeight?.filters = inputFilters

        // On gaining focus, the cursor moves to the end of the existing text in each size field.
        etLabelWidth?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                etLabelWidth?.text.toString().let {
                    etLabelWidth?.setSelection(it.length)
                }
        }
        etLabelHeight?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                etLabelHeight?.text.toString().let {
                    etLabelHeight?.setSelection(it.length)
                }
        }

        // The adapter provides three items. Their positions become shapeType, which drives the
        // preview shape and the analytics name.
        binding.kbLabelShape.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return 3
            }

            override fun getView(position: Int): Int {
                if (position == 0) {
                    return R.drawable.base_svg_rectangle
                } else if (position == 1) {
                    return R.drawable.base_svg_round_rectangle
                } else {
                    return R.drawable.base_svg_ellipse
                }
            }

            override fun getText(position: Int): String {
                if (position == 0) {
                    return "Rectangle"
                } else if (position == 1) {
                    return "Round Rectangle"
                } else {
                    return "Ellipse"
                }
            }

        })
        // Picking a shape only redraws. The column button states do not depend on the shape.
        binding.kbLabelShape.setOnItemClickListener { itemView, position ->
            shapeType = position
            changePreview()
        }

        // Each stepper changes the state, clamps it, and refreshes the buttons and preview. The
        // final setText then fires the matching text watcher, which re-checks the same value and
        // redraws once more.
        binding.lcColumnCountSub.setOnClickListener {
            columnCount--
            if (columnCount < 1) {
                columnCount = 1
            }
            checkColumnPaddingState()
            changePreview()
            binding.etColumnCount.setText(columnCount.toString())
        }

        binding.lcColumnCountAdd.setOnClickListener {
            columnCount++
            if (columnCount > 10) {
                columnCount = 10
            }
            checkColumnPaddingState()
            changePreview()
            binding.etColumnCount.setText(columnCount.toString())
        }

        binding.lcColumnPaddingSub.setOnClickListener {
            columnPadding--
            if (columnPadding < 0) {
                columnPadding = 0
            }
            checkColumnPaddingState()
            changePreview()
            binding.etColumnPadding.setText(columnPadding.toString())
        }

        binding.lcColumnPaddingAdd.setOnClickListener {
            columnPadding++
            if (columnPadding > 10) {
                columnPadding = 10
            }
            checkColumnPaddingState()
            changePreview()
            binding.etColumnPadding.setText(columnPadding.toString())
        }
    }

    /**
     * Rebuilds the preview from the raw text of the size fields in the current unit, without
     * rounding, and falls back to 75 and 50 when the text does not parse. On OutOfMemoryError the
     * old image stays in place.
     */
    private fun changePreview() {
        try {
            binding.ivCreatePreview.setImageBitmap(
                ImageUtils.loadColumnPreview(
                    context,
                    etLabelWidth?.text.toString().toFloatOrNull() ?: 75f,
                    etLabelHeight?.text.toString().toFloatOrNull() ?: 50f,
                    columnCount,
                    columnPadding,
                    shapeType,
                    context.resources.getDimensionPixelSize(R.dimen.normal_24dp),
                    if (App.isInchUnit()) "'" else "mm"
                )
            )
        }catch (e:OutOfMemoryError){
            // 处理内存不足的情况，例如跳过当前图像的处理
        }

    }

    /**
     * Set in onCreate. Accessing it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseDialogTagAttributeBinding
    private fun toEditActivity(tagAttribute: TagAttribute) {
        // A sticky post keeps the TagAttribute available to a subscriber that registers only after
        // the editor starts. The route is the same in both branches, and edit_type is added only
        // when it is non-empty.
        EventBus.getDefault().postSticky(StartEvent(tagAttribute))
        if (editType.isNullOrEmpty()) {
            ARouter.getInstance().build("/EditModule/editView")
                .navigation()
        } else {
            ARouter.getInstance().build("/EditModule/editView")
                .withString("edit_type", editType).navigation()
        }
        dismiss()
    }

    /**
     * Opens the popup as a view-mode XPopup that moves up with the keyboard, focuses an edit text
     * automatically and is destroyed on dismiss. Navigation-bar handling follows the
     * "KEY_NAV_BAR_VISIBLE" preference, which defaults to false.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .moveUpToKeyboard(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(
                SPUtils.getInstance().getBoolean("KEY_NAV_BAR_VISIBLE", false)
            )
            .dismissOnTouchOutside(true)
            .isViewMode(true)
            .asCustom(this)
            .show()
    }
}
