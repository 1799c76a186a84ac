/*
 * Immutable screen state: a loading flag, error text, service and right lists, prepared payment
 * info and a payment-success flag.
 */
package hprt.com.evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.VipServiceItem
import hprt.com.evteren.mine.data.bean.VipRightItem

/**
 * Every default describes an idle, empty state, so calling the constructor with no arguments gives
 * the initial state.
 */
class AccountVipUiState (
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val serviceList: List<VipServiceItem>? = null,
    val rightList: List<VipRightItem>? = null,
    val prepareOrderPayInfo: PrepareOrderPayInfo? = null,
    val paySuccess :Boolean = false,
)
