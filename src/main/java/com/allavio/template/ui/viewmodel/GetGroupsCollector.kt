/*
 * Suspend collector extension for group-list responses; its body takes no action.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.data.bean.Group

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<List<Group>>>.collectGroups() {
}
