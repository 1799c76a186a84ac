/*
 * Holds an optional message and an optional error message, both null by default.
 */
package hprt.com.evteren.ui.viewmodel

data class FastPrintUiState(
    val msg: String? = null,
    val errMsg: String? = null
)
