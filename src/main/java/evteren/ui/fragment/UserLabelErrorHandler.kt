/*
 * When loading user labels fails, falls back to recently used entries from the local database and
 * posts them as the label list.
 */
package evteren.ui.fragment

import com.allavio.provider.utils.DatabaseHelper

class UserLabelErrorHandler(private val viewModel: MineViewModel) {

    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel.labelList.postValue(
            DatabaseHelper.getRecentlyUseInfo(30)
        )
    }
}
