/*
 * An interface whose default methods drive a StatusLayout, supplied by the implementer, through
 * loading, empty, error and hidden states. Every method first calls getStatusLayout() and does
 * nothing when it returns null. The resource-id overloads of showLayout turn a drawable id and
 * string id into objects through the layout's context, then hand them to the matching
 * Drawable/CharSequence overload. Those overloads show the layout, set the icon and hint, deal
 * with the title and install the retry listener. showError picks between an offline picture and a
 * generic failure picture from the current network state, and showComplete hides the layout again.
 */
package com.evbelor.lib.mvvm.widget

import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import hprt.com.evteren.R

/**
 *    desc   : 界面管理辅助类
 */
interface StatusAction {
    /**
     * Implementers return the layout to manage; returning null makes every method of this
     * interface a no-op.
     */
    fun getStatusLayout(): StatusLayout?

    fun showLoading(@RawRes id: Int = R.raw.circle_blue) {
        getStatusLayout()?.run {
            show()
            setAnimResource(id)
            // Clears the hint, title and retry listener left over from an earlier empty or error
            // state, so the loading view shows only the animation from id.
            setHint("")
            hideTitle()
            setOnRetryListener(null)
        }

    }

    /**
     * Passes a null listener, so the empty state replaces any retry listener set by an earlier
     * error.
     */
    fun showEmpty() {
        showLayout(R.drawable.base_bg_empty, R.string.base_no_data, null)
    }

    fun showError(listener: StatusLayout.OnRetryListener?) {
        getStatusLayout()?.run {
            val connectivityManager = ContextCompat.getSystemService(
                context,
                ConnectivityManager::class.java
            )
            // activeNetworkInfo is null when no network is active, and the check below treats that
            // the same as a network that is not connected.
            val networkInfo = connectivityManager?.activeNetworkInfo
            // Without a ConnectivityManager the generic error is shown
            if (connectivityManager != null && (networkInfo == null || !networkInfo.isConnected)) {
                showLayout(R.drawable.base_bg_net_lose, R.string.base_un_connect_net, listener)
            } else {
                showLayout(
                    R.drawable.weex_error,
                    R.string.provider_net_get_data_list_fail,
                    listener
                )
            }
        }
    }

    /**
     * 显示布局
     */
    fun showLayout(
        @DrawableRes drawableId: Int,
        @StringRes stringId: Int, listener: StatusLayout.OnRetryListener?
    ) {
        getStatusLayout()?.run {
            // Passes -1 for both sizes, which the target overload reads as keeping the drawable's
            // own size.
            showLayout(
                ContextCompat.getDrawable(context, drawableId),
                context.getString(stringId),
                -1,
                -1,
                listener
            )
        }
    }

    fun showLayout(
        @DrawableRes drawableId: Int, @StringRes stringId: Int,
        width: Int = -1,
        height: Int = -1, listener: StatusLayout.OnRetryListener?
    ) {
        getStatusLayout()?.run {
            showLayout(
                ContextCompat.getDrawable(context, drawableId),
                context.getString(stringId),
                width,
                height,
                listener
            )
        }
    }

    /**
     * Differs from the overload above only in forwarding retryText, which the target overload
     * applies to the retry button.
     */
    fun showLayout(
        @DrawableRes drawableId: Int, @StringRes stringId: Int,
        width: Int = -1,
        height: Int = -1, listener: StatusLayout.OnRetryListener?,
        retryText: String
    ) {
        getStatusLayout()?.run {
            showLayout(
                ContextCompat.getDrawable(context, drawableId),
                context.getString(stringId),
                width,
                height,
                listener,
                retryText
            )
        }
    }

    fun showLayout(
        @DrawableRes drawableId: Int,
        @StringRes stringId: Int, width: Int = -1,
        height: Int = -1, listener: StatusLayout.OnRetryListener?,
        hideRetryBtn: Boolean = false,
        title: String? = null,
    ) {
        getStatusLayout()?.run {
            showLayout(
                ContextCompat.getDrawable(context, drawableId),
                context.getString(stringId),
                width, height, listener, hideRetryBtn, title
            )
        }
    }

    /**
     * 显示布局
     */
    fun showLayout(
        drawable: Drawable?,
        hint: CharSequence?, width: Int = -1, height: Int = -1, listener: StatusLayout.OnRetryListener?,
    ) {
        getStatusLayout()?.run {
            show()
            // Sizes are used only when both are given. For example, width 48 with height -1 falls
            // through to setIcon(drawable) with no sizing.
            if (width != -1 && height != -1) {
                setIcon(drawable, width, height)
            } else {
                setIcon(drawable)
            }
            setHint(hint)
            // This overload always hides the title, so a title set by an earlier call does not
            // stay on screen.
            hideTitle()
            setOnRetryListener(listener)
        }
    }

    fun showLayout(
        drawable: Drawable?,
        hint: CharSequence?,
        width: Int = -1,
        height: Int = -1, listener: StatusLayout.OnRetryListener?,
        retryText: String
    ) {
        getStatusLayout()?.run {
            show()
            if (width != -1 && height != -1) {
                setIcon(drawable, width, height)
            } else {
                setIcon(drawable)
            }
            setHint(hint)
            // The retry text is set on every call to this overload, while the other overloads
            // leave whatever text is already there.
            retryText(retryText)
            hideTitle()
            setOnRetryListener(listener)
        }
    }

    fun showLayout(
        drawable: Drawable?,
        hint: CharSequence?,
        width: Int = -1,
        height: Int = -1, listener: StatusLayout.OnRetryListener?,
        hideRetryBtn: Boolean = false,
        title: String? = null,
    ) {
        getStatusLayout()?.run {
            show()
            if (width != -1 && height != -1) {
                setIcon(drawable, width, height)
            } else {
                setIcon(drawable)
            }
            setHint(hint)
            // A title given here goes to setTitle, and hideTitle is the branch passed for the
            // other case.
            explicitLet(title, {
                setTitle(it)
            }, {
                hideTitle()
            })
            setOnRetryListener(listener)
            // hideRetryBtn defaults to false, so a caller that omits it gets the retry button
            // shown again.
            setHideRetryBtn(hideRetryBtn)
        }
    }

    fun showComplete() {
        getStatusLayout()?.run {
            // The return exits showComplete, so hide() runs only while the layout is showing.
            if (!isShow()) {
                return
            }
            hide()
        }
    }
}
