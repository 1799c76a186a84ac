/*
 * Handles taps on the RFID guide overlay. A tap inside routes to the recommended-template screen,
 * passing the fragment view model's current recommended template. A tap outside does nothing.
 */
package hprt.com.evteren.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.utils.GuideUtils

class RfidGuideListener(
    private val fragment: HomeFragment
) : GuideUtils.OnGuideListener {
    override fun onClickGuideInside() {
        ARouter.getInstance()
            .build("/TemplateModule/recommendMold")
            .withBoolean("recommendedConsumables", true)
            .withParcelable("moldData", fragment.viewModel.recommendTemplate.value)
            .navigation()

    }

    override fun onClickGuideOutSide() {}
}
