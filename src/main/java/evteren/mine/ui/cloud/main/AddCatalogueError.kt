/*
 * Shows an add-catalogue error message and turns loading off in one new CloudUiState.
 */
package evteren.mine.ui.cloud.main

internal class AddCatalogueError constructor(
    private val viewModel: CloudViewModel
) {
    operator fun invoke(message: String) {
        viewModel._uiState.postValue(CloudUiState(showLoad = false, errorMsg = message))
    }
}
