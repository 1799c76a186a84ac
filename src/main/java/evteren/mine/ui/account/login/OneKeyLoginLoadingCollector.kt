/*
 * Marks the start of a one-key login request by posting a new UI state in which only the loading
 * flag is set.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class OneKeyLoginLoadingCollector(private val model: AccountLoginViewModel) {
    suspend fun emit(value: FlowCollector<BusinessResponse<UserInfo>>) {
        model._uiState.postValue(AccountLoginUiState(showLoad = true))
    }
}
