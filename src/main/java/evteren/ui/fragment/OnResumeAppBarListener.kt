/*
 * Reacts to the home app bar's scrolling. The top divider shows only in the collapsed state, and
 * pull-to-refresh is enabled only at a non-negative offset. The title history background fades out
 * as the bar scrolls away.
 */
package evteren.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import evteren.ui.widget.AppBarLayoutStateChangeListener
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import kotlin.math.abs

class OnResumeAppBarListener(
	private val binding: EvterenFragmentHomeNewBinding,
	private val topHeight: Int,
	private val marginTop: Int,
	private val minMarginTop: Int,
) : AppBarLayoutStateChangeListener() {

	override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {

		when (state) {
			State.EXPANDED -> {
				// 展开状态
				binding.topDivider.visibility = View.GONE
			}
			State.COLLAPSED -> {
				// 折叠状态
				binding.topDivider.visibility = View.VISIBLE
			}
			State.INTERMEDIATE -> {
				// 中间状态
				binding.topDivider.visibility = View.GONE
			}
			else -> {}
		}
	}

	override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

		binding.homeTemplateRlListRefresh.isEnabled = verticalOffset >= 0

		// The alpha is 1 minus offset over height, with topHeight used when appBarLayout is null.
		// For example, offset -150 with height 300 gives 0.5, so a is 127.
		val alpha = 1 - abs(verticalOffset / (appBarLayout?.height ?: topHeight).toFloat())

		var a = (255 * alpha).toInt()
		// Clamping keeps the alpha component in 0..255 when the offset goes beyond the height.
		if (a > 255) {
			a = 255
		} else if (a < 0) {
			a = 0
		}
		binding.homeLlTitleHistory.setBackgroundColor(
			ColorUtils.setAlphaComponent(
				Color.parseColor("#F1F2F7"),
				a
			)
		)
		super.onOffsetChanged(appBarLayout, verticalOffset)
	}
}
