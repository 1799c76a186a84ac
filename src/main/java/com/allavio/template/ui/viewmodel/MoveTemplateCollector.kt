/*
 * Suspend collector extension for template-move responses; the body does nothing.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<String>>.collectMoveTemplate() {
}
