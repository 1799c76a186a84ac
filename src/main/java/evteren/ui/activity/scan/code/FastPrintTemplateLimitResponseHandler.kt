/*
 * Applies a fast-print template-limit response: on success the configuration's tag_count is posted
 * to the view model's limitCount, and on error the message is shown as a short toast.
 */
package evteren.ui.activity.scan.code

import com.hjq.toast.ToastUtils
import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/***
-----------------------------------------------------
模板限制的响应处理器（快速打印）
-----------------------------------------------------
 */
class FastPrintTemplateLimitResponseHandler(
    private val viewModel: ScanCodeViewModel
) {
    suspend operator fun invoke(response: BusinessResponse<Configuration>) {
        // A null config posts nothing, so limitCount keeps whatever value it held before.
        response.doSuccess { config ->
            config?.let { viewModel.limitCount.postValue(it.tag_count) }
        }.doError { errorMsg ->
            ToastUtils.showShort(errorMsg)
        }
    }
}
