/*
 * Reports a failed group creation by posting a CloudGroupUiState whose dispatch text comes from
 * dispatchNetExceptionMsg applied to the throwable.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

/**
 * 创建组
 */
internal fun TemplateViewModel.createGroupError(e: Throwable) {
    uiState.postValue(
        CloudGroupUiState(
            dispatch = dispatchNetExceptionMsg(e, App.CONTEXT)
        )
    )
}
