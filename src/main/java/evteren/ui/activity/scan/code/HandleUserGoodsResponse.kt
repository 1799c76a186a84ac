/*
 * Turns a user-goods lookup for a scanned code into UI state: the first matching product if there
 * is one, otherwise the raw scanned code.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.model.remote.response.BusinessResponse

internal suspend fun ScanCodeViewModel.handleUserGoodsResponse(
    code: String,
    response: BusinessResponse<out List<TemplateProduct>>
) {
    // Any other response code posts nothing, so the UI keeps its previous state.
    if (response.code == 200) {
        if (response.data.isNullOrEmpty()) {
            // 没有查询到商品，回传扫码结果
            _uiState.postValue(
                ScanCodeUiState(
                    scanResult = code
                )
            )
        } else {
            // 取第一个商品
            _uiState.postValue(
                ScanCodeUiState(
                    templateProduct = response.data!![0]
                )
            )
        }
    }
}
