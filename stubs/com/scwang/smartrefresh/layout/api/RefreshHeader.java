// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh), written from the project's callers.
package com.scwang.smartrefresh.layout.api;

/** A header that shows the refresh state. */
public interface RefreshHeader {
    /** Shows whether a refresh is running, or how it ended. */
    void onRefreshStateChanged(boolean refreshing, boolean success);
}
