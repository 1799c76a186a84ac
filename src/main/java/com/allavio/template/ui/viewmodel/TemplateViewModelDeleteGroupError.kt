/*
 * Reports a failed group deletion as a CloudGroupUiState whose dispatch text
 * dispatchNetExceptionMsg builds from the throwable.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

/**
 * 删除组
 */
internal fun TemplateViewModel.deleteGroupError(e: Throwable) {
    uiState.postValue(
        CloudGroupUiState(
            dispatch = dispatchNetExceptionMsg(e, App.CONTEXT)
        )
    )
}
