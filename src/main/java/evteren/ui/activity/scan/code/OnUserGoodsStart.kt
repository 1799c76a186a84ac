/*
 * Start hook for the user-goods lookup that leaves the current UI state unchanged.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onUserGoodsStart() {
    // 开始查询时不更新状态
}
