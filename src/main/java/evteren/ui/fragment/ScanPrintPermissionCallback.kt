/*
 * Handles the permission result for opening the scan screen with scanCodeType 22. It navigates
 * only when every permission is granted and otherwise shows a failure toast. A denial that lists
 * at least one permission stores true under "refuseCamera" in SPUtils.
 */
package evteren.ui.fragment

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
        permissions.let {
            if (it.size > 0) {
                SPUtils.getInstance()
                    .put("refuseCamera", true)
            }
        }
    }

}
