/*
 * Saves fetched font groups through the view model only when the response code is 200; any other
 * code is ignored silently.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.template.data.bean.FontGroup

class NewFontListResponseHandler(private val viewModel: MineViewModel) {

    suspend operator fun invoke(response: BaseResponse<List<FontGroup>>) {
        if (response.code == 200) {
            // Null data is saved as an empty list.
            viewModel.saveFontInfos(response.data ?: arrayListOf())
        }
    }
}
