/*
 * Immutable snapshot of the exchange screen: a load flag plus error or success text.
 */
package evteren.mine.ui.account.vip.exchange

data class AccountVipExchangeUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val successMsg: String? = null,
)
