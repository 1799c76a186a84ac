/*
 * Prints the stack trace of a thrown exception. It then posts msg from dispatchNetExceptionMsg,
 * the same way bindThirdPhoneCodeCatchHandler does.
 */
package hprt.com.evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal fun captchaCatchHandler(viewModel: AccountCodeViewModel, e: Throwable){
    e.printStackTrace()
    viewModel._uiState.postValue(
        AccountCodeUiState(
            msg = e.dispatchNetExceptionMsg(context = App.CONTEXT),
        )
    )
}
