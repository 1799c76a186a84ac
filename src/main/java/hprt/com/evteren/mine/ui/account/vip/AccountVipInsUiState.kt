/*
 * Immutable screen state: a loading flag, an optional error message and an optional list of
 * VipRightItem entries.
 */
package hprt.com.evteren.mine.ui.account.vip

import hprt.com.evteren.mine.data.bean.VipRightItem

class AccountVipInsUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val rightList: List<VipRightItem>? = null,
)
