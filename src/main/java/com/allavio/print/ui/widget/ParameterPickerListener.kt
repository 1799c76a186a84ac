/*
 * Handles a choice in an enumerated parameter picker: it stores the picked text as the setting's
 * displayed and current value, refreshes that row of the dialog's list, and asks the dialog to
 * recheck for changes.
 */
package com.allavio.print.ui.widget

import com.drake.brv.utils.bindingAdapter
import com.lxj.xpopupext.listener.CommonPickerListener
import com.allavio.print.data.bean.SettingData

/**
 * 枚举参数选项监听
 */
class ParameterPickerListener(
    val model: SettingData,
    val dialog: DeviceParameterSettingDialog,
    val pos: Int
) :
    CommonPickerListener {
    override fun onItemSelected(index: Int, data: String?) {
        model.right2Text = data
        dialog.binding.rvParam.bindingAdapter.notifyItemChanged(pos)
        model.currentValue = model.right2Text
        dialog.checkParameterChange()
    }

    /**
     * Cancelling leaves the setting and the list untouched.
     */
    override fun onCancel() {
    }
}
