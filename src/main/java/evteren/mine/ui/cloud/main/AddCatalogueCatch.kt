/*
 * Handles a thrown add-catalogue failure: prints the stack trace, stops loading and shows
 * e.message as the error.
 */
package evteren.mine.ui.cloud.main

internal class AddCatalogueCatch constructor(
    private val viewModel: CloudViewModel
) {
    operator fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(CloudUiState(showLoad = false, errorMsg = e.message))
    }
}
