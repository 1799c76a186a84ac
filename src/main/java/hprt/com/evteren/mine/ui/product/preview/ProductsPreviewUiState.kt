/*
 * Mutable holder whose non-empty messages drive the preview's loading dialog and toasts.
 */
package hprt.com.evteren.mine.ui.product.preview

data class ProductsPreviewUiState(
    var loadingMsg: String? = null,
    var errorMsg: String? = null,
    var successMsg: String? = null,
)
