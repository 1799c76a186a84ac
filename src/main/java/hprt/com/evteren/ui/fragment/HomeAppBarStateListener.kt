/*
 * Reacts to the home screen's app bar as it collapses and scrolls. When collapsed, the history
 * title row is made transparent. When expanded or in between, the row gets a fixed #F1F2F7 fill.
 * Pull-to-refresh on the template list is allowed only while the bar sits at its top.
 */
package hprt.com.evteren.ui.fragment

import android.graphics.Color

import com.google.android.material.appbar.AppBarLayout

import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import hprt.com.evteren.ui.widget.AppBarLayoutStateChangeListener

class HomeAppBarStateListener(
    private val binding: EvterenFragmentHomeNewBinding,
    private val fragment: HomeFragment
) : AppBarLayoutStateChangeListener() {
    override fun onStateChanged(
        appBarLayout: AppBarLayout,
        state: State?
    ) {
        // A null state goes to the empty else branch and leaves the background as it was.
        when (state) {
            State.COLLAPSED -> {
                //折叠状态
                binding.homeRlTitleHistory.setBackgroundColor(Color.TRANSPARENT)

            }
            State.EXPANDED, State.INTERMEDIATE -> {
                //展开  或  中间状态
                binding.homeRlTitleHistory.setBackgroundColor(Color.parseColor("#F1F2F7"))
            }
            else -> {}
        }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
     * refresh is enabled only at offset 0.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 仅在顶部时允许刷新
        (fragment.binding as EvterenFragmentHomeNewBinding).homeTemplateRlListRefresh.isEnabled = verticalOffset >= 0
        // The offset is passed on to the base listener after the refresh toggle, so the base
        // listener's own offset handling still runs.
        super.onOffsetChanged(appBarLayout, verticalOffset)
    }
}
