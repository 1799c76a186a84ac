/*
 * Reacts to the upload-token response by starting the upload or reporting the error. On success it
 * hands the token, the file paths and a mutable copy of the file items to viewModel.uploadQiNiu;
 * on error it posts a false state with the response message.
 */
package evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import evteren.mine.data.bean.CloudDataItem

/**
 * 文件上传响应处理器
 * 负责处理上传token响应并触发七牛云上传
 */
class UploadFileResponseHandler(
    private val viewModel: CloudViewModel,
    private val filePaths: List<String>,
    private val fileList: List<CloudDataItem>
) {
    suspend operator fun invoke(response: BusinessResponse<QiNiuToken>) {
        // A success must carry a token, because data!! throws NullPointerException when it is
        // null.
        response.doSuccess { data ->
            viewModel.uploadQiNiu(filePaths, data!!, fileList.toMutableList())
        }.doError { msg ->
            viewModel._uiState.postValue(CloudUiState(false, msg))
        }
    }
}
