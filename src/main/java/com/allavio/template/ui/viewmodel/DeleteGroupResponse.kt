/*
 * Handles the reply to a delete-group request: code 200 reloads the group list, and any other code
 * posts its message as an error.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

internal suspend fun TemplateViewModel.handleDeleteGroupResponse(
    response: BaseResponse<String>,
) {
    if (response.code == 200) {
        getGroups()
    } else {
        uiState.postValue(CloudGroupUiState(error = response.message))
    }
}
