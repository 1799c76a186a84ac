package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.model.remote.response.AtlasResponse

import kotlinx.coroutines.flow.FlowCollector

internal class WxLoginStart(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<AtlasResponse<WxCode2OpenIdData>>) {
        // The collector is unused; this only posts a fresh state with the loading flag set.
        viewModel._uiState.postValue(AccountLoginUiState(showLoad = true))
    }
}
