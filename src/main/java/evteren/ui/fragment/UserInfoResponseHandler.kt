/*
 * On a successful user detail response, attaches the detail to the held UserInfo, requests VIP
 * info, then posts that same UserInfo to observers.
 */
package evteren.ui.fragment

import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doSuccess

class UserInfoResponseHandler(
    private val userInfo: UserInfo,
    private val viewModel: MineViewModel
) {

    suspend operator fun invoke(response: BusinessResponse<UserDetail>) {
        // Errors are ignored, so user keeps its previous value.
        response.doSuccess {
            // This is set first so that getVipInfo and observers see the new detail.
            userInfo.userDetail = it
            viewModel.getVipInfo(userInfo)
            viewModel.user.postValue(userInfo)
        }
    }
}
