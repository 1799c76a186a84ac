/*
 * Handles each response from the phone-binding code request like the email collector, except that
 * a failure message is posted as toastMsg rather than errorMsg.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import kotlinx.coroutines.flow.FlowCollector

class BindThirdPhoneCodeCollector(private val viewModel: AccountCodeViewModel) :
    FlowCollector<BusinessResponse<*>> {
    override suspend fun emit(response: BusinessResponse<*>) {
        response.doSuccess {
            viewModel.startCountDown()
            // Each post builds a new AccountCodeUiState, so any field not named here takes its
            // default value.
            viewModel._uiState.postValue(AccountCodeUiState(getCodeSuccess = true))
        }.doError {
            viewModel._uiState.postValue(AccountCodeUiState(toastMsg = it))
        }
    }
}
