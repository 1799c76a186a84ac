/*
 * Posts the same state as showCloudListLoading, and the edit handlers later post false.
 */
package evteren.mine.ui.cloud.main

/**
 * Function: 展示编辑数据目录Loading
 */
fun CloudViewModel.showEditCatalogueLoading() {
    _uiState.postValue(CloudUiState(true))
}
