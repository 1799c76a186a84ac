/*
 * Routes a banner response to bannerDataSuccess or bannerStringFailure; each is built fresh on
 * every call and gets the doSuccess/doError receiver as its CoroutineScope.
 */
package evteren.ui.fragment

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal fun bannerResponseHandler(viewModel: MineViewModel): suspend (BusinessResponse<BannerData>) -> Unit {
    return {
        it
            .doSuccess { t -> bannerDataSuccess(viewModel)(this, t) }
            .doError { errorMessage -> bannerStringFailure(viewModel)(this, errorMessage) }
    }
}
