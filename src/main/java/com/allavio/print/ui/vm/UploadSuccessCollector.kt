/*
 * Last step after a successful upload: it forwards the returned list to sendCloudPrinterData,
 * deletes the local files, then posts a success message.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import hprt.com.evteren.R
import java.io.File

/**
 * 上傳成功回傳
 */
internal fun ConnectViewModel.uploadSuccessCollector(
    list: List<String>,
    sn: String,
    printType: String,
    printCount: String,
    printFileType: Int,
    files: MutableList<String>
) {
    // 上传成功
    sendCloudPrinterData(list, sn, printType, printCount, printFileType)
    // 删除缓存文件
    files.forEach {
        // The result of delete is ignored, so a file that cannot be removed stays and success is
        // still posted.
        File(it).delete()
    }
    uiState.postValue(
        ConnectUiState.success(
            App.CONTEXT.getString(R.string.base_upload_success)
        )
    )
}
