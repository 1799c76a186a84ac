package evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure and posts a fresh state holding the network message, so the loading indicator
 * the start handler showed is cleared.
 */
internal suspend fun AccountLoginViewModel.onCheckThirdAuthBindError(
    collector: FlowCollector<BusinessResponse<UserInfo?>>,
    e: Throwable
) {
    e.printStackTrace()
    _uiState.postValue(AccountLoginUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
