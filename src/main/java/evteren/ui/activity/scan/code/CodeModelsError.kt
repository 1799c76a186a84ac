/*
 * Handles an exception from the recommend-template request for a scanned code by printing its
 * stack trace and posting a state that holds only an error message.
 */
package evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验二维码地址
 */
internal class CodeModelsError(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(
        collector: FlowCollector<BusinessResponse<RecommendTemplate>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // Unlike ConnectHelpError, which posts the raw exception message, this builds the text
        // with dispatchNetExceptionMsg.
        model._uiState.postValue(
            ScanCodeUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
