/*
 * Forwards a received URL list into the view model's parseUrls LiveData as a new mutable copy.
 */
package evteren.mine.ui.cloud.main

/**
 * Excel文件上传后的URL收集器
 */
class UploadExcelQiNiuUrlsCollector(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(urls: List<String>) {
        viewModel.parseUrls.postValue(urls.toMutableList())
    }
}
