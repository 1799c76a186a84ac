/*
 * Posts the banner list and banner name to the UI state; a null banner gives a state with both
 * fields null.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import kotlinx.coroutines.CoroutineScope

/**
 * 加载Banner 数据
 */
internal class ConnectHelpBanner(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(scope: CoroutineScope, banner: BannerData?) {
        model._uiState.postValue(
            ScanCodeUiState(
                banners = banner?.dataList,
                bannerName = banner?.name
            )
        )
    }
}
