package evteren.ui.activity.scan.code

import razerdp.basepopup.BasePopupWindow

/**
 * Closing the choice of several scanned codes re-arms the camera scan.
 */
class TypeCodeDismissListener(private val activity: ScanCodeActivity) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        activity.mCanCheckFrame = true
    }
}
