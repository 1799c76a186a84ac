/*
 * Prints a failed user-info request and posts a fresh state holding only the message resolved from
 * the throwable.
 */
package hprt.com.evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal fun getUserInfoError(viewModel: AccountLoginViewModel, throwable: Throwable) {
    throwable.printStackTrace()
    viewModel._uiState.postValue(AccountLoginUiState(errorMsg = throwable.dispatchNetExceptionMsg(App.CONTEXT)))
}
