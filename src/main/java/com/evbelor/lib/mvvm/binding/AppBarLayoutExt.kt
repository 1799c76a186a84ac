/*
 * Data binding adapters that attach an offset listener to an AppBarLayout and expand or collapse
 * it, always with animation.
 */
package com.evbelor.lib.mvvm.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout

@BindingAdapter("scrollListener")
fun AppBarLayout.scrollListener(listener: AppBarLayout.OnOffsetChangedListener) {
    addOnOffsetChangedListener(listener)
}


@BindingAdapter("changeState")
fun AppBarLayout.changeSate(expanded: Boolean) {
    setExpanded(expanded, true);
}
