package hprt.com.evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs as the onError step of the industry change flow.
 */
class IndustryModifyOnError(private val viewModel: AccountManageViewModel) {
    /**
     * Reports a failed industry change request as an error message in the UI state.
     */
    suspend operator fun invoke(`$this$onError`: FlowCollector<AtlasResponse<out Any>>, it: Throwable) {
        // The stack trace goes only to the log; the user sees the message below.
        it.printStackTrace()
        // The message comes through the application context, as in the avatar error handler.
        viewModel._uiState.postValue(AccountManageUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
    }

}
