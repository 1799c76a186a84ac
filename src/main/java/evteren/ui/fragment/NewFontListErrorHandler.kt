/*
 * Handles a failed font list fetch by logging the stack trace and posting a MineUiState that
 * carries a readable error message.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

class NewFontListErrorHandler(private val viewModel: MineViewModel) {

    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        // The message is built with the app-wide context, so no view is needed.
        viewModel._uiState.postValue(
            MineUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
