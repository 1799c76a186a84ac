package hprt.com.evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 * Dispatches a network exception to the user and clears the loading state.
 */
internal fun AccountManageViewModel.showNickNameError(e: Throwable) {
    // The exception is logged before the message is turned into a user-facing error.
    e.printStackTrace()
    _uiState.postValue(
        AccountManageUiState(errorMsg = dispatchNetExceptionMsg(e, App.CONTEXT))
    )
}
