/*
 * Bottom popup on XPopup with a back button that closes it and two actions that go to a listener
 * the caller supplies. The caller sets the listener with setOnConnectListener and then calls
 * showDialog. onCreate binds the inflated layout and wires the clicks. The listener is read when a
 * click happens, not when it is wired, so a listener set after creation still receives the clicks.
 */
package com.allavio.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil

import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogConnectBottomViewBinding

@SuppressLint("ViewConstructor")
class ConnectBottomView(private val context: Context) : BottomPopupView(context) {

    private var onConnectListener: OnConnectListener? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // The binding is nullable; when it is null, no click handlers are attached at all.
        val binding = DataBindingUtil.bind<BaseDialogConnectBottomViewBinding>(popupImplView)
        binding?.apply {
            ivBack.clickWithTrigger {
                dismiss()
            }
            tvKeepSearch.clickWithTrigger {
                // Passes the popup itself so the listener can decide whether to dismiss it; with
                // no listener set, the tap does nothing.
                onConnectListener?.onKeepSearch(this@ConnectBottomView)
            }

            // Same contract as keep-search: the popup stays open unless the listener closes it.
            tvMoreHelp.clickWithTrigger {
                onConnectListener?.onMoreHelp(this@ConnectBottomView)
            }
        }
    }

    /**
     * Returns this so the call can be chained before showDialog.
     */
    fun setOnConnectListener(onConnectListener: OnConnectListener?): ConnectBottomView {
        this.onConnectListener = onConnectListener
        return this
    }

    /**
     * Builds a new XPopup builder on each call; isDestroyOnDismiss tells XPopup to destroy this
     * popup when it is dismissed.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.base_dialog_connect_bottom_view

    interface OnConnectListener {
        fun onKeepSearch(dialog: ConnectBottomView)

        fun onMoreHelp(dialog: ConnectBottomView)
    }
}
