/*
 * Exposes the library's show and hide animations as data binding attributes; each one runs only
 * when its Boolean is true, and false never reverses it.
 */
package evteren.ui.ext

import android.view.View
import androidx.databinding.BindingAdapter
import com.evbelor.lib.mvvm.binding.hindAnimFromBottom
import com.evbelor.lib.mvvm.binding.hindAnimFromTop
import com.evbelor.lib.mvvm.binding.showAnimFromBottom
import com.evbelor.lib.mvvm.binding.showAnimFromTop

@BindingAdapter("showAnimFromTop")
fun View.showAnimFromTop(show: Boolean) {
    // The no-argument call resolves to the imported library animation, not to this adapter.
    if (show) showAnimFromTop()
}

@BindingAdapter("showAnimFromBottom")
fun View.showAnimFromBottom(show: Boolean) {
    if (show) showAnimFromBottom()
}

@BindingAdapter("hideAnimFromTop")
fun View.hideAnimFromTop(hide: Boolean) {
    if (hide) hindAnimFromTop()
}

@BindingAdapter("hideAnimFromBottom")
fun View.hideAnimFromBottom(hide: Boolean) {
    if (hide) hindAnimFromBottom()
}
