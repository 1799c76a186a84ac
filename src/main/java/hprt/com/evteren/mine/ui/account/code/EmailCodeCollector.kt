/*
 * Collects email code responses from a flow and turns each one into UI state for the shared view
 * model.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class EmailCodeCollector<T>(private val viewModel: AccountCodeViewModel) : FlowCollector<AtlasResponse<Any>> {
    override suspend fun emit(response: AtlasResponse<Any>) {
        response
            .doSuccess {
                // The countdown is started first, and only then is a fresh state posted with just
                // isCountingDown set; an error instead posts a state holding only its message.
                viewModel.startCountDown()
                viewModel._uiState.postValue(AccountCodeUiState(isCountingDown = true))
            }
            .doError { viewModel._uiState.postValue(AccountCodeUiState(errorMsg = it)) }
    }
}
