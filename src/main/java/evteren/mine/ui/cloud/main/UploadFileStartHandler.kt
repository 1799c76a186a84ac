/*
 * Posts a true UI state when the token request starts, before any response arrives.
 */
package evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件上传开始处理器
 * 负责处理上传开始时的UI状态更新
 */
class UploadFileStartHandler(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>) {
        // postValue queues the update for the main thread, so observers see it later.
        viewModel._uiState.postValue(CloudUiState(true))
    }
}
