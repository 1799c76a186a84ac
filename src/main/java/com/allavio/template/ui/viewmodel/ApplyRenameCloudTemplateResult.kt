/*
 * Turns the server's reply to a cloud template rename into template UI state: code 200 posts a
 * rename flag, and any other code posts the server message as the error.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

fun TemplateViewModel.applyRenameCloudTemplateResult(data: BaseResponse<TemplateInfoNew>) {
    if (data.code == 200) { /*重命名成功*/
        uiTemplateState.postValue(CloudTemplateUiState(
                rename = true
        ))
    } else {
        uiTemplateState.postValue(CloudTemplateUiState(
                error = data.message
        ))
    }
}
