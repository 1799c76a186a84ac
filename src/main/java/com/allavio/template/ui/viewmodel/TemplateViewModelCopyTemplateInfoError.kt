/*
 * Turns a failed cloud template copy into a CloudTemplateUiState whose error is the message
 * dispatchNetExceptionMsg builds from the throwable.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

/**
 * 复制云模板：失败
 */
internal fun TemplateViewModel.copyTemplateInfoError(e: Throwable) {
    uiTemplateState.postValue(CloudTemplateUiState(error = dispatchNetExceptionMsg(e, App.CONTEXT)))
}
