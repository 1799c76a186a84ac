/*
 * Marks the start of the login flow by posting a loading UI state. The collector is unused, so
 * nothing is emitted before the request.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse

import kotlinx.coroutines.flow.FlowCollector

class LoginFlowStart(
     private val viewModel: AccountLoginViewModel
) : suspend (FlowCollector<AtlasResponse<UserInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AtlasResponse<UserInfo>>) {
        viewModel._uiState.postValue(AccountLoginUiState(showLoad = true))
    }
}
