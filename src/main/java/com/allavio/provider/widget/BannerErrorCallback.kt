/*
 * LoadSir state that shows the banner error layout in place of the content.
 */
package com.allavio.provider.widget

import com.kingja.loadsir.callback.Callback
import hprt.com.evteren.R

class BannerErrorCallback : Callback() {
    override fun onCreateView(): Int {
       return R.layout.banner_error_layout
    }
}
