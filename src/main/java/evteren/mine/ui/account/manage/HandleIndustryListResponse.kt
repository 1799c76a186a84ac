package evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * Passes the success handler built for this view model; any error replaces the whole UI state with
 * only the error message set.
 */
internal suspend fun AccountManageViewModel.handleIndustryListResponse(response: BusinessResponse<List<IndustryItem>?>) {
    response.doSuccess(industryListSuccess(this)).doError {
        _uiState.postValue(AccountManageUiState(errorInfo = it))
    }
}
