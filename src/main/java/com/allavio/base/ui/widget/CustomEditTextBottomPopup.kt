/*
 * Shows a centered dialog where the user names a new label, sets its width, height, paper type and
 * print direction, and then either hands the result to a listener or opens the editor. onCreate
 * binds the layout and then calls initView, initData and initListener in that order, because data
 * and listeners use the views that initView looks up. The size fields start from the last saved
 * size, which a connected printer's own creation size can replace once per device record.
 * Confirming checks the typed values, converts them to millimetres, and saves them to preferences
 * and the device record for the next dialog.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.TagAttribute
import com.lxj.xpopup.core.CenterPopupView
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
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

/**
 * Sizes are kept in millimetres inside TagAttribute and only shown in inches when App.isInchUnit
 * is set, so every read and write of the size fields goes through a conversion.
 */
class CustomEditTextBottomPopup constructor(context: Context) : CenterPopupView(context) {
    /**
     * Bound in onCreate from popupImplView; any use before onCreate throws because it is lateinit.
     */
    private lateinit var binding: BaseDialogTagAttributeBinding

    private lateinit var etLabelName: EditText
    private lateinit var etLabelWidth: EditText
    private lateinit var etLabelHeight: EditText
    private lateinit var kbgPaperType: KButtonGroup
    private lateinit var kbgPrintOrientation: KButtonGroup
    private lateinit var tvNewTag: TextView
    private lateinit var tvCancel: AppCompatImageView

    /**
     * Both holders are created in initView, and they map between the button-group positions or
     * texts and the numeric paper type and print direction codes.
     */
    private lateinit var paperTypeHolder: PaperTypeHolder
    private lateinit var printOrientationHolder: PrintOrientationHolder
    /**
     * When this listener is set, confirming hands the label to it and closes the dialog; when it
     * is null, confirming opens the editor route instead.
     */
    private var onNewTagListener: OnNewTagListener? = null
    private var onCancelListener: OnCancelListener? = null

    /**
     * 编辑类型
     */
    private var editType: String? = null

    fun setOnNewTagListener(onNewTagListener: OnNewTagListener?) {
        this.onNewTagListener = onNewTagListener
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener?) {
        this.onCancelListener = onCancelListener
    }

    /**
     * Passed on as the "edit_type" extra when the editor is opened; null or empty sends no extra.
     */
    fun setEditType(type: String?) {
        editType = type
    }

