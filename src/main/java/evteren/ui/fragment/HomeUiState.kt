/*
 * A mutable holder for home screen messages and recently used records. Every field is var and
 * defaults to null.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo

data class HomeUiState(
    var loadMsg: String? = null,
    var errorMsg: String? = null,
    var successMsg: String? = null,
    var recentlyUseInfo: RecentlyUseInfo? = null,
    var addUseInfo: RecentlyUseInfo? = null
)
