/*
 * Handles the response to an industry change: success hands the chosen industryId and extra to
 * modifyIndustrySuccess, and an error posts its message to the screen.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class ModifyIndustryResponseHandler(
    private val viewModel: AccountManageViewModel,
    private val industryId: Int,
    private val extra: String
) {
    internal suspend fun handle(response: BusinessResponse<*>) {
        response.doSuccess {
            viewModel.modifyIndustrySuccess(viewModel,industryId,extra)
        }.doError {
            // This is a new state object, so every field except errorMsg takes its default value,
            // including showLoad.
            viewModel._uiState.postValue(AccountManageUiState(errorMsg = it))
        }
    }
}
