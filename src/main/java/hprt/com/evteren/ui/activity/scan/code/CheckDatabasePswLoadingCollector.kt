/*
 * Marks the start of a password check by posting a UI state that only asks the screen to show
 * loading.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 密码校验-加载收集器
 */
class CheckDatabasePswLoadingCollector(private val viewModel: ScanCodeViewModel) {
    suspend operator fun FlowCollector<BusinessResponse<*>>.invoke() {
        // postValue can be called off the main thread, and if several posts happen before
        // delivery, only the last one is kept.
        viewModel._uiState.postValue(ScanCodeUiState(showLoading = true))
    }
}
