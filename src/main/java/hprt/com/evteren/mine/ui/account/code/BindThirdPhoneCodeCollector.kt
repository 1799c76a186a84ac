/*
 * Collects response objects from a flow. Success starts the countdown through
 * bindThirdPhoneCodeSuccessHandler, and errors go to bindThirdPhoneCodeErrorHandler.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

class BindThirdPhoneCodeCollector<T>(private val viewModel: AccountCodeViewModel) :
    FlowCollector<AtlasResponse<Any>> {

    override suspend fun emit(value: AtlasResponse<Any>) {
        value.doSuccess {
            bindThirdPhoneCodeSuccessHandler(viewModel)
        }.doError {
            // Here the error text ends up in errorCaptcha, while the email collector's error
            // handler puts it in msg.
            bindThirdPhoneCodeErrorHandler(viewModel, it)
        }

    }

}
