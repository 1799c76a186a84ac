/*
 * Runs when the cloud list flow starts and posts a CloudUiState with true as its first argument
 * before any response arrives.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse

import hprt.com.evteren.mine.data.bean.CloudDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class GetCloudListStartHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<List<CloudDataItem>>>) {
        viewModel._uiState.postValue(CloudUiState(true))
    }
}
