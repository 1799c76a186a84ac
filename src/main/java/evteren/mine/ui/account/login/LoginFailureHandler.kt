/*
 * Posts a new login UI state holding only the failure message reported by the server.
 */
package evteren.mine.ui.account.login

class LoginFailureHandler(private val model: AccountLoginViewModel) {
    suspend operator fun invoke(error: String) {
        model._uiState.postValue(AccountLoginUiState(errorMsg = error))
    }
}
