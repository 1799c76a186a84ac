package evteren.mine.ui.product.template

import com.allavio.base.data.bean.Configuration
import com.allavio.base.data.bean.TemplateVariable

/**
 * 本地模板模式回显
 *
 */
data class ProductTemplateUiState(
    /**
     * 显示加载弹框
     */
    val loadingMsg: String? = null,

    /**
     * 错误消息显示
     */
    val errorMsg: String? = null,

    /**
     * 成功提示
     */
    val successMsg: String? = null,

    /**
     * 获取模板列表回显
     */
    val templateVariable: TemplateVariable? = null,

    /**
     * 删除模板回显
     */
    val deleteMsg: String? = null,

    /**
     * 添加模板回显
     */
    val addMsg: String? = null,

    /**
     * 编辑模板回显
     */
    val editMsg: String? = null,

    /**
     * 配置
     */
    val configuration: Configuration? = null,

    /**
     * 配置回显消息
     */
    val configMsg: String? = null,
)
