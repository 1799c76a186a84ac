/*
 * Marks an add-catalogue request as started by posting a state with loading shown.
 */
package evteren.mine.ui.cloud.main

internal class AddCatalogueStart constructor(
    private val viewModel: CloudViewModel
) {
    operator fun invoke() {
        viewModel._uiState.postValue(
            CloudUiState(
                showLoad = true
            )
        )
    }
}
