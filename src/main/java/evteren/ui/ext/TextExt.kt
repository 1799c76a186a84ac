/*
 * When bound to true, adds a top margin equal to the status bar height; false does nothing.
 */
package evteren.ui.ext

import android.view.View
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.BarUtils

@BindingAdapter("showStateBarHeight")
fun View.showStateBarHeight(set:Boolean){
    if (set){
        try {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
