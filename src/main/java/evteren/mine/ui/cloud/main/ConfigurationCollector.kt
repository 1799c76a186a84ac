package evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 配置开始
 */
private suspend fun CloudViewModel.onConfigurationStart(collector: FlowCollector<BusinessResponse<Configuration?>>) {
}
