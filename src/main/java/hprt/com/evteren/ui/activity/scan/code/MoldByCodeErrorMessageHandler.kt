/*
 * Posts the template lookup's error text as a new ScanCodeUiState that carries only errorMsg.
 */
package hprt.com.evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

internal class MoldByCodeErrorMessageHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (scope: CoroutineScope, error: String) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        error: String
    ) {
        viewModel._uiState.postValue(ScanCodeUiState(errorMsg = error))
    }
}
