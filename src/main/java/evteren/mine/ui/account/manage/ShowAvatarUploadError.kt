/*
 * Logs an avatar upload failure and posts the message dispatchNetExceptionMsg derives from it.
 */
package evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal suspend fun AccountManageViewModel.showAvatarUploadError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(AccountManageUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
