/*
 * LoadSir state that shows the banner loading layout.
 */
package com.allavio.provider.widget

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import hprt.com.evteren.R

class BannerLoadingCallback :Callback() {
    override fun onCreateView(): Int {
        return R.layout.banner_loading_layout
    }

    /**
     * Returning true consumes the tap, so no reload starts from the loading view.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
