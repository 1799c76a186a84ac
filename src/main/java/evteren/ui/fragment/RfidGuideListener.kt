/*
 * When the RFID template guide is tapped outside, it only stores true under
 * "showRfidTemplateGuide". A tap inside first opens the recommend mold route with
 * App.recommendTemplate's current value and then stores the same flag.
 */
package evteren.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.provider.common.App

class RfidGuideListener : GuideUtils.OnGuideListener {

	override fun onClickGuideOutSide() {
		SPUtils.getInstance().put("showRfidTemplateGuide", true)
	}

	override fun onClickGuideInside() {
		ARouter.getInstance()
			.build("/TemplateModule/recommendMold")
			.withBoolean("recommendedConsumables", true)
			.withParcelable("moldData", App.recommendTemplate.value)
			.navigation()
		SPUtils.getInstance().put("showRfidTemplateGuide", true)
	}
}
