/*
 * Maps the reply to a group reorder onto the group UI state: code 200 posts a success flag, and
 * any other code posts the server message as the error.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

fun TemplateViewModel.applyUpdateGroupOrderResult(data: BaseResponse<String>) {
    if (data.code == 200) { /*更改排序成功*/
        uiState.postValue(
                CloudGroupUiState(
                        actionSuc = true
                )
        )
    } else {
        uiState.postValue(
                CloudGroupUiState(
                        errorMsg = data.message
                )
        )
    }
}
