/*
 * onStart hook for the token request of the AI image upload, which posts a loading state before
 * the reply is collected.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传AI图片-调用接口-开始
 */
internal class UploadAiImageStart(private val viewModel: ConnectViewModel) {
    operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>) {
        viewModel.uiState.postValue(ConnectUiState.loading())
    }

}
