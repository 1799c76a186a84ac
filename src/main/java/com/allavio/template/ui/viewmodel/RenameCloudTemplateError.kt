/*
 * Reports a failed cloud-template rename on uiTemplateState instead of uiState. It posts a
 * CloudTemplateUiState whose error is the message resolved from the exception with the application
 * context.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TemplateViewModel.handleRenameCloudTemplateError(
    collector: FlowCollector<BaseResponse<TemplateInfoNew>>,
    e: Throwable,
) {
    // 请求异常时，更新 UI
    uiTemplateState.postValue(CloudTemplateUiState(error = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
