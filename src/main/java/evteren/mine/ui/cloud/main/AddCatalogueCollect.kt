/*
 * Routes an add-catalogue response to either AddCatalogueSuccess or AddCatalogueError, building a
 * fresh handler bound to this view model each time.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudDataItem

internal class AddCatalogueCollect constructor(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(response: BaseResponse<List<CloudDataItem>>) {
        response.doSuccess {
            AddCatalogueSuccess(viewModel, response).invoke()
        }.doError {
            // The doError block passes its String argument straight through as the error text to
            // show.
            AddCatalogueError(viewModel).invoke(it)
        }
    }
}
