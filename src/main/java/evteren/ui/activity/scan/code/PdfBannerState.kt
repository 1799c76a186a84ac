/*
 * Posts a new UI state carrying the given banner data.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData

internal fun ScanCodeViewModel.postPdfBanner(data: BannerData) {
    _uiState.postValue(ScanCodeUiState(bannerData = data))
}
