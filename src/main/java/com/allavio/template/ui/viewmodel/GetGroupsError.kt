/*
 * Handles an exception from the group-list request by posting a CloudGroupUiState error. The
 * message is resolved from the exception with the application context, so the screen shows text
 * rather than the throwable.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.data.bean.Group
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TemplateViewModel.handleGetGroupsError(
    collector: FlowCollector<BaseResponse<List<Group>>>,
    e: Throwable,
) {
    // 请求异常时，更新 UI
    uiState.postValue(CloudGroupUiState(error = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
