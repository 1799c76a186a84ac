/*
 * Maps a template-move response onto the group screen state. Code 200 posts the same
 * isDeleteSuccess flag used after deletion, and other codes post the server message.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

internal suspend fun TemplateViewModel.handleMoveTemplateResponse(
    response: BaseResponse<String>,
) {
    if (response.code == 200) {
        uiState.postValue(CloudGroupUiState(isDeleteSuccess = true))
    } else {
        uiState.postValue(CloudGroupUiState(error = response.message))
    }
}
