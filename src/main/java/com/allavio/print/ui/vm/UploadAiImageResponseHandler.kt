/*
 * Dispatches the token reply for the AI image upload: doSuccess passes the token with the files
 * and size to UploadAiImageTokenHandler, and doError posts the failure through
 * UploadAiImageDoError.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 上传AI图片-调用接口-分发
 * @param width 宽度
 * @param height 高度
 */
internal class UploadAiImageResponseHandler(
    private val viewModel: ConnectViewModel,
    private val files: List<String>,
    private val width: Int,
    private val height: Int
) {
    suspend operator fun invoke(response: BusinessResponse<QiNiuToken>) {
        response.doSuccess(UploadAiImageTokenHandler(viewModel, files, width, height)::invoke)
            .doError(UploadAiImageDoError(viewModel)::invoke)
    }

}
