/*
 * Shows a confirm popup titled with the base_tip string resource and the given tip text, calling
 * confirm only from the confirm action; the other action does nothing.
 */
package com.allavio.provider.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import hprt.com.evteren.R

object XpopupUtils {
    fun showTip(context: Context, tip: String, confirm: () -> Unit) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                context.getString(R.string.base_tip),
                tip,
                null,
                null,
                {
                    confirm.invoke()
                },
                {

                },
                true
            ).show()
    }
}
