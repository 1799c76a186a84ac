/*
 * Routes a purchase-record response: a successful list goes to showPurchaseRecords, and an error
 * message goes to showPurchaseRecordFailure.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import evteren.mine.data.bean.PurchaseRecord

internal suspend fun AccountVipViewModel.handlePurchaseRecordResponse(
    response: BusinessResponse<List<PurchaseRecord>>
) {
    response.doSuccess {
        showPurchaseRecords(this, it)
    }.doError { msg ->
        showPurchaseRecordFailure(this, msg)
    }
}
