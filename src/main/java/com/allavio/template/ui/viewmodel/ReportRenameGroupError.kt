/*
 * Reports a failed group rename call by posting, as the group UI error, a message built from the
 * exception with the app context.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.template.ui.activity.cloudgroup.CloudGroupUiState

fun TemplateViewModel.reportRenameGroupError(e: Throwable) {
    uiState.postValue(
            CloudGroupUiState(
                    errorMsg = dispatchNetExceptionMsg(e, App.CONTEXT)
            )
    )
}
