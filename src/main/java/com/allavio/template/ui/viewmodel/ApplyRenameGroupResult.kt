/*
 * Handles the reply to a group rename: on code 200 it reloads the groups and publishes the new
 * name, otherwise it posts the server message.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

fun TemplateViewModel.applyRenameGroupResult(data: BaseResponse<String>, newName: String) {
    if (data.code == 200) { /*重命名成功*/
        getGroups()
        currentGroupName.postValue(newName)
    } else {
        uiState.postValue(
                CloudGroupUiState(
                        errorMsg = data.message
                )
        )
    }
}
