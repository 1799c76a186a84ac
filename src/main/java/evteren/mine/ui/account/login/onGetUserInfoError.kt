/*
 * Logs a failed user-info request and posts an error state with the dispatchNetExceptionMsg text.
 * This replaces the loading state that the start handler posted.
 */
package evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountLoginViewModel.onGetUserInfoError(
    collector: FlowCollector<BusinessResponse<UserDetail>>,
    e: Throwable
) {
    e.printStackTrace()
    _uiState.postValue(AccountLoginUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
