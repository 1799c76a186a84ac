/*
 * Immutable state for the upload screen: loading flag, error message and upload path.
 */
package hprt.com.evteren.mine.ui.cloud.local

data class FileUploadUiState(
    val showLoad: Boolean = false, //是否展示加载框
    val errorMsg: String? = null, //错误信息
    val uploadPath: String? = null,
)
