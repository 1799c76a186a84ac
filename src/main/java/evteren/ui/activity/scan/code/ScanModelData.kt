/*
 * Posts the scan model's banner list and name; a null input posts both as null.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData

internal fun ScanCodeViewModel.showScanModelData(data: BannerData?) {
    _uiState.postValue(ScanCodeUiState(
        banners = data?.dataList,
        bannerName = data?.name
    ))
}
