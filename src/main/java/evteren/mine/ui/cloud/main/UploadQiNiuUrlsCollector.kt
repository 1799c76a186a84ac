/*
 * Publishes the finished batch-upload URLs to uploadUrls, not parseUrls, as a fresh mutable list.
 */
package evteren.mine.ui.cloud.main

/**
 * 七牛云批量上传URL收集器
 */
class UploadQiNiuUrlsCollector(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(urls: List<String>) {
        viewModel.uploadUrls.postValue(urls.toMutableList())
    }
}
