// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh), written from the project's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Pull-to-refresh layout (on the platform SwipeRefreshLayout) that keeps its header told of the state. */
public class SmartRefreshLayout extends SwipeRefreshLayout {
    private RefreshHeader refreshHeader;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (refreshHeader != null) refreshHeader.onRefreshStateChanged(refreshing, true);
    }
}
