/*
 * Suspend collector extension for template-deletion responses; the body does nothing.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<String>>.collectDeleteTemplates() {
}
