/*
 * Publishes a configuration response by posting a new CloudUiState that carries only the response
 * data, which may be null.
 */
package evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse

/**
 * 配置响应
 */
private suspend fun CloudViewModel.handleConfigurationResponse(response: BusinessResponse<Configuration?>) {
    _uiState.postValue(
        CloudUiState(
            configuration = response.data
        )
    )
}
