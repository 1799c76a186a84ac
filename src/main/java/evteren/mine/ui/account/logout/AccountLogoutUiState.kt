/*
 * Holds the immutable screen state for the account logout flow.
 */
package evteren.mine.ui.account.logout

class AccountLogoutUiState(val showLoad: Boolean = false, val errorMsg: String? = null, val resetSuccess: Boolean = false)
