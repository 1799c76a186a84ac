/*
 * Posts CloudUiState(true) when the token request flow starts; the error handlers here later post
 * the flag as false.
 */
package evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class UploadExcelFileStartCollector(private val model: CloudViewModel){

    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>) {
        model._uiState.postValue(CloudUiState(true))
    }

}
