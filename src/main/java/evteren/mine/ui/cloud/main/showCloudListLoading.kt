/*
 * Posts a state whose first argument is true, and the result handlers later post false.
 */
package evteren.mine.ui.cloud.main

/**
 * Function: 展示数据目录列表Loading
 */
fun CloudViewModel.showCloudListLoading() {
    _uiState.postValue(CloudUiState(true))
}
