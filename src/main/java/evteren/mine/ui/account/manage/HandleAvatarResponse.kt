/*
 * Routes the upload-token response: success starts the avatar upload with that token, an error
 * posts its message.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun AccountManageViewModel.handleAvatarResponse(response: BusinessResponse<out QiNiuToken?>, userId: String, imagePath: String) {
    response.doSuccess {
        // Success must carry a token; a null one makes !! throw.
        uploadQiNiu(userId, imagePath, it!!)
    }.doError {
        _uiState.postValue(AccountManageUiState(errorMsg = it))
    }
}
