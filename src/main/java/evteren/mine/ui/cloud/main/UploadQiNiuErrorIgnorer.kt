/*
 * Discards any batch-upload error, so nothing is logged or posted.
 */
package evteren.mine.ui.cloud.main

/**
 * 七牛云批量上传错误忽略器
 */
class UploadQiNiuErrorIgnorer {
    suspend operator fun invoke(e: Throwable) {
        // 不更新UI状态
    }
}
