/*
 * Opens the fast-login route through ARouter whenever the StatusLayout's retry action fires.
 */
package com.allavio.print.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.widget.StatusLayout

internal class CloudFragmentChangeStateListener : StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        ARouter.getInstance()
            .build("/UserModel/accountFastLogin")
            .navigation()
    }
}
