/*
 * Puts the given view model's UI into a loading state; nothing is emitted to the token flow.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集七牛 token 流：上传开始时设置 UI 为加载中。
 */
internal suspend fun FlowCollector<AtlasResponse<QiNiuToken>>.collectUploadFile(model: CloudViewModel) {
    model._uiState.postValue(CloudUiState(isLoading = true))
}
