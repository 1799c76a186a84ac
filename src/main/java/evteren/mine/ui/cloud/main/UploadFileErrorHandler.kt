/*
 * Handles a failed token-request flow by printing the stack trace and posting a false UI state
 * with a readable message built from the exception.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件上传错误处理器
 * 负责处理文件上传过程中的异常情况
 */
class UploadFileErrorHandler(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<QiNiuToken>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The false flag replaces the true state posted by UploadFileStartHandler, and App.CONTEXT
        // supplies resources for the message text.
        viewModel._uiState.postValue(
            CloudUiState(
                false,
                e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
