/*
 * Builds the home banner flow error callback, which prints the throwable and posts its network
 * error message as a MineUiBannerState.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private fun homeBannerFlowError(viewModel: MineViewModel): suspend (FlowCollector<BusinessResponse<BannerData>>, Throwable) -> Unit {
    return { _, e ->
        e.printStackTrace()
        // This writes _uiBannerState, not the uiMineBannerState that bannerFlowError uses.
        viewModel._uiBannerState.postValue(
            MineUiBannerState(errorMsg = dispatchNetExceptionMsg(e, App.CONTEXT))
        )
    }
}
