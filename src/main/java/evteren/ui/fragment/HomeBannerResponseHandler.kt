/*
 * Turns a banner business response into the view model's banner state. A success posts the banner
 * list, and an error posts the message instead.
 */
package evteren.ui.fragment

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class HomeBannerResponseHandler(private val viewModel: MineViewModel) {

    suspend operator fun invoke(response: BusinessResponse<BannerData>) {
        response.doSuccess {
            // A null payload still posts a state, with a null banner list.
            viewModel._uiBannerState.postValue(MineUiBannerState(homeBannerData = it?.dataList))
        }.doError {
            // The error state sets only errorMsg and leaves the other fields at their defaults.
            viewModel._uiBannerState.postValue(MineUiBannerState(errorMsg = it))
        }
    }
}
