/*
 * Handles a thrown exception by printing its stack trace. It then posts a new state whose msg is
 * the text that dispatchNetExceptionMsg builds with the app context.
 */
package hprt.com.evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal fun bindThirdPhoneCodeCatchHandler(viewModel: AccountCodeViewModel, e: Throwable){
    e.printStackTrace()
    viewModel._uiState.postValue(
        AccountCodeUiState(
            msg = e.dispatchNetExceptionMsg(context = App.CONTEXT),
        )
    )
}
