/*
 * Routes a third-party bind check response by status code: 200 remembers the login and continues
 * to fetch user info, 401 posts the type and open id as bindPhone, and any other code posts the
 * server message.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse

import hprt.com.evteren.mine.utils.UserPrefs

internal fun checkThirdAuthBindResult(
    response: AtlasResponse<UserInfo>,
    viewModel: AccountLoginViewModel,
    thirdType: Int,
    openId: String
) {
    when (response.code) {
        200 -> {
            UserPrefs.saveRememberInfo(true)
            // The data must be non-null on 200, or the !! throws.
            viewModel.getUserInfo(response.data!!)
        }
        401 -> {
            // Unauthorized: hand the third-party type and open id on to the UI
            viewModel._uiState.postValue(AccountLoginUiState(bindPhone = Pair(thirdType, openId)))
        }
        else -> {
            viewModel._uiState.postValue(AccountLoginUiState(errorMsg = response.message))
        }
    }
}
