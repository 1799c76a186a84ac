package evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 配置错误
 */
private suspend fun CloudViewModel.onConfigurationError(
    collector: FlowCollector<BusinessResponse<Configuration?>>,
    e: Throwable
) {
}
