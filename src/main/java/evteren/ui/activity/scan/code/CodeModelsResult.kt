/*
 * Applies a recommend-template response to the screen state and to the app-wide
 * App.recommendTemplate holder.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse

/**
 * 校验二维码地址
 */
internal class CodeModelsResult(
    private val model: ScanCodeViewModel,
    private val code: String,
    private val scanCode: Boolean
) {
    operator suspend fun invoke(response: BusinessResponse<RecommendTemplate>) {
        // Only code 200 counts as success; any other code posts the response message instead.
        if (response.code == 200) {
            model._uiState.postValue(ScanCodeUiState(recommendTemplate = response.data))
            // When scanCode is true the template is only shown; when false it also replaces the
            // global value.
            if (!scanCode) {
                App.recommendTemplate.value = response.data
            }
        } else {
            model._uiState.postValue(ScanCodeUiState(errorMsg = response.message))
            // A failure clears the global template whatever scanCode is.
            App.recommendTemplate.value = null
        }
    }
}
