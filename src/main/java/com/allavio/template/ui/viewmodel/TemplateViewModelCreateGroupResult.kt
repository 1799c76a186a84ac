/*
 * On a non-200 code, posts the message as dispatch text. On 200, reloads groups via getGroups_2
 * and publishes groupName as current.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

internal fun TemplateViewModel.createGroupResult(response: BaseResponse<String>, groupName: String) {
    if (response.code != 200) {
        uiState.postValue(CloudGroupUiState(dispatch = response.message))
    } else {
        getGroups_2()
        currentGroupName.postValue(groupName)
    }
}
