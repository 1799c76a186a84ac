package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes no view model, because starting an e-mail code request posts nothing.
 */
internal class EmailCodeStartHandler() {
    // Starting an e-mail code request does not change the UI state.
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<Any>>) {
    }
}
