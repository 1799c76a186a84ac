// Stand-in for the Net library (com.drake.net), written from the project's callers: scopeLife on a ViewModel, cancelled when the ViewModel is cleared.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    viewModelScope.coroutineContext[Job]?.invokeOnCompletion { scope.cancel() }
    return scope.launch(block)
}
