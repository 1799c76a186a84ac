/*
 * Signals the start of the image upload by posting a new UI state with showLoad set, replacing the
 * previous state whole.
 */
package evteren.mine.ui.account.manage

import kotlinx.coroutines.flow.FlowCollector

internal class UploadQiNiuStartHandler(
    private val viewModel: AccountManageViewModel
) {

    suspend operator fun invoke(flow: FlowCollector<List<String>>) {
        viewModel._uiState.postValue(
            AccountManageUiState(
                showLoad = true
            )
        )
    }

}
