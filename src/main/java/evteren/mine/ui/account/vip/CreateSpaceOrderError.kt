/*
 * Turns a thrown storage-space order failure into an error-only UI state.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 *@desc: 创建存储空间订单错误
 */
internal fun AccountVipViewModel.showCreateSpaceOrderError(e: Throwable) {
    e.printStackTrace()
    // The message text comes from the exception, resolved with the application context.
    _uiState.postValue(
        AccountVipUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
