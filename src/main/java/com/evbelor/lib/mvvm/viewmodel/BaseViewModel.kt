package com.evbelor.lib.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    var showLoading = UnPeekLiveData<Boolean>()

    /**
     * A throwable from block other than CancellationException, which is rethrown when the ViewModel
     * is cleared, goes to error instead of the scope; one thrown by error itself is not caught here.
     */
    protected fun launch(block: suspend CoroutineScope.() -> Unit, error: suspend (Throwable) -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(e)
            }
        }
    }
}
