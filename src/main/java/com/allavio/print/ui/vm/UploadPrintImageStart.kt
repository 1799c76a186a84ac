/*
 * onStart hook for the token request of the print image upload, which posts a loading state,
 * ignores the collector and emits nothing.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传打印图片-调用Token接口-开始
 */
internal class UploadPrintImageStart(private val viewModel: ConnectViewModel) {

    operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>) {
        viewModel.uiState.postValue(ConnectUiState.loading())
    }

}
