/*
 * Sends the industry list response to the screen: the list on success, the error message
 * otherwise.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountManageViewModel.handleIndustryListResponse(response: BusinessResponse<out List<IndustryItem>?>) {
    // The success block comes from industryListSuccess, built with this view model, so either
    // outcome posts one fresh AccountManageUiState.
    response.doSuccess(industryListSuccess(this)).doError {
        _uiState.postValue(AccountManageUiState(errorMsg = it))
    }
}

/** The success block of handleIndustryListResponse: the list goes to the screen. */
internal fun industryListSuccess(viewModel: AccountManageViewModel): suspend CoroutineScope.(List<IndustryItem>?) -> Unit =
    { viewModel._uiState.postValue(AccountManageUiState(industryList = it)) }
