/*
 * Turns a failed password check into a toast. The invoke extension has the shape of a Flow catch
 * handler: it logs the throwable, then posts a UI state carrying a readable network-error message.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 密码校验-错误收集器
 */
class CheckDatabasePswErrorCollector(private val viewModel: ScanCodeViewModel) {
    suspend operator fun FlowCollector<BusinessResponse<*>>.invoke(e: Throwable) {
        e.printStackTrace()
        // Only showToast is set, so every other field of the new state takes its constructor
        // default.
        viewModel._uiState.postValue(ScanCodeUiState(showToast = dispatchNetExceptionMsg(e, App.CONTEXT)))
    }
}
