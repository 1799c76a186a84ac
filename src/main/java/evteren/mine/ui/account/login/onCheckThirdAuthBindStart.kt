/*
 * Posts a loading state when the third-party bind check starts. The new state sets only showLoad,
 * so it replaces any earlier error.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountLoginViewModel.onCheckThirdAuthBindStart(collector: FlowCollector<BusinessResponse<UserInfo?>>) {
    _uiState.postValue(AccountLoginUiState(showLoad = true))
}
