// Stand-in for the Net library (com.drake.net), written from the project's callers: a scope for network work whose uncaught failures go to NetConfig.errorHandler.
package com.drake.net.scope

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler(e)
    }
}

/** A network scope cancelled when its view leaves the window. */
class ViewCoroutineScope(
    view: View,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : NetCoroutineScope(dispatcher = dispatcher) {

    init {
        onMain {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    cancel()
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
