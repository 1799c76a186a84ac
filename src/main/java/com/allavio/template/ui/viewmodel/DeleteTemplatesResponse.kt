/*
 * Maps a template-deletion response onto the group screen state. Code 200 posts isDeleteSuccess as
 * true, and any other code posts the server message as the error.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

internal suspend fun TemplateViewModel.handleDeleteTemplatesResponse(
    response: BaseResponse<String>,
) {
    if (response.code == 200) {
        uiState.postValue(CloudGroupUiState(isDeleteSuccess = true))
    } else {
        uiState.postValue(CloudGroupUiState(error = response.message))
    }
}
