/*
 * Finishes login once VIP info arrives. It fills in the saved account and VIP data on the user,
 * stores the user in UserPrefs, publishes it app-wide, and then posts it to the login UI.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipInfo

import hprt.com.evteren.mine.utils.UserPrefs

import kotlinx.coroutines.CoroutineScope

class GetVipInfoSuccess(
     private val userInfo: UserInfo,
     private val viewModel: AccountLoginViewModel
) : suspend (CoroutineScope, VipInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, vipInfo: VipInfo) {
        userInfo.savedAccount = viewModel.account.get()
        // Without a typed account, remember the phone number or else the e-mail
        if (userInfo.savedAccount.isNullOrEmpty()) {
            userInfo.savedAccount = userInfo.telephone ?: userInfo.email
        }
        userInfo.vipInfo = vipInfo
        UserPrefs.saveUserInfo(userInfo)
        App.userEntity.postValue(userInfo)
        App.updateLogin(userInfo)
        // The UI state is posted last, only after the user has been saved and published.
        viewModel._uiState.postValue(AccountLoginUiState(userInfo = userInfo))
    }
}
