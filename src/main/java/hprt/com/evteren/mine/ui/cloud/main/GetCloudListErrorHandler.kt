/*
 * Handles a cloud list request exception by logging it and posting a failure state to
 * CloudViewModel.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

import hprt.com.evteren.mine.data.bean.CloudDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class GetCloudListErrorHandler(private val viewModel: CloudViewModel){
    suspend operator fun invoke(flowCollector:FlowCollector<BaseResponse<List<CloudDataItem>>>, it: Throwable) {
        it.printStackTrace()
        viewModel. _uiState.postValue(
            CloudUiState(
                false,
                it.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
