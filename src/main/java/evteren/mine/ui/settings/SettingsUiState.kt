package evteren.mine.ui.settings

/**
 * 打印机设置
 *
 */
class SettingsUiState(
    /**
     * 加载弹框显示
     */
    val loadMsg: String? = null,

    /**
     * 错误弹框显示
     */
    val errorMsg: String? = null,

    /**
     * 内容显示
     */
    val contentMsg: String? = null,

    /**
     * 页面是否需要刷新
     */
    val refreshConfig: Boolean = false
)
