package com.allavio.template.ui.activity.open

import com.allavio.template.data.bean.TemplateSeries

/**
 * 模板打开UI状态类
 * @property errMsg 错误信息
 * @property successMsg 成功信息
 * @property templateSeries 模板系列模型列表
 */
class TemplateOpenUiState(
        var errMsg:String? = null,
        var successMsg: String? = null,
        var templateSeries:List<TemplateSeries>? = null
){
}
