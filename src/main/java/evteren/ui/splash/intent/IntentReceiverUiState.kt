/*
 * Copy outcome observed by the receiver screen; the defaults mean no result has arrived yet.
 */
package evteren.ui.splash.intent

data class IntentReceiverUiState(
    val copyFileError: Boolean = false,
    val copyFilePath: String? = null
)
