/*
 * Uses the upload token to send the files: the upload flow posts loading on start, turns
 * exceptions into error state and passes each emitted result list to UploadAiImageCollect.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.bean.QiNiuToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 上传AI图片-调用接口-分发成功-获取上传图片Token
 * @param width 宽度
 * @param height 高度
 */
internal class UploadAiImageTokenHandler(
    private val viewModel: ConnectViewModel,
    private val files: List<String>,
    private val width: Int,
    private val height: Int
) {
    suspend operator fun invoke(scope: CoroutineScope, token: QiNiuToken?) {
        // A null token skips the upload without a message, so the UI keeps the state that was last
        // posted.
        token?.also {
            viewModel.uploadRepository.uploadFile(paths = files, token = it)
                .onStart(UploadAiImageFlowStart(viewModel)::invoke)
                .catch(UploadAiImageFlowError(viewModel)::invoke)
                .collectLatest(UploadAiImageCollect(viewModel, width, height, files)::invoke)
        }
    }
}