    /**
     * The order matters: binding and initView must run first because initData and initListener use
     * the fields they assign.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        initView()
        initData()
        initListener()
    }

    /**
     * Fills the form with the saved size (75 by 50 mm if nothing is saved), paper type 3 and
     * direction 1. It may later replace the size with the connected printer's creation dimension.
     */
    private fun initData() {
        val defaultTagAttribute = TagAttribute()
        var width = SPUtils.getInstance().getFloat("labelWidth", 75f)
        var height = SPUtils.getInstance().getFloat("labelHeight", 50f)
        defaultTagAttribute.width = width
        defaultTagAttribute.height = height
        // 纸张类型
        defaultTagAttribute.paperType = 3
        kbgPaperType.setItemPosition(
                paperTypeHolder.getIndexByPaperType(defaultTagAttribute.paperType))
        // 打印方向
        defaultTagAttribute.printDirection = 1
        kbgPrintOrientation.setItemPosition(
                printOrientationHolder.getIndexPrintOrientation(defaultTagAttribute.printDirection))
        changeSize(defaultTagAttribute)
        // Without a connected device, the preference or default size shown above stays.
        val deviceInfo = App.deviceInfo.value ?: return
        val printerBean = deviceInfo.printerBean
        // 设备带有默认创建尺寸时
        if (printerBean != null && printerBean.creationDimension.replace(" ", "").isNotEmpty()) {
            //请求数据库
            thread {
                // Database work runs on a plain background thread; only the UI update is posted
                // back to the main thread.
                val daoSession = AppDatabase
                    .buildDatabase(context)
                    .connectDeviceInfoDao()

                val itemByAddressAndName = daoSession.getItemByAddressAndName(
                    deviceInfo.address ?: "",
                    deviceInfo.name ?: ""
                )

                // The printer size is applied only while the stored record has an empty
                // defaultSize. Writing it below fills that field, so later dialogs for the same
                // device keep the saved size instead.
                if (itemByAddressAndName != null && itemByAddressAndName.defaultSize.isEmpty()) {
                    val devDefaultSizeList =
                        printerBean.creationDimension.split("*")
                    // Expects "W*H", for example "60*40", which gives width 60 and height 40. A
                    // part that does not parse keeps the earlier value, and any other number of
                    // parts changes nothing.
                    if (devDefaultSizeList.size == 2) {
                        width = devDefaultSizeList[0].toFloatOrNull() ?: width
                        height = devDefaultSizeList[1].toFloatOrNull() ?: height
                        itemByAddressAndName.defaultSize =
                            printerBean.creationDimension
                        defaultTagAttribute.width = width
                        defaultTagAttribute.height = height
                        daoSession.update(itemByAddressAndName)
                        // changeSize sets EditText text, so it has to run on the main thread.
                        runMain {
                            changeSize(defaultTagAttribute)
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the size into the two fields with unit labels that match the current unit mode; the
     * tagAttribute values are read as millimetres in both branches.
     */
    fun changeSize(tagAttribute: TagAttribute) {
        if (App.isInchUnit) {
            binding.editTvLabelSetWidthUnit.text =
                context.getString(R.string.base_units_inch)
            binding.editTvLabelSetHeightUnit.text =
                context.getString(R.string.base_units_inch)
            etLabelWidth.setText(UnitConvertUtils.convertMmToInch(tagAttribute.width))
            etLabelHeight.setText(UnitConvertUtils.convertMmToInch(tagAttribute.height))
        } else {
            binding.editTvLabelSetWidthUnit.text =
                context.getString(R.string.base_units_mm)
            binding.editTvLabelSetHeightUnit.text =
                context.getString(R.string.base_units_mm)
            // The float is routed through BigDecimal to drop trailing zeros. For example, 75.0f
            // becomes "75.0", then 7.5E+1, and toPlainString gives "75".
            etLabelWidth.setText(
                tagAttribute.width.toString().toBigDecimal().stripTrailingZeros()
                    .toPlainString()
            )
            etLabelHeight.setText(
                tagAttribute.height.toString().toBigDecimal().stripTrailingZeros()
                    .toPlainString()
            )
        }
    }

    private fun initListener() {
        tvNewTag.setOnClickListener {
            onClickNewTag()
        }
        // Cancel closes the dialog first and then notifies the cancel listener; confirming never
        // calls this listener.
        tvCancel.setOnClickListener {
            dismiss()
            onCancelListener?.onCancel()
        }
    }

    /**
     * Each check shows a toast and returns, leaving the dialog open. Only input that passes all
     * checks builds the TagAttribute, saves the size and continues.
     */
    private fun onClickNewTag() {
        Log.e("HomeFragment", "createLabel: " + System.currentTimeMillis())
        val tagAttribute = TagAttribute()
        // 模板名称
        val name = etLabelName.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(context.getString(R.string.base_hint_enter_template_name))
            return
        }

        // 标签宽
        val widthStr = etLabelWidth.text.toString()
        // Runs before toFloat, so toFloat below only sees text that StringUtils.canChangToFloat
        // accepted.
        if (!StringUtils.canChangToFloat(widthStr)) {
            ToastUtils.showShort(context.getString(R.string.base_label_width_no_invalid))
            return
        }

        val cWidth = widthStr.toFloat()
        if (App.isInchUnit) {
            // Minimum widths are 0.2 in inch mode and 5.0 in mm mode, compared against the number
            // as typed in the current unit.
            if (cWidth < 0.2f) {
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
            if (cWidth < 5.0f) {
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

        // In inch mode any width above 8.27 is rejected and the field is reset to 8.27. In mm mode
        // this outer test only leads to the inner 210 check, so 100 mm passes and 250 mm is reset
        // to 210.0.
        if (cWidth > 8.27f) {
            if (App.isInchUnit) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_width),
                        " ",
                        "8.27",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                // The corrected value is only written back to the field; the user has to press
                // confirm again.
                etLabelWidth.setText("8.27")
                return
            } else if (cWidth > 210f) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_width),
                        " ",
                        "210.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                etLabelWidth.setText("210.0")
                return
            }
        }

        // 标签高
        val heightStr = etLabelHeight.text.toString()
        if (!StringUtils.canChangToFloat(heightStr)) {
            ToastUtils.showShort(context.getString(R.string.base_label_height_is_invalid))
            return
        }

        val cHeight = heightStr.toFloat()

        // Height limits are 0.2 to 40.0 in inch mode and 5.0 to 1000.0 in mm mode. Values above
        // the limit are reset in the field, as with width.
        if (App.isInchUnit) {
            if (cHeight < 0.2f) {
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
            } else if (cHeight > 40.0f) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_height),
                        " ",
                        "40.0",
                        " ",
                        context.getString(R.string.base_units_inch)
                    )
                )
                etLabelHeight.setText("40.0")
                return
            }
        } else {
            if (cHeight < 5.0f) {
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
            } else if (cHeight > 1000.0f) {
                ToastUtils.showShort(
                    StringUtils.builder(
                        context.getString(R.string.base_max_label_height),
                        " ",
                        "1000.0",
                        " ",
                        context.getString(R.string.base_units_mm)
                    )
                )
                etLabelHeight.setText("1000.0")
                return
            }
        }
        tagAttribute.name = name
        // Stored values are always in millimetres. For example, 2 typed in inch mode becomes 50.8.
        tagAttribute.width = if (App.isInchUnit) cWidth * 25.4f else cWidth
        tagAttribute.height = if (App.isInchUnit) cHeight * 25.4f else cHeight

        // Stores the size as "width*height" in millimetres, for example "50.8*25.4", so the
        // record's defaultSize is no longer empty. From then on, initData skips the printer's
        // creation dimension for that device.
        thread {
            val daoSession = AppDatabase
                .buildDatabase(context)
                .connectDeviceInfoDao()
            val itemByAddressAndName = daoSession.getItemByAddressAndName(
                App.deviceInfo.value?.address ?: "",
                App.deviceInfo.value?.name ?: ""
            )
            if (itemByAddressAndName != null) {
                itemByAddressAndName.defaultSize =
                    tagAttribute.width.toString() + "*" + tagAttribute.height.toString()
                daoSession.update(itemByAddressAndName)
            }
        }
        // Saved in millimetres, which is the unit initData reads them back in.
        SPUtils.getInstance().put("labelWidth", tagAttribute.width)
        SPUtils.getInstance().put("labelHeight", tagAttribute.height)

        // 纸张类型
        tagAttribute.paperType =
            paperTypeHolder.getPaperTypeBySelectText(kbgPaperType.currentSelect)

        // 打印方向
        tagAttribute.printDirection =
            printOrientationHolder.getPrintOrientationBySelectText(kbgPrintOrientation.currentSelect)

        // Only on the listener path are the creation event and, for a size that differs from the
        // default, the size-change event recorded.
        if (onNewTagListener != null) {
            onNewTagListener?.onClick(tagAttribute)
            BuriedPointUtils.newLabelCreate()
            // In inch mode the typed text is compared with the inch form of 75 and 50 mm, so the
            // default size shown in inches does not count as modified.
            if (if (App.isInchUnit) {
                    widthStr != UnitConvertUtils.convertMmToInch(75f).toString() ||
                        heightStr != UnitConvertUtils.convertMmToInch(50f).toString()
                } else {
                    cWidth != 75f || cHeight != 50f
                }
            ) {
                BuriedPointUtils.newLabelModifyWidthAndHeight()
            }
            dismiss()
        } else {
            // dismissWith runs the navigation after the dialog has closed.
            dismissWith {
                toEditActivity(tagAttribute)
            }
        }

    }

