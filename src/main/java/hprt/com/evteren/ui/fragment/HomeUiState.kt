/*
 * Holds nullable loading, error and success messages, all null by default.
 */
package hprt.com.evteren.ui.fragment

data class HomeUiState(
    var loadMsg: String? = null,
    var errorMsg: String? = null,
    var successMsg: String? = null
)
