/*
 * Immutable holder for a loading flag and optional error and toast texts.
 */
package evteren.mine.ui.cloud.manage

/**
 * With all defaults it is not loading and both texts are null.
 */
class CloudManagerUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,//错误时显示的显示文字
    val toastMsg: String? = null//以toast显示的文字
)
