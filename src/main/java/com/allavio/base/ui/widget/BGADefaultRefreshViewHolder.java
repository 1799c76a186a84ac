/*
 * Refresh header and footer holder for the BGA refresh layout. It replaces the pull, release,
 * refreshing and loading-more texts with string resources and sets a white load-more background.
 */
package com.allavio.base.ui.widget;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import hprt.com.evteren.R;

public class BGADefaultRefreshViewHolder extends BGANormalRefreshViewHolder {
    public BGADefaultRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
        setRefreshingText(context.getString(R.string.srl_header_refreshing));
        setPullDownRefreshText(context.getString(R.string.srl_header_pulling));
        setReleaseRefreshText(context.getString(R.string.srl_header_release));
        // This string comes from the BRV library's resources rather than the app's R.
        setLoadingMoreText(context.getString(com.drake.brv.R.string.srl_footer_loading));
        setLoadMoreBackgroundColorRes(R.color.BaseColorWhite);
    }
}
