/*
 * Holds the feedback screen's flags and messages; every field defaults to false or null.
 */
package evteren.mine.ui.feedback.main

data class FeedBackUiState(
    val showLoading: Boolean = false,
    val showError: String? = null,
    val showSuccess: Boolean = false,
    val showUpload: Boolean = false,
    val showUploadSuccess: Boolean = false,
    val error: String? = null,
    val showUploadLoading: Boolean = false,
)
