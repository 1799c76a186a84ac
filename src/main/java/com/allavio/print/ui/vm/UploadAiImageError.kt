/*
 * Catch handler for the token request flow: dispatchNetExceptionMsg turns any thrown exception
 * into a readable message through the app context, which is posted as an error state, and nothing
 * is emitted to the collector.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传AI图片-调用接口-分发失败
 */
internal class UploadAiImageError(private val viewModel: ConnectViewModel) {
    operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>, e: Throwable) {
        viewModel.uiState.postValue(ConnectUiState.error(e.dispatchNetExceptionMsg(App.CONTEXT)))
    }

}
