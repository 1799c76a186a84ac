package evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取手机验证码的结果处理
 */
class PhoneCodeCollector(private val viewModel: AccountCodeViewModel) :
    FlowCollector<BusinessResponse<out Any>> {

    /**
     * The success branch is handled by getPhoneCodeSuccess; on error no countdown starts and the
     * message is posted as a toast, not as an error.
     */
    override suspend fun emit(value: BusinessResponse<out Any>) {
        value.doSuccess(getPhoneCodeSuccess(viewModel)).doError { message ->
            viewModel._uiState.postValue(
                AccountCodeUiState(
                    toastMsg = message
                )
            )
        }
    }
}
