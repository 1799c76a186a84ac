/*
 * Posts a true UI state to the view model when the batch upload of URL lists starts.
 */
package evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 七牛云批量上传开始处理器
 */
class UploadQiNiuStartHandler(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        viewModel._uiState.postValue(CloudUiState(true))
    }
}
