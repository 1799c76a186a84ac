/*
 * UI state in which the first non-empty message decides between loading, error and success
 * handling.
 */
package evteren.mine.ui.product.preview

data class ProductsPreviewUiState(
    var loadingMsg: String ?= null,
    var errorMsg: String ?= null,
    var successMsg: String?= null)
