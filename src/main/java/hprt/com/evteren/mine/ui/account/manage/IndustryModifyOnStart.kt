package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs as the onStart step of the industry change flow.
 */
class IndustryModifyOnStart(private val viewModel: AccountManageViewModel) {
    /**
     * Shows the loading state when the industry change request starts.
     */
    suspend operator fun invoke(`$this$onStart`: FlowCollector<AtlasResponse<out Any>>) {
        // postValue lets this run off the main thread.
        viewModel._uiState.postValue(AccountManageUiState(showLoad = true))
    }

}
