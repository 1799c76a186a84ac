/*
 * Handles the result of a camera permission request: full grant opens the scan-code screen in mold
 * scan mode, partial grant shows a failure toast, and denial stores a refusal flag.
 */
package evteren.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.router.RouterPath
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.ToastUtils
import hprt.com.evteren.R

class CameraPermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            ARouter.getInstance()
                .build("/EvteRen/ScanCode")
                .withInt(
                    "scanCodeType",
                    RouterPath.SCAN_CODE_TYPE_MOLD
                )
                .navigation()
        } else {
            ToastUtils.showShort(R.string.base_permission_request_fail)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The refusal flag is written only when at least one permission was denied. The never
        // argument is not checked.
        if (permissions.size>0){
            SPUtils.getInstance().put("refuseCamera",true)
        }
    }
}
