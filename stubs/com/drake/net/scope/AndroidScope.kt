// Stand-in for the Net library (com.drake.net), written from the project's callers: a coroutine scope with catch/finally blocks, cancelled with a lifecycle.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs its block on [dispatcher]; a failure goes to the block given with [catch] (else [handleError]), then the
 * block given with [finally] runs. Both are called on the main thread. With a [lifecycleOwner] the scope is
 * cancelled at [lifeEvent].
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {

    private var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    private var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onMain { dispatchError(throwable) }
    }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        if (lifecycleOwner != null) {
            onMain {
                lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == lifeEvent) {
                            cancel()
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext, block = block).invokeOnCompletion { cause ->
            // Failures are handed on by the exception handler, which then calls finally itself.
            if (cause == null || cause is CancellationException) onMain { finallyBlock?.invoke(this, cause) }
        }
        return this
    }

    private fun dispatchError(e: Throwable) {
        val block = catchBlock
        if (block != null) block(e) else handleError(e)
        finallyBlock?.invoke(this, e)
    }

    /** Called with a failure of the block. */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        catchBlock = block
        return this
    }

    /** Called when the block has ended, with its failure or null. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        finallyBlock = block
        return this
    }

    /** The failure of a block that has no catch. */
    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", e.message ?: e.toString(), e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    open fun cancel(message: String, cause: Throwable? = null) = cancel(CancellationException(message, cause))

    protected fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else MAIN.post(block)
    }

    private companion object {
        val MAIN = Handler(Looper.getMainLooper())
    }
}
