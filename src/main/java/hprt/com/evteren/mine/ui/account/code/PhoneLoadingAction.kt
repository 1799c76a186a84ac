/*
 * Posts a fresh state with only isLoading set when a phone code request starts, matching
 * EmailLoadingAction step for step.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 手机验证码加载Action
 */
internal class PhoneLoadingAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<AtlasResponse<Any>>) =
        viewModel._uiState.postValue(AccountCodeUiState(isLoading = true))
}
