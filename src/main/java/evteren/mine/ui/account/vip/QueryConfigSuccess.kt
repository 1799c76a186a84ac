/*
 * Routes a configuration query response: usable data goes to the config LiveData, and anything
 * else becomes an error UI state.
 */
package evteren.mine.ui.account.vip

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse

internal class QueryConfigSuccess(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(response: BusinessResponse<Configuration>) {
        val data = response.data
        // Both a 200 code and non-null data are required, so a 200 response with null data is
        // still reported as an error with the response message.
        if (response.code == 200 && data != null) {
            viewModel.config.postValue(data)
        } else {
            viewModel._uiState.postValue(AccountVipUiState(errorMsg = (response.message)))
        }
    }
}
