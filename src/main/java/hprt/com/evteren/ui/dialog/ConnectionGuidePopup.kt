package hprt.com.evteren.ui.dialog

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.PositionPopupView

import hprt.com.evteren.R

class ConnectionGuidePopup(context: Context) : PositionPopupView(context) {
    private var listener : OnConnectPopupClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_evteren_dialog_guide_connect

    /**
     * The click lambdas read the listener field at tap time, so a listener added after this runs
     * is still called.
     */
    override fun initPopupContent() {
        super.initPopupContent()

        val tvIknow = findViewById<TextView>(R.id.edit_tv_i_know)
        tvIknow.setOnClickListener {
            listener?.sure()
            dismiss()
        }

        val tipCl = findViewById<ConstraintLayout>(R.id.evteren_conn_guide)
        tipCl.setOnClickListener {
            listener?.sure()
            dismiss()
        }
    }

    fun addListener(listener: OnConnectPopupClickListener){
        this.listener=listener
    }

    interface OnConnectPopupClickListener {
        fun sure()
        fun connect()
    }
}
