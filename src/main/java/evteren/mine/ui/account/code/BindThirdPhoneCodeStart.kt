/*
 * Marks the phone-binding code request as started by posting a loading state.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class BindThirdPhoneCodeStart(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<*>>) {
        // A new state object replaces the previous one rather than updating it.
        viewModel._uiState.postValue(AccountCodeUiState(showLoad = true))
    }
}
