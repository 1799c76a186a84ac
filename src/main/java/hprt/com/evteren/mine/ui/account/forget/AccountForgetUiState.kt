/*
 * Holds one reset-screen update: loading flag, optional error, reset success.
 */
package hprt.com.evteren.mine.ui.account.forget

class AccountForgetUiState (
    val showLoad : Boolean = false,
    val errorMsg : String? = null,
    val resetSuccess : Boolean = false
)
