package evteren.ui.data

/**
 * Kinds of print entry shown on the home screen.
 */
enum class HomeItemType {
    DOC_PRINT,    // 文档打印
    SCAN_PRINT,   // 扫描打印
    FAST_PRINT,   // 快速打印
    IMAGE_PRINT   // 图片打印
}
