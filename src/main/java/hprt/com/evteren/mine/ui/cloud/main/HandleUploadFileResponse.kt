/*
 * Routes the response of an upload-token request to a success or a failure handler, each built for
 * this CloudViewModel.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

suspend fun CloudViewModel.handleUploadFileResponse(
    response: AtlasResponse<QiNiuToken>,
    uid: String,
    filePaths: List<String>
) {
    // Only the success handler gets uid and filePaths; the failure handler gets just the view
    // model.
    response.doSuccess(uploadFileSuccess(this, uid, filePaths))
        .doError(uploadFileFailure(this))
}
