/*
 * Posts a fresh state with only isLoading set when the email code request starts, in place of
 * whatever state was posted before.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 邮箱验证码请求的加载Action
 */
internal class EmailLoadingAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<AtlasResponse<Any>>) =
        viewModel._uiState.postValue(AccountCodeUiState(isLoading = true))
}
