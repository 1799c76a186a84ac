package com.evbelor.lib.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.Utils
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg

/**
 * Base of the screens' view models: work started here runs on the main thread in the view
 * model's scope and is cancelled when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** The error message for the screen to show; null clears it */
    val toastError = MutableLiveData<String?>()

    /** The failure with its message made readable for the user (see dispatchNetExceptionMsg) */
    fun responseThrowable(e: Throwable) = Throwable(e.dispatchNetExceptionMsg(Utils.getApp()), e)
}
