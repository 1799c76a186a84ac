package hprt.com.evteren.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.PositionPopupView

import hprt.com.evteren.R

class NewLabelGuidePopup(context: Context) : PositionPopupView(context) {
    private var listener : OnConnectPopupClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_evteren_dialog_guide_create_label

    override fun initPopupContent() {
        super.initPopupContent()

        val tvIknow = findViewById<TextView>(R.id.edit_tv_i_know)
        tvIknow.setOnClickListener {
            listener?.sure()
            dismiss()
        }

        val tipCl = findViewById<ConstraintLayout>(R.id.evteren_new_label_guide)
        tipCl.setOnClickListener {
            listener?.sure()
            dismiss()
        }
    }

    fun addListener(listener: OnConnectPopupClickListener){
        this.listener=listener
    }

    /**
     * The float is truncated, so 48.7f gives a top margin of 48 pixels. The content must already
     * be inflated for findViewById to find the layout. The cast expects margin layout params, and
     * reassigning them makes the view lay out again.
     */
    fun setNewLabelMarginTop(height:Float){

        val ll = findViewById<LinearLayout>(R.id.linearLayout15)

        val params = ll.layoutParams as ViewGroup.MarginLayoutParams

        params.topMargin = height.toInt()

        ll.layoutParams = params

    }

    interface OnConnectPopupClickListener {
        fun sure()
        fun connect()
    }
}
