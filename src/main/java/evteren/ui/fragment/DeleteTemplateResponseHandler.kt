/*
 * Routes a delete response: data goes to deleteTemplateSuccess and an error message goes to
 * deleteTemplateFailure; each is built per call and gets the handler's receiver as its
 * CoroutineScope.
 */
package evteren.ui.fragment

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

private fun deleteTemplateResponseHandler(viewModel: MineViewModel): suspend (BusinessResponse<String>) -> Unit {
    return {
        it
            .doSuccess { data -> deleteTemplateSuccess(viewModel)(this, data) }
            .doError { errorMessage -> deleteTemplateFailure(viewModel)(this, errorMessage) }
    }
}
