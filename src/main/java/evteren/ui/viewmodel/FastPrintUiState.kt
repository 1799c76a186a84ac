/*
 * Holds optional message and error text, both defaulting to null.
 */
package evteren.ui.viewmodel

data class FastPrintUiState(
    val msg: String? = null,
    val errMsg: String? = null

)
