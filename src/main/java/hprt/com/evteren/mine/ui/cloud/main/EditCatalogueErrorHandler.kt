/*
 * Handles an exception thrown while the catalogue edit request runs by logging its stack trace and
 * posting a state whose second argument carries the exception message.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse

import hprt.com.evteren.mine.data.bean.CloudDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class EditCatalogueErrorHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BaseResponse<List<CloudDataItem>>>,
        it: Throwable,
    ) {
        it.printStackTrace()
        viewModel._uiState.postValue(CloudUiState(false, it.message))
    }

}
