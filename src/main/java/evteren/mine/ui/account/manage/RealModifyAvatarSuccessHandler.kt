/*
 * After a successful avatar change, stores the new image URL in the cached user, saves and
 * republishes that user, then flags avatar success; the extension below builds this handler and
 * runs it in one call.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.common.App
import evteren.mine.utils.UserPrefs

internal class RealModifyAvatarSuccessHandler(
    private val viewModel: AccountManageViewModel,
    private val imageUrl: String
) {
    internal suspend operator fun invoke() {
        App.userEntity.value?.let {
            it.userDetail?.headUrl = imageUrl
            UserPrefs.saveUserInfo(it)
            App.userEntity.postValue(it)
        }
        viewModel._uiState.postValue(AccountManageUiState(modifyAvatarUrlSuccess = true))
    }
}

/** The success step of RealModifyAvatarResponseHandler. */
internal suspend fun AccountManageViewModel.realModifyAvatarSuccess(imageUrl: String) =
    RealModifyAvatarSuccessHandler(this, imageUrl)()
