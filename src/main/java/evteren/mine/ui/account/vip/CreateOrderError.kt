/*
 * Turns a thrown order-creation failure into an error-only UI state for the VIP screen.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 *@desc: 创建订单错误
 */
internal fun AccountVipViewModel.showCreateOrderError(e: Throwable) {
    e.printStackTrace()
    // The message text comes from the exception, resolved with the application context.
    _uiState.postValue(
        AccountVipUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
