/*
 * Posts banner data that has already been unwrapped from its response as a new ScanCodeUiState
 * with banners and bannerName; null data gives both as null.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData

/**
 * 图片打印帮助数据处理器
 */
class ImagePrintHelpDataHandler(
    private val viewModel: ScanCodeViewModel
) {
    suspend operator fun invoke(data: BannerData?) {
        viewModel._uiState.postValue(
            ScanCodeUiState(
                banners = data?.dataList,
                bannerName = data?.name
            )
        )
    }
}
