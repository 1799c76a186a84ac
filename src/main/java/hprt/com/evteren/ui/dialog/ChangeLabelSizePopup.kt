/*
 * A centered popup that shows a label's width and height in two text fields and reports edited
 * values back. initSize has to be called before onCreate, because the fields are filled from the
 * stored size only there. Confirm parses both fields and calls the confirm callback only when
 * either value differs from the stored size, then dismisses. Cancel calls its callback, then
 * dismisses.
 */
package hprt.com.evteren.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.core.CenterPopupView

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PopupChangeLabelSizeBinding

@SuppressLint("ViewConstructor")
class ChangeLabelSizePopup constructor(
    context: Context
) : CenterPopupView(context) {

    private var width : Float = 0f
    private var height : Float = 0f

    private var confirmListener: ((width: Float, height: Float) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        val binding = PopupChangeLabelSizeBinding.bind(contentView)

        binding.etLabelHeight.setText(height.toString())
        binding.etLabelWidth.setText(width.toString())

        binding.tvConfirm.setOnClickListener {

            // Empty or non-numeric text leaves the popup open and gives no callback.
            val newWidth = binding.etLabelWidth.text.toString().toFloatOrNull() ?: return@setOnClickListener
            val newHeight = binding.etLabelHeight.text.toString().toFloatOrNull() ?: return@setOnClickListener

            // Example: initSize(40f, 30f), and the user leaves 40.0 and 30.0 in place. Both values
            // are equal, so no callback fires, but the popup still closes.
            if(newWidth != width || newHeight != height){
                confirmListener?.invoke(newWidth,newHeight)
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener{
            cancelListener?.invoke()
            dismiss()
        }
    }

    fun setConfirmListener(listener:((width: Float, height: Float) -> Unit)){
        confirmListener = listener
    }
    /**
     * The stored callback is invoked when cancel is tapped, before the popup dismisses.
     */
    fun setCancelListener(listener:(()->Unit)){
        cancelListener = listener
    }
    fun initSize(width:Float,height:Float){
        this.width = width
        this.height = height
    }
    override fun getImplLayoutId() = R.layout.popup_change_label_size
}
