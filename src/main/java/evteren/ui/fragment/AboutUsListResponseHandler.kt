/*
 * Maps an about-us list response to UI state: code 200 posts the list, and any other code posts
 * the response message as an error.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.ui.aboutus.AboutUsUiState
import evteren.mine.ui.aboutus.SelectItem

internal fun aboutUsListResponseHandler(viewModel: MineViewModel): suspend (BaseResponse<List<SelectItem>>) -> Unit {
    return { it ->
        if (it.code == 200) {
            // A 200 response with null data posts nothing, so the previous state stays.
            it.data?.let { data ->
                viewModel._aboutUsState.postValue(
                    AboutUsUiState(aboutUsList = data)
                )
            }
        } else {
            viewModel._aboutUsState.postValue(
                AboutUsUiState(errorMsg = it.message)
            )
        }
    }
}
