/*
 * Immutable state with a loading flag and optional error and toast messages; null means no
 * message.
 */
package hprt.com.evteren.mine.ui.cloud.manage

class CloudManagerUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val toastMsg: String? = null
)
