/*
 * On success, replaces the UI state with the banner list and banner name from the response.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import kotlinx.coroutines.CoroutineScope

class WifiCloudHelpSuccessHandler(private val model: ScanCodeViewModel) {
    /**
     * Null data still posts a state, with both banners and name null.
     */
    suspend operator fun invoke(scope: CoroutineScope, data: BannerData?) {
        model._uiState.postValue(
            ScanCodeUiState(
                banners = data?.dataList,
                bannerName = data?.name
            )
        )
    }
}
