/*
 * Handles an exception from the database-password check by printing its stack trace and posting a
 * new UI state that carries only an error message.
 */
package evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验数据库密码
 */
internal class CheckDatabasePswError(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        e.printStackTrace()
        // The message comes from dispatchNetExceptionMsg with the app context; fields not passed
        // take their constructor defaults instead of carrying over.
        model._uiState.postValue(
            ScanCodeUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
