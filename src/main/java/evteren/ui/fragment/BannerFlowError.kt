/*
 * Builds the banner flow error callback, which prints the throwable and posts its network error
 * message to the mine banner state.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.data.bean.BannerData
import kotlinx.coroutines.flow.FlowCollector

private fun bannerFlowError(viewModel: MineViewModel): suspend (FlowCollector<BusinessResponse<BannerData>>, Throwable) -> Unit {
    return { _, e ->
        e.printStackTrace()
        // This targets uiMineBannerState, whereas the home banner error handler writes
        // _uiBannerState.
        viewModel.uiMineBannerState.postValue(
            MineUiBannerState(errorMsg = dispatchNetExceptionMsg(e, App.CONTEXT))
        )
    }
}
