/*
 * Prints the exception's stack trace, turns the exception into a message through the app context,
 * and posts that message as the error state.
 */
package evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 * 微信Code错误
 */
fun AccountLoginViewModel.showWxCodeError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(AccountLoginUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
