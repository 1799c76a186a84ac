/*
 * Routes a catalogue-adding response: on success it reloads the user's cloud list, and on failure
 * it posts the returned message as an error state.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import hprt.com.evteren.mine.data.bean.CloudDataItem

private suspend fun CloudManagerViewModel.addCatalogueResponseAction(it: BaseResponse<List<CloudDataItem>>, userId: String) {
    it.doSuccess {
        // Success posts no state here; the reload gets userId plus the fixed arguments "0" and
        // "name desc".
        getCloudList(userId, "0", "name desc")
    }.doError { msg ->
        _uiState.postValue(
            CloudManagerUiState(
                error = msg
            )
        )
    }
}
