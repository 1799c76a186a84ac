/*
 * Passes a VIP-info query result to one of two handlers. Success goes to QueryVipInfoOnSuccess,
 * built with isTip and the receiving view model. Failure posts a new AccountVipUiState that
 * carries only the error message.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

suspend fun AccountVipViewModel.handleQueryVipResponse(
    businessResponse: BusinessResponse<VipInfo>,
    isTip: Boolean,
) {
    businessResponse.doSuccess(
        queryVipInfoSuccess(isTip, this)
    ).doError {
        // The error branch builds a whole new state from errorMsg alone, so it replaces the
        // previous state rather than merging with it.
        _uiState.postValue(AccountVipUiState(errorMsg = it))
    }
}

/** The success block of handleQueryVipResponse: QueryVipInfoOnSuccess. */
internal fun queryVipInfoSuccess(isTip: Boolean, viewModel: AccountVipViewModel): suspend CoroutineScope.(VipInfo) -> Unit =
    { QueryVipInfoOnSuccess(isTip, viewModel)(this, it) }
