/*
 * Publishes a loaded cloud list by posting a mutable copy to folderList, then posting a UI state
 * with all fields at their defaults.
 */
package evteren.mine.ui.cloud.manage

import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.CoroutineScope

internal class GetCloudListSuccessHandler(private val viewModel: CloudManagerViewModel) : suspend
    (CoroutineScope, List<CloudDataItem>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope, list: List<CloudDataItem>
    ) {
        // toMutableList always makes a new list, so later changes to folderList's value leave the
        // response's list untouched.
        viewModel.folderList.postValue(list.toMutableList())
        viewModel._uiState.postValue(CloudManagerUiState())
    }
}
