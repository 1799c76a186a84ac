/*
 * Reports a failed image upload by printing the stack trace and posting a fresh UI state whose
 * errorMsg holds the message from dispatchNetExceptionMsg.
 */
package evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import kotlinx.coroutines.flow.FlowCollector

internal class UploadQiNiuErrorHandler(private val viewModel: AccountManageViewModel) {

    suspend operator fun invoke(flow: FlowCollector<List<String>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            AccountManageUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
