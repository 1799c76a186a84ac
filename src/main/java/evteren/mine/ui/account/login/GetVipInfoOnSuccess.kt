/*
 * Finishes a login once VIP data arrives: it fills in the remembered account, attaches the VIP
 * info, saves the user, publishes it app-wide and then posts the logged-in UI state.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipInfo

import evteren.mine.utils.UserPrefs

class GetVipInfoOnSuccess(
    private val userInfo: UserInfo,
    private val model: AccountLoginViewModel
) {
    suspend operator fun invoke(info: VipInfo?) {
        // A blank saved account is set from the telephone, or from the email when the telephone is
        // empty too.
        if (userInfo.savedAccount.isNullOrEmpty()) {
            if (userInfo.telephone.isNullOrEmpty()) {
                userInfo.savedAccount = userInfo.email
            } else {
                userInfo.savedAccount = userInfo.telephone
            }
        }
        userInfo.vipInfo = info
        UserPrefs.saveUserInfo(userInfo)
        App.userEntity.postValue(userInfo)
        App.updateLogin(userInfo)
        model._uiState.postValue(AccountLoginUiState(userInfo = userInfo))
    }
}
