/*
 * Displays a positioned popup built from the scan-code guide layout. A click on its cl_guide
 * container, wired through clickWithTrigger, dismisses it.
 */
package hprt.com.evteren.ui.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.PositionPopupView
import hprt.com.evteren.R

class ScanCodeGuidePopup(context: Context) : PositionPopupView(context){

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ConstraintLayout>(R.id.cl_guide).clickWithTrigger {
            dismiss()
        }
    }

    /**
     * This is the layout that initPopupContent searches for cl_guide.
     */
    override fun getImplLayoutId() =  R.layout.popup_dialog_guide_scan_code

}
