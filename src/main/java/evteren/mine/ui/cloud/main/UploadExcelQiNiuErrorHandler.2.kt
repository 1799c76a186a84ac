/*
 * Takes a thrown error and discards it; nothing is logged or posted.
 */
package evteren.mine.ui.cloud.main

/**
 * Excel文件上传错误处理器
 */
class UploadExcelQiNiuErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        // 忽略错误，不更新UI状态
    }
}
