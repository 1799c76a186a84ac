/*
 * Collects the responses of an e-mail code request flow: each emitted response goes to
 * EmailCodeSuccessHandler on success or to EmailCodeFailureHandler on error, and both update the
 * view model's state.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class EmailCodeCollector<T>(private val viewModel: AccountCodeViewModel) : FlowCollector<BusinessResponse<T>> {
    override suspend fun emit(value: BusinessResponse<T>) {
        value
            .doSuccess { EmailCodeSuccessHandler(viewModel)(it) }
            .doError { EmailCodeFailureHandler(viewModel)(it) }
    }
}
