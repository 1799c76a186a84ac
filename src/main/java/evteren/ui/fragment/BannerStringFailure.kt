/*
 * Builds the banner failure callback, which posts the given error text as the mine banner state's
 * errorMsg.
 */
package evteren.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal fun bannerStringFailure(viewModel: MineViewModel): suspend (CoroutineScope, String) -> Unit {
    return { _, u ->
        viewModel.uiMineBannerState.postValue(
            MineUiBannerState(errorMsg = u)
        )
    }
}
