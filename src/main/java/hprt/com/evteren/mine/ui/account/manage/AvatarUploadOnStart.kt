package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs as the onStart step of the upload token flow.
 */
class AvatarUploadOnStart(private val viewModel: AccountManageViewModel) {
    /**
     * Shows the loading state when the upload token request starts.
     */
    suspend operator fun invoke(`$this$onStart`: FlowCollector<AtlasResponse<QiNiuToken>>) {
        // postValue lets this run off the main thread.
        viewModel._uiState.postValue(AccountManageUiState(showLoad = true))
    }

}
