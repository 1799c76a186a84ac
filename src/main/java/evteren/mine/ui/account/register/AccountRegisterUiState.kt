/*
 * Read-only register screen state: loading flag, error text and success flag.
 */
package evteren.mine.ui.account.register

class AccountRegisterUiState(
    val showLoad: Boolean = false, val errorMsg: String? = null, val registerSuccess: Boolean = false
)
