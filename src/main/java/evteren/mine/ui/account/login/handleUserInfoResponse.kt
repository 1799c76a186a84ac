/*
 * Sends a user-detail response to the detail handler on success, or to the detail error handler on
 * failure. The UserInfo already received is passed along so the detail can be attached to it.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun AccountLoginViewModel.handleUserInfoResponse(
    response: BusinessResponse<UserDetail>,
    userInfo: UserInfo
) {
    response
        .doSuccess {
            onGetUserInfoDetail(this, it, userInfo)
        }
        .doError { errorMsg ->
            onGetUserInfoDetailError(this, errorMsg)
        }
}
