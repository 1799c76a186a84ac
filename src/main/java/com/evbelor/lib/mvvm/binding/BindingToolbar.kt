package com.evbelor.lib.mvvm.binding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter("title", "icon", "navigationClick", requireAll = false)
fun Toolbar.init(titleResId: Int, iconResId: Int, action: () -> Unit) {
    // With requireAll false, an unset title or icon arrives as 0 and is left as it is.
    if (titleResId != 0) setTitle(titleResId)
    if (iconResId != 0) setNavigationIcon(iconResId)
    setNavigationOnClickListener {
        action()
    }
}
