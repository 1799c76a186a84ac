/*
 * Handles the server reply to a cloud template copy. A code of 200 becomes a RecentlyUseInfo
 * record, which is posted with show set, and the shared App notifier is told that the cloud space
 * changed. Any other code posts only the response message as an error.
 */
package com.allavio.template.ui.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.util.StateEvent
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateUiState

/**
 * 复制云模板：结果
 */
internal fun TemplateViewModel.copyTemplateInfoResult(
    response: BaseResponse<TemplateInfoNew>,
    newName: String
) {
    if (response.code == 200) {
        val recentlyUseInfo = RecentlyUseInfo()
        recentlyUseInfo.name = newName
        // If data is null while the code is still 200, the url and image fields stay null and the
        // serialized data holds a null value.
        recentlyUseInfo.url = response.data?.file_web
        recentlyUseInfo.localUrl = response.data?.file_web
        recentlyUseInfo.imageUrl = response.data?.image_address
        // The bare new name goes in localImageUrl, not a path, as in the local copy routine.
        recentlyUseInfo.localImageUrl = newName
        recentlyUseInfo.dataType = 2
        recentlyUseInfo.data = GsonUtils.toJson(response.data)
        recentlyUseInfo.updateTime = System.currentTimeMillis()
        uiTemplateState.postValue(CloudTemplateUiState(show = true, copyTemplateInfo = recentlyUseInfo))
        // This is posted after the UI state, so observers of the App-wide notifier learn that the
        // cloud space changed.
        App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
    } else {
        uiTemplateState.postValue(CloudTemplateUiState(error = response.message))
    }
}
