package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only logs the failure; no state is posted, so a loading indicator already shown stays as it is.
 */
internal suspend fun onCheckThirdAuthBindError(
    collector: FlowCollector<BusinessResponse<UserInfo?>>,
    e: Throwable
) {
    e.printStackTrace()
}
