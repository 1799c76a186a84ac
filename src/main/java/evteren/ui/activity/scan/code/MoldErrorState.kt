/*
 * Turns a failed mold request into an error-only UI state after logging its stack trace.
 */
package evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal fun ScanCodeViewModel.postMoldError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(ScanCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
