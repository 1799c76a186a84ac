/*
 * Posts a new login UI state holding only the VIP-lookup error message.
 */
package evteren.mine.ui.account.login

class GetVipInfoOnError(private val model: AccountLoginViewModel) {
    suspend operator fun invoke(it: String) {
        model._uiState.postValue(AccountLoginUiState(errorMsg = it))
    }
}
