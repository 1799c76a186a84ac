package hprt.com.evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs as the onError step of the upload token flow.
 */
class AvatarUploadOnError(private val viewModel: AccountManageViewModel) {
    /**
     * Reports a failed upload token request as an error message in the UI state.
     */
    suspend operator fun invoke(`$this$onError`: FlowCollector<AtlasResponse<QiNiuToken>>, it: Throwable) {
        // The stack trace goes only to the log; the user sees the message below.
        it.printStackTrace()
        // The exception becomes a readable network message through the application context, not an
        // Activity.
        viewModel._uiState.postValue(AccountManageUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
    }

}
