/*
 * Handles a failure in the batch-upload flow of URL lists by printing the stack trace and posting
 * a false state with a message built from the exception.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

import kotlinx.coroutines.flow.FlowCollector

/**
 * 七牛云批量上传错误处理器
 */
class UploadQiNiuErrorHandler(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>, e: Throwable) {
        e.printStackTrace()
        // The message text depends on the exception type and comes from App.CONTEXT.
        viewModel._uiState.postValue(
            CloudUiState(
                false,
                e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
