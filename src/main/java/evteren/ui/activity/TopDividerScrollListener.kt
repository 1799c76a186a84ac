/*
 * Shows the top divider only while the list is scrolled away from its top, and hides it once the
 * list is back at the top.
 */
package evteren.ui.activity

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TopDividerScrollListener(private val topDivider: View) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 检查是否可以向上滚动（即列表是否不在顶部）
        if (recyclerView.canScrollVertically(-1)) {
            topDivider.visibility = View.VISIBLE
        } else {
            topDivider.visibility = View.GONE
        }
    }
}
