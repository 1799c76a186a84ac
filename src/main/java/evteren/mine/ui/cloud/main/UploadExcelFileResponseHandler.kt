/*
 * Routes a token response: on success the token and the file paths given at construction go to
 * uploadExcelQiNiu, and on error the message is posted with the flag false.
 */
package evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class UploadExcelFileResponseHandler(
    private val model: CloudViewModel,
    private val filePaths: List<String>
) {

    suspend operator fun invoke(response: BusinessResponse<QiNiuToken>) {
        // A success whose data is null throws NullPointerException at data!!.
        response.doSuccess { data ->
            model.uploadExcelQiNiu(filePaths, data!!)
        }.doError { errorMsg ->
            model._uiState.postValue(CloudUiState(false,errorMsg))
        }
    }

}
