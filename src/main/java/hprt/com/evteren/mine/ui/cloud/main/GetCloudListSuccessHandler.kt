/*
 * On a successful cloud list load, posts the items to list first, then a CloudUiState built with
 * no arguments.
 */
package hprt.com.evteren.mine.ui.cloud.main

import hprt.com.evteren.mine.data.bean.CloudDataItem

import kotlinx.coroutines.CoroutineScope

internal class GetCloudListSuccessHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, items: List<CloudDataItem>) {
        viewModel.list.postValue(items)
        viewModel._uiState.postValue(CloudUiState())
    }
}
