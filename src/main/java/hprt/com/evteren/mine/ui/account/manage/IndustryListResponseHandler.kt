package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * Handles the industry list response for AccountManageViewModel, giving success to
 * IndustryListSuccess.
 */
class IndustryListResponseHandler(private val viewModel: AccountManageViewModel) {
    /**
     * Handles the industry list response; on error the message is shown in the UI state.
     */
    suspend operator fun invoke(response: AtlasResponse<out List<IndustryItem>>) {
        response.doSuccess { IndustryListSuccess(viewModel)(this, it) }
            .doError {
                // Replaces the whole UI state, so loading and other flags fall back to their
                // defaults when the error shows.
                viewModel._uiState.postValue(AccountManageUiState(errorMsg = it))
            }
    }

}
