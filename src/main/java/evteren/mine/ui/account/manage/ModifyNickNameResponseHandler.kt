/*
 * Handles the nickname change response: on success it writes the new nickname into the cached
 * user, saves and republishes that user, then flags success; on error it posts the message.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import evteren.mine.utils.UserPrefs

internal class ModifyNickNameResponseHandler(
    private val viewModel: AccountManageViewModel,
    private val nickName: String
) {
    internal suspend fun handle(response: BusinessResponse<*>) {
        response.doSuccess {
            val userInfo = App.userEntity.value
            // If there is no cached user, the local update is skipped, but success is still
            // reported to the screen.
            if (userInfo != null) {
                // If userDetail is null, the nickname is not stored, yet the unchanged user is
                // still saved and posted.
                userInfo.userDetail?.nickName = nickName
                UserPrefs.saveUserInfo(userInfo)
                App.userEntity.postValue(userInfo)
            }
            viewModel._uiState.postValue(AccountManageUiState(modifyNameSuccess = true))
        }.doError {
            viewModel._uiState.postValue(AccountManageUiState(errorMsg = it))
        }
    }
}
