/*
 * Runs when the catalogue edit flow starts and posts a CloudUiState whose first argument is true;
 * the flow collector itself is not touched.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse

import hprt.com.evteren.mine.data.bean.CloudDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class EditCatalogueStartHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<List<CloudDataItem>>>) {
        viewModel._uiState.postValue(CloudUiState(true))
    }
}
