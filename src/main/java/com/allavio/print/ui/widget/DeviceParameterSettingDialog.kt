/*
 * Shows a full-screen popup for reading and editing a printer's parameters. addParameter turns
 * each Param into a SettingData row and must run before the popup is shown, because beforeShow
 * loads those rows into the list. doAfterShow then reads each value from the printer and decodes
 * it into display text, which also becomes the row's baseline. Edits from pickers, button groups,
 * checkboxes and number dialogs change currentValue, and checkParameterChange enables Save only
 * while some row differs from its baseline. Save hands the work to a separate sendSaveCommand
 * overload, while write-only rows are sent at once when clicked.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.ui.widget.EditDialog
import com.allavio.edit.ui.widget.GCommonPickerPopup
import com.allavio.print.data.bean.Hash
import com.allavio.print.data.bean.Param
import com.allavio.print.data.bean.SettingData
import com.allavio.print.listener.OnSendCommandListener
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BasePopupPrinterParameterFullScreenBinding
import hprt.com.evteren.databinding.ItemPrinterParameterBinding
import kotlinx.coroutines.Dispatchers
import utils.ByteUtils

class DeviceParameterSettingDialog(val mContext: Context) : FullScreenPopupView(mContext) {

    /**
     * Bound in onCreate from popupImplView, so every other member that touches views must run
     * after onCreate.
     */
    internal lateinit var binding: BasePopupPrinterParameterFullScreenBinding
    /**
     * The rows shown in the list; addParameter replaces this list, and doAfterShow and
     * checkParameterChange read it.
     */
    internal var parameters: MutableList<SettingData> = mutableListOf()
    var listener: OnSendCommandListener? = null
    /**
     * The full Param list from addParameter, kept before rows with isRead set are filtered out of
     * parameters.
     */
    private var params: MutableList<Param> = mutableListOf()
    var info: LocalConnectDeviceInfo? = null

    override fun onCreate() {
        super.onCreate()
        // The non-null assertion relies on getImplLayoutId returning a data-binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!

        // A single-column grid with no visible dividers.
        binding.rvParam.grid(1).divider {
            setDivider(0, false)
            orientation = DividerOrientation.GRID
            includeVisible = false
        }.setup {

            addType<SettingData>(R.layout.item_printer_parameter)
            // A whole-row click passes no pos, so clickParameter gets -1 and editMode 2 ignores
            // it.
            onClick(R.id.item) {
                clickParameter(getModel<SettingData>(), modelPosition)
            }

            onBind {

                val data = getModel<SettingData>()

                val binding = getBinding<ItemPrinterParameterBinding>()

                // The button group passes the tapped index as pos, which editMode 2 uses to index
                // hashList.
                binding.kButtonGroupNew.setOnItemClickListener { btn, pos ->
                    clickParameter(data, modelPosition, pos)
                }

                // The checkbox maps checked to 1 and unchecked to 0, which editMode 5 uses as a
                // hashList index.
                binding.btnCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                    clickParameter(data, modelPosition, if (isChecked) 1 else 0)
                }

                //显示输入框
                var min = 0
                // Defaults of 0..10 with step 1 apply unless the param has a three-entry hashList
                // and unit "mm". For example, names "2", "20" and "2" give min 2, max 20 and step
                // 2.
                var max = 10
                var step = 1
                val hashList = data.param?.hashList

                if (!hashList.isNullOrEmpty() && hashList.size == 3) {
                    if (data.param?.unit == "mm") {
                        min = hashList[0].hashName?.toIntOrNull() ?: 0
                        max = hashList[1].hashName?.toIntOrNull() ?: 0
                        step = hashList[2].hashName?.toIntOrNull() ?: 0
                    }
                }

                // Decrements by step. The lower bound is only checked when hashList has entries,
                // so without one the value can drop below 0.
                binding.btnIncreaseSub.clickWithTrigger(delay = 10, block = {
                    var txData = binding.tvIncreaseValue.text.toString().toIntOrNull() ?: 0
                    txData -= step
                    if (!hashList.isNullOrEmpty() && hashList.isNotEmpty()) {
                        if (txData < min) {
                            return@clickWithTrigger
                        }
                    }
                    binding.tvIncreaseValue.text = txData.toString()
                    data.currentValue = binding.tvIncreaseValue.text.toString()
                    checkParameterChange()
                })

                // Increments by step and ignores the tap if the result passes max. For example, 20
                // + 2 = 22 with max 20 leaves the text at 20.
                binding.btnIncreaseAdd.clickWithTrigger(delay = 10, block = {
                    var txData = binding.tvIncreaseValue.text.toString().toIntOrNull() ?: 0
                    txData += step
                    if (txData > max) {
                        return@clickWithTrigger
                    }
                    binding.tvIncreaseValue.text = txData.toString()
                    data.currentValue = binding.tvIncreaseValue.text.toString()
                    checkParameterChange()
                })

                // A dialog is built on each bind and captures this row's data. Its before-complete
                // check allows a null input, rejects more than 4 characters and otherwise applies
                // checkLimit.
                val editDialog = EditDialog(mContext)
                    .setInputContent(binding.tvIncreaseValue.text.toString()).setDialogTitle(data.param?.name ?: "").setUnit(data.param?.unit ?: "")
                    .setInputType(inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, arrayOf(InputFilter.LengthFilter(4)))
                    .setBeforeCompleteListener {
                        if (it == null) {
                            true
                        } else if (it.length > 4) {
                            false
                        } else {
                            checkLimit(data, it)
                        }
                    }
                    .setOnCompleteListener {
                        // Updates the shown text and currentValue together, then re-checks whether
                        // Save should be enabled.
                        binding.tvIncreaseValue.text = it
                        data.currentValue = it
                        checkParameterChange()
                    }
                binding.tvIncreaseValue.clickWithTrigger {
                    // Refreshes the dialog's input with the current text before showing it,
                    // because the dialog was built with the text at bind time.
                    if (!editDialog.isShow) {
                        editDialog.setInputContent(binding.tvIncreaseValue.text.toString())
                        editDialog.showDialog()
                    }
                }
            }
        }
        binding.KHeaderBar5.setOnBackListener {
            dismiss()
        }
        binding.tvSave.clickWithTrigger {
            sendSaveCommand()
        }
    }

    /**
     * 校验输入是否满足要求
     */
    private fun checkLimit(data: SettingData, text: String?): Boolean {
        // Returns true unless all of these hold: the hashList has exactly 3 entries, editMode is
        // 3, and the input falls outside the range or off the step grid. Each bound comes from
        // hashName and falls back to hashValue, then 0. For example, with start 1, end 10 and step
        // 3, input 7 passes ((7-1)%3 = 0) and 8 fails.
        var result = true
        if (data.param?.hashList.isNullOrEmpty()) result = true
        else {
            // A hashList without exactly three entries, or any other editMode, is accepted without
            // a check.
            if (data.param?.hashList?.size == 3 && data.param?.editMode == 3) {
                val start: Int = data.param?.hashList?.get(0)?.hashName?.toIntOrNull()
                    ?: data.param?.hashList?.get(0)?.hashValue?.toIntOrNull() ?: 0
                val end: Int = data.param?.hashList?.get(1)?.hashName?.toIntOrNull()
                    ?: data.param?.hashList?.get(1)?.hashValue?.toIntOrNull() ?: 0
                val click: Int = data.param?.hashList?.get(2)?.hashName?.toIntOrNull()
                    ?: data.param?.hashList?.get(2)?.hashValue?.toIntOrNull() ?: 0
                // A missing or non-numeric input counts as 0, so it is judged against the range
                // like any number.
                val input: Int = text?.toIntOrNull() ?: 0
                if (input < start || input > end || (input - start) % click != 0) {
                    result = false
                    // Rejection shows a toast with the start and end bounds, and the dialog does
                    // not complete.
                    ToastUtils.showShort(
                        context.getString(
                            R.string.base_enter_limit,
                            start.toString(),
                            end.toString()
                        )
                    )
                }
            }
        }
        return result
    }

    override fun beforeShow() {
        super.beforeShow()
        // Shows the rows built by addParameter, so that call must come before the popup is shown.
        binding.rvParam.setModels(parameters)
        if (parameters.isEmpty()) {
            binding.tvSave.visibility = View.GONE
        } else {
            binding.tvSave.visibility = View.VISIBLE
        }
        // Save starts disabled and dimmed; checkParameterChange enables it once a value differs
        // from its baseline.
        binding.tvSave.isEnabled = false
        binding.tvSave.alpha = 0.5f
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The read runs in a coroutine scope tied to the list view.
        binding.rvParam.scopeNetLife {
            // The loading popup is built before the empty check, but it is only shown when there
            // are rows to read.
            val loadingPopup = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isLightStatusBar(true)
                .asLoading()
            if (parameters.isEmpty()) {
                return@scopeNetLife
            }
            loadingPopup.show()
            // 读取参数期间切换连接状态，读取结束后恢复
            HPRTPrinterHelper.setConnectState(1)
            // Clears any pending read data so that earlier bytes are not decoded as the first
            // parameter's reply.
            HPRTPrinterHelper.cleanRead()
            var readFailed = false
            // Parameters are read one after another, each on the IO dispatcher. A failure in one
            // is caught, so the rest are still read.
            parameters.forEach { parameter ->
                try {
                    //跳过只写指令
                    val param = parameter.param ?: return@forEach
                    if (param.isWrite) return@forEach
                    var bytes = withIO {
                        fetchParamBytes(param)
                    }

                    // One retry through fetchParamBytesAlt is made. If it also returns nothing, the
                    // parameter keeps its previous text.
                    if (bytes.isEmpty()) {
                        bytes = withIO {
                            fetchParamBytesAlt(param)
                        }
                    }

                    if (bytes.isEmpty()) {
                        return@forEach
                    }

                    // Decoding is chosen in this order: a D31S printer, then commandType "2", then
                    // encode >= 8, then encode 4, then encode 2, then single-byte handling.
                    val printerBean = App.deviceInfo.value?.printerBean

                    if (printerBean != null && printerBean.isD31S) {
                        // The decoded string is matched against each hashValue to pick the shown
                        // name and selectPos. A blank hashName falls back to its hashValue, and
                        // with no match the raw string stays shown.
                        val d31SConfig = HPRTPrinterHelper.getConfig(bytes)
                        val currentValue =
                            d31SConfig.getValue(bytes, param.commandValue?.toIntOrNull() ?: 0)
                        parameter.right2Text = currentValue
                        for (index in param.hashList.indices) {
                            if (param.hashList[index].hashValue == currentValue) {
                                parameter.right2Text =
                                    param.hashList[index].hashName?.ifBlank { param.hashList[index].hashValue }
                                parameter.selectPos = index
                                break
                            }
                        }
                    } else if (param.commandType == "2") {
                        // Trailing zero bytes are removed and the rest is decoded as UTF-8, which
                        // is Kotlin's default for String(ByteArray).
                        val result = String(HPRTPrinterHelper.deleteZeroByte(bytes))
                        parameter.right2Text = result
                        for (index in param.hashList.indices) {
                            if (param.hashList[index].hashValue == result) {
                                parameter.right2Text =
                                    param.hashList[index].hashName?.ifBlank { param.hashList[index].hashValue }
                                parameter.selectPos = index
                                break
                            }
                        }
                    } else if (param.encode >= 8) {
                        // Wide values are shown as text with no hashList matching.
                        val result = String(HPRTPrinterHelper.deleteZeroByte(bytes))
                        parameter.right2Text = result
                    } else {
                        if (param.encode == 4) {
                            // Replies that are too short are skipped, so the row keeps its earlier
                            // text and baseline.
                            if (bytes.size < 4) {
                                return@forEach
                            }
                            setStepData(parameter, ByteUtils.bytes4ToInt_l_and(bytes, 0))
                        } else if (param.encode == 2) {
                            if (bytes.size < 2) {
                                return@forEach
                            }
                            // When the second byte is 0xff, the first byte is used sign-extended,
                            // so bytes [-3, 0xff] give -3. Otherwise the sign of the first byte
                            // chooses between the two ByteUtils decoders.
                            val currentValue = if (bytes[1] == 0xff.toByte()) {
                                bytes[0].toInt()
                            } else if (bytes[0] < 0) {
                                ByteUtils.bytes2ToInt_l_and(bytes, 0)
                            } else {
                                ByteUtils.bytes2ToInt_l(bytes, 0)
                            }
                            parameter.right2Text = currentValue.toString()
                            // setStepData may replace the raw number just set with a scaled value
                            // or a hashList name.
                            setStepData(parameter, currentValue)
                        } else {
                            // Only the first byte is used, as a signed value.
                            val currentValue = bytes[0]
                            if (param.unit == "mm") {
                                if (param.hashList.size == 3) {
                                    // hashList[2] holds a hashValue and a hashName whose integer
                                    // quotient is the divisor. For example, hashValue 8 and
                                    // hashName 1 give a divisor of 8, so a raw byte of 40 shows as
                                    // 5 (integer division).
                                    val max: Int = param.hashList[2].hashValue?.toIntOrNull() ?: 0
                                    val cur: Int = param.hashList[2].hashName?.toIntOrNull() ?: 0
                                    // A zero name or a zero quotient skips the row and avoids
                                    // division by zero.
                                    if (cur == 0) {
                                        return@forEach
                                    }
                                    if (max / cur == 0) {
                                        return@forEach
                                    }
                                    parameter.right2Text = (currentValue / (max / cur)).toString()
                                }
                            } else {
                                var matched = false
                                for (index in param.hashList.indices) {
                                    // The elvis binds tighter than ==, so entries whose hashValue
                                    // is not an integer are skipped instead of compared.
                                    if (param.hashList[index].hashValue?.toIntOrNull() ?: continue == currentValue.toInt()) {
                                        parameter.right2Text =
                                            param.hashList[index].hashName?.ifBlank { param.hashList[index].hashValue }
                                        parameter.selectPos = index
                                        matched = true
                                        break
                                    }
                                }
                                if (!matched) {
                                    parameter.right2Text = currentValue.toString()
                                }
                            }
                        }
                    }
                    // The decoded text becomes both baseline and current value, so a freshly read
                    // row never enables Save.
                    parameter.defaultValue = parameter.right2Text
                    parameter.currentValue = parameter.right2Text
                    parameter.notifyChange()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only one toast is shown after the loop, however many parameters failed.
                    readFailed = true
                }
            }
            if (readFailed) {
                ToastUtils.showShort(context.getString(R.string.base_failed_to_obtain_parameters))
            }
            // Runs after every parameter, whether its read succeeded or failed, before the loading
            // popup closes.
            HPRTPrinterHelper.setConnectState(0)
            loadingPopup.dismiss()
        }
    }

    /**
     * Sets right2Text, and sometimes selectPos, from an integer read from the device, using
     * hashList either as a linear range or as a lookup table.
     */
    private fun setStepData(parameter: SettingData, int: Int) {
        val hashList = parameter.param?.hashList
        // 如果有范围的话，需要使用核心算法转化参数
        if (!hashList.isNullOrEmpty() && hashList.size == 3) {
            // A three-entry list with a non-empty third hashName maps the device range onto the
            // display range. For example, hashValues 0 and 100 with hashNames 0 and 10 turn a raw
            // 37 into 0 + 10*37/100 = 3 (integer division).
            if (!parameter.param?.hashList?.get(2)?.hashName.isNullOrEmpty()) {
                val rangeStart: Int = hashList[0].hashValue?.toIntOrNull() ?: 0
                val rangeEnd: Int = hashList[1].hashValue?.toIntOrNull() ?: 1
                val stepRangeStart: Int = hashList[0].hashName?.toIntOrNull() ?: 0
                val stepRangeEnd: Int = hashList[1].hashName?.toIntOrNull() ?: 1
                val hashValueOfIndex = rangeEnd - rangeStart
                val hashNameOfIndex = stepRangeEnd - stepRangeStart
                val index = int - rangeStart
                // A zero-width device range would divide by zero, so the raw value is shown
                // instead.
                if (hashValueOfIndex == 0) {
                    parameter.right2Text = int.toString()
                    return
                }
                parameter.right2Text =
                    (stepRangeStart + hashNameOfIndex * index / hashValueOfIndex).toString()
            } else {
                parameter.right2Text = int.toString()
            }
        } else {
            // A null hashList iterates index 0 once, and the null-safe get leads to continue, so
            // the raw value is shown.
            for (index in hashList?.indices ?: (0..0)) {
                if (hashList?.get(index)?.hashValue?.toIntOrNull() ?: continue == int) {
                    parameter.right2Text =
                        hashList[index].hashName?.ifBlank { hashList[index].hashValue }
                    parameter.selectPos = index
                    return
                }
            }
            parameter.right2Text = int.toString()
        }
    }

    /**
     * Chooses an editor by editMode. pos is the index from the button group or checkbox, or -1 for
     * a whole-row click. Rows whose isWrite is true are sent at once without an editor.
     */
    private fun clickParameter(data: SettingData, position: Int, pos: Int = -1) {
        val param = data.param
        if (param?.isWrite == true) {
            // sendParameter runs on the IO dispatcher, and the row's values and Save state are
            // left unchanged.
            scope(Dispatchers.IO) {
                sendParameter(data)
            }
            return
        }
        when (param?.editMode) {
            6, 1 -> {
                //选择框展示
                val hashList = param.hashList
                if (hashList.isEmpty()) {
                    return
                }
                val dataList = ArrayList<String>()

                // For editMode 6 with three entries, the picker lists min..max in steps of step.
                // It uses hashNames when the third hashName is set, otherwise hashValues. For
                // example, 0, 10 and 2 give "0", "2", … "10".
                if (param.hashList.size == 3 && param.editMode == 6) {
                    if (!param.hashList[2].hashName.isNullOrEmpty()) {
                        var min: Int = param.hashList[0].hashName?.toIntOrNull() ?: 0
                        val max: Int = param.hashList[1].hashName?.toIntOrNull() ?: 0
                        val step: Int = param.hashList[2].hashName?.toIntOrNull() ?: 0
                        for (index in min..max step step) {
                            dataList.add(index.toString())
                        }
                    } else {
                        var min: Int = param.hashList[0].hashValue?.toIntOrNull() ?: 0
                        val max: Int = param.hashList[1].hashValue?.toIntOrNull() ?: 0
                        val step: Int = param.hashList[2].hashValue?.toIntOrNull() ?: 0
                        for (index in min..max step step) {
                            dataList.add(index.toString())
                        }
                    }
                } else {
                    // Otherwise each entry adds its hashName, or its hashValue when the name is
                    // blank. Entries where both are null add nothing.
                    for (index in param.hashList.indices) {
                        param.hashList[index].hashName?.ifBlank { param.hashList[index].hashValue }?.let {
                            dataList.add(it)
                        }
                    }
                }
                // The current text is preselected, and text that is not in the list falls back to
                // the first item.
                var selectedPos = dataList.indexOf(data.right2Text ?: "")
                if (selectedPos < 0 || selectedPos >= dataList.size) {
                    selectedPos = 0
                }

                val pickerPopup = GCommonPickerPopup(mContext)
                pickerPopup.setPickerData(dataList)
                pickerPopup.setCurrentItem(selectedPos)
                // ParameterPickerListener receives this dialog and the row position to apply the
                // chosen item.
                pickerPopup.setCommonPickerListener(ParameterPickerListener(data, this, position))
                XPopup.Builder(context)
                    .borderRadius(30f)
                    .isDestroyOnDismiss(true)
                    .isLightStatusBar(true)
                    .asCustom(pickerPopup)
                    .show()
            }

            2 -> {
                if (pos == -1) {
                    return
                }
                // The value to send is hashValue, with hashMap used when hashValue is blank. The
                // display text is left unchanged.
                data.currentValue =
                    param.hashList[pos].hashValue?.ifBlank { param.hashList[pos].hashMap }
                checkParameterChange()
            }

            5 -> {
                // An index outside hashList leaves selectPos and currentValue unchanged, though
                // Save is re-evaluated anyway.
                if (param.hashList.size > pos && pos >= 0) {
                    data.selectPos = pos
                    data.currentValue = param.hashList[pos].hashValue
                }
                checkParameterChange()
            }

            3, 4 -> {
                val editDialog = EditDialog(mContext)
                editDialog.setInputContent(data.right2Text ?: "").setDialogTitle(param.name)
                    .setUnit(param.unit)

                // editMode 3 or commandValue "105" gets numeric input, and any other case gets
                // free text.
                val inputMode =
                    if (param.editMode == 3 || data.param?.commandValue == "105") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT

                val maxLength = if (data.param?.commandValue == "105") {
                    arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                } else {
                    // The length cap is four characters per unit of encode. For example, encode 2
                    // allows 8 characters.
                    arrayOf<InputFilter>(InputFilter.LengthFilter(param.encode * 4))
                }

                editDialog.setInputType(inputType = inputMode, maxLength)
                    .setBeforeCompleteListener {
                        if (it == null) {
                            true
                        } else if (it.length > param.encode * 4) {
                            false
                        } else {
                            checkLimit(data, it)
                        }
                    }
                    .setOnCompleteListener {
                        data.currentValue = it
                        data.right2Text = it
                        // Only this row is rebound, so the new right2Text shows without reloading
                        // the list.
                        binding.rvParam.bindingAdapter.notifyItemChanged(position)
                        checkParameterChange()
                    }
                    .showDialog()
            }
        }
    }

    /**
     * 检查参数是否改变
     */
    internal fun checkParameterChange() {
        var isChange = false
        // Every row is compared, so a single differing value is enough to enable Save.
        parameters.forEach {
            if (it.currentValue != it.defaultValue) {
                isChange = true
            }
        }
        binding.tvSave.isEnabled = isChange
        binding.tvSave.alpha = if (isChange) 1f else 0.5f
    }

    /**
     * 添加参数
     */
    fun addParameter(params: List<Param>, info: LocalConnectDeviceInfo) {
        // Replaces any earlier rows. The info is stored, but no shown member reads it.
        this.params = params.toMutableList()
        this.info = info
        parameters =
            params.map { config ->
                SettingData().apply {
                    title = config.name
                    left1Text = config.unit
                    showLeft1Text = config.editMode == 3 || config.unit.isNotEmpty()
                    showRight2Text = config.showDefaultValue
                    // The arrow shows when the default value is shown or when editMode is 0.
                    showRightArrow = config.showDefaultValue || config.editMode == 0
                    param = config
                }
            }.toMutableList()
        //移除所有只读的指令
        parameters.removeAll {
            it.param?.isRead == true
        }

        if (parameters.isNotEmpty()) {
            // A single row gets the fully rounded background. With more rows, only the first and
            // last get top and bottom rounding.
            if (parameters.size == 1) {
                parameters.first().background = R.drawable.base_selector_item_background_white_radius_pressed
            } else {
                parameters.first().background = R.drawable.base_selector_item_background_white_top_pressed
                parameters.last().background = R.drawable.base_selector_item_background_white_bottom_pressed
            }
        }
    }

    /**
     * 发送保存数据指令
     */
    private fun sendSaveCommand() {
        // The loading popup is created here and handed over. Showing and dismissing it is left to
        // the overload.
        val loadingPopup = XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .asLoading()
        // The save coroutine is tied to the Save button's lifecycle.
        binding.tvSave.scopeNetLife {
            this@DeviceParameterSettingDialog.sendSaveCommand(loadingPopup)
        }
    }

    fun addOnSendCommandListener(listener: OnSendCommandListener) {
        // Replaces any earlier listener.
        this.listener = listener
    }

    fun showDialog() {
        // Shows this popup with the left-enter, right-out animator and destroys it when dismissed.
        XPopup.Builder(context).isDestroyOnDismiss(true).isLightStatusBar(true)
            .customAnimator(LeftEnterRightOutAnimator()).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        // The layout that onCreate binds through popupImplView.
        return R.layout.base_popup_printer_parameter_full_screen
    }
}
