/*
 * Routes a group-list response: code 200 publishes the list to groups, and other codes post the
 * message to uiState as an error.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.data.bean.Group
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

internal suspend fun TemplateViewModel.handleGetGroupsResponse(
    response: BaseResponse<List<Group>>,
) {
    if (response.code == 200) {
        // A 200 response with null data posts nothing, so groups keeps its previous value.
        response.data?.let {
            groups.postValue(it)
        }
    } else {
        uiState.postValue(
            CloudGroupUiState(error = response.message),
        )
    }
}
