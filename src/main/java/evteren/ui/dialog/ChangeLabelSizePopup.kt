/*
 * Lets the user edit a label's width and height. The caller chains initSize, setTitle and the
 * listeners, then calls showDialog. beforeShow fills both fields from the stored values: it
 * converts them from millimetres to inches when App.isInchUnit is set, and it also sets the unit
 * labels and decimal input filters. Confirm validates the text and passes the typed numbers in the
 * displayed unit, without converting them back, together with the popup itself. Confirm does not
 * dismiss the popup; the listener is given the popup so it can close it.
 */
package evteren.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.provider.common.App

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PopupChangeLabelSizeBinding

/**
 * 修改标签尺寸弹窗
 */
class ChangeLabelSizePopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: PopupChangeLabelSizeBinding
    private var title: String? = null
    /**
     * These are treated as millimetres, which is why beforeShow passes them to convertMmToInch.
     * They stay 0 if initSize is never called.
     */
    private var width: Float = 0f
    private var height: Float = 0f

    private var confirmListener: ((Float, Float, ChangeLabelSizePopup) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_change_label_size

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
    }

    override fun beforeShow() {
        super.beforeShow()
        binding.apply {
            if (App.isInchUnit) {
                etLabelWidth.setText(UnitConvertUtils.convertMmToInch(width))
                etLabelHeight.setText(UnitConvertUtils.convertMmToInch(height))
                tvUnitWidth.text = context.getString(R.string.base_units_inch)
                tvUnitHeight.text = context.getString(R.string.base_units_inch)
            } else {
                // Formats the Float with Kotlin's default string form, so 50f appears as "50.0" in
                // the field.
                etLabelWidth.setText("$width")
                etLabelHeight.setText("$height")
                tvUnitWidth.text = context.getString(R.string.base_units_mm)
                tvUnitHeight.text = context.getString(R.string.base_units_mm)
            }

            // The filter argument depends on the unit: 3 for inches and 2 for millimetres. The
            // same filter instance is shared by both fields.
            val filter = if (App.isInchUnit) {
                DecimalInputFilter.create(3)
            } else {
                DecimalInputFilter.create(2)
            }

            etLabelWidth.setFilters(arrayOf(filter))
            etLabelHeight.setFilters(arrayOf(filter))

            // If setTitle was not called, the layout's own title text is kept.
            if (title != null) {
                tvTitle.text = title
            }

            // The click handlers are attached in beforeShow, so they are set again on each show.
            // The checks run in order and stop at the first failure: empty width, empty height,
            // then the parsed width, then the parsed height.
            tvConfirm.clickWithTrigger {
                val widthStr = etLabelWidth.text.toString()
                val heightStr = etLabelHeight.text.toString()

                when {
                    widthStr.isEmpty() -> {
                        ToastUtils.showShort(R.string.edit_hint_input_label_width)
                    }

                    heightStr.isEmpty() -> {
                        ToastUtils.showShort(R.string.edit_hint_input_label_height)
                    }

                    // Zero, negative or non-numeric sizes (a lone ".") reuse the same hint as a
                    // missing value.
                    (widthStr.toFloatOrNull() ?: 0f) <= 0 -> {
                        ToastUtils.showShort(R.string.edit_hint_input_label_width)
                    }

                    (heightStr.toFloatOrNull() ?: 0f) <= 0 -> {
                        ToastUtils.showShort(R.string.edit_hint_input_label_height)
                    }

                    else -> {
                        // Both parses succeed here because the earlier branches already rejected
                        // unparsable text. For example, in inch mode a field showing "1.969"
                        // reaches the listener as 1.969f, not as millimetres.
                        confirmListener?.invoke(widthStr.toFloat(), heightStr.toFloat(), this@ChangeLabelSizePopup)
                    }
                }
            }

            tvCancel.clickWithTrigger {
                // Cancel dismisses and then notifies the stored cancel listener.
                dismiss()
                cancelListener?.invoke()
            }
        }
    }

    /**
     * The listener receives the width, the height and this popup, in that order.
     */
    fun setConfirmListener(listener: (Float, Float, ChangeLabelSizePopup) -> Unit): ChangeLabelSizePopup {
        this.confirmListener = listener
        return this
    }

    fun setCancelListener(listener: () -> Unit): ChangeLabelSizePopup {
        this.cancelListener = listener
        return this
    }

    /**
     * Stores the values that beforeShow will display, so call it before showDialog.
     */
    fun initSize(width: Float, height: Float): ChangeLabelSizePopup {
        this.width = width
        this.height = height
        return this
    }

    fun setTitle(title: String): ChangeLabelSizePopup {
        this.title = title
        return this
    }

    /**
     * Opens the soft keyboard automatically and destroys the popup when it is dismissed.
     */
    fun showDialog() {
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .asCustom(this).show()
    }
}
