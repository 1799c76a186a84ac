/*
 * Holds one snapshot of the password-reset screen: loading, error text or success.
 */
package evteren.mine.ui.account.forget

class AccountForgetUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val resetSuccess: Boolean = false
)
