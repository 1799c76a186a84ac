/*
 * Acts on a permission request result. When every permission is granted, it opens the scan screen
 * with scanCodeType 11. When only some are granted, it shows a failure toast. When any permission
 * is denied, it stores refuseCamera as true in SPUtils preferences.
 */
package hprt.com.evteren.ui.fragment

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
        // The flag is set whenever at least one permission is denied, whatever the value of never.
        // This class only ever writes true to it.
        if (permissions.size > 0) {
            SPUtils.getInstance().put("refuseCamera", true)
        }
    }
}
