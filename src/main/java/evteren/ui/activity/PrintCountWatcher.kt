/*
 * Keeps a template's print count in step with the quantity field of a fast-print row, writing the
 * parsed number after each edit.
 */
package evteren.ui.activity

import android.text.Editable
import android.text.TextWatcher

import com.allavio.provider.data.bean.TemplateNet

import hprt.com.evteren.databinding.EvterenItemFastPrintBinding

class PrintCountWatcher(private val binding: EvterenItemFastPrintBinding, private val model: Any) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val inputText = binding.etNum.text.toString()
        if (inputText.length == 0) {
            // 输入框内容为空，允许用户先删除再输入
        } else {
            // Text that is not a valid Int falls back to 1: "abc" gives 1 and "3" gives 3. The
            // model must be a TemplateNet, or the cast throws.
            val numericValue = inputText.toIntOrNull() ?: 1
            (model as TemplateNet).printCount = numericValue
            model.notifyChange()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
