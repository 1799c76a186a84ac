/*
 * Binding adapters that drive a SwipeRefreshLayout's spinner from a Boolean and call a lambda when
 * the user pulls to refresh.
 */
package com.evbelor.lib.mvvm.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("isRefresh")
fun SwipeRefreshLayout.isRefresh(isRefresh: Boolean) {
    setRefreshing(isRefresh)
}

@BindingAdapter("onRefresh")
fun SwipeRefreshLayout.onRefresh(action:()->Unit) {
    setOnRefreshListener {
        action()
    }
}
