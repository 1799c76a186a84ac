/*
 * Positioned guide popup, inflated from its own layout, that closes when its guide container is
 * tapped.
 */
package evteren.ui.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.PositionPopupView
import hprt.com.evteren.R

class ScanCodeGuidePopup(context: Context) : PositionPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        // The whole container is the dismiss target, and the clicked view argument is not used.
        findViewById<ConstraintLayout>(R.id.cl_guide).clickWithTrigger { cl ->
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_dialog_guide_scan_code
}
