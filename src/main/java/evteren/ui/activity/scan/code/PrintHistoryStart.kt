/*
 * Posts a loading-only UI state from within runMain when print history starts.
 */
package evteren.ui.activity.scan.code

import com.drake.net.utils.runMain

internal fun ScanCodeViewModel.startPrintHistory() {
    runMain {
        _uiState.postValue(
            ScanCodeUiState(
                showLoad = true
            )
        )
    }
}
