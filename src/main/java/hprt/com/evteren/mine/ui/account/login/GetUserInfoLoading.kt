/*
 * Posts a loading-only state, then saves the given user info to preferences.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo

import hprt.com.evteren.mine.utils.UserPrefs

internal fun getUserInfoLoading(viewModel: AccountLoginViewModel, userInfo: UserInfo) {
    viewModel._uiState.postValue(AccountLoginUiState(showLoad = true))
    UserPrefs.saveUserInfo(userInfo)
}
