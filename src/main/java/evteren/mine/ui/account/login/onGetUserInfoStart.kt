/*
 * When the user-detail request begins, shows loading and saves the basic UserInfo first, so it
 * stays stored even if the detail request fails.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import evteren.mine.utils.UserPrefs

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountLoginViewModel.onGetUserInfoStart(
    collector: FlowCollector<BusinessResponse<UserDetail>>,
    userInfo: UserInfo
) {
    _uiState.postValue(AccountLoginUiState(showLoad = true))
    UserPrefs.saveUserInfo(userInfo)
}
