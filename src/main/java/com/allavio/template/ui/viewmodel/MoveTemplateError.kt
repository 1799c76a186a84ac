/*
 * Turns an exception thrown by the template-move request into a UI error. The exception is
 * converted to a readable message with the application context and posted as a CloudGroupUiState.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TemplateViewModel.handleMoveTemplateError(
    collector: FlowCollector<BaseResponse<String>>,
    e: Throwable,
) {
    // 请求异常时，更新 UI
    uiState.postValue(CloudGroupUiState(error = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
