/*
 * Turns each response from the email-binding code request into view-model state. Success starts
 * the resend countdown and flags the code as sent. Failure posts the message as an error.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import kotlinx.coroutines.flow.FlowCollector

class BindThirdEmailCodeCollector(private val viewModel: AccountCodeViewModel) :
    FlowCollector<BusinessResponse<*>> {
    override suspend fun emit(response: BusinessResponse<*>) {
        response.doSuccess {
            viewModel.startCountDown()
            viewModel._uiState.postValue(AccountCodeUiState(getCodeSuccess = true))
        }.doError {
            // The failure text goes into errorMsg, while the phone variant puts it into toastMsg.
            viewModel._uiState.postValue(AccountCodeUiState(errorMsg = it))
        }
    }
}
