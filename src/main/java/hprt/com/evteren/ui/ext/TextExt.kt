/*
 * Two data-binding adapters for views. showStateBarHeight adds a top margin equal to the status
 * bar height when true, and prints any exception. false leaves the margin as it is. select sets
 * the view's selected state.
 */
package hprt.com.evteren.ui.ext

import android.view.View

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.BarUtils

@BindingAdapter("showStateBarHeight")
fun View.showStateBarHeight(set: Boolean) {
    if (set) {
        try {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
@BindingAdapter("select")
fun View.select(select: Boolean) {
    this.isSelected = select
}
