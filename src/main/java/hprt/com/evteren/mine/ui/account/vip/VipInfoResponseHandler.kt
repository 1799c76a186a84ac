/*
 * Applies a VIP info response. On success the info is attached to the current user entity, saved
 * to preferences and republished. The payment success state is posted only when isTip is set. An
 * error response posts its message instead.
 */
package hprt.com.evteren.mine.ui.account.vip

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import hprt.com.evteren.mine.utils.UserPrefs

internal class VipInfoResponseHandler(
    private val viewModel: AccountVipViewModel,
    private val isTip: Boolean
) {
    suspend operator fun invoke(response: BusinessResponse<VipInfo>) {
        response.doSuccess { vipInfo ->
            // Store the new VIP info on the current user and persist it
            val node = App.userEntity.value
            // If no user entity is loaded, nothing is stored, but the success state below is still
            // posted when isTip is true.
            node?.let {
                it.vipInfo = vipInfo
                UserPrefs.saveUserInfo(it)
                App.userEntity.postValue(it)
            }
            if (isTip) {
                viewModel._uiState.postValue(AccountVipUiState(paySuccess = true))
            }
        }.doError { message ->
            viewModel._uiState.postValue(AccountVipUiState(errorMsg = message))
        }
    }
}