    private fun initView() {
        etLabelName = findViewById(R.id.edit_et_label_set_label_name)
        etLabelWidth = findViewById(R.id.edit_et_label_set_label_width)
        etLabelHeight = findViewById(R.id.edit_et_label_set_label_height)
        kbgPaperType = findViewById(R.id.edit_k_btn_group_paper_type)
        kbgPrintOrientation = findViewById(R.id.edit_k_btn_group_print_orientation)
        tvNewTag = findViewById(R.id.edit_tv_label_set_new)
        tvCancel = findViewById(R.id.edit_tv_label_set_cancel)
        // Must be created before the adapters below, since both adapters read their lists.
        paperTypeHolder = PaperTypeHolder(context)
        printOrientationHolder = PrintOrientationHolder(context)

        // 纸张类型
        kbgPaperType.adapter = object : KButtonGroup.KButtonAdapter {
            // Each button group gets one button per entry in its holder's list, and the button's
            // text is that entry.
            override fun getCount(): Int {
                return paperTypeHolder.paperTypes.size
            }

            override fun getViewText(position: Int): String {
                return paperTypeHolder.paperTypes[position]
            }
        }

        // 打印方向
        kbgPrintOrientation.adapter = object : KButtonGroup.KButtonAdapter {
            override fun getCount(): Int {
                return printOrientationHolder.printOrientations.size
            }

            override fun getViewText(position: Int): String {
                return printOrientationHolder.printOrientations[position]
            }
        }
        // 小数输入过滤器
        val decimalInputFilter = DecimalInputFilter.create()
        // 宽度输入框
        etLabelWidth.filters = arrayOf<InputFilter>(decimalInputFilter)
        // 高度输入框
        etLabelHeight.filters = arrayOf<InputFilter>(decimalInputFilter)
    }

    /**
     * 跳转到编辑界面
     */
    private fun toEditActivity(tagAttribute: TagAttribute) {
        //准备数据
        EventBus.getDefault().postSticky(StartEvent(tagAttribute))
        // The editor reads the TagAttribute from the sticky StartEvent posted above, so the event
        // is posted before navigating.
        if (editType.isNullOrEmpty()) {
            ARouter.getInstance().build("/EditModule/editView").navigation()
        } else {
            ARouter.getInstance().build("/EditModule/editView")
                .withString("edit_type", editType)
                .navigation()
        }
        // Called directly after navigation, which runs inside the dismissWith callback from
        // onClickNewTag.
        onDismiss()
    }

    /**
     * This layout must contain every id looked up in initView and the unit text views used in
     * changeSize.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_tag_attribute
    }

    /**
     * Receives the validated TagAttribute, which is never null when called from onClickNewTag.
     */
    interface OnNewTagListener {
        /**
         * 新建标签回调
         * @param tagAttribute 新建标签属性
         */
        fun onClick(tagAttribute: TagAttribute?)
    }

    /**
     * Called only from the cancel button, after dismiss.
     */
    interface OnCancelListener {
        fun onCancel();
    }
}
