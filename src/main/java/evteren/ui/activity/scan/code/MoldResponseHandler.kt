/*
 * Maps a mold template response onto a new UI state: the template list on success, or the error
 * text on failure.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun ScanCodeViewModel.handleMoldResponse(response: BusinessResponse<List<PublicTemp>>) {
    response.doSuccess { data ->
            data?.let {
                _uiState.postValue(ScanCodeUiState(publicTemps = ArrayList(it)))
            }
        }.doError {
            _uiState.postValue(ScanCodeUiState(errorMsg = it))
        }
}
