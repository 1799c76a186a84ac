/*
 * Same permission handling as the model-scan variant, except that a full grant opens the scan
 * screen with scanCodeType 22. A partial grant shows a failure toast, and any denial stores
 * refuseCamera as true in SPUtils preferences.
 */
package hprt.com.evteren.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.ToastUtils

import hprt.com.evteren.R

class ScanPrintPermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 22).navigation()
        } else {
            ToastUtils.showShort(R.string.base_permission_request_fail)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // This branch does not check never, so a one-time denial sets the flag just as a permanent
        // one does.
        if (permissions.size > 0) {
            SPUtils.getInstance().put("refuseCamera", true)
        }
    }
}
