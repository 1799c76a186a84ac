/*
 * Attaches the fetched detail to the login UserInfo and publishes it through App.userEntity before
 * starting the VIP lookup, so observers receive the complete user.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountLoginViewModel.onGetUserInfoDetail(
    scope: CoroutineScope,
    detail: UserDetail,
    userInfo: UserInfo
) {
    userInfo.userDetail = detail
    App.userEntity.value = userInfo
    getVipInfo(userInfo)
}
