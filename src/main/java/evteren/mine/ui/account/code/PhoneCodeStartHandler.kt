/*
 * When a phone code request begins, posts a new UI state that sets only showLoad, replacing the
 * previous state.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneCodeStartHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<Any>>) {
        viewModel._uiState.postValue(AccountCodeUiState(showLoad = true))
    }
}
