/*
 * Handles an exception from the flow emitting BusinessResponse<QiNiuToken>: it prints the stack
 * trace, then posts CloudUiState(false) with text built by dispatchNetExceptionMsg from
 * App.CONTEXT.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class UploadExcelFileErrorHandler(private val model: CloudViewModel) {

    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<QiNiuToken>>, e: Throwable) {
        e.printStackTrace()
        model._uiState.postValue(CloudUiState(false,e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
