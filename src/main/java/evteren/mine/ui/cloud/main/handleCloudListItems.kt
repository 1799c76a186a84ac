/*
 * Publishes the fetched list items, then ends the loading state.
 */
package evteren.mine.ui.cloud.main

import evteren.mine.data.bean.CloudDataItem

/**
 * Function: 处理数据目录列表项
 */
fun CloudViewModel.handleCloudListItems(items: List<CloudDataItem>) {
    // The items are copied into a mutable list before posting.
    list.postValue(items.toMutableList())
    _uiState.postValue(CloudUiState(false))
}
