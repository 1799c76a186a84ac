/*
 * On success, the fetched detail is attached to userInfo and the VIP-info step runs; on error, a
 * state holding only the error message is posted.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun getUserInfoResponse(
    response: AtlasResponse<UserDetail>,
    viewModel: AccountLoginViewModel,
    userInfo: UserInfo
) {
    response.doSuccess {
        // This changes the caller's userInfo object, so the VIP step gets it with the detail
        // filled in.
        userInfo.userDetail = it
        viewModel.getVipInfo(userInfo)
    }.doError {
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = it))
    }
}
