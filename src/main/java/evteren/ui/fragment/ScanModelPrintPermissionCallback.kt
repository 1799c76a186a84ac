/*
 * Handles the permission result for opening the scan screen with scanCodeType 11. A full grant
 * navigates there, while a partial grant shows a failure toast. Any denial that lists at least one
 * permission stores true under the "refuseCamera" preference key.
 */
package evteren.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.ToastUtils
import hprt.com.evteren.R

class ScanModelPrintPermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 11).navigation()
        } else {
            ToastUtils.showShort(R.string.base_permission_request_fail)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        permissions.let {
            if (it.size > 0) {
                SPUtils.getInstance()
                    .put("refuseCamera", true)
            }
        }
    }

}
