/*
 * Collects response objects from a flow and routes each one to a handler. doSuccess calls the
 * success handler with the shared view model. The chained doError passes the error string to
 * bindThirdEmailCodeErrorHandler.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

class BindThirdEmailCodeCollector<T>(private val viewModel: AccountCodeViewModel) :
    FlowCollector<AtlasResponse<Any>> {

    override suspend fun emit(value: AtlasResponse<Any>) {
        value.doSuccess {
            bindThirdEmailCodeSuccessHandler(viewModel)
        }.doError {
            bindThirdEmailCodeErrorHandler(viewModel, it)
        }
    }
}
