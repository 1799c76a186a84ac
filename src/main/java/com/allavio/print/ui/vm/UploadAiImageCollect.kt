/*
 * Last step of the AI image upload, which turns the uploaded results into analysis input and then
 * reports success.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import hprt.com.evteren.R

/**
 * 上传AI图片-上传图片-进行数据分析
 * @param width 宽度
 * @param height 高度
 */
internal class UploadAiImageCollect(
    private val viewModel: ConnectViewModel,
    private val width: Int,
    private val height: Int,
    private val files: List<String>
) {
    suspend operator fun invoke(list: List<String>) {
        // Only the first result is analysed, with the given width and height, and an empty list
        // throws here.
        viewModel.tempDistinguishData(list[0], width, height)
        // The original local paths go to checkSaveOcrImage, not the uploaded results.
        files.forEach {
            viewModel.checkSaveOcrImage(it)
        }
        viewModel.uiState.postValue(ConnectUiState.success(App.CONTEXT.getString(R.string.base_upload_success)))
    }
}
