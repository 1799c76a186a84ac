/*
 * Uploads the files with the token and routes the flow's events: start posts loading, errors post
 * an error state, and each emitted list goes to uploadSuccessCollector.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.bean.QiNiuToken
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * token接收處理
 */
internal suspend fun ConnectViewModel.uploadTokenHandler(
    qiNiuToken: QiNiuToken?,
    files: MutableList<String>,
    sn: String,
    printType: String,
    printCount: String,
    printFileType: Int
) {
    // A null token skips the upload and leaves uiState unchanged.
    qiNiuToken?.also { token ->
        uploadRepository.uploadFile(files, token)
            .onStart { uploadLoadingStarter() }
            .catch { e -> uploadFlowErrorHandler(e) }
            .collectLatest {
                // The files list is passed on so the collector can delete the local files after
                // the upload.
                uploadSuccessCollector(it, sn, printType, printCount, printFileType, files)
            }
    }

}
