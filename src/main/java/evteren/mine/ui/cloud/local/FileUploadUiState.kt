/*
 * Upload screen state; each field defaults to false or null.
 */
package evteren.mine.ui.cloud.local

data class FileUploadUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val uploadPath: String? = null
)
