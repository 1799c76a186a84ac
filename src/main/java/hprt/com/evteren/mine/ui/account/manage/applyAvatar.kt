package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.common.App
import hprt.com.evteren.mine.utils.UserPrefs

/**
 * Applies the updated avatar URL to the local user entity and notifies observers.
 */
internal fun AccountManageViewModel.applyAvatar(imageUrl: String) {
    // The existing entity is mutated in place rather than copied, so holders of it see the new
    // avatar.
    val newEntity = App.userEntity.value?.let {
        it.apply {
            userDetail?.headUrl = imageUrl
        }
    }
    // With no cached user, nothing is persisted, yet success is still posted.
    if (null != newEntity) {
        UserPrefs.saveUserInfo(newEntity)
        App.userEntity.postValue(newEntity)
    }
    _uiState.postValue(AccountManageUiState(modifyAvatarUrlSuccess = true))
}
