/*
 * Builds the banner success callback, which posts the banner's dataList to the mine banner state;
 * a null banner posts a null list instead of being skipped.
 */
package evteren.ui.fragment

import com.allavio.provider.data.bean.BannerData
import kotlinx.coroutines.CoroutineScope

internal fun bannerDataSuccess(viewModel: MineViewModel): suspend (CoroutineScope, BannerData?) -> Unit {
    return { _, t ->
        viewModel.uiMineBannerState.postValue(
            MineUiBannerState(mineBannerData = t?.dataList)
        )
    }
}
