// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh), written from the project's callers.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** The classic text header; its texts are global and may be replaced (e.g. translated). */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";

    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Only a title text is shown, and the RELEASE and LOADING texts are never used, unlike the
        // library's header, which also shows an arrow, a progress icon and the last update time.
        title = new TextView(context);
        title.setText(REFRESH_HEADER_PULLING);
        addView(title);
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing, boolean success) {
        title.setText(refreshing ? REFRESH_HEADER_REFRESHING : success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
    }
}
