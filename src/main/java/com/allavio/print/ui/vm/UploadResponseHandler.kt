/*
 * First step of the upload chain. A successful token response passes its token to
 * uploadTokenHandler, which uploads the files and reports progress. An error response goes to
 * uploadResponseErrorHandler, which turns it into an error state.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 上傳一体响应处理
 */
internal suspend fun ConnectViewModel.uploadResponseHandler(
    qiNiuTokenBusinessResponse: BusinessResponse<QiNiuToken>,
    files: MutableList<String>,
    sn: String,
    printType: String,
    printCount: String,
    printFileType: Int
) {
    qiNiuTokenBusinessResponse
        .doSuccess { qiNiuToken ->
            uploadTokenHandler(qiNiuToken, files, sn, printType, printCount, printFileType)
        }.doError { it ->
            uploadResponseErrorHandler(it)
        }
}
