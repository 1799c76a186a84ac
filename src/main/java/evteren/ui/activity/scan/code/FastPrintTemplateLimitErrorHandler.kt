/*
 * Handles a failed template-limit request for fast printing by logging the stack trace and showing
 * a short toast; unlike the help handlers, it changes no view model state.
 */
package evteren.ui.activity.scan.code

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.base.data.bean.Configuration
import kotlinx.coroutines.flow.FlowCollector

/***
-----------------------------------------------------
模板限制的错误处理器（快速打印）
-----------------------------------------------------
 */
class FastPrintTemplateLimitErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<Configuration>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The toast text comes from dispatchNetExceptionMsg, which is given the application-wide
        // App.CONTEXT.
        ToastUtils.showShort(e.dispatchNetExceptionMsg(App.CONTEXT))
    }
}
