/*
 * A centered popup lists three connection steps and shows confirm and help buttons according to
 * how those steps turn out. onCreate binds the layout, sets up the step list and wires both
 * buttons. beforeShow then rebuilds the three steps and hides both buttons on every show. Callers
 * advance progress through updateStep, which changes one step in place and recomputes the buttons.
 * Dismissal, including from the confirm button, reports onCancelClick to the listener.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.print.data.bean.ConnectStep
import com.allavio.print.data.bean.StepStatus
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogDistributionNetworkProgressBinding

class DistributionNetworkProgressDialog(private val mContext: Context) : CenterPopupView(mContext) {
    private lateinit var binding: DialogDistributionNetworkProgressBinding
    private var clickListener: OnClickListener? = null
    private var isInit = false
    /**
     * Replaced on every beforeShow; list index 0, 1 and 2 matches the order the steps are drawn.
     */
    private var steps = mutableListOf<ConnectStep>()
    override fun onCreate() {
        super.onCreate()
        binding = DialogDistributionNetworkProgressBinding.bind(popupImplView)
        binding.rvStepView.linear().setup {
            addType<ConnectStep>(R.layout.item_distribution_network_step)
        }
        binding.tvConfirm.clickWithTrigger {
            dismiss()
        }

        binding.tvHelp.clickWithTrigger {
            dismissWith {
                clickListener?.onHelpClick()
            }
        }
        isInit = true
    }

    fun updateStep(step: Int, status: StepStatus, text: String? = null) {
        // Out-of-range indices are ignored; before the first show the list is empty, so every call
        // returns here without touching the unbound views.
        if (step !in (0 until steps.size)) return
        steps[step].status = status
        text?.let {
            steps[step].text = it
        }
        // Only the changed step is refreshed, since the list holds these same objects.
        steps[step].notifyChange()
        // Help stays visible while any step, not just this one, is in error.
        binding.tvHelp.visibility = if (checkError()) View.VISIBLE else View.GONE
        // Success of the last step (index 2) shows confirm and hides help, overriding the check
        // above.
        if (step == 2 && status == StepStatus.SUCCESS) {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvHelp.visibility = View.GONE
        }
        // Any error shows both buttons, e.g. updateStep(1, StepStatus.ERROR) reveals confirm and
        // help.
        if (status == StepStatus.ERROR) {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvHelp.visibility = View.VISIBLE
        }
    }

    fun setClickListener(listener: OnClickListener? = null): DistributionNetworkProgressDialog {
        clickListener = listener
        return this
    }

    /**
     * Scans in order and stops at the first ERROR; an empty list gives false.
     */
    private fun checkError(): Boolean {
        steps.forEach {
            if (it.status == StepStatus.ERROR) return true
        }
        return false
    }

    /**
     * Every dismissal, confirm included, notifies onCancelClick.
     */
    override fun dismiss() {
        super.dismiss()
        clickListener?.onCancelClick()
        isInit = false
    }

    override fun beforeShow() {
        super.beforeShow()
        // The first step leaves its step field at the default and starts as LOADING; the other two
        // wait as NORMAL.
        val list = mutableListOf<ConnectStep>()
        list.add(ConnectStep().apply {
            this.text = context.getString(R.string.base_connecting_bluetooth)
            this.status = StepStatus.LOADING
        })
        list.add(ConnectStep().apply {
            this.text = context.getString(R.string.base_network_distribution_in_progress)
            this.status = StepStatus.NORMAL
            this.step = 1
        })
        list.add(ConnectStep().apply {
            this.text = context.getString(R.string.base_connect_device)
            this.status = StepStatus.NORMAL
            this.step = 2
            // Marks the final row for the item layout.
            this.lastOne = true
        })
        steps = list
        binding.rvStepView.bindingAdapter.models = steps
        binding.tvConfirm.visibility = View.GONE
        binding.tvHelp.visibility = View.GONE
    }

    fun showDialog() {
        // Outside touches and the back key are disabled, so only the buttons or code close the
        // dialog.
        XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this).show()
    }

    interface OnClickListener {
        fun onHelpClick()
        fun onCancelClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_distribution_network_progress
    }
}
