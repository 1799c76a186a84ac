/*
 * Posts a CloudTemplateUiState whose first constructor argument is true when copying begins.
 */
package com.allavio.template.ui.viewmodel

import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

/**
 * 复制云模板：开始
 */
internal fun TemplateViewModel.copyTemplateInfoStart() {
    uiTemplateState.postValue(CloudTemplateUiState(true))
}
