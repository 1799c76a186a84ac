/*
 * Handles a thrown delete-catalogue failure: prints the stack trace, stops loading and turns the
 * throwable into display text with dispatchNetExceptionMsg using the application context.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal class DeleteCatalogueCatch constructor(
    private val viewModel: CloudViewModel
) {
    operator fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            CloudUiState(
                showLoad = false,
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
