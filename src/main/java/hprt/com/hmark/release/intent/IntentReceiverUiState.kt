/*
 * Result of one shared-file copy, posted by IntentReceiverViewModel.
 */
package hprt.com.hmark.release.intent

data class IntentReceiverUiState(
    /**
     * 拷贝文件是否失败
     */
    val copyFileError: Boolean = false,

    /**
     * 拷贝文件路径
     */
    val copyFilePath: String? = null,
)
