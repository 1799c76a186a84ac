/*
 * Publishes the fetched configuration to the view model's UI state.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse

/**
 * 将返回的配置写入 UI 状态。
 */
internal fun CloudViewModel.postConfiguration(response: BusinessResponse<Configuration>) {
    // Builds a fresh state, so its other fields keep their defaults.
    _uiState.postValue(CloudUiState(configuration = response.data))
}
