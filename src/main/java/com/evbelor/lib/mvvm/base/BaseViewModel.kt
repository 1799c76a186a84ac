package com.evbelor.lib.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewModel base of the MVVM screens: their work runs in coroutines bound to the ViewModel. */
open class BaseViewModel : ViewModel() {

    /** Runs [block] on the main thread; it is cancelled when the ViewModel is cleared. */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
