// Stand-in for the Net library (com.drake.net), written from the project's callers: the scope builders and thread helpers.
@file:JvmName("NetScope")

package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.scope.ViewCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] in a scope of its own (not tied to any lifecycle). */
fun scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block)

/** Runs [block] in a scope cancelled at [lifeEvent] of this owner. */
fun LifecycleOwner.scopeLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): AndroidScope = AndroidScope(this, lifeEvent, dispatcher).launch(block)

fun LifecycleOwner.scopeLife(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
): AndroidScope = scopeLife(Lifecycle.Event.ON_DESTROY, dispatcher, block)

/** Like scopeLife; an uncaught failure goes to NetConfig.errorHandler. */
fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): NetCoroutineScope {
    val scope = NetCoroutineScope(this, lifeEvent, dispatcher)
    scope.launch(block)
    return scope
}

fun LifecycleOwner.scopeNetLife(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
): NetCoroutineScope = scopeNetLife(Lifecycle.Event.ON_DESTROY, dispatcher, block)

/** A network scope cancelled when this view is detached from its window. */
fun View.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): ViewCoroutineScope {
    val scope = ViewCoroutineScope(this, dispatcher)
    scope.launch(block)
    return scope
}

/** Runs [block] on the main thread: at once when called there, else posted. */
fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
