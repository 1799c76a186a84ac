package com.allavio.template.ui.recommend.template

import com.allavio.provider.data.template.PrtLabel

/**
 * Holds whether loading shows, an optional error message and the loaded label.
 */
data class RecommendTemplateUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val prtLabel: PrtLabel? = null,
)
