package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 配置流错误回调（当前无额外处理）。
 */
internal suspend fun FlowCollector<BusinessResponse<Configuration>>.onConfigurationError(e: Throwable) {
}
