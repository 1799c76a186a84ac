/*
 * Reports an avatar change error by posting a fresh state that carries only the given message.
 */
package evteren.mine.ui.account.manage

internal class RealModifyAvatarErrorHandler(
    private val viewModel: AccountManageViewModel
) {

    suspend operator fun invoke(errorMsg: String) {
        viewModel._uiState.postValue(
            AccountManageUiState(
                errorMsg = errorMsg
            )
        )
    }

}
