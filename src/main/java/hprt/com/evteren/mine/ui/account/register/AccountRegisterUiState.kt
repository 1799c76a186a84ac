/*
 * Immutable snapshot of the register screen's loading, error and success flags.
 */
package hprt.com.evteren.mine.ui.account.register

class AccountRegisterUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val registerSuccess: Boolean = false,
)
