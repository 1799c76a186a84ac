/*
 * Shows a bottom popup whose layout is bound once in onCreate, given fixed stroke colour, width
 * and radius values, and closed by its close icon; showDialog opens it so that it is destroyed on
 * dismiss.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseMirrorsDialogBinding

/**
 * 镜像
 */
class MirrorsDialog(mContent: Context) : BottomPopupView(mContent) {

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<BaseMirrorsDialogBinding>(popupImplView)?.let {
            // Makes the popup the lifecycle owner for LiveData expressions in the bound layout.
            it.lifecycleOwner = this
            it.strokeColor = -657156
            it.strokeWidth = 10
            it.radius = 5
            it.ivClose.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.base_mirrors_dialog


    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this).show()
    }
}
