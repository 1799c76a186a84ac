/*
 * Posts print-help banner data as UI state; a null payload gives null banners and bannerName
 * instead of failing.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData

internal suspend fun ScanCodeViewModel.onScanPrintHelpData(data: BannerData?) {
    // 帮助信息放入 helpTips / helpTitle
    _uiState.postValue(
        ScanCodeUiState(
            banners = data?.dataList,
            bannerName = data?.name
        )
    )
}
