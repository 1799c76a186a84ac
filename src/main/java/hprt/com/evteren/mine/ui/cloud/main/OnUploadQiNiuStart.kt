/*
 * Marks the UI as loading when the QiNiu upload flow starts.
 */
package hprt.com.evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

fun CloudViewModel.onUploadQiNiuStart(collector: FlowCollector<List<String>>) {
    _uiState.postValue(CloudUiState(isLoading = true))
}
