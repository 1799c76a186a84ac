/*
 * Loading step for the avatar request flow: it posts a fresh state whose only set flag is
 * showLoad, so the screen shows loading.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RealModifyAvatarLoading(private val viewModel: AccountManageViewModel) {
    internal suspend operator fun invoke(flowCollector: FlowCollector<BusinessResponse<*>>) {
        viewModel._uiState.postValue(AccountManageUiState(showLoad = true))
    }
}
