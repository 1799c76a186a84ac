/*
 * Builds an error callback for the about-us list flow, which prints the throwable's stack trace
 * and reports the failure through the view model's about-us state.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import evteren.mine.ui.aboutus.AboutUsUiState
import evteren.mine.ui.aboutus.SelectItem
import kotlinx.coroutines.flow.FlowCollector

private fun aboutUsListFlowError(viewModel: MineViewModel): suspend (FlowCollector<BaseResponse<List<SelectItem>>>, Throwable) -> Unit {
    return { _, e ->
        e.printStackTrace()
        // Only errorMsg is passed, so every other AboutUsUiState field keeps its default.
        viewModel._aboutUsState.postValue(
            AboutUsUiState(errorMsg = dispatchNetExceptionMsg(e, App.CONTEXT))
        )
    }
}
