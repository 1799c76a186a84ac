/*
 * Carries one optional loading, error or success message for the screen.
 */
package evteren.mine.ui.product.excel

data class ProductsExcelImportUiState(
    var loadingMsg: String? = null,
    var errorMsg: String? = null,
    var successMsg: String? = null
)
